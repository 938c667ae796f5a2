/*
 * Binds each InstituteTeacherData to a recycled check box and writes tick changes straight into
 * that same object. The caller therefore reads the selection from its own list afterwards. The
 * list is held by reference, so adding or removing tutors needs the adapter to be notified.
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
import com.meldeVex.activity.batchDetailactivity.Model.InstituteBatch.InstituteTeacherData;

import java.util.ArrayList;

/**
 * The institute's tutors with a tick box each, for assigning tutors to a batch. Ticking changes
 * the checked flag on the caller's own objects.
 */
public class AssaignTutorListAdapter extends RecyclerView.Adapter<AssaignTutorListAdapter.Viewholder> {

    private Context context;
    private ArrayList<InstituteTeacherData> tutors;

    public AssaignTutorListAdapter(Context context, ArrayList<InstituteTeacherData> tutors) {
        this.context = context;
        this.tutors = tutors;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_check_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        InstituteTeacherData tutor = tutors.get(position);
        // The old listener is removed before setChecked. Otherwise a recycled box would fire it
        // and write this tutor's state onto the tutor it showed before.
        holder.checkItem.setOnCheckedChangeListener(null);
        holder.checkItem.setText(tutor.getName());
        holder.checkItem.setChecked(tutor.isChecked());
        // The listener captures this row's tutor, so a tick always updates the object that is on
        // screen.
        holder.checkItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tutor.setChecked(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return tutors.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        CheckBox checkItem;

        Viewholder(View itemView) {
            super(itemView);
            checkItem = itemView.findViewById(R.id.checkItem);
        }
    }
}
