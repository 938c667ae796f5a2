/*
 * Binds the activity_student_listing layout, whose root is a RelativeLayout, to its back button,
 * its RecyclerView and an inner RelativeLayout. The inflate overloads create the tree and delegate
 * to bind. bind looks up the three children by id in order and throws on the first one missing.
 * Otherwise it builds an instance whose final fields stay fixed.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityStudentListingBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView studentsListRecycler;

  @NonNull
  public final RelativeLayout topLyt;

  private ActivityStudentListingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView studentsListRecycler,
      @NonNull RelativeLayout topLyt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.studentsListRecycler = studentsListRecycler;
    this.topLyt = topLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_student_listing, parent, false);
    // Requires a non-null parent when true; attaching happens before bind validates the tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Success returns from inside the block; each break falls to the error path with id naming the
    // first view not found.
    missingId: {
      // This id is read from com.myTutorhub.ankyo.R, while the other two come from this package's
      // R.
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.studentsListRecycler;
      RecyclerView studentsListRecycler = rootView.findViewById(id);
      if (studentsListRecycler == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed in is a RelativeLayout.
      return new ActivityStudentListingBinding((RelativeLayout) rootView, backBtn,
          studentsListRecycler, topLyt);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
