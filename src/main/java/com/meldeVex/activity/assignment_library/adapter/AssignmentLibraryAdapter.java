package com.meldeVex.activity.assignment_library.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.assignment_library.AssignmentListFromLibraryActivity;
import com.meldeVex.activity.assignment_library.model.AssignmentLibraryData;

import java.util.ArrayList;

/**
 * The tutor's assignment library folders. Tapping a folder opens its assignments.
 */
public class AssignmentLibraryAdapter extends RecyclerView.Adapter<AssignmentLibraryAdapter.Viewholder> {

    private Context context;
    private ArrayList<AssignmentLibraryData> libraries;

    public AssignmentLibraryAdapter(Context context, ArrayList<AssignmentLibraryData> libraries) {
        this.context = context;
        this.libraries = libraries;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_assignment_document_list, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        AssignmentLibraryData library = libraries.get(position);
        String count = library.getAssignmentCount() == null ? "" : " (" + library.getAssignmentCount() + ")";
        holder.batch_title.setText(library.getName() + count);
        // Folders have no actions of their own; the row opens the folder.
        holder.threeDotImg.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", libraries.get(holder.getAdapterPosition()));
                ((BaseActivity) context).navigateToNextScreen(context, AssignmentListFromLibraryActivity.class, bundle, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return libraries.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TextView batch_title;
        ImageView threeDotImg;

        Viewholder(View itemView) {
            super(itemView);
            batch_title = itemView.findViewById(R.id.batch_title);
            threeDotImg = itemView.findViewById(R.id.threeDotImg);
        }
    }
}
