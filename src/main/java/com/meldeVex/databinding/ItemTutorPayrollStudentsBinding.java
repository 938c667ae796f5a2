/*
 * Binds the item_tutor_payroll_students layout, whose two text views are found by bind and stored
 * in public final fields next to the private root. inflate builds the tree and defers to bind.
 * bind throws a NullPointerException naming the first absent view instead of returning a partly
 * filled holder.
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

public final class ItemTutorPayrollStudentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attandanceTextView;

  @NonNull
  public final TextView studentNameTextView;

  private ItemTutorPayrollStudentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attandanceTextView, @NonNull TextView studentNameTextView) {
    this.rootView = rootView;
    this.attandanceTextView = attandanceTextView;
    this.studentNameTextView = studentNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorPayrollStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorPayrollStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate addView step below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tutor_payroll_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorPayrollStudentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Unlike the second lookup, this id is taken from the R class imported at the top of the
      // file, and the layout must contain a view carrying it.
      id = R.id.attandanceTextView;
      TextView attandanceTextView = rootView.findViewById(id);
      if (attandanceTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.studentNameTextView;
      TextView studentNameTextView = rootView.findViewById(id);
      if (studentNameTextView == null) {
        break missingId;
      }

      return new ItemTutorPayrollStudentsBinding((ConstraintLayout) rootView, attandanceTextView,
          studentNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
