/*
 * Binds the row_layout_teacher_test_submission layout, which has a ConstraintLayout root, and
 * exposes six child views found by ID. The root is also exposed as mainLyt. Inflation delegates to
 * bind, and bind checks each ID in turn, so a returned instance always has every field set. The
 * divider field is typed as a plain View, so any view class with that ID passes the lookup.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class RowLayoutTeacherTestSubmissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root to it.
   */
  @NonNull
  public final ConstraintLayout mainLyt;

  @NonNull
  public final TextView publishedTxt;

  @NonNull
  public final TextView rankTextView;

  @NonNull
  public final TextView submissionCount;

  @NonNull
  public final TextView submissionTitle;

  @NonNull
  public final TextView submitTime;

  /**
   * Declared as View rather than a widget subclass, so the layout may use any view type for this
   * ID.
   */
  @NonNull
  public final View viewLine;

  private RowLayoutTeacherTestSubmissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLyt, @NonNull TextView publishedTxt,
      @NonNull TextView rankTextView, @NonNull TextView submissionCount,
      @NonNull TextView submissionTitle, @NonNull TextView submitTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.mainLyt = mainLyt;
    this.publishedTxt = publishedTxt;
    this.rankTextView = rankTextView;
    this.submissionCount = submissionCount;
    this.submissionTitle = submissionTitle;
    this.submitTime = submitTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutTeacherTestSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutTeacherTestSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the returned root is always
    // the row, not the parent.
    View root = inflater.inflate(R.layout.row_layout_teacher_test_submission, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutTeacherTestSubmissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other rows, the root cast comes first, before any lookup; a root that is not a
      // ConstraintLayout throws ClassCastException before any ID is checked.
      ConstraintLayout mainLyt = (ConstraintLayout) rootView;

      // From here on, each lookup sets id first, so a break leaves the failing ID for the message
      // below.
      id = R.id.publishedTxt;
      TextView publishedTxt = rootView.findViewById(id);
      if (publishedTxt == null) {
        break missingId;
      }

      id = R.id.rankTextView;
      TextView rankTextView = rootView.findViewById(id);
      if (rankTextView == null) {
        break missingId;
      }

      id = R.id.submissionCount;
      TextView submissionCount = rootView.findViewById(id);
      if (submissionCount == null) {
        break missingId;
      }

      id = R.id.submissionTitle;
      TextView submissionTitle = rootView.findViewById(id);
      if (submissionTitle == null) {
        break missingId;
      }

      id = R.id.submitTime;
      TextView submitTime = rootView.findViewById(id);
      if (submitTime == null) {
        break missingId;
      }

      // The last required lookup; after it succeeds, all six children are known to be non-null.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new RowLayoutTeacherTestSubmissionBinding((ConstraintLayout) rootView, mainLyt,
          publishedTxt, rankTextView, submissionCount, submissionTitle, submitTime, viewLine);
    }
    // For example, if submitTime is missing, the message ends with the submitTime ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
