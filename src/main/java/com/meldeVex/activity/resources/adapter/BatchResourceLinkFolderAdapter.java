/*
 * Each row is a radio button named after a folder. The checked row is tracked in selectedPosition
 * rather than by the buttons, because rows are recycled. A tap stores the row, redraws the list
 * and reports the folder's id and name to the listener, which may be absent.
 */
package com.meldeVex.activity.resources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.resources.model.BatchResourceLinkFolderData;

import java.util.List;

/**
 * Lists the library folders that can be linked to a batch. One row at a time is checked; a tap
 * checks it and reports its id and name through ResourcesFolderClickInterface.
 */
public class BatchResourceLinkFolderAdapter extends RecyclerView.Adapter<BatchResourceLinkFolderAdapter.Viewholder> {
    private Context context;
    private List<BatchResourceLinkFolderData> folders;
    private ResourcesFolderClickInterface resourcesFolderClickInterface;
    /**
     * -1 means no folder is checked yet, so every row binds unchecked until the first tap.
     */
    private int selectedPosition = -1;

    public BatchResourceLinkFolderAdapter(Context context, List<BatchResourceLinkFolderData> folders, ResourcesFolderClickInterface resourcesFolderClickInterface) {
        this.context = context;
        this.folders = folders;
        this.resourcesFolderClickInterface = resourcesFolderClickInterface;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_batch_resource_link_folder, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        holder.folderRadioBtn.setText(folders.get(position).getFolderName());
        // Set on every bind, since a recycled button keeps the checked state of the row it showed
        // before.
        holder.folderRadioBtn.setChecked(position == selectedPosition);
        holder.folderRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // A holder that is being removed or not yet laid out has no position, and the tap
                // is then ignored.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPosition = pos;
                // Rebinds all rows, so the previously checked button is cleared by the test above.
                notifyDataSetChanged();
                // The listener may be null; the row is still checked, but nothing is reported.
                if (resourcesFolderClickInterface != null) {
                    resourcesFolderClickInterface.resourceFolderClick(folders.get(pos).getFolderId(), folders.get(pos).getFolderName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        RadioButton folderRadioBtn;

        Viewholder(View itemView) {
            super(itemView);
            folderRadioBtn = itemView.findViewById(R.id.folderRadioBtn);
        }
    }

    public interface ResourcesFolderClickInterface {
        /**
         * Receives the id and name of the folder just checked, once per tap, even if that folder
         * was already checked.
         */
        void resourceFolderClick(String folderId, String folderName);
    }
}
