/*
 * Wraps the views of the activity_tutor_payroll_students layout in one object with typed fields.
 * Callers either inflate the layout with an inflate overload or pass an already inflated root to
 * bind, and both paths end in bind. bind looks up the back icon, the students list and the toolbar
 * by id and builds the instance only when all three exist. Otherwise it throws, naming the first
 * id it could not find.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityTutorPayrollStudentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView studentsRecycler;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityTutorPayrollStudentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView studentsRecycler,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.studentsRecycler = studentsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorPayrollStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorPayrollStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so parent only supplies layout params and the view is
    // added by hand below. When attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_tutor_payroll_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorPayrollStudentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on the first null the break leaves id naming
    // the missing view. For example, a layout without toolbar exits at the third check with id
    // equal to R.id.toolbar.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.studentsRecycler;
      RecyclerView studentsRecycler = rootView.findViewById(id);
      if (studentsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new ActivityTutorPayrollStudentsBinding((ConstraintLayout) rootView, ivBack,
          studentsRecycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
