/*
 * Binds the student submission screen: a TextView for the lock, the submissions list and the
 * submit button. inflate builds R.layout.submission_fragment_student, optionally attaches it, and
 * calls bind. bind looks up lockBtn, submissionRecycler and submitBtn in that order. The first ID
 * not found stops the checks and is named in a NullPointerException, so a returned binding always
 * holds all three views.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for submission_fragment_student: the student's submissions with the submit button or the lock.
 */
public final class SubmissionFragmentStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, not a Button, so only TextView members are reachable through this
   * field.
   */
  @NonNull
  public final TextView lockBtn;

  @NonNull
  public final RecyclerView submissionRecycler;

  @NonNull
  public final Button submitBtn;

  private SubmissionFragmentStudentBinding(@NonNull LinearLayout rootView, @NonNull TextView lockBtn, @NonNull RecyclerView submissionRecycler, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.lockBtn = lockBtn;
    this.submissionRecycler = submissionRecycler;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmissionFragmentStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmissionFragmentStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. With attachToParent true the root is added to
    // parent next, and parent then must not be null.
    View root = inflater.inflate(R.layout.submission_fragment_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmissionFragmentStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If lockBtn and submitBtn are both missing, the error names lockBtn because it is checked
    // first.
    missingId: {
      id = R.id.lockBtn;
      TextView lockBtn = rootView.findViewById(id);
      if (lockBtn == null) {
        break missingId;
      }

      id = R.id.submissionRecycler;
      RecyclerView submissionRecycler = rootView.findViewById(id);
      if (submissionRecycler == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new SubmissionFragmentStudentBinding((LinearLayout) rootView, lockBtn, submissionRecycler, submitBtn);
    }
    // Converts the failed numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
