/*
 * Lists the files attached to an evaluation, with a play icon for audio and video and a document
 * icon for everything else. Both the whole row and its download button call the same callback with
 * the attachment's URL, leaving the fetch to the host. A null list is shown as empty rather than
 * failing.
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.EvaluationAttachment;

import java.util.List;

/**
 * The files of a tutor's evaluation. Tapping one hands its URL to the sheet, which downloads it.
 */
public class EvaluationAttachmentAdapter extends RecyclerView.Adapter<EvaluationAttachmentAdapter.Viewholder> {

    private Context context;
    private List<EvaluationAttachment> attachments;
    private downloadevaluationImageInterface downloadInterface;

    public EvaluationAttachmentAdapter(Context context, List<EvaluationAttachment> attachments, downloadevaluationImageInterface downloadInterface) {
        this.context = context;
        this.attachments = attachments;
        this.downloadInterface = downloadInterface;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_related_attachment, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        EvaluationAttachment attachment = attachments.get(position);
        holder.attachmentName.setText(attachment.getName());
        // Only the MIME prefix decides the icon, and both icons are stock platform drawables.
        // "video/mp4" gets the play icon, while "image/png", "application/pdf" or a null MIME get
        // the agenda icon.
        holder.attachmentImage.setImageResource(attachment.getMime() != null && (attachment.getMime().startsWith("audio") || attachment.getMime().startsWith("video"))
                ? android.R.drawable.ic_media_play : android.R.drawable.ic_menu_agenda);
        // One listener is shared by the row and the button, so both pass the same URL captured at
        // this bind.
        View.OnClickListener download = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadInterface.downloadevaluationImage(attachment.getUrl());
            }
        };
        holder.itemView.setOnClickListener(download);
        holder.downloadBtn.setOnClickListener(download);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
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

    public interface downloadevaluationImageInterface {
        /**
         * It receives the attachment's URL, despite the parameter's name.
         */
        void downloadevaluationImage(String fileName);
    }
}
