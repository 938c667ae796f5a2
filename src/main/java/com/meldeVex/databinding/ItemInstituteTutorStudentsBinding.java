/*
 * Binds the item_institute_tutor_students layout. Either inflate overload builds the view tree and
 * passes it to bind, which looks up the five child views once and stores them in public final
 * fields. Callers then use these fields and getRoot instead of repeated findViewById calls, and
 * bind can also wrap a tree inflated elsewhere.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ItemInstituteTutorStudentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batchNameTextView;

  @NonNull
  public final TextView courseNameTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView threeDotImg;

  @NonNull
  public final TextView timeTextView;

  private ItemInstituteTutorStudentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batchNameTextView, @NonNull TextView courseNameTextView,
      @NonNull TextView nameTextView, @NonNull ImageView threeDotImg,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.batchNameTextView = batchNameTextView;
    this.courseNameTextView = courseNameTextView;
    this.nameTextView = nameTextView;
    this.threeDotImg = threeDotImg;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstituteTutorStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstituteTutorStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is done by addView below, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_institute_tutor_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstituteTutorStudentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Setting id before each lookup means that after a break it still holds the id that failed.
      // If courseNameTextView is absent, the block exits at the second check with id set to that
      // view's id.
      id = com.myTutorhub.ankyo.R.id.batchNameTextView;
      TextView batchNameTextView = rootView.findViewById(id);
      if (batchNameTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.courseNameTextView;
      TextView courseNameTextView = rootView.findViewById(id);
      if (courseNameTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.threeDotImg;
      ImageView threeDotImg = rootView.findViewById(id);
      if (threeDotImg == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException even when every child was found.
      return new ItemInstituteTutorStudentsBinding((ConstraintLayout) rootView, batchNameTextView,
          courseNameTextView, nameTextView, threeDotImg, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
