/*
 * Binds the row_layout_resource_document layout, whose root must be a RelativeLayout, and exposes
 * five child views found by ID plus the root as mainLyt. Callers either inflate through this class
 * or pass an existing view to bind. Both paths run the same ordered lookups, which throw on the
 * first missing view and return a fully filled instance otherwise.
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

public final class RowLayoutResourceDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView batchTitle;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView listImage;

  /**
   * Holds the root view, not a child of it.
   */
  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final ImageView threeDotImg;

  @NonNull
  public final LinearLayout thumbnail;

  private RowLayoutResourceDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView batchTitle, @NonNull ImageView downloadIcon, @NonNull ImageView listImage,
      @NonNull RelativeLayout mainLyt, @NonNull ImageView threeDotImg,
      @NonNull LinearLayout thumbnail) {
    this.rootView = rootView;
    this.batchTitle = batchTitle;
    this.downloadIcon = downloadIcon;
    this.listImage = listImage;
    this.mainLyt = mainLyt;
    this.threeDotImg = threeDotImg;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutResourceDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent, which suits cases where the caller sets
    // layout params or adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutResourceDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params can be built from it; it is attached
    // separately so that the returned root is always the row and never the parent.
    View root = inflater.inflate(R.layout.row_layout_resource_document, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutResourceDocumentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id still set to the ID that failed, and
    // control goes to the shared throw below.
    missingId: {
      id = R.id.batch_title;
      TextView batchTitle = rootView.findViewById(id);
      if (batchTitle == null) {
        break missingId;
      }

      id = R.id.downloadIcon;
      ImageView downloadIcon = rootView.findViewById(id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.list_image;
      ImageView listImage = rootView.findViewById(id);
      if (listImage == null) {
        break missingId;
      }

      // This cast needs no lookup and cannot return null; it throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout mainLyt = (RelativeLayout) rootView;

      // Both this ID and the thumbnail ID come from a different R class than the one imported.
      id = com.myTutorhub.ankyo.R.id.threeDotImg;
      ImageView threeDotImg = rootView.findViewById(id);
      if (threeDotImg == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.thumbnail;
      LinearLayout thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      return new RowLayoutResourceDocumentBinding((RelativeLayout) rootView, batchTitle,
          downloadIcon, listImage, mainLyt, threeDotImg, thumbnail);
    }
    // For example, when list_image is missing, id holds R.id.list_image, and getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
