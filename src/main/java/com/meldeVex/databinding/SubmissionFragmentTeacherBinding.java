/*
 * Binds the tutor submission screen: two buttons, chkUel and publishAllSubmission, and the
 * submissions list. The inflate overloads build R.layout.submission_fragment_teacher and hand the
 * root to bind. bind searches for chkUel, publishAllSubmission and submissionRecycler in turn and
 * names the first absent one in a NullPointerException. Otherwise it returns a binding with all
 * three views non-null, and getRoot gives its LinearLayout root.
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
 * Binding for submission_fragment_teacher: every submission, the annotator button and publish all.
 */
public final class SubmissionFragmentTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chkUel;

  @NonNull
  public final Button publishAllSubmission;

  @NonNull
  public final RecyclerView submissionRecycler;

  private SubmissionFragmentTeacherBinding(@NonNull LinearLayout rootView, @NonNull Button chkUel, @NonNull Button publishAllSubmission, @NonNull RecyclerView submissionRecycler) {
    this.rootView = rootView;
    this.chkUel = chkUel;
    this.publishAllSubmission = publishAllSubmission;
    this.submissionRecycler = submissionRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmissionFragmentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmissionFragmentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size the root here. The root is added below when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.submission_fragment_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmissionFragmentTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookup order is chkUel, publishAllSubmission, submissionRecycler. With several views
    // missing, the earliest one in this order is reported.
    missingId: {
      id = R.id.chkUel;
      Button chkUel = rootView.findViewById(id);
      if (chkUel == null) {
        break missingId;
      }

      id = R.id.publishAllSubmission;
      Button publishAllSubmission = rootView.findViewById(id);
      if (publishAllSubmission == null) {
        break missingId;
      }

      id = R.id.submissionRecycler;
      RecyclerView submissionRecycler = rootView.findViewById(id);
      if (submissionRecycler == null) {
        break missingId;
      }

      // Throws a ClassCastException when the root is not a LinearLayout.
      return new SubmissionFragmentTeacherBinding((LinearLayout) rootView, chkUel, publishAllSubmission, submissionRecycler);
    }
    // The resource name, not the number, goes into the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
