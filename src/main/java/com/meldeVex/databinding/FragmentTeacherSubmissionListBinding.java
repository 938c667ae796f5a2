/*
 * Binds the publish-all button and the submission list of this layout to typed, non-null fields.
 * inflate creates the views from R.layout.fragment_teacher_submission_list, optionally adds the
 * root to a parent, then calls bind. bind looks up publishAllSubmission and then recyclerView,
 * stopping at the first one that is absent and throwing with its name. A successful bind
 * guarantees every field is set, so callers need no null checks.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for fragment_teacher_submission_list, a test's submissions for the tutor.
 */
public final class FragmentTeacherSubmissionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button publishAllSubmission;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTeacherSubmissionListBinding(@NonNull LinearLayout rootView, @NonNull Button publishAllSubmission, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.publishAllSubmission = publishAllSubmission;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherSubmissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherSubmissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the layout params from the parent and leaves
    // the attach decision to the next step.
    View root = inflater.inflate(R.layout.fragment_teacher_submission_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherSubmissionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.publishAllSubmission;
      Button publishAllSubmission = rootView.findViewById(id);
      if (publishAllSubmission == null) {
        break missingId;
      }

      // recyclerView is looked up only when the button was found, so if both are missing the error
      // names publishAllSubmission.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new FragmentTeacherSubmissionListBinding((LinearLayout) rootView, publishAllSubmission, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
