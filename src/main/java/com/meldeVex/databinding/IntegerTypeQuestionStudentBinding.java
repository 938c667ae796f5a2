/*
 * Binds the integer_type_question_student layout to a LinearLayout root with seven typed child
 * views: an answer EditText, two WebViews, three TextViews and a review-later CheckBox. A caller
 * obtains the object from inflate, which inflates the layout and then calls bind, or calls bind on
 * a tree it already holds. bind resolves each child by id in a fixed order and throws as soon as
 * one is absent. Because of this, every public field of a returned object refers to a view inside
 * the root it was bound to.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class IntegerTypeQuestionStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerEdt;

  @NonNull
  public final TextView answerKeyText;

  @NonNull
  public final WebView exactAnswer;

  @NonNull
  public final TextView fibTxt;

  @NonNull
  public final WebView questionTxt;

  @NonNull
  public final CheckBox reviewLaterCheckBox;

  @NonNull
  public final TextView totalMarksQuestion;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private IntegerTypeQuestionStudentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText answerEdt, @NonNull TextView answerKeyText, @NonNull WebView exactAnswer,
      @NonNull TextView fibTxt, @NonNull WebView questionTxt,
      @NonNull CheckBox reviewLaterCheckBox, @NonNull TextView totalMarksQuestion) {
    this.rootView = rootView;
    this.answerEdt = answerEdt;
    this.answerKeyText = answerKeyText;
    this.exactAnswer = exactAnswer;
    this.fibTxt = fibTxt;
    this.questionTxt = questionTxt;
    this.reviewLaterCheckBox = reviewLaterCheckBox;
    this.totalMarksQuestion = totalMarksQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegerTypeQuestionStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, leaving the root unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegerTypeQuestionStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching is done by hand below, so the inflater
    // only uses parent to size layout params.
    View root = inflater.inflate(R.layout.integer_type_question_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegerTypeQuestionStudentBinding bind(@NonNull View rootView) {
    // Tracks which lookup is current, so the exception can name the exact view that was missing.
    int id;
    // Example: answerEdt and answerKeyText are found, but exactAnswer returns null. id then equals
    // R.id.exactAnswer, the block is left, and fibTxt and the views after it are never searched.
    missingId: {
      id = R.id.answerEdt;
      EditText answerEdt = rootView.findViewById(id);
      if (answerEdt == null) {
        break missingId;
      }

      id = R.id.answerKeyText;
      TextView answerKeyText = rootView.findViewById(id);
      if (answerKeyText == null) {
        break missingId;
      }

      id = R.id.exactAnswer;
      // findViewById searches the root and its descendants, so two views sharing an id would yield
      // the first match.
      WebView exactAnswer = rootView.findViewById(id);
      if (exactAnswer == null) {
        break missingId;
      }

      id = R.id.fibTxt;
      TextView fibTxt = rootView.findViewById(id);
      if (fibTxt == null) {
        break missingId;
      }

      id = R.id.questionTxt;
      WebView questionTxt = rootView.findViewById(id);
      if (questionTxt == null) {
        break missingId;
      }

      id = R.id.reviewLaterCheckBox;
      CheckBox reviewLaterCheckBox = rootView.findViewById(id);
      if (reviewLaterCheckBox == null) {
        break missingId;
      }

      id = R.id.totalMarksQuestion;
      TextView totalMarksQuestion = rootView.findViewById(id);
      if (totalMarksQuestion == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new IntegerTypeQuestionStudentBinding((LinearLayout) rootView, answerEdt,
          answerKeyText, exactAnswer, fibTxt, questionTxt, reviewLaterCheckBox,
          totalMarksQuestion);
    }
    // Reached only by a break, so id is never left over from a successful pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
