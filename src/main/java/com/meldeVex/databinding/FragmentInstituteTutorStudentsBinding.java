/*
 * Wraps the fragment_institute_tutor_students layout, exposing its ConstraintLayout root and a
 * single RecyclerView. inflate produces the view tree and bind checks for the one required view,
 * so a returned binding always holds a non-null studentsListingRecyclerView.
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

public final class FragmentInstituteTutorStudentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView studentsListingRecyclerView;

  private FragmentInstituteTutorStudentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView studentsListingRecyclerView) {
    this.rootView = rootView;
    this.studentsListingRecyclerView = studentsListingRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstituteTutorStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstituteTutorStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_institute_tutor_students, parent, false);
    // Passing true with a null parent reaches addView on null and throws, so any call that sets
    // attachToParent must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstituteTutorStudentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, the break path can only ever report
      // R.id.studentsListingRecyclerView.
      id = R.id.studentsListingRecyclerView;
      RecyclerView studentsListingRecyclerView = rootView.findViewById(id);
      if (studentsListingRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must receive the layout's top view, not the
      // RecyclerView or any other descendant.
      return new FragmentInstituteTutorStudentsBinding((ConstraintLayout) rootView,
          studentsListingRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
