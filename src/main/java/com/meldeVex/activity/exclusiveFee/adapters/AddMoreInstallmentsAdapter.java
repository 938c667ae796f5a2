/*
 * RecyclerView adapter that works directly on the caller's list of Installment objects. Typed
 * amounts and picked dates are written straight into those objects, and a delete removes the entry
 * from the same list. Each row view holder remembers the installment it shows in the field bound.
 * Its text watcher writes amounts only into that installment.
 */
package com.meldeVex.activity.exclusiveFee.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.exclusiveFee.model.Installment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Installment rows: an amount and the start and end dates (picked, as yyyy-MM-dd). Edits go
 * straight into the Installment objects. With editable false the rows are read-only and cannot be
 * removed.
 */
public class AddMoreInstallmentsAdapter extends RecyclerView.Adapter<AddMoreInstallmentsAdapter.Viewholder> {

    private Context context;
    private ArrayList<Installment> installments;
    private boolean editable;

    public AddMoreInstallmentsAdapter(Context context, ArrayList<Installment> installments, boolean editable) {
        this.context = context;
        // The list is held by reference, so additions and deletions here change the caller's list.
        this.installments = installments;
        this.editable = editable;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_installment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        Installment installment = installments.get(position);
        // bound is cleared before the texts are set because setText fires the watcher; without
        // this, a recycled row would write the new row's amount into the installment it showed
        // before.
        holder.bound = null;
        // Rows are numbered from 1, so position 0 shows installment 1.
        holder.installmentNoText.setText(context.getString(R.string.installment_no, position + 1));
        holder.amountEdt.setText(installment.getAmount());
        holder.startDateText.setText(installment.getStartDate());
        holder.endDateText.setText(installment.getEndDate());
        // bound is set only after the texts are filled, so later typing updates this installment.
        holder.bound = installment;
        // In read-only mode the amount field is disabled, the delete button is hidden and the date
        // clicks do nothing.
        holder.amountEdt.setEnabled(editable);
        holder.deleteBtn.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.startDateText.setOnClickListener(v -> {
            if (editable) {
                pickDate(holder.startDateText, installment, true);
            }
        });
        holder.endDateText.setOnClickListener(v -> {
            if (editable) {
                pickDate(holder.endDateText, installment, false);
            }
        });
        holder.deleteBtn.setOnClickListener(v -> {
            // The position is read when the click happens, not when the row was bound, because
            // earlier deletions shift the rows.
            installments.remove(holder.getAdapterPosition());
            notifyDataSetChanged();
        });
    }

    /**
     * Opens a date picker set to today, not to the installment's current date. The picked date
     * goes into both the row text and the installment.
     */
    private void pickDate(TextView textView, Installment installment, boolean start) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // The picker's month starts at 0, hence month + 1: month 0 and day 9 give "-01-09",
            // and the year is padded to four digits. Locale.US keeps the digits ASCII on every
            // device.
            String date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
            textView.setText(date);
            if (start) {
                installment.setStartDate(date);
            } else {
                installment.setEndDate(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public int getItemCount() {
        return installments.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TextView installmentNoText, startDateText, endDateText;
        EditText amountEdt;
        ImageView deleteBtn;
        /**
         * The installment this row currently shows; the amount watcher writes only when it is
         * non-null.
         */
        Installment bound;

        Viewholder(@NonNull View itemView) {
            super(itemView);
            installmentNoText = itemView.findViewById(R.id.installmentNoText);
            amountEdt = itemView.findViewById(R.id.amountEdt);
            startDateText = itemView.findViewById(R.id.startDateText);
            endDateText = itemView.findViewById(R.id.endDateText);
            deleteBtn = itemView.findViewById(R.id.deleteBtn);
            // The watcher is added once per view holder and follows whatever installment is in
            // bound, so rebinding never stacks extra watchers.
            amountEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (bound != null) {
                        bound.setAmount(s.toString());
                    }
                }
            });
        }
    }
}
