/*
 * RecyclerView adapter for a question-and-answer feed whose layout depends on the stored
 * "user_type" preference. For a "student", position 0 becomes a composer row and every feed entry
 * shifts down by one; for other users, only feed rows appear. The composer forwards attachment
 * picks and new posts to CommentInterface. Feed rows show the author, date, text, an optional PDF
 * or image attachment and nested comments through QACommentsAdapter, and their reply box sends
 * replies through the same interface. The context must be a BaseActivity, because the preference
 * manager and screen navigation are reached by casting it.
 */
package com.meldeVex.activity.courses.qaAdapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;
import com.meldeVex.activity.courses.qaModel.QAFeed;
import com.meldeVex.activity.imageViewActivity.ImageViewActivity;
import com.meldeVex.activity.purchaseWebviewActivity.PurchaseWebViewActivity;
import com.meldeVex.adapters.SubmitAssignmentAttachmentAdapter;
import com.meldeVex.utils.Utility;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Implements CommentDeleteInterface so it can pass itself as the callback to every
 * QACommentsAdapter it creates.
 */
public class AddQAAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QACommentsAdapter.CommentDeleteInterface {
    private Context context;
    /**
     * The caller's list is stored by reference, not copied, so the caller mutates it and then
     * notifies this adapter.
     */
    private ArrayList<QAFeed> feedsList;
    /**
     * Shared with the SubmitAssignmentAttachmentAdapter built on each bind of the composer row, so
     * the attachments the host adds appear when that row is rebound.
     */
    private ArrayList<SubmitAssignmentAttachments> attachmentsArrayList;
    private CommentInterface commentInterface;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_ADD_QA = 0;
    private static final int VIEW_QA_LIST = 1;

    public AddQAAdapter(Context context, ArrayList<QAFeed> feedsList, ArrayList<SubmitAssignmentAttachments> attachmentsArrayList, CommentInterface commentInterface) {
        this.context = context;
        this.feedsList = feedsList;
        this.attachmentsArrayList = attachmentsArrayList;
        this.commentInterface = commentInterface;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must stay in step with getItemViewType: the composer layout is inflated only for
        // VIEW_ADD_QA, and onBindViewHolder casts position 0 to ViewholderADDQA on the same
        // student test.
        if (viewType == VIEW_ADD_QA) {
            View view = LayoutInflater.from(context).inflate(R.layout.add_qa_shop_layout, parent, false);
            return new ViewholderADDQA(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qa_shop_list_row, parent, false);
            return new Viewholder(view);
        }

    }


    @Override
    public int getItemCount() {

        // The composer row adds one extra row for students. For example, 3 feeds give 4 rows for a
        // "student" and 3 rows for any other user type.
        if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student"))
            return feedsList.size() + 1;
        else return feedsList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The user_type test matches onBindViewHolder and getItemCount, so for a student, position
        // 0 is always the composer and every later position is a feed row.
        if (position == 0 && ((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student"))
            return VIEW_ADD_QA;
        else return VIEW_QA_LIST;
    }


    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int index) {
        // The same three-part rule as getItemViewType. If the preference changed between creating
        // and binding a row, the holder casts would no longer match.
        if (index == 0 && ((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {

//Student add new post
            SubmitAssignmentAttachmentAdapter attachmentAdapter = new SubmitAssignmentAttachmentAdapter(context, attachmentsArrayList);
            ((ViewholderADDQA) holder).attachmentsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            ((ViewholderADDQA) holder).attachmentsRecycler.setAdapter(attachmentAdapter);

            ((ViewholderADDQA) holder).attachmentBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentInterface != null) {
                        commentInterface.addAttachment();
                    }
                }
            });
            ((ViewholderADDQA) holder).postBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimmed text is checked, so input of only spaces, such as "   ", shows the
                    // toast and sends nothing.
                    if (((ViewholderADDQA) holder).enterPostDescriptionEdt.getText().toString().trim().isEmpty()) {
                        Utility.showToast(context, "Enter message");
                    } else {
                        if (commentInterface != null) {
                            // The input box is cleared only after a non-null listener has received
                            // the trimmed text; with no listener, the typed text stays.
                            commentInterface.sendQuery(((ViewholderADDQA) holder).enterPostDescriptionEdt.getText().toString().trim());
                            ((ViewholderADDQA) holder).enterPostDescriptionEdt.setText("");
                        }
                    }
                }
            });
        } else {
            // Converts the adapter index into a feedsList index. For a student, index 3 reads
            // feedsList[2]; for others, index 3 reads feedsList[3]. It is final so the click
            // listeners below capture it.
            final int position;
            if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student"))
                position = index - 1;
            else position = index;
            // Only the "parent" user type hides the like/comment and reply areas; every other type
            // shows them, which also resets recycled rows.
            if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")) {
                ((Viewholder) holder).likeCommentLyt.setVisibility(View.GONE);
                ((Viewholder) holder).replyLyt.setVisibility(View.GONE);
            } else {
                ((Viewholder) holder).likeCommentLyt.setVisibility(View.VISIBLE);
                ((Viewholder) holder).replyLyt.setVisibility(View.VISIBLE);
            }

            // Exceptions raised while building the Picasso request are printed, and binding
            // continues with the rest of the row.
            try {
                Picasso.with(context).load(feedsList.get(position).getActivityUserInfo().getProfileImage())
                        .into(((Viewholder) holder).postUserImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ((Viewholder) holder).postUserName.setText(feedsList.get(position).getActivityUserInfo().getFirstName() + " " + feedsList.get(position).getActivityUserInfo().getLastName());
            ((Viewholder) holder).postDate.setText(feedsList.get(position).getCreatedTs());
            ((Viewholder) holder).postDescription.setText(feedsList.get(position).getText());

            ((Viewholder) holder).commentsRecycler.setLayoutManager(new LinearLayoutManager(context));
            ((Viewholder) holder).commentsRecycler.setNestedScrollingEnabled(false);


            // The nested adapter receives this feed's comment list, its size, the count TextView,
            // feedsList and the feed index, and is recreated on every bind.
            QACommentsAdapter adapter = new QACommentsAdapter(context, feedsList.get(position).getComment(), this, feedsList.get(position).getComment().size(), ((Viewholder) holder).commentCount, feedsList, position);
            ((Viewholder) holder).commentsRecycler.setAdapter(adapter);

            ((Viewholder) holder).commentCount.setText("" + feedsList.get(position).getComment().size());


            ((Viewholder) holder).sendTxtBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((Viewholder) holder).replyEdt.getText().toString().trim().isEmpty()) {
                        Toast.makeText(context, "Please enter comment", Toast.LENGTH_SHORT).show();
                    } else {
                        if (commentInterface != null) {
                            // Passes the feed index, not the adapter index, so the host can use it
                            // directly with feedsList.
                            commentInterface.addComment(position, ((Viewholder) holder).replyEdt.getText().toString().trim());
                            ((Viewholder) holder).replyEdt.setText("");
                        }
                    }
                }
            });


            // A null attachment, a null path or an empty path hides both the PDF label and the
            // image.
            if (feedsList.get(position).getAttachment() == null ||
                    feedsList.get(position).getAttachment().getAttachmentPath() == null ||
                    feedsList.get(position).getAttachment().getAttachmentPath().isEmpty()) {
                ((Viewholder) holder).pdfText.setVisibility(View.GONE);
                ((Viewholder) holder).postImage.setVisibility(View.GONE);
            } else {
                //if the attachment path ends with pdf then show text with pdf name else show image
                if (feedsList.get(position).getAttachment().getAttachmentPath().endsWith("pdf")) {
                    ((Viewholder) holder).pdfText.setVisibility(View.VISIBLE);
                    ((Viewholder) holder).postImage.setVisibility(View.GONE);
                    ((Viewholder) holder).pdfText.setText(feedsList.get(position).getAttachment().getAttachmentName());
                } else {
                    ((Viewholder) holder).pdfText.setVisibility(View.GONE);
                    ((Viewholder) holder).postImage.setVisibility(View.VISIBLE);
                    // The "pdf" suffix test is case-sensitive, so a path such as "notes.PDF" goes
                    // to this branch and is loaded by Glide as an image.
                    Glide.with(context).load(feedsList.get(position).getAttachment().getAttachmentPath())
                            .into(((Viewholder) holder).postImage);
                }
            }
            ((Viewholder) holder).pdfText.setOnClickListener(new View.OnClickListener() {
                // Listeners are attached to both views whatever their visibility; the one set to
                // GONE receives no taps, so only the shown attachment view opens a screen.
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The attachment path is handed to the web view screen under the "url" key;
                    // the earlier null checks do not guard this listener.
                    bundle.putString("url", feedsList.get(position).getAttachment().getAttachmentPath());
                    ((BaseActivity) context).navigateToNextScreen(context, PurchaseWebViewActivity.class, bundle, false);
                }
            });

            ((Viewholder) holder).postImage.setOnClickListener(new View.OnClickListener() {
                // An image tap opens ImageViewActivity with the same "url" bundle key that the PDF
                // path uses.
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", feedsList.get(position).getAttachment().getAttachmentPath());
                    ((BaseActivity) context).navigateToNextScreen(context, ImageViewActivity.class, bundle, false);
                }
            });
        }

    }


    @Override
    public void reduceCommentCount(int count) {

    }

    class Viewholder extends RecyclerView.ViewHolder {
        CircleImageView postUserImage;
        TextView postUserName, postDescription, postDate, commentCount, likeCount;
        RecyclerView commentsRecycler;
        TextView sendTxtBtn;
        EditText replyEdt;
        View commentViewLine;
        TextView commentTxt;
        LinearLayout commentLyt;
        ImageView postImage;
        TextView pdfText;
        LinearLayout likeCommentLyt;
        RelativeLayout replyLyt;
        LinearLayout likeLyt;

        Viewholder(View view) {
            super(view);
            postUserImage = view.findViewById(R.id.postUserImage);
            postUserName = view.findViewById(R.id.postUserName);
            postDescription = view.findViewById(R.id.postDescription);
            postDate = view.findViewById(R.id.postDate);
            commentCount = view.findViewById(R.id.commentCount);
            likeCount = view.findViewById(R.id.likeCount);
            commentsRecycler = view.findViewById(R.id.commentsRecycler);
            sendTxtBtn = view.findViewById(R.id.sendTxtBtn);
            replyEdt = view.findViewById(R.id.replyEdt);
            commentViewLine = view.findViewById(R.id.commentViewLine);
            commentTxt = view.findViewById(R.id.commentsTxt);
            commentLyt = view.findViewById(R.id.commentLyt);
            postImage = view.findViewById(R.id.postImage);
            pdfText = view.findViewById(R.id.pdfText);
            likeCommentLyt = view.findViewById(R.id.likeComentLyt);
            replyLyt = view.findViewById(R.id.replyLyt);
            likeLyt = view.findViewById(R.id.likeLyt);
            // likeLyt is hidden once, when the holder is created, and nothing in this adapter
            // shows it again, so the like area stays hidden for every user type.
            likeLyt.setVisibility(View.GONE);

        }
    }

    class ViewholderADDQA extends RecyclerView.ViewHolder {
        RecyclerView attachmentsRecycler;
        ImageView attachmentBtn;
        EditText enterPostDescriptionEdt;
        CircleImageView userImage;
        Button postBtn;

        ViewholderADDQA(View view) {
            super(view);
            attachmentsRecycler = view.findViewById(R.id.attachmentsRecycler);
            attachmentBtn = view.findViewById(R.id.attachmentBtn);
            enterPostDescriptionEdt = view.findViewById(R.id.enterPostDescriptionEdt);
            userImage = view.findViewById(R.id.userImage);
            postBtn = view.findViewById(R.id.postBtn);

        }

    }

    /**
     * Callbacks implemented by the host screen; the adapter checks for a null listener before each
     * call.
     */
    public interface CommentInterface {
        void addAttachment();

        /**
         * position is an index into feedsList, already corrected for the student composer row.
         */
        void addComment(int position, String comment);

        void sendQuery(String description);
    }
}
