/*
 * Binds the question-type header (title, subtitle and marks, plus their RelativeLayout) and the
 * list below it to typed fields. inflate builds R.layout.fragment_test_detail_teacher and calls
 * bind. bind checks five IDs in a fixed order: questionType, questionTypeLyt, questionTypeMarks,
 * questionTypeSubtitle, recyclerView. The first one not found under the root ends the checks and
 * is named in a NullPointerException. Only when all five exist is a binding returned, and getRoot
 * exposes its LinearLayout root.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for fragment_test_detail_teacher, one question type of a tutor's test.
 */
public final class FragmentTestDetailTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionType;

  /**
   * This RelativeLayout is bound on its own. The header TextViews are found by searching from the
   * root, not from this layout.
   */
  @NonNull
  public final RelativeLayout questionTypeLyt;

  @NonNull
  public final TextView questionTypeMarks;

  @NonNull
  public final TextView questionTypeSubtitle;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTestDetailTeacherBinding(@NonNull LinearLayout rootView, @NonNull TextView questionType, @NonNull RelativeLayout questionTypeLyt, @NonNull TextView questionTypeMarks, @NonNull TextView questionTypeSubtitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.questionType = questionType;
    this.questionTypeLyt = questionTypeLyt;
    this.questionTypeMarks = questionTypeMarks;
    this.questionTypeSubtitle = questionTypeSubtitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestDetailTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestDetailTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_detail_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestDetailTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the ID that failed. For
    // example, if only questionTypeMarks is missing, the two earlier lookups succeed and the
    // message names questionTypeMarks.
    missingId: {
      id = R.id.questionType;
      TextView questionType = rootView.findViewById(id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.questionTypeLyt;
      RelativeLayout questionTypeLyt = rootView.findViewById(id);
      if (questionTypeLyt == null) {
        break missingId;
      }

      id = R.id.questionTypeMarks;
      TextView questionTypeMarks = rootView.findViewById(id);
      if (questionTypeMarks == null) {
        break missingId;
      }

      id = R.id.questionTypeSubtitle;
      TextView questionTypeSubtitle = rootView.findViewById(id);
      if (questionTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root of the layout is not a LinearLayout.
      return new FragmentTestDetailTeacherBinding((LinearLayout) rootView, questionType, questionTypeLyt, questionTypeMarks, questionTypeSubtitle, recyclerView);
    }
    // Converts the failed ID into its resource name (package, type and entry) for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
