/*
 * Binds the item_left_panel_student_tutors_list layout, whose four children are all text views, to
 * public final fields. inflate builds the tree and passes it to bind. bind finds each child in
 * declaration order and stops at the first absent one to report it; otherwise it returns a holder
 * that keeps nothing but these references.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ItemLeftPanelStudentTutorsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batchNameTextView;

  @NonNull
  public final TextView courseNameTextView;

  @NonNull
  public final TextView durationTextview;

  @NonNull
  public final TextView nameTextView;

  private ItemLeftPanelStudentTutorsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batchNameTextView, @NonNull TextView courseNameTextView,
      @NonNull TextView durationTextview, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.batchNameTextView = batchNameTextView;
    this.courseNameTextView = courseNameTextView;
    this.durationTextview = durationTextview;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftPanelStudentTutorsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftPanelStudentTutorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. Inflating with true would return
    // parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_left_panel_student_tutors_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftPanelStudentTutorsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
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

      id = com.myTutorhub.ankyo.R.id.durationTextview;
      TextView durationTextview = rootView.findViewById(id);
      if (durationTextview == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemLeftPanelStudentTutorsListBinding((ConstraintLayout) rootView,
          batchNameTextView, courseNameTextView, durationTextview, nameTextView);
    }
    // Only reached by a break, so id here is the first absent view's id. For a tree missing both
    // durationTextview and nameTextView, only durationTextview is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
