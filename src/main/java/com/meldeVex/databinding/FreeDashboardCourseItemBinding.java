/*
 * Binds the free_dashboard_course_item layout, whose LinearLayout root holds a cover ImageView, a
 * RelativeLayout, a RatingBar and four TextViews, to final public fields. inflate builds the tree
 * detached, attaches it when asked, and hands it to bind. bind looks up seven ids in order, takes
 * the root itself as mainLyt, and throws naming the first id it cannot find. The constructor is
 * private, so bind is the only way to get an instance.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FreeDashboardCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImg;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child view.
   */
  @NonNull
  public final LinearLayout mainLyt;

  @NonNull
  public final RelativeLayout maskLyt;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingCountText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView titleText;

  private FreeDashboardCourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverImg, @NonNull LinearLayout mainLyt, @NonNull RelativeLayout maskLyt,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingCountText,
      @NonNull TextView ratingText, @NonNull TextView subjectText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.mainLyt = mainLyt;
    this.maskLyt = maskLyt;
    this.ratingBar = ratingBar;
    this.ratingCountText = ratingCountText;
    this.ratingText = ratingText;
    this.subjectText = subjectText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so container-dependent attributes on the root, such as its width and height,
   * are not turned into layout params.
   */
  @NonNull
  public static FreeDashboardCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeDashboardCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.free_dashboard_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeDashboardCourseItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // If coverImg is missing, id keeps this value and no later view is searched.
      id = com.myTutorhub.ankyo.R.id.coverImg;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      // mainLyt is the root itself, so it needs no lookup or null check; the cast raises
      // ClassCastException if the root is not a LinearLayout, before any later id is searched.
      LinearLayout mainLyt = (LinearLayout) rootView;

      id = R.id.maskLyt;
      RelativeLayout maskLyt = rootView.findViewById(id);
      if (maskLyt == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingCountText;
      TextView ratingCountText = rootView.findViewById(id);
      if (ratingCountText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.subjectText;
      TextView subjectText = rootView.findViewById(id);
      if (subjectText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored as mainLyt, so getRoot
      // and mainLyt return one view.
      return new FreeDashboardCourseItemBinding((LinearLayout) rootView, coverImg, mainLyt,
          maskLyt, ratingBar, ratingCountText, ratingText, subjectText, titleText);
    }
    // getResourceName works on the stored id, so a lookup that fails after coverImg, say at
    // ratingBar, reports ratingBar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
