/*
 * Shows the files picked but not yet sent, each with its name and either a thumbnail loaded by
 * Picasso for images or a generic icon. When the adapter is attached to its RecyclerView, it looks
 * once for the enclosing fragment and keeps it if it implements SizeControlInterface. The remove
 * button then either hands the row's position to that fragment, or removes the entry from the list
 * itself and redraws. The list is the caller's own ArrayList, kept by reference, so local removals
 * are visible to the caller.
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The files picked for an assignment, solution, post, answer or notification before it is sent.
 * A tap opens the file; the cross removes it from the list. When the screen holding the list is a
 * SizeControlInterface, the cross is handed to it instead, so it can also give back the storage.
 */
public class SubmitAssignmentAttachmentAdapter extends RecyclerView.Adapter<SubmitAssignmentAttachmentAdapter.Viewholder> {

    private Context context;
    private ArrayList<SubmitAssignmentAttachments> attachments;
    /**
     * Stays null unless onAttachedToRecyclerView finds a matching fragment. A list held directly
     * by an activity keeps it null, and removals are then handled here.
     */
    private SizeControlInterface sizeControlInterface;

    public SubmitAssignmentAttachmentAdapter(Context context, ArrayList<SubmitAssignmentAttachments> attachments) {
        this.context = context;
        this.attachments = attachments;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        try {
            // FragmentManager.findFragment throws IllegalStateException when no fragment encloses
            // the view; the catch below absorbs that case.
            Fragment fragment = FragmentManager.findFragment(recyclerView);
            if (fragment instanceof SizeControlInterface) {
                sizeControlInterface = (SizeControlInterface) fragment;
            }
        } catch (IllegalStateException e) {
            // The list is not inside a fragment.
        }
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_submit_assignment_attachment, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        SubmitAssignmentAttachments attachment = attachments.get(position);
        holder.attachmentName.setText(attachment.getName());
        String mime = attachment.getMime() == null ? "" : attachment.getMime();
        // Only an image MIME type with a non-empty URL gets a thumbnail; "image/png" with no URL
        // falls back to the agenda icon. The else branch also replaces any picture a recycled row
        // was showing.
        if (mime.startsWith("image") && attachment.getUrl() != null && !attachment.getUrl().isEmpty()) {
            Picasso.with(context).load(attachment.getUrl()).into(holder.attachmentImage);
        } else {
            holder.attachmentImage.setImageResource(android.R.drawable.ic_menu_agenda);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A file with no URL does nothing on tap instead of starting an intent with an
                // empty Uri.
                if (attachment.getUrl() != null && !attachment.getUrl().isEmpty()) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(attachment.getUrl())));
                }
            }
        });
        holder.removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, because
                // removals shift the rows. NO_POSITION means the row is already gone, so the click
                // is dropped.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (sizeControlInterface != null) {
                    sizeControlInterface.controlSize(pos);
                } else {
                    attachments.remove(pos);
                    // Redraws every row rather than animating only the one removed.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return attachments == null ? 0 : attachments.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        ImageView attachmentImage;
        TextView attachmentName;
        ImageView removeBtn;

        Viewholder(View itemView) {
            super(itemView);
            attachmentImage = itemView.findViewById(R.id.attachmentImage);
            attachmentName = itemView.findViewById(R.id.attachmentName);
            removeBtn = itemView.findViewById(R.id.removeAttachmentBtn);
        }
    }

    /**
     * Told the position of a file the user removed; it removes the file from the list itself.
     */
    public interface SizeControlInterface {
        void controlSize(int pos);
    }
}
