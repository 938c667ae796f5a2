/*
 * Gives typed access to the root LinearLayout and thirteen views of the evaluation_tf_teacher
 * layout, among them two radio buttons, two option texts and a WebView. The two inflate methods
 * create the tree from that layout and hand it to bind. bind resolves every view by id and passes
 * them to the private constructor, or throws naming the first one it cannot find. All fields are
 * final and are assigned once, so a binding stays tied to the tree it was built from.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class EvaluationTfTeacherBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerStatusImage;

  @NonNull
  public final EditText awardedMarksTextView;

  @NonNull
  public final TextView difficultyLevelTextView;

  @NonNull
  public final TextView exactAnswer;

  /**
   * Declared as RadioButton, so bind casts the view found under falseRadioBtn to RadioButton, and
   * the same holds for trueRadioBtn.
   */
  @NonNull
  public final RadioButton falseRadioBtn;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final WebView question;

  @NonNull
  public final TextView topicTextView;

  @NonNull
  public final TextView totalMarksQuestion;

  @NonNull
  public final TextView totalQuestionMarksText;

  @NonNull
  public final RadioButton trueRadioBtn;

  /**
   * Typed as TextView, so any TextView subclass in the layout under this id is accepted by bind.
   */
  @NonNull
  public final TextView updateBtn;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance with every
   * argument non-null.
   */
  private EvaluationTfTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView answerStatusImage, @NonNull EditText awardedMarksTextView,
      @NonNull TextView difficultyLevelTextView, @NonNull TextView exactAnswer,
      @NonNull RadioButton falseRadioBtn, @NonNull TextView option1, @NonNull TextView option2,
      @NonNull WebView question, @NonNull TextView topicTextView,
      @NonNull TextView totalMarksQuestion, @NonNull TextView totalQuestionMarksText,
      @NonNull RadioButton trueRadioBtn, @NonNull TextView updateBtn) {
    this.rootView = rootView;
    this.answerStatusImage = answerStatusImage;
    this.awardedMarksTextView = awardedMarksTextView;
    this.difficultyLevelTextView = difficultyLevelTextView;
    this.exactAnswer = exactAnswer;
    this.falseRadioBtn = falseRadioBtn;
    this.option1 = option1;
    this.option2 = option2;
    this.question = question;
    this.topicTextView = topicTextView;
    this.totalMarksQuestion = totalMarksQuestion;
    this.totalQuestionMarksText = totalQuestionMarksText;
    this.trueRadioBtn = trueRadioBtn;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the returned root must be placed in a view
   * hierarchy by the caller.
   */
  @NonNull
  public static EvaluationTfTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationTfTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; that keeps the argument to bind the LinearLayout that bind expects.
    View root = inflater.inflate(R.layout.evaluation_tf_teacher, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from either inflate method or from elsewhere; findViewById searches rootView
   * and its descendants, so each id may sit at any depth under the root.
   */
  @NonNull
  public static EvaluationTfTeacherBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // After a break the code below sees id set to the last id tried; for example, if option2 is
    // absent, the ids up to and including option1 were found and the error names option2.
    missingId: {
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

      id = R.id.falseRadioBtn;
      RadioButton falseRadioBtn = rootView.findViewById(id);
      if (falseRadioBtn == null) {
        break missingId;
      }

      id = R.id.option1;
      TextView option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = rootView.findViewById(id);
      if (option2 == null) {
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

      id = R.id.trueRadioBtn;
      RadioButton trueRadioBtn = rootView.findViewById(id);
      if (trueRadioBtn == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      TextView updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root of the given tree is not a
      // LinearLayout.
      return new EvaluationTfTeacherBinding((LinearLayout) rootView, answerStatusImage,
          awardedMarksTextView, difficultyLevelTextView, exactAnswer, falseRadioBtn, option1,
          option2, question, topicTextView, totalMarksQuestion, totalQuestionMarksText,
          trueRadioBtn, updateBtn);
    }
    // Converts the id into its resource name so that the thrown message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
