/*
 * Shows one name per row from the caller's list of strings in a single TextView, with no clicks
 * and no other state; the list is kept by reference, so the caller's changes appear once it
 * notifies the adapter.
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;

import java.util.ArrayList;

/**
 * The names of the students invited to one session, shown from the session menu.
 */
public class ViewSessionStudentsAdapter extends RecyclerView.Adapter<ViewSessionStudentsAdapter.Viewholder> {

    private Context context;
    private ArrayList<String> students;

    public ViewSessionStudentsAdapter(Context context, ArrayList<String> students) {
        this.context = context;
        this.students = students;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_name_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        holder.nameText.setText(students.get(position));
    }

    @Override
    public int getItemCount() {
        // The list's size is read directly, so the list passed to the constructor must not be
        // null.
        return students.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TextView nameText;

        Viewholder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameText);
        }
    }
}
