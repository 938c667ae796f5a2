/*
 * RecyclerView adapter that shows one row per InstallmentsList entry, with the student name, a
 * date range and an amount. It keeps the caller's list reference rather than a copy. The caller
 * must change that list and then notify the adapter for the rows to update.
 */
package com.meldeVex.activity.exclusiveFee.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.exclusiveFee.model.InstallmentsList;

import java.util.ArrayList;

public class InstallmentsListAdapter extends RecyclerView.Adapter<InstallmentsListAdapter.Viewholder> {
    private Context context;
    private ArrayList<InstallmentsList> data;

    public InstallmentsListAdapter(Context context, ArrayList<InstallmentsList> data) {
        this.context=context;
        this.data=data;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_installment_fee, parent, false);
        return new Viewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull InstallmentsListAdapter.Viewholder holder, int position) {
        holder.studentName.setText(data.get(position).getStudentName());
        // Joins start and end with " - ", so a start of 01/04 and an end of 30/04 display as
        // "01/04 - 30/04".
        holder.dateText.setText(data.get(position).getStartDate()+" - "+data.get(position).getEndDate());
        holder.amountTxt.setText(data.get(position).getAmount());
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list directly, so an empty list shows no rows.
        return data.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TextView studentName,dateText,amountTxt;

        Viewholder(@NonNull View itemView) {
            super(itemView);

            // Views are looked up once per holder and reused each time the row is bound to a new
            // position.
            studentName=itemView.findViewById(R.id.studentName);
            dateText=itemView.findViewById(com.myTutorhub.ankyo.R.id.dateText);
            amountTxt=itemView.findViewById(R.id.amountTxt);
        }
    }
}
