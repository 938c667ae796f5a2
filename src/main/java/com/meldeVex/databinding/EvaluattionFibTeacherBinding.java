/*
 * Binds the root LinearLayout of the evaluattion_fib_teacher layout and eleven of its views to
 * final typed fields. inflate creates the tree from that layout and calls bind. bind finds each
 * view by id and constructs the binding through the private constructor. If any id has no view,
 * bind throws a NullPointerException that names the first such id, so a binding is never built
 * with a missing view.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class EvaluattionFibTeacherBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so bind accepts a TextView or any subclass of it under this id.
   */
  @NonNull
  public final TextView answerEdt;

  @NonNull
  public final ImageView answerStatusImage;

  /**
   * Declared as EditText, so bind's assignment casts the found view; a view of a different type
   * under this id throws ClassCastException inside bind.
   */
  @NonNull
  public final EditText awardedMarksTextView;

  @NonNull
  public final TextView difficultyLevelTextView;

  @NonNull
  public final TextView exactAnswer;

  @NonNull
  public final TextView fillInTheBlanksTxt;

  @NonNull
  public final WebView question;

  @NonNull
  public final TextView topicTextView;

  @NonNull
  public final TextView totalMarksQuestion;

  @NonNull
  public final TextView totalQuestionMarksText;

  @NonNull
  public final TextView updateBtn;

  /**
   * Private, so the only way to get an instance is bind, which passes only non-null views.
   */
  private EvaluattionFibTeacherBinding(@NonNull LinearLayout rootView, @NonNull TextView answerEdt,
      @NonNull ImageView answerStatusImage, @NonNull EditText awardedMarksTextView,
      @NonNull TextView difficultyLevelTextView, @NonNull TextView exactAnswer,
      @NonNull TextView fillInTheBlanksTxt, @NonNull WebView question,
      @NonNull TextView topicTextView, @NonNull TextView totalMarksQuestion,
      @NonNull TextView totalQuestionMarksText, @NonNull TextView updateBtn) {
    this.rootView = rootView;
    this.answerEdt = answerEdt;
    this.answerStatusImage = answerStatusImage;
    this.awardedMarksTextView = awardedMarksTextView;
    this.difficultyLevelTextView = difficultyLevelTextView;
    this.exactAnswer = exactAnswer;
    this.fillInTheBlanksTxt = fillInTheBlanksTxt;
    this.question = question;
    this.topicTextView = topicTextView;
    this.totalMarksQuestion = totalMarksQuestion;
    this.totalQuestionMarksText = totalQuestionMarksText;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses inflate with a null parent and attachToParent false, so the caller attaches getRoot()
   * where it is needed.
   */
  @NonNull
  public static EvaluattionFibTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluattionFibTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root itself, and parent serves
    // only to build that root's layout params.
    View root = inflater.inflate(R.layout.evaluattion_fib_teacher, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in the same order as the constructor's parameters; with fillInTheBlanksTxt and
   * updateBtn both absent, the message reports fillInTheBlanksTxt, which is checked first.
   */
  @NonNull
  public static EvaluattionFibTeacherBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Every failed lookup breaks out of this block, so the code below runs only with id set to the
    // missing view's id.
    missingId: {
      id = R.id.answerEdt;
      TextView answerEdt = rootView.findViewById(id);
      if (answerEdt == null) {
        break missingId;
      }

      id = R.id.answerStatusImage;
      ImageView answerStatusImage = rootView.findViewById(id);
      if (answerStatusImage == null) {
        break missingId;
      }

      id = R.id.awardedMarksTextView;
      EditText awardedMarksTextView = rootView.findViewById(id);
      if (awardedMarksTextView == null) {
        break missingId;
      }

      id = R.id.difficultyLevelTextView;
      TextView difficultyLevelTextView = rootView.findViewById(id);
      if (difficultyLevelTextView == null) {
        break missingId;
      }

      id = R.id.exactAnswer;
      TextView exactAnswer = rootView.findViewById(id);
      if (exactAnswer == null) {
        break missingId;
      }

      id = R.id.fillInTheBlanksTxt;
      TextView fillInTheBlanksTxt = rootView.findViewById(id);
      if (fillInTheBlanksTxt == null) {
        break missingId;
      }

      id = R.id.question;
      WebView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.topicTextView;
      TextView topicTextView = rootView.findViewById(id);
      if (topicTextView == null) {
        break missingId;
      }

      id = R.id.totalMarksQuestion;
      TextView totalMarksQuestion = rootView.findViewById(id);
      if (totalMarksQuestion == null) {
        break missingId;
      }

      id = R.id.totalQuestionMarksText;
      TextView totalQuestionMarksText = rootView.findViewById(id);
      if (totalQuestionMarksText == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      TextView updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EvaluattionFibTeacherBinding((LinearLayout) rootView, answerEdt, answerStatusImage,
          awardedMarksTextView, difficultyLevelTextView, exactAnswer, fillInTheBlanksTxt, question,
          topicTextView, totalMarksQuestion, totalQuestionMarksText, updateBtn);
    }
    // Resolves the numeric id to its resource name so that the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
