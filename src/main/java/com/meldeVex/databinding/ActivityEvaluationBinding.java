/*
 * Maps the views of the activity_evaluation layout onto typed final fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id
 * and hands them all to the private constructor. A binding is produced only when every view
 * exists, so callers can read the public fields without null checks, and a layout lacking one of
 * them fails inside bind.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for activity_evaluation, a test's marks summary (a LinearLayout root).
 */
public final class ActivityEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView gotMarks;

  @NonNull
  public final ImageView performanceImg;

  @NonNull
  public final Button seeAllBtn;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final TextView totalMarks;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityEvaluationBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull TextView gotMarks, @NonNull ImageView performanceImg, @NonNull Button seeAllBtn, @NonNull TextView testTitle, @NonNull TextView totalMarks) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.gotMarks = gotMarks;
    this.performanceImg = performanceImg;
    this.seeAllBtn = seeAllBtn;
    this.testTitle = testTitle;
    this.totalMarks = totalMarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root gets no parent layout params and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the layout's own root reaches bind rather than
    // the parent; the parent only lends layout params, and attachToParent true therefore needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the absent view; if
      // gotMarks is missing, id is R.id.gotMarks when control leaves the block.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.gotMarks;
      TextView gotMarks = rootView.findViewById(id);
      if (gotMarks == null) {
        break missingId;
      }

      id = R.id.performanceImg;
      ImageView performanceImg = rootView.findViewById(id);
      if (performanceImg == null) {
        break missingId;
      }

      id = R.id.seeAllBtn;
      Button seeAllBtn = rootView.findViewById(id);
      if (seeAllBtn == null) {
        break missingId;
      }

      id = R.id.testTitle;
      TextView testTitle = rootView.findViewById(id);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.totalMarks;
      TextView totalMarks = rootView.findViewById(id);
      if (totalMarks == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityEvaluationBinding((LinearLayout) rootView, backBtn, gotMarks, performanceImg, seeAllBtn, testTitle, totalMarks);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/gotMarks for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
