/*
 * Binds one row per attachment: its name, a picture for images or a generic icon otherwise, and
 * two actions that both use the attachment's URL. Tapping the row hands the URL to whichever app
 * can view it, and the arrow passes it to Utility.downloadFile. The list is held by reference, and
 * nothing in the adapter changes it.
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

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;
import com.meldeVex.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Read-only strip of an assignment's files (attachments or solutions, or a post's files). An
 * image shows its picture; a tap opens the file in a viewer and the arrow downloads it.
 */
public class RelatedAttachmentAdapter extends RecyclerView.Adapter<RelatedAttachmentAdapter.Viewholder> {

    private Context context;
    private List<SubmitAssignmentAttachments> attachments;

    public RelatedAttachmentAdapter(Context context, List<SubmitAssignmentAttachments> attachments) {
        this.context = context;
        this.attachments = attachments;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_related_attachment, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        SubmitAssignmentAttachments attachment = attachments.get(position);
        holder.attachmentName.setText(attachment.getName());
        // A missing mime type is treated as empty, which never starts with "image".
        String mime = attachment.getMime() == null ? "" : attachment.getMime();
        // An image also needs a non-empty URL; otherwise the generic icon is used.
        if (mime.startsWith("image") && attachment.getUrl() != null && !attachment.getUrl().isEmpty()) {
            Picasso.with(context).load(attachment.getUrl()).into(holder.attachmentImage);
        } else {
            // Setting the icon also replaces any picture left over from a recycled row.
            holder.attachmentImage.setImageResource(android.R.drawable.ic_menu_agenda);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW leaves the choice of viewer to the system, based on the URL.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(attachment.getUrl()));
                context.startActivity(intent);
            }
        });
        holder.downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Downloading is handed wholly to Utility, with the same URL the viewer uses.
                Utility.downloadFile(attachment.getUrl(), context);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return attachments == null ? 0 : attachments.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        ImageView attachmentImage;
        TextView attachmentName;
        ImageView downloadBtn;

        Viewholder(View itemView) {
            super(itemView);
            attachmentImage = itemView.findViewById(R.id.attachmentImage);
            attachmentName = itemView.findViewById(R.id.attachmentName);
            downloadBtn = itemView.findViewById(R.id.downloadBtn);
        }
    }
}
