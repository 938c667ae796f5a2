/*
 * Binds the fragment_student_listing_teacher layout, whose ConstraintLayout root holds a
 * RecyclerView, into a holder that exposes both. The inflate overloads funnel into bind. bind
 * requires only the recycler by id and otherwise throws with that id's resource name.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentStudentListingTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLyt;

  @NonNull
  public final RecyclerView teacherListRecycler;

  private FragmentStudentListingTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLyt, @NonNull RecyclerView teacherListRecycler) {
    this.rootView = rootView;
    this.mainLyt = mainLyt;
    this.teacherListRecycler = teacherListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentListingTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentListingTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_student_listing_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentListingTeacherBinding bind(@NonNull View rootView) {
    // The root layout itself is bound as mainLyt.
    ConstraintLayout mainLyt = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.teacherListRecycler;
      RecyclerView teacherListRecycler = rootView.findViewById(id);
      if (teacherListRecycler == null) {
        break missingId;
      }

      return new FragmentStudentListingTeacherBinding((ConstraintLayout) rootView, mainLyt,
          teacherListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
