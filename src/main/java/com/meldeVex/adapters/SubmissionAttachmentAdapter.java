/*
 * Lists one submission's attachments, choosing the icon from the MIME type: a play icon for audio
 * or video and an edit icon for anything else. The download arrow passes the file's URL to the
 * owner's downloadImageInterface. A row tap either starts an ACTION_VIEW intent for media, or
 * builds the annotator URL, opens TeacherEvaluationWebViewActivity and then calls the dismiss
 * callback with the row's position. The single Submission given to the constructor supplies the
 * submission and assignment ids for every row.
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Fragments.TeacherEvaluationWebViewActivity;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.Submission;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.SubmissionAttachment;

import java.util.List;

/**
 * The files of one submission, as a tutor sees them. The arrow downloads a file (through the
 * sheet). Tapping a document or picture opens it in the web annotator and closes the sheet;
 * tapping audio or video plays it outside the app.
 */
public class SubmissionAttachmentAdapter extends RecyclerView.Adapter<SubmissionAttachmentAdapter.Viewholder> {

    private Context context;
    private List<SubmissionAttachment> attachments;
    private Submission submission;
    private downloadImageInterface downloadInterface;
    private dialogdismissInterface dismissInterface;

    public SubmissionAttachmentAdapter(Context context, List<SubmissionAttachment> attachments, Submission submission,
                                       downloadImageInterface downloadInterface, dialogdismissInterface dismissInterface) {
        this.context = context;
        this.attachments = attachments;
        this.submission = submission;
        this.downloadInterface = downloadInterface;
        this.dismissInterface = dismissInterface;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_related_attachment, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        SubmissionAttachment attachment = attachments.get(position);
        // A missing MIME type counts as empty, so the file is treated as a document. For example,
        // "video/mp4" counts as media while "application/pdf" or null does not.
        String mime = attachment.getMime() == null ? "" : attachment.getMime();
        boolean media = mime.startsWith("audio") || mime.startsWith("video");
        holder.attachmentName.setText(attachment.getName());
        holder.attachmentImage.setImageResource(media ? android.R.drawable.ic_media_play : android.R.drawable.ic_menu_edit);
        // Hands over the attachment's URL as it is; the owner decides how to fetch it.
        holder.downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadInterface.downloadImage(attachment.getUrl());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (media) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(attachment.getUrl())));
                } else {
                    // The annotator returns to the submissions page of this assignment when the
                    // tutor is done; TeacherEvaluationWebViewActivity ends the flow on that page.
                    Bundle bundle = new Bundle();
                    // The query is built in the order u_id, s_id, return_url, app=assignment and
                    // url. Both return_url and the file URL go through Uri.encode, so their own
                    // '/', '?' and '&' characters can't split the outer query. The user id and
                    // submission id are appended as they are.
                    bundle.putString("url", ApiClient.AnnotateUrl
                            + "u_id=" + ((BaseActivity) context).preferenceManager.getStringPreference("userid")
                            + "&s_id=" + submission.getSubmissionId()
                            + "&return_url=" + Uri.encode(ApiClient.WebViewUrl + "assignments/submissions/" + submission.getAssignmentId())
                            + "&app=assignment&url=" + Uri.encode(attachment.getUrl()));
                    bundle.putString("data", submission.getAssignmentId());
                    ((BaseActivity) context).navigateToNextScreen(context, TeacherEvaluationWebViewActivity.class, bundle, false);
                    // Called only after the navigation starts. The position is read from the
                    // holder at click time, so it is NO_POSITION (-1) if the row has left the
                    // adapter.
                    dismissInterface.dialogdismiss(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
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

    /**
     * Implemented by the owner to fetch a file; it receives the attachment's URL.
     */
    public interface downloadImageInterface {
        void downloadImage(String fileName);
    }

    /**
     * Implemented by the owner to close what holds this list once a document has been opened for
     * annotation.
     */
    public interface dialogdismissInterface {
        void dialogdismiss(int position);
    }
}
