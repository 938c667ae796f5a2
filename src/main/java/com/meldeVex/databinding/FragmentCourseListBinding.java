/*
 * Binds two TextViews, freeBtn and paidBtn, and a course RecyclerView from the
 * fragment_course_list layout to final fields under a LinearLayout root. Inflating goes through
 * bind, which finds the three views by id in order. bind throws a NullPointerException that names
 * the first one missing.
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

public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeBtn;

  @NonNull
  public final TextView paidBtn;

  @NonNull
  public final RecyclerView rvCourse;

  private FragmentCourseListBinding(@NonNull LinearLayout rootView, @NonNull TextView freeBtn,
      @NonNull TextView paidBtn, @NonNull RecyclerView rvCourse) {
    this.rootView = rootView;
    this.freeBtn = freeBtn;
    this.paidBtn = paidBtn;
    this.rvCourse = rvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that depend on a container are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate against parent without attaching, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    // With freeBtn found but paidBtn absent, id is R.id.paidBtn at the break and rvCourse is never
    // searched.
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

      id = com.myTutorhub.ankyo.R.id.rvCourse;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentCourseListBinding((LinearLayout) rootView, freeBtn, paidBtn, rvCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
