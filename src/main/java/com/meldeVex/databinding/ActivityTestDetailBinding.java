/*
 * Binds the test detail layout's fourteen child views, such as the start and not-yet buttons and
 * the attempt, time and mark texts, to typed fields. Either inflate overload creates the tree and
 * passes it to bind, which may also be called on its own with an inflated root. bind looks up each
 * view in field order and builds the binding through the private constructor only after all
 * fourteen are non-null. The first failed lookup ends binding with a NullPointerException naming
 * that id.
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

public final class ActivityTestDetailBinding implements ViewBinding {
  /**
   * The LinearLayout root that bind cast and getRoot returns; the child fields all lie beneath it
   * in the same tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final LinearLayout dueTimeLyt;

  @NonNull
  public final Button notYetBtn;

  @NonNull
  public final TextView permittedAttempts;

  @NonNull
  public final Button startTestBtn;

  @NonNull
  public final TextView testDescription;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final TextView timeLimit;

  @NonNull
  public final LinearLayout timeLyt;

  @NonNull
  public final TextView totalAttempts;

  @NonNull
  public final TextView totalMarks;

  @NonNull
  public final LinearLayout totalQuesLyt;

  @NonNull
  public final TextView totalQuestions;

  /**
   * Private, so the only way in is bind, which guarantees that none of these references is null.
   */
  private ActivityTestDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView dueDate, @NonNull LinearLayout dueTimeLyt, @NonNull Button notYetBtn,
      @NonNull TextView permittedAttempts, @NonNull Button startTestBtn,
      @NonNull TextView testDescription, @NonNull TextView testTitle, @NonNull TextView timeLimit,
      @NonNull LinearLayout timeLyt, @NonNull TextView totalAttempts, @NonNull TextView totalMarks,
      @NonNull LinearLayout totalQuesLyt, @NonNull TextView totalQuestions) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dueDate = dueDate;
    this.dueTimeLyt = dueTimeLyt;
    this.notYetBtn = notYetBtn;
    this.permittedAttempts = permittedAttempts;
    this.startTestBtn = startTestBtn;
    this.testDescription = testDescription;
    this.testTitle = testTitle;
    this.timeLimit = timeLimit;
    this.timeLyt = timeLyt;
    this.totalAttempts = totalAttempts;
    this.totalMarks = totalMarks;
    this.totalQuesLyt = totalQuesLyt;
    this.totalQuestions = totalQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is a detached root carrying no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the view itself; attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.activity_test_detail, parent, false);
    // A true flag needs a real parent: with null, addView throws after the tree has been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // The block exits at the first null view. Later lookups are skipped, so only one missing id is
    // ever reported per call.
    missingId: {
      // Resolved through the com.myTutorhub.ankyo R class, as testTitle is below. This view must
      // carry that class's id value to be found here.
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dueDate;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.dueTimeLyt;
      LinearLayout dueTimeLyt = rootView.findViewById(id);
      if (dueTimeLyt == null) {
        break missingId;
      }

      id = R.id.notYetBtn;
      Button notYetBtn = rootView.findViewById(id);
      if (notYetBtn == null) {
        break missingId;
      }

      id = R.id.permittedAttempts;
      TextView permittedAttempts = rootView.findViewById(id);
      if (permittedAttempts == null) {
        break missingId;
      }

      id = R.id.startTestBtn;
      Button startTestBtn = rootView.findViewById(id);
      if (startTestBtn == null) {
        break missingId;
      }

      id = R.id.testDescription;
      TextView testDescription = rootView.findViewById(id);
      if (testDescription == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.testTitle;
      TextView testTitle = rootView.findViewById(id);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.timeLimit;
      TextView timeLimit = rootView.findViewById(id);
      if (timeLimit == null) {
        break missingId;
      }

      id = R.id.timeLyt;
      LinearLayout timeLyt = rootView.findViewById(id);
      if (timeLyt == null) {
        break missingId;
      }

      id = R.id.totalAttempts;
      TextView totalAttempts = rootView.findViewById(id);
      if (totalAttempts == null) {
        break missingId;
      }

      id = R.id.totalMarks;
      TextView totalMarks = rootView.findViewById(id);
      if (totalMarks == null) {
        break missingId;
      }

      id = R.id.totalQuesLyt;
      LinearLayout totalQuesLyt = rootView.findViewById(id);
      if (totalQuesLyt == null) {
        break missingId;
      }

      id = R.id.totalQuestions;
      TextView totalQuestions = rootView.findViewById(id);
      if (totalQuestions == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityTestDetailBinding((LinearLayout) rootView, backBtn, dueDate, dueTimeLyt,
          notYetBtn, permittedAttempts, startTestBtn, testDescription, testTitle, timeLimit,
          timeLyt, totalAttempts, totalMarks, totalQuesLyt, totalQuestions);
    }
    // If timeLimit and totalMarks are both absent, the message names only timeLimit, because that
    // lookup comes first and breaks out before totalMarks is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
