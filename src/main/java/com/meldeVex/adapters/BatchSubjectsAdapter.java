/*
 * Binds each string in the caller's list to a single-TextView chip from row_batch_subject, in list
 * order. The list is held by reference, not copied, so the item count always follows the list's
 * current size.
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;

import java.util.ArrayList;

/**
 * Shows a batch's subjects (or classes, or skills) as a row of chips. The list is the caller's
 * own, so the caller changes it and calls notifyDataSetChanged.
 */
public class BatchSubjectsAdapter extends RecyclerView.Adapter<BatchSubjectsAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> items;
    private final String type;

    public BatchSubjectsAdapter(Context context, ArrayList<String> items, String type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_batch_subject, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Strings are shown exactly as stored; a null entry gives an empty chip.
        holder.subjectName.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder is static because it needs nothing from the adapter. It caches the TextView so
     * that findViewById runs once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView subjectName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            subjectName = itemView.findViewById(R.id.subjectName);
        }
    }
}
