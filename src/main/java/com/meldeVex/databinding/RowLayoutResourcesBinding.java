/*
 * Binds the row_layout_resources layout, which has a RelativeLayout root and four required
 * children: a title text, two images and a LinearLayout. inflate creates the tree and calls bind.
 * bind looks up each child in a fixed order and builds the instance only if all are found. Unlike
 * the other resource rows, it has no three-dot image field.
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

public final class RowLayoutResourcesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView batchTitle;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView listImage;

  /**
   * Set to the root itself by bind, not found by ID.
   */
  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final LinearLayout thumbnail;

  private RowLayoutResourcesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView batchTitle, @NonNull ImageView downloadIcon, @NonNull ImageView listImage,
      @NonNull RelativeLayout mainLyt, @NonNull LinearLayout thumbnail) {
    this.rootView = rootView;
    this.batchTitle = batchTitle;
    this.downloadIcon = downloadIcon;
    this.listImage = listImage;
    this.mainLyt = mainLyt;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attachment, so the row gets no layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching it keeps layout params correct and still returns
    // the row view itself.
    View root = inflater.inflate(R.layout.row_layout_resources, parent, false);
    // If this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutResourcesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor; id still holds the failing lookup's ID for
    // the error message.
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

      // Throws ClassCastException if the layout's root is not a RelativeLayout; no findViewById
      // call is made for it.
      RelativeLayout mainLyt = (RelativeLayout) rootView;

      // This ID is taken from a different R class than the imported one.
      id = com.myTutorhub.ankyo.R.id.thumbnail;
      LinearLayout thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      return new RowLayoutResourcesBinding((RelativeLayout) rootView, batchTitle, downloadIcon,
          listImage, mainLyt, thumbnail);
    }
    // For example, when thumbnail is absent, id is that thumbnail ID, and the exception reports
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
