/*
 * Binds one post row layout, a LinearLayout root with nineteen required children covering the
 * author, the post text and date, like and comment controls, three RecyclerViews, and a reply
 * field with its send control. Both inflate methods inflate the row and pass its root to bind.
 * bind finds every child by ID, in a fixed order, before calling the private constructor. A single
 * missing child aborts the whole binding with an exception naming it, so a built instance always
 * has all nineteen fields set. The binding keeps only these view references and no other state.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.Contract;

public final class PostListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout commentLyt;

  /**
   * commentViewLine is typed as a plain View, so any view class under this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View commentViewLine;

  /**
   * The row holds three RecyclerViews, for comments, document attachments and post attachments,
   * and each needs its own adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final TextView commentsTxt;

  @NonNull
  public final RecyclerView documentsAttachmentRecycler;

  @NonNull
  public final LinearLayout likeComentLyt;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout likeLyt;

  @NonNull
  public final ImageView popupMenuBtn;

  @NonNull
  public final RecyclerView postAttachmentsRecycler;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final TextView postDescription;

  /**
   * postUserImage must be a CircleImageView in the layout; a plain ImageView under this ID fails
   * the typed assignment in bind.
   */
  @NonNull
  public final CircleImageView postUserImage;

  @NonNull
  public final TextView postUserName;

  /**
   * replyEdt and sendTxtBtn sit inside replyLyt in the same row, so all three are bound together,
   * and a row without them cannot be bound at all.
   */
  @NonNull
  public final EditText replyEdt;

  @NonNull
  public final RelativeLayout replyLyt;

  @NonNull
  public final TextView sendTxtBtn;

  private PostListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView commentCount,
      @NonNull LinearLayout commentLyt, @NonNull View commentViewLine,
      @NonNull RecyclerView commentsRecycler, @NonNull TextView commentsTxt,
      @NonNull RecyclerView documentsAttachmentRecycler, @NonNull LinearLayout likeComentLyt,
      @NonNull TextView likeCount, @NonNull ImageView likeImage, @NonNull LinearLayout likeLyt,
      @NonNull ImageView popupMenuBtn, @NonNull RecyclerView postAttachmentsRecycler,
      @NonNull TextView postDate, @NonNull TextView postDescription,
      @NonNull CircleImageView postUserImage, @NonNull TextView postUserName,
      @NonNull EditText replyEdt, @NonNull RelativeLayout replyLyt, @NonNull TextView sendTxtBtn) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.commentLyt = commentLyt;
    this.commentViewLine = commentViewLine;
    this.commentsRecycler = commentsRecycler;
    this.commentsTxt = commentsTxt;
    this.documentsAttachmentRecycler = documentsAttachmentRecycler;
    this.likeComentLyt = likeComentLyt;
    this.likeCount = likeCount;
    this.likeImage = likeImage;
    this.likeLyt = likeLyt;
    this.popupMenuBtn = popupMenuBtn;
    this.postAttachmentsRecycler = postAttachmentsRecycler;
    this.postDate = postDate;
    this.postDescription = postDescription;
    this.postUserImage = postUserImage;
    this.postUserName = postUserName;
    this.replyEdt = replyEdt;
    this.replyLyt = replyLyt;
    this.sendTxtBtn = sendTxtBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @Contract("_ -> new")
  public static PostListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row root gets no layout params, so the width and height on the row's root
    // element are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Contract("_, _, _ -> new")
  public static PostListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row layout params typed for parent and keeps the
    // row root as the return value. This matters for list items, because RecyclerView adds item
    // views to itself, and a view that already has a parent cannot be added again.
    View root = inflater.inflate(R.layout.post_list_row, parent, false);
    // addView on a null parent throws, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Contract("_ -> new")
  public static PostListRowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Up to nineteen tree searches run before the constructor is reached, one per field. The first
    // null ends the block. For example, if commentCount and sendTxtBtn are both missing, only
    // commentCount is reported, because its lookup comes first.
    missingId: {
      id = R.id.commentCount;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.commentLyt;
      LinearLayout commentLyt = rootView.findViewById(id);
      if (commentLyt == null) {
        break missingId;
      }

      id = R.id.commentViewLine;
      // The untyped View local accepts any class here, unlike the other lookups, whose typed
      // assignments throw ClassCastException on a class mismatch.
      View commentViewLine = rootView.findViewById(id);
      if (commentViewLine == null) {
        break missingId;
      }

      id = R.id.commentsRecycler;
      RecyclerView commentsRecycler = rootView.findViewById(id);
      if (commentsRecycler == null) {
        break missingId;
      }

      id = R.id.commentsTxt;
      TextView commentsTxt = rootView.findViewById(id);
      if (commentsTxt == null) {
        break missingId;
      }

      id = R.id.documentsAttachmentRecycler;
      RecyclerView documentsAttachmentRecycler = rootView.findViewById(id);
      if (documentsAttachmentRecycler == null) {
        break missingId;
      }

      id = R.id.likeComentLyt;
      LinearLayout likeComentLyt = rootView.findViewById(id);
      if (likeComentLyt == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.likeImage;
      ImageView likeImage = rootView.findViewById(id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.likeLyt;
      LinearLayout likeLyt = rootView.findViewById(id);
      if (likeLyt == null) {
        break missingId;
      }

      id = R.id.popupMenuBtn;
      ImageView popupMenuBtn = rootView.findViewById(id);
      if (popupMenuBtn == null) {
        break missingId;
      }

      id = R.id.postAttachmentsRecycler;
      RecyclerView postAttachmentsRecycler = rootView.findViewById(id);
      if (postAttachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.postDate;
      TextView postDate = rootView.findViewById(id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.postDescription;
      TextView postDescription = rootView.findViewById(id);
      if (postDescription == null) {
        break missingId;
      }

      id = R.id.postUserImage;
      // Assigning to a CircleImageView local makes a view of another class under this ID throw
      // ClassCastException instead of yielding null.
      CircleImageView postUserImage = rootView.findViewById(id);
      if (postUserImage == null) {
        break missingId;
      }

      id = R.id.postUserName;
      TextView postUserName = rootView.findViewById(id);
      if (postUserName == null) {
        break missingId;
      }

      id = R.id.replyEdt;
      EditText replyEdt = rootView.findViewById(id);
      if (replyEdt == null) {
        break missingId;
      }

      id = R.id.replyLyt;
      RelativeLayout replyLyt = rootView.findViewById(id);
      if (replyLyt == null) {
        break missingId;
      }

      id = R.id.sendTxtBtn;
      TextView sendTxtBtn = rootView.findViewById(id);
      if (sendTxtBtn == null) {
        break missingId;
      }

      // The row root must be a LinearLayout; otherwise this cast throws even though all nineteen
      // children were found.
      return new PostListRowBinding((LinearLayout) rootView, commentCount, commentLyt,
          commentViewLine, commentsRecycler, commentsTxt, documentsAttachmentRecycler,
          likeComentLyt, likeCount, likeImage, likeLyt, popupMenuBtn, postAttachmentsRecycler,
          postDate, postDescription, postUserImage, postUserName, replyEdt, replyLyt, sendTxtBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
