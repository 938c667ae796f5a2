/*
 * RecyclerView adapter that lists the comments of a single feed entry, one row per item in the
 * given comment list. Each row loads the commenter's profile image with Picasso and shows the
 * name, creation time and text. The row's popup menu button is hidden on every bind. The row count
 * is read live from the list, so the owner can change that list and then notify this adapter.
 */
package com.meldeVex.activity.courses.qaAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.courses.qaModel.QAComment;
import com.meldeVex.activity.courses.qaModel.QAFeed;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class QACommentsAdapter extends RecyclerView.Adapter<QACommentsAdapter.Viewholder> {
    private Context context;
    /**
     * Held by reference; it is the list the parent adapter obtained from the feed entry.
     */
    private ArrayList<QAComment> commentsList;
    CommentDeleteInterface CommentDeleteInterface;
    private int feedPosition;
    private int commentCount;
    private TextView commentTxtView;
    private ArrayList<QAFeed> feedsList;

    /**
     * Besides the comment list, this stores the callback, the starting count, the count TextView,
     * the feed list and the feed index that the caller supplies.
     */
    public QACommentsAdapter(Context context, ArrayList<QAComment> commentsList, CommentDeleteInterface commentDeleteInterface, int commentCount, TextView commentTxtView, ArrayList<QAFeed> feedsList, int position) {
        this.context = context;
        this.commentsList = commentsList;
        this.CommentDeleteInterface = commentDeleteInterface;
        this.commentCount = commentCount;
        this.commentTxtView = commentTxtView;
        this.feedsList = feedsList;
        this.feedPosition = position;

    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.comments_list_row, parent, false);
        return new Viewholder(view);

    }

    @Override
    public void onBindViewHolder(final Viewholder holder, final int position) {
        // Picasso errors are printed and the row still gets its text fields.
        try {
            Picasso.with(context).load(commentsList.get(position).getActivityUserInfo().getProfileImage())
                    .into(holder.commentUserImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Hidden on every bind, so a recycled row can never show the menu.
        holder.popupMenuBtn.setVisibility(View.GONE);
        // A null first or last name appears as the text "null", because Java string concatenation
        // renders null that way.
        holder.commentUserName.setText(commentsList.get(position).getActivityUserInfo().getFirstName() + " " + commentsList.get(position).getActivityUserInfo().getLastName());
        holder.commentDate.setText(commentsList.get(position).getCreatedTs());
        holder.commentDescription.setText(commentsList.get(position).getText());
    }


    @Override
    public int getItemCount() {
        // Reads the live size on each call; an empty list shows no rows.
        return commentsList.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        CircleImageView commentUserImage;
        TextView commentUserName, commentDate, commentDescription;
        ImageView popupMenuBtn;

        Viewholder(View v) {
            super(v);
            commentUserImage = v.findViewById(R.id.commentUserImage);
            commentUserName = v.findViewById(R.id.commentUserName);
            commentDate = v.findViewById(R.id.commentDate);
            commentDescription = v.findViewById(R.id.commentDescription);
            popupMenuBtn = v.findViewById(R.id.popupMenuBtn);
        }
    }

    /**
     * Single-method callback that AddQAAdapter implements and passes into this adapter's
     * constructor.
     */
    public interface CommentDeleteInterface {
        void reduceCommentCount(int count);


    }

}
