/*
 * Binds each DaysOfWeekModel as a letter whose fill, text colour and weight come from the model's
 * selected and slot flags. The models hold the selection themselves. In edit mode a tap flips
 * isSelected on the model in the caller's list, redraws only that cell and then reports the day's
 * name. The mode string is fixed at construction and compared ignoring case, so "Edit" also
 * enables taps.
 */
package com.meldeVex.batch.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.batch.model.createBatch.DaysOfWeekModel;

import java.util.ArrayList;

/**
 * Shows the seven weekdays as round letters. In "edit" mode a tap toggles the day's selection and
 * reports the day's name; in any other mode the days are only shown. A selected day is filled with
 * the accent colour; a day with time slots is shown in bold.
 */
public class DaysOfWeekAdapter extends RecyclerView.Adapter<DaysOfWeekAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<DaysOfWeekModel> days;
    private final SelectDaysInterface selectDaysInterface;
    private final String mode;

    public DaysOfWeekAdapter(Context context, ArrayList<DaysOfWeekModel> days, SelectDaysInterface selectDaysInterface, String mode) {
        this.context = context;
        this.days = days;
        this.selectDaysInterface = selectDaysInterface;
        this.mode = mode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_days_of_week, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DaysOfWeekModel day = days.get(position);
        // getLabel gives the letter that is shown, while getName is what a tap reports.
        holder.dayText.setText(day.getLabel());
        // Both branches set the tint and the text colour, so a recycled cell never keeps another
        // day's look.
        if (day.isSelected()) {
            holder.dayText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent)));
            holder.dayText.setTextColor(Color.WHITE);
        } else {
            holder.dayText.setBackgroundTintList(ColorStateList.valueOf(Color.LTGRAY));
            holder.dayText.setTextColor(Color.BLACK);
        }
        // Passing a null typeface keeps the view's default family and changes only the style.
        holder.dayText.setTypeface(null, day.isSlotAdded() ? Typeface.BOLD : Typeface.NORMAL);

        if ("edit".equalsIgnoreCase(mode)) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time; a row that has already left the adapter
                // (NO_POSITION) is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                DaysOfWeekModel clicked = days.get(pos);
                // The model changes before the callback runs. The callback gets only the name, so
                // a listener must read isSelected in the list to learn whether the day was turned
                // on or off.
                clicked.setSelected(!clicked.isSelected());
                notifyItemChanged(pos);
                if (selectDaysInterface != null) {
                    selectDaysInterface.selectDays(clicked.getName());
                }
            });
        } else {
            // The listener is cleared explicitly, so a cell outside edit mode never responds to
            // taps.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dayText;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.dayText);
        }
    }

    public interface SelectDaysInterface {
        void selectDays(String day);
    }
}
