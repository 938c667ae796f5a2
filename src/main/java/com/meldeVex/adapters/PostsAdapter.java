/*
 * Binds each Feed to a post row:
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.postListModal.Feed;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;
import com.meldeVex.databinding.PostListRowBinding;
import com.meldeVex.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The posts of a batch feed. Each row shows the author, text, pictures and files, likes and
 * comments, and a reply box. Commenting and deleting go back to the feed through
 * CommentInterface, by the row's position in the list.
 */
public class PostsAdapter extends RecyclerView.Adapter<PostsAdapter.Viewholder> {

    private Context context;
    private ArrayList<Feed> feeds;
    /**
     * This must be non-null, because send and delete call it without a check.
     */
    private CommentInterface commentInterface;

    public PostsAdapter(Context context, ArrayList<Feed> feeds, CommentInterface commentInterface) {
        this.context = context;
        this.feeds = feeds;
        this.commentInterface = commentInterface;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(PostListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        Feed feed = feeds.get(position);
        PostListRowBinding row = holder.binding;

        if (feed.getActivityUserInfo() != null) {
            row.postUserName.setText(feed.getActivityUserInfo().getName());
            // A null or blank photo URL skips loading entirely.
            if (feed.getActivityUserInfo().getProfileImage() != null && !feed.getActivityUserInfo().getProfileImage().trim().isEmpty()) {
                Picasso.with(context).load(feed.getActivityUserInfo().getProfileImage()).into(row.postUserImage);
            }
        }
        row.postDate.setText(feed.getCreated());
        row.postDescription.setText(feed.getActivityObject() != null ? feed.getActivityObject().getText() : "");

        // Pictures go into the horizontal strip, every other file into the document list.
        ArrayList<SubmitAssignmentAttachments> images = new ArrayList<>();
        ArrayList<SubmitAssignmentAttachments> documents = new ArrayList<>();
        if (feed.getActivityObject() != null && feed.getActivityObject().getAttachments() != null) {
            for (SubmitAssignmentAttachments attachment : feed.getActivityObject().getAttachments()) {
                // A null MIME counts as a document. For example, "image/jpeg" goes to the strip,
                // while "application/pdf" or null goes to the list.
                if (attachment.getMime() != null && attachment.getMime().startsWith("image")) {
                    images.add(attachment);
                } else {
                    documents.add(attachment);
                }
            }
        }
        // New layout managers and adapters are set on every bind, so a recycled row never keeps
        // another post's files.
        row.postAttachmentsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        row.postAttachmentsRecycler.setAdapter(new RelatedAttachmentAdapter(context, images));
        // Each list is hidden when it is empty, so a text-only post shows neither.
        row.postAttachmentsRecycler.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        row.documentsAttachmentRecycler.setLayoutManager(new LinearLayoutManager(context));
        row.documentsAttachmentRecycler.setAdapter(new RelatedAttachmentAdapter(context, documents));
        row.documentsAttachmentRecycler.setVisibility(documents.isEmpty() ? View.GONE : View.VISIBLE);

        // The like count is shown as the server's string, with null shown as "0".
        row.likeCount.setText(feed.getLikeCount() == null ? "0" : feed.getLikeCount());
        int comments = feed.getComments() == null ? 0 : feed.getComments().size();
        row.commentCount.setText(String.valueOf(comments));
        row.commentsRecycler.setLayoutManager(new LinearLayoutManager(context));
        // A null comment list is replaced by an empty one for the nested adapter only; the feed
        // itself keeps null.
        row.commentsRecycler.setAdapter(new CommentAdapter(feed.getComments() == null ? new ArrayList<>() : feed.getComments()));
        // The divider appears only when there is at least one comment.
        row.commentViewLine.setVisibility(comments > 0 ? View.VISIBLE : View.GONE);

        // The comment count toggles the comment list and, for those who may reply, the reply box.
        row.commentLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility flips from the comment list's current state, so the list and the
                // reply box open and close together.
                int visibility = row.commentsRecycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                row.commentsRecycler.setVisibility(visibility);
                // Parents never see the reply box; for everyone else it follows the comment list.
                row.replyLyt.setVisibility("parent".equalsIgnoreCase(((BaseActivity) context).preferenceManager.getStringPreference("user_type")) ? View.GONE : visibility);
            }
        });

        row.sendTxtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is rejected with a toast. The box is cleared before the
                // callback, so a repeat tap finds it empty instead of resending.
                String comment = row.replyEdt.getText().toString().trim();
                if (comment.isEmpty()) {
                    Utility.showToast(context, context.getResources().getString(R.string.enter_comment));
                } else {
                    row.replyEdt.setText("");
                    // The position is taken at tap time, so it stays correct after other posts are
                    // inserted or removed.
                    commentInterface.addComment(holder.getAdapterPosition(), comment);
                }
            }
        });

        // Parents only read the feed. The author of a post, and any tutor, may delete it.
        String userType = ((BaseActivity) context).preferenceManager.getStringPreference("user_type");
        String userId = ((BaseActivity) context).preferenceManager.getStringPreference("userid");
        // Authorship compares the stored userid with the post's user id as strings. A missing
        // userid or a missing author never matches.
        boolean isAuthor = feed.getActivityUserInfo() != null && userId != null && userId.equals(feed.getActivityUserInfo().getUserId());
        boolean isTutor = !userType.equalsIgnoreCase("student") && !userType.equalsIgnoreCase("parent");
        // This is reset on every bind: the reply box is hidden for parents and shown for everyone
        // else.
        row.replyLyt.setVisibility(userType.equalsIgnoreCase("parent") ? View.GONE : View.VISIBLE);
        // A student or parent sees the menu only on their own posts, while a tutor sees it on
        // every post.
        row.popupMenuBtn.setVisibility(isAuthor || isTutor ? View.VISIBLE : View.GONE);
        row.popupMenuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(context, row.popupMenuBtn);
                popupMenu.getMenu().add("Delete");
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getTitle().toString().equalsIgnoreCase("Delete")) {
                            // Only the host removes the post; this adapter never changes feeds
                            // itself.
                            commentInterface.deletePost(holder.getAdapterPosition());
                        }
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        PostListRowBinding binding;

        Viewholder(PostListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The comments under one post. */
    class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {
        private ArrayList<Feed.Comment> comments;

        CommentAdapter(ArrayList<Feed.Comment> comments) {
            this.comments = comments;
        }

        @Override
        public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(CommentHolder holder, int position) {
            holder.commentUserName.setText(comments.get(position).getName());
            holder.commentText.setText(comments.get(position).getContent());
            holder.commentDate.setText(comments.get(position).getCreated());
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }

        class CommentHolder extends RecyclerView.ViewHolder {
            TextView commentUserName;
            TextView commentText;
            TextView commentDate;

            CommentHolder(View itemView) {
                super(itemView);
                commentUserName = itemView.findViewById(R.id.commentUserName);
                commentText = itemView.findViewById(R.id.commentText);
                commentDate = itemView.findViewById(R.id.commentDate);
            }
        }
    }

    /**
     * The feed screen implements this. Positions are adapter positions taken at the moment of the
     * tap.
     */
    public interface CommentInterface {
        void addComment(int position, String comment);

        void deletePost(int position);
    }
}
