/*
 * Wraps one inflated qa_shop_list_row view tree and exposes its children as typed final fields, so
 * callers can reach them without repeated lookups. Control runs from inflate to bind to the
 * private constructor. inflate builds the tree from the layout and may add it to a parent, then
 * hands the root to bind. bind finds each required child by id and throws on the first one that is
 * absent. A built instance only holds references into that one tree, with getRoot returning its
 * LinearLayout top.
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

/**
 * Every field is final and assigned once by the private constructor, so an instance can only come
 * from bind and always reflects a single view tree.
 */
public final class QaShopListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout commentLyt;

  @NonNull
  public final View commentViewLine;

  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final TextView commentsTxt;

  @NonNull
  public final LinearLayout likeComentLyt;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout likeLyt;

  @NonNull
  public final TextView pdfText;

  @NonNull
  public final ImageView popupMenuBtn;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final TextView postDescription;

  @NonNull
  public final ImageView postImage;

  /**
   * Typed as CircleImageView from the imported library, so the view with this id must be that
   * class or its assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView postUserImage;

  @NonNull
  public final TextView postUserName;

  @NonNull
  public final EditText replyEdt;

  @NonNull
  public final RelativeLayout replyLyt;

  @NonNull
  public final TextView sendTxtBtn;

  /**
   * Has no checks of its own: it relies on bind passing non-null views found under the same root,
   * in the same order as these parameters.
   */
  private QaShopListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView commentCount,
      @NonNull LinearLayout commentLyt, @NonNull View commentViewLine,
      @NonNull RecyclerView commentsRecycler, @NonNull TextView commentsTxt,
      @NonNull LinearLayout likeComentLyt, @NonNull TextView likeCount,
      @NonNull ImageView likeImage, @NonNull LinearLayout likeLyt, @NonNull TextView pdfText,
      @NonNull ImageView popupMenuBtn, @NonNull TextView postDate,
      @NonNull TextView postDescription, @NonNull ImageView postImage,
      @NonNull CircleImageView postUserImage, @NonNull TextView postUserName,
      @NonNull EditText replyEdt, @NonNull RelativeLayout replyLyt,
      @NonNull TextView sendTxtBtn) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.commentLyt = commentLyt;
    this.commentViewLine = commentViewLine;
    this.commentsRecycler = commentsRecycler;
    this.commentsTxt = commentsTxt;
    this.likeComentLyt = likeComentLyt;
    this.likeCount = likeCount;
    this.likeImage = likeImage;
    this.likeLyt = likeLyt;
    this.pdfText = pdfText;
    this.popupMenuBtn = popupMenuBtn;
    this.postDate = postDate;
    this.postDescription = postDescription;
    this.postImage = postImage;
    this.postUserImage = postUserImage;
    this.postUserName = postUserName;
    this.replyEdt = replyEdt;
    this.replyLyt = replyLyt;
    this.sendTxtBtn = sendTxtBtn;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater cannot build layout
   * params, so the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static QaShopListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaShopListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and any attaching is done by hand below, so the returned view
    // is the row's own root, never the parent.
    View root = inflater.inflate(R.layout.qa_shop_list_row, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; rows
    // handed to a RecyclerView should pass false, since the recycler adds item views itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every child in a fixed order, storing each id before its lookup so the failure path
   * can name it. Example: a layout that has commentCount through likeCount but no likeImage passes
   * seven lookups, then breaks with id holding likeImage's id, and the message names that
   * resource.
   */
  @NonNull
  public static QaShopListRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A normal path returns from inside the block, so the code after it runs only when a break
    // fires.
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

      id = R.id.pdfText;
      TextView pdfText = rootView.findViewById(id);
      if (pdfText == null) {
        break missingId;
      }

      id = R.id.popupMenuBtn;
      ImageView popupMenuBtn = rootView.findViewById(id);
      if (popupMenuBtn == null) {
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

      id = R.id.postImage;
      ImageView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.postUserImage;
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

      // The root is cast only after every child is found, so a wrong root type shows up here as
      // ClassCastException, while a missing child shows up earlier as the exception below.
      return new QaShopListRowBinding((LinearLayout) rootView, commentCount, commentLyt,
          commentViewLine, commentsRecycler, commentsTxt, likeComentLyt, likeCount, likeImage,
          likeLyt, pdfText, popupMenuBtn, postDate, postDescription, postImage, postUserImage,
          postUserName, replyEdt, replyLyt, sendTxtBtn);
    }
    // Reached only by a break, and each break follows an assignment to id, so id always holds the
    // id whose lookup returned null; getResourceName turns it into the package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never hands back a half-filled binding: any instance it returns has
    // every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
