/*
 * Wraps the row_layout_resource_library layout, checks that five child views exist by ID, and
 * hands them out as final fields along with the root. Inflating and binding share one path: the
 * inflate overloads build the view tree and delegate to bind. bind either returns a fully filled
 * instance or throws a NullPointerException naming the first view it could not find.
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

/**
 * Each instance holds views of a single inflated tree; none of its fields can be reassigned.
 */
public final class RowLayoutResourceLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView batchTitle;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView listImage;

  /**
   * Set to the root in bind, so it refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final ImageView threeDotImg;

  @NonNull
  public final LinearLayout thumbnail;

  private RowLayoutResourceLibraryBinding(@NonNull RelativeLayout rootView,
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
  public static RowLayoutResourceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here; when attachToParent is true it is added on the next line,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.row_layout_resource_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutResourceLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null; id always names the lookup that failed
    // when the block is left.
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

      // The root doubles as mainLyt. A root that is not a RelativeLayout throws ClassCastException
      // here instead of the missing-ID exception.
      RelativeLayout mainLyt = (RelativeLayout) rootView;

      // These last two IDs come from a different R class than the imported one.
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

      return new RowLayoutResourceLibraryBinding((RelativeLayout) rootView, batchTitle, downloadIcon,
          listImage, mainLyt, threeDotImg, thumbnail);
    }
    // Reached only after a break. For example, with downloadIcon missing, the exception message
    // names the downloadIcon ID resolved through the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
