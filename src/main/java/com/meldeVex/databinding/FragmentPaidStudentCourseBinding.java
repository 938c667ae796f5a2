/*
 * Inflates fragment_paid_student_course and binds its LinearLayout root to freeBtn, paidBtn and
 * rvPaidCourse. Every path, whether inflating fresh or wrapping an existing tree, goes through
 * bind. bind requires all three views and otherwise throws an exception naming the resource ID it
 * failed to find.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;


public final class FragmentPaidStudentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeBtn;

  @NonNull
  public final TextView paidBtn;

  @NonNull
  public final RecyclerView rvPaidCourse;

  private FragmentPaidStudentCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView freeBtn, @NonNull TextView paidBtn, @NonNull RecyclerView rvPaidCourse) {
    this.rootView = rootView;
    this.freeBtn = freeBtn;
    this.paidBtn = paidBtn;
    this.rvPaidCourse = rvPaidCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidStudentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidStudentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the inflater never attaches. addView below attaches
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paid_student_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidStudentCourseBinding bind(@NonNull View rootView) {
    int id;
    // Order is freeBtn, paidBtn, rvPaidCourse; the first absent ID is the one left in id after the
    // break.
    missingId: {
      id = R.id.freeBtn;
      TextView freeBtn = rootView.findViewById(id);
      if (freeBtn == null) {
        break missingId;
      }

      id = R.id.paidBtn;
      TextView paidBtn = rootView.findViewById(id);
      if (paidBtn == null) {
        break missingId;
      }

      id = R.id.rvPaidCourse;
      RecyclerView rvPaidCourse = rootView.findViewById(id);
      if (rvPaidCourse == null) {
        break missingId;
      }

      return new FragmentPaidStudentCourseBinding((LinearLayout) rootView, freeBtn, paidBtn, rvPaidCourse);
    }
    // The thrown message carries the missing ID's full resource name rather than its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
