/*
 * Binds each EarningsData to a payment row with the following parts:
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.earningActivity.fragment.BottomEarningStatusFragment;
import com.meldeVex.activity.earningActivity.model.EarningsData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Rows of a tutor's earnings (dues or paid). A row opens BottomEarningStatusFragment with the
 * earning under "earning_data".
 */
public class EarningsAdapter extends RecyclerView.Adapter<EarningsAdapter.Viewholder> {

    private Context context;
    private ArrayList<EarningsData> earningsData;

    public EarningsAdapter(Context context, ArrayList<EarningsData> earningsData) {
        this.context = context;
        this.earningsData = earningsData;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_list, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder viewholder, int position) {
        EarningsData data = earningsData.get(position);
        viewholder.courseName.setText(data.getStudentName() + " | " + data.getBatchName());
        // The pay-now button is hidden on every bind, so no recycled row in this list ever shows
        // it.
        viewholder.paynow.setVisibility(View.GONE);
        try {
            // A server time such as "2024-03-05 14:30:00" is shown as "05 Mar 2024 2:30 PM". The
            // month and AM/PM text follow the device's default locale.
            viewholder.pay_date.setText(new SimpleDateFormat("dd MMM yyyy h:mm a")
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(data.getDate())));
        } catch (ParseException | NullPointerException e) {
            viewholder.pay_date.setText(data.getDate());
        }
        // Any status other than "paid" (ignoring case) is shown as Dues. The status must not be
        // null, because equalsIgnoreCase is called on it.
        if (data.getStatus().equalsIgnoreCase("paid")) {
            viewholder.pay_status.setText("Paid");
            viewholder.pay_status.setTextColor(Color.parseColor("#4CB129"));
            viewholder.dot_img.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorGreen)));
        } else {
            viewholder.pay_status.setText("Dues");
            viewholder.pay_status.setTextColor(Color.parseColor("#E71F04"));
            viewholder.dot_img.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorRed)));
        }
        // The currency is upper-cased, so "usd" with 250 shows "USD 250". The currency must not be
        // null.
        viewholder.pay_amount.setText(data.getCurrency().toUpperCase() + " " + data.getAmount());
        viewholder.mainLyt.setOnClickListener(v -> {
            BottomEarningStatusFragment fragment = new BottomEarningStatusFragment();
            Bundle bundle = new Bundle();
            // The bound object itself is captured, so the sheet receives the earning this row
            // showed when it was bound.
            bundle.putSerializable("earning_data", data);
            fragment.setArguments(bundle);
            fragment.show(((BaseActivity) context).getSupportFragmentManager(), "earning_status");
        });
    }

    @Override
    public int getItemCount() {
        return earningsData.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        /**
         * pay_amount is bound to R.id.amount and paynow to R.id.paynowbtn; these field names
         * differ from their ids.
         */
        TextView courseName, pay_status, pay_date, paynow, pay_amount;
        ImageView dot_img;
        LinearLayout mainLyt;

        Viewholder(View itemView) {
            super(itemView);
            courseName = itemView.findViewById(R.id.courseName);
            pay_date = itemView.findViewById(R.id.pay_date);
            pay_status = itemView.findViewById(R.id.pay_status);
            mainLyt = itemView.findViewById(R.id.mainLyt);
            pay_amount = itemView.findViewById(R.id.amount);
            dot_img = itemView.findViewById(R.id.dot_img);
            paynow = itemView.findViewById(R.id.paynowbtn);
        }
    }
}
