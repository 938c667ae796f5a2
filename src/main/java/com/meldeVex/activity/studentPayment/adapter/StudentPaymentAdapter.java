/*
 * Binds PaymentData items to the row_payment_list layout. Each row shows the batch name, date, a
 * status label with a coloured dot, and the currency plus amount. Tapping a row opens
 * BottomStudentPaymentDetailFragment with that item and its frequency as arguments. The list
 * passed to the constructor is held directly, and getItemCount reads its size.
 */
package com.meldeVex.activity.studentPayment.adapter;

import android.annotation.SuppressLint;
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
import com.meldeVex.activity.studentPayment.BottomStudentPaymentDetailFragment;
import com.meldeVex.activity.studentPayment.model.PaymentData;
import com.meldeVex.utils.LocalPreferenceManager;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class StudentPaymentAdapter extends RecyclerView.Adapter<StudentPaymentAdapter.Viewholder> {

    private Context context;
    /**
     * Held as given; the adapter reads it on every bind and click, and never copies it.
     */
    private ArrayList<PaymentData> earningsData;
    public LocalPreferenceManager preferenceManager;

    public StudentPaymentAdapter(Context context, ArrayList<PaymentData> earningsData) {
        this.context = context;
        this.earningsData = earningsData;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_list,parent,false);
        return new Viewholder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final Viewholder viewholder, final int position) {

        // Fetches the preference instance and initialises it with this adapter's context each time
        // a row is bound.
        preferenceManager=LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);

        viewholder.courseName.setText(earningsData.get(position).getBatchName());
        String date = earningsData.get(position).getDate();
        // Same conversion as the detail dialog, from "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy h:mm
        // a". On a parse failure or null date the stack trace is printed and pay_date keeps its
        // previous text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy h:mm a");
        String formattedDate = null;
        try {
            try {
                formattedDate = sdf.format(simpleDateFormat.parse(date));

                viewholder.pay_date.setText(" " + formattedDate + " ");
            } catch(NullPointerException e){ e.printStackTrace(); }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //PAID
        if (earningsData.get(position).getStatus().equalsIgnoreCase("paid")) {

            // Only the paid branch touches paynow, and it hides it.
            viewholder.paynow.setVisibility(View.GONE);
            viewholder.pay_status.setText("Paid");
            viewholder.pay_status.setTextColor(Color.parseColor("#4CB129"));
            viewholder.dot_img.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorGreen)));
        }
        else if (earningsData.get(position).getStatus().equalsIgnoreCase("dues")) {
            viewholder.pay_status.setText("Dues");
            viewholder.pay_status.setTextColor(Color.parseColor("#E71F04"));
            viewholder.dot_img.setColorFilter(context.getResources().getColor(R.color.colorRed));
            // Non-paid rows overwrite the formatted date with the raw server string.
            viewholder.pay_date.setText(earningsData.get(position).getDate());

        } else if (earningsData.get(position).getStatus().equalsIgnoreCase("disabled")) {
            viewholder.pay_status.setText("Disabled");
            viewholder.pay_status.setTextColor(Color.parseColor("#E71F04"));
            viewholder.dot_img.setColorFilter(context.getResources().getColor(R.color.colorRed));
            viewholder.pay_date.setText(earningsData.get(position).getDate());

        }
        else if (earningsData.get(position).getStatus().equalsIgnoreCase("overdue")) {
            viewholder.pay_status.setText("Overdue");
            viewholder.pay_status.setTextColor(Color.parseColor("#F321C5"));
            viewholder.dot_img.setColorFilter(context.getResources().getColor(R.color.colorOverdue));
            viewholder.pay_date.setText(earningsData.get(position).getDate());

        }
        // Upper-cases the currency before the amount, for example "usd" and 50 become "USD 50".
        viewholder.pay_amount.setText(earningsData.get(position).getCurrency().toUpperCase()+" " +earningsData.get(position).getAmount());

        // The listener captures this bind's position, so the tap uses the item that was bound at
        // that position.
        viewholder.mainLyt.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick (View view){
            BottomStudentPaymentDetailFragment bottomSheetFragment=new BottomStudentPaymentDetailFragment();
            Bundle bundle=new Bundle();
            // The item is cast to Serializable so it can go in the Bundle; the dialog reads it
            // back under the same key.
            bundle.putSerializable("payment_data",(Serializable) earningsData.get(position));
            bundle.putString("frequency",earningsData.get(position).getFrquency());
            bottomSheetFragment.setArguments(bundle);
            // Requires the context to be a BaseActivity so the dialog can be shown through its
            // support fragment manager.
            bottomSheetFragment.show(((BaseActivity)context).getSupportFragmentManager(),"payment_status");
        }
    });
}

    @Override
    public int getItemCount() {
        return earningsData.size();
    }

    /**
     * Caches the row's views once, when the row is inflated; pay_amount is looked up by the id
     * "amount".
     */
    class Viewholder extends RecyclerView.ViewHolder {

        TextView courseName,pay_status,pay_date,paynow,pay_amount;

        ImageView dot_img;

        LinearLayout mainLyt;

        Viewholder(View itemView) {
            super(itemView);

            courseName = itemView.findViewById(R.id.courseName);
            pay_date = itemView.findViewById(R.id.pay_date);
            pay_status = itemView.findViewById(R.id.pay_status);
            mainLyt = itemView.findViewById(R.id.mainLyt);
            pay_amount=itemView.findViewById(R.id.amount);
            dot_img=itemView.findViewById(R.id.dot_img);
            paynow=itemView.findViewById(R.id.paynowbtn);


        }
    }



}
