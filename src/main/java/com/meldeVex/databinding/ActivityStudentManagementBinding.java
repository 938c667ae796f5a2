/*
 * Binds the activity_student_management layout, whose root is a RelativeLayout, to four children:
 * an add button, a back image, a RecyclerView and an inner RelativeLayout. Callers either inflate
 * the layout, which then calls bind, or call bind on a tree they already hold. bind resolves the
 * children in a fixed order and aborts with a named NullPointerException at the first absent one.
 * Every constructed instance therefore holds four non-null views.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityStudentManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addStudentsBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView studentsListRecycler;

  @NonNull
  public final RelativeLayout topLyt;

  /**
   * Invoked only by bind after all four lookups returned views.
   */
  private ActivityStudentManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addStudentsBtn, @NonNull ImageView backBtn,
      @NonNull RecyclerView studentsListRecycler, @NonNull RelativeLayout topLyt) {
    this.rootView = rootView;
    this.addStudentsBtn = addStudentsBtn;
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
  public static ActivityStudentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_student_management, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs a non-null parent; the view stays
      // attached even if the following bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The labeled block ends in a return, so the code after it runs only after a break, with id
    // set to the missing view's id.
    missingId: {
      id = R.id.addStudentsBtn;
      Button addStudentsBtn = rootView.findViewById(id);
      if (addStudentsBtn == null) {
        break missingId;
      }

      // The backBtn id is read from com.myTutorhub.ankyo.R rather than this package's R.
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

      // Casting fails with ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityStudentManagementBinding((RelativeLayout) rootView, addStudentsBtn,
          backBtn, studentsListRecycler, topLyt);
    }
    // Names the missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
