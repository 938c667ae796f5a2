/*
 * Binds each student's name and checked flag to one check box and writes every change back to that
 * StudentListdata. Nothing is copied: the list passed in is the one edited, so the caller sees the
 * selection directly.
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.createSessionModel.StudentListdata;

import java.util.ArrayList;

/**
 * A batch's students with a tick box each. Ticking changes the checked flag on the caller's own
 * objects, which the caller reads when the popup closes.
 */
public class SessionStudentsAdapter extends RecyclerView.Adapter<SessionStudentsAdapter.Viewholder> {

    private Context context;
    private ArrayList<StudentListdata> students;

    public SessionStudentsAdapter(Context context, ArrayList<StudentListdata> students) {
        this.context = context;
        this.students = students;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_check_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        StudentListdata student = students.get(position);
        // The old listener is removed first, so setting the recycled box's state does not flip
        // another student's flag.
        holder.checkItem.setOnCheckedChangeListener(null);
        holder.checkItem.setText(student.getName());
        holder.checkItem.setChecked(student.isChecked());
        // A new listener on each bind captures this row's student, so a recycled box updates
        // whichever student it shows now.
        holder.checkItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                student.setChecked(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return students.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        CheckBox checkItem;

        Viewholder(View itemView) {
            super(itemView);
            checkItem = itemView.findViewById(R.id.checkItem);
        }
    }
}
