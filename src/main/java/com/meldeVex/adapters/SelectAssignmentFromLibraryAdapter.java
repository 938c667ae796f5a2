/*
 * Shows each library assignment's title and HTML description beside a radio button, and tracks one
 * chosen position across all rows. A tap on a row or on its radio stores that position and reports
 * the assignment's library id through UpdateValue. It then redraws every row so only the chosen
 * one stays checked.
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.assignment_library.model.AssignmentListLibraryData;

import java.util.List;

/**
 * Library assignments to choose one from. Choosing a row marks only that row and hands its
 * library id to the caller through UpdateValue.
 */
public class SelectAssignmentFromLibraryAdapter extends RecyclerView.Adapter<SelectAssignmentFromLibraryAdapter.Viewholder> {

    private Context context;
    private List<AssignmentListLibraryData> assignments;
    private UpdateValue updateValue;
    /**
     * Index of the chosen row; -1 means nothing is chosen yet, so no radio starts checked. It is a
     * position, not an id, so if the list changes it still points at the same index.
     */
    private int selectedPosition = -1;

    public SelectAssignmentFromLibraryAdapter(Context context, List<AssignmentListLibraryData> assignments, UpdateValue updateValue) {
        this.context = context;
        this.assignments = assignments;
        this.updateValue = updateValue;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_assignment_library, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        AssignmentListLibraryData assignment = assignments.get(position);
        holder.assignmentTitle.setText(assignment.getTitle());
        // The description is rendered from HTML; a null description shows as empty text.
        holder.assignmentDescription.setText(assignment.getDescription() == null ? "" : Html.fromHtml(assignment.getDescription()));
        // Set on every bind, so recycled rows never keep an old check.
        holder.selectRadio.setChecked(position == selectedPosition);
        View.OnClickListener select = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position is read when the tap happens, not the position
                // captured at bind time.
                selectedPosition = holder.getAdapterPosition();
                updateValue.updateValue(assignments.get(selectedPosition).getAssignmentLibraryId());
                // Redrawing all rows unchecks the previous choice, since a radio's own click only
                // checks itself.
                notifyDataSetChanged();
            }
        };
        holder.selectRadio.setOnClickListener(select);
        holder.itemView.setOnClickListener(select);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return assignments == null ? 0 : assignments.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        RadioButton selectRadio;
        TextView assignmentTitle;
        TextView assignmentDescription;

        Viewholder(View itemView) {
            super(itemView);
            selectRadio = itemView.findViewById(R.id.selectRadio);
            assignmentTitle = itemView.findViewById(R.id.assignmentTitle);
            assignmentDescription = itemView.findViewById(R.id.assignmentDescription);
        }
    }

    public interface UpdateValue {
        void updateValue(String value);
    }
}
