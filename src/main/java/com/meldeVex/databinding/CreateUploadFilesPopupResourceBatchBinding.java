/*
 * Gives typed access to the views of the create_upload_files_popup_resource_batch layout under a
 * LinearLayout root: three LinearLayouts, two RelativeLayouts, two ImageViews and two TextViews.
 * Each inflate overload builds the tree and passes the root to bind, which finds all nine children
 * by id in a fixed order and builds the binding through the private constructor. Every reference
 * is final and checked non-null at bind time, so callers can use the fields without null checks as
 * long as the binding came from bind.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class CreateUploadFilesPopupResourceBatchBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot; bind casts to it, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout creatfolderfylLyt;

  @NonNull
  public final RelativeLayout mediaLyt;

  @NonNull
  public final ImageView mediaimg;

  @NonNull
  public final RelativeLayout rlstudentImg;

  @NonNull
  public final ImageView studentImg;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final LinearLayout uploadMediaLyt;

  @NonNull
  public final TextView uploadMediaText;

  @NonNull
  public final LinearLayout uploadfylLyt;

  private CreateUploadFilesPopupResourceBatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout creatfolderfylLyt, @NonNull RelativeLayout mediaLyt,
      @NonNull ImageView mediaimg, @NonNull RelativeLayout rlstudentImg,
      @NonNull ImageView studentImg, @NonNull TextView studentName,
      @NonNull LinearLayout uploadMediaLyt, @NonNull TextView uploadMediaText,
      @NonNull LinearLayout uploadfylLyt) {
    this.rootView = rootView;
    this.creatfolderfylLyt = creatfolderfylLyt;
    this.mediaLyt = mediaLyt;
    this.mediaimg = mediaimg;
    this.rlstudentImg = rlstudentImg;
    this.studentImg = studentImg;
    this.studentName = studentName;
    this.uploadMediaLyt = uploadMediaLyt;
    this.uploadMediaText = uploadMediaText;
    this.uploadfylLyt = uploadfylLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateUploadFilesPopupResourceBatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout params are not built from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateUploadFilesPopupResourceBatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by hand; when attachToParent is true,
    // parent has to be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.create_upload_files_popup_resource_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateUploadFilesPopupResourceBatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup so that a break leaves it on the id that failed; the
    // nine lookups run in the order of the fields.
    missingId: {
      id = R.id.creatfolderfylLyt;
      LinearLayout creatfolderfylLyt = rootView.findViewById(id);
      if (creatfolderfylLyt == null) {
        break missingId;
      }

      id = R.id.mediaLyt;
      RelativeLayout mediaLyt = rootView.findViewById(id);
      if (mediaLyt == null) {
        break missingId;
      }

      id = R.id.mediaimg;
      ImageView mediaimg = rootView.findViewById(id);
      if (mediaimg == null) {
        break missingId;
      }

      id = R.id.rlstudentImg;
      RelativeLayout rlstudentImg = rootView.findViewById(id);
      if (rlstudentImg == null) {
        break missingId;
      }

      id = R.id.studentImg;
      ImageView studentImg = rootView.findViewById(id);
      if (studentImg == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = rootView.findViewById(id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.uploadMediaLyt;
      LinearLayout uploadMediaLyt = rootView.findViewById(id);
      if (uploadMediaLyt == null) {
        break missingId;
      }

      id = R.id.uploadMediaText;
      TextView uploadMediaText = rootView.findViewById(id);
      if (uploadMediaText == null) {
        break missingId;
      }

      id = R.id.uploadfylLyt;
      LinearLayout uploadfylLyt = rootView.findViewById(id);
      if (uploadfylLyt == null) {
        break missingId;
      }

      return new CreateUploadFilesPopupResourceBatchBinding((LinearLayout) rootView,
          creatfolderfylLyt, mediaLyt, mediaimg, rlstudentImg, studentImg, studentName,
          uploadMediaLyt, uploadMediaText, uploadfylLyt);
    }
    // For example, if mediaimg is absent while creatfolderfylLyt and mediaLyt are found, id stays
    // at R.id.mediaimg and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
