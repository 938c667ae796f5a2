/*
 * Holds typed references to the views of the row_test_library_list layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and then hand the root to bind, and
 * bind can also be called on a view that is already inflated. bind looks up each child by id and
 * throws with the resource name of the first one it cannot find. Every field is set once in the
 * private constructor, and mainLyt holds the same object as the root.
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

public final class RowTestLibraryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView batchTitle;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView listImage;

  @NonNull
  public final RelativeLayout mainLyt;

  @NonNull
  public final TextView testCount;

  @NonNull
  public final ImageView threeDotImg;

  @NonNull
  public final LinearLayout thumbnail;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null.
   */
  private RowTestLibraryListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView batchTitle, @NonNull TextView dateTime, @NonNull ImageView listImage,
      @NonNull RelativeLayout mainLyt, @NonNull TextView testCount,
      @NonNull ImageView threeDotImg, @NonNull LinearLayout thumbnail) {
    this.rootView = rootView;
    this.batchTitle = batchTitle;
    this.dateTime = dateTime;
    this.listImage = listImage;
    this.mainLyt = mainLyt;
    this.testCount = testCount;
    this.threeDotImg = threeDotImg;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTestLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTestLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done separately below, so bind receives the same root
    // either way. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.row_test_library_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTestLibraryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before calling findViewById, so a break leaves id holding the id
    // that failed. Checks run in field order, so when several views are absent, only the first is
    // reported.
    missingId: {
      id = R.id.batch_title;
      TextView batchTitle = rootView.findViewById(id);
      if (batchTitle == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.list_image;
      ImageView listImage = rootView.findViewById(id);
      if (listImage == null) {
        break missingId;
      }

      // mainLyt is the root itself, not a child lookup. A root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout mainLyt = (RelativeLayout) rootView;

      id = R.id.test_count;
      TextView testCount = rootView.findViewById(id);
      if (testCount == null) {
        break missingId;
      }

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

      return new RowTestLibraryListBinding((RelativeLayout) rootView, batchTitle, dateTime,
          listImage, mainLyt, testCount, threeDotImg, thumbnail);
    }
    // getResourceName gives the package:type/entry form. For example, if date_time is absent, the
    // message ends in id/date_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
