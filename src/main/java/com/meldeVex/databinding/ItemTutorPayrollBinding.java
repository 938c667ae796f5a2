/*
 * Binds the item_tutor_payroll layout, giving callers typed access to five text views, one image
 * view and the root. inflate creates the tree and calls bind. bind runs six id lookups in a fixed
 * order and either constructs the holder or throws a NullPointerException naming the first view it
 * could not find.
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

public final class ItemTutorPayrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attendanceTextView;

  @NonNull
  public final TextView courseNameTextView;

  @NonNull
  public final TextView earnedTextView;

  @NonNull
  public final TextView studentsTextView;

  @NonNull
  public final ImageView threeDotImg;

  @NonNull
  public final TextView timeTextView;

  private ItemTutorPayrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attendanceTextView, @NonNull TextView courseNameTextView,
      @NonNull TextView earnedTextView, @NonNull TextView studentsTextView,
      @NonNull ImageView threeDotImg, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.attendanceTextView = attendanceTextView;
    this.courseNameTextView = courseNameTextView;
    this.earnedTextView = earnedTextView;
    this.studentsTextView = studentsTextView;
    this.threeDotImg = threeDotImg;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorPayrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorPayrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; inflating with true would return
    // parent instead, which bind would then search and cast. Attachment is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tutor_payroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorPayrollBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, and that order decides which
      // view is reported when several are absent.
      id = com.myTutorhub.ankyo.R.id.attendanceTextView;
      TextView attendanceTextView = rootView.findViewById(id);
      if (attendanceTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.courseNameTextView;
      TextView courseNameTextView = rootView.findViewById(id);
      if (courseNameTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.earnedTextView;
      TextView earnedTextView = rootView.findViewById(id);
      if (earnedTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.studentsTextView;
      TextView studentsTextView = rootView.findViewById(id);
      if (studentsTextView == null) {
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

      // All six lookups passed, but the cast still requires a ConstraintLayout root and throws
      // ClassCastException for any other root type.
      return new ItemTutorPayrollBinding((ConstraintLayout) rootView, attendanceTextView,
          courseNameTextView, earnedTextView, studentsTextView, threeDotImg, timeTextView);
    }
    // getResourceName itself throws Resources.NotFoundException if id is not defined in the app's
    // resources, and that exception would replace this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
