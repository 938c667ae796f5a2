/*
 * Wraps the root LinearLayout of the evaluation_true_false layout together with eleven of its
 * views, including two radio buttons and two WebViews, as final typed fields. Either inflate
 * method inflates that layout and passes the tree to bind. bind looks up each view by id, builds
 * the binding through the private constructor, or throws on the first view it does not find.
 * Nothing is changed after construction.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class EvaluationTrueFalseBinding implements ViewBinding {
  /**
   * Exposed through getRoot; holds the view bind was called with, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerStatusImage;

  @NonNull
  public final TextView difficultyLevelTextView;

  @NonNull
  public final TextView exactAnswer;

  @NonNull
  public final RadioButton falseRadioBtn;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  /**
   * Both question and solutionWebView are declared as WebView, so bind casts whatever view it
   * finds under each id to WebView.
   */
  @NonNull
  public final WebView question;

  @NonNull
  public final WebView solutionWebView;

  @NonNull
  public final TextView topicTextView;

  @NonNull
  public final TextView totalMarksQuestion;

  @NonNull
  public final RadioButton trueRadioBtn;

  /**
   * Called only from bind, which passes every view after confirming it is non-null.
   */
  private EvaluationTrueFalseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView answerStatusImage, @NonNull TextView difficultyLevelTextView,
      @NonNull TextView exactAnswer, @NonNull RadioButton falseRadioBtn, @NonNull TextView option1,
      @NonNull TextView option2, @NonNull WebView question, @NonNull WebView solutionWebView,
      @NonNull TextView topicTextView, @NonNull TextView totalMarksQuestion,
      @NonNull RadioButton trueRadioBtn) {
    this.rootView = rootView;
    this.answerStatusImage = answerStatusImage;
    this.difficultyLevelTextView = difficultyLevelTextView;
    this.exactAnswer = exactAnswer;
    this.falseRadioBtn = falseRadioBtn;
    this.option1 = option1;
    this.option2 = option2;
    this.question = question;
    this.solutionWebView = solutionWebView;
    this.topicTextView = topicTextView;
    this.totalMarksQuestion = totalMarksQuestion;
    this.trueRadioBtn = trueRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the caller to add the root to a container.
   */
  @NonNull
  public static EvaluationTrueFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and does not attach, so the view
    // returned is the layout's own root.
    View root = inflater.inflate(R.layout.evaluation_true_false, parent, false);
    // Attaching needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, from answerStatusImage through trueRadioBtn, and reports only the
   * first absent one; if question and trueRadioBtn are both missing, the error names question.
   */
  @NonNull
  public static EvaluationTrueFalseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // A break skips the return, so control falls to the error path with id holding the id that
    // failed.
    missingId: {
      id = R.id.answerStatusImage;
      ImageView answerStatusImage = rootView.findViewById(id);
      if (answerStatusImage == null) {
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

      id = R.id.solutionWebView;
      WebView solutionWebView = rootView.findViewById(id);
      if (solutionWebView == null) {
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

      id = R.id.trueRadioBtn;
      RadioButton trueRadioBtn = rootView.findViewById(id);
      if (trueRadioBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new EvaluationTrueFalseBinding((LinearLayout) rootView, answerStatusImage,
          difficultyLevelTextView, exactAnswer, falseRadioBtn, option1, option2, question,
          solutionWebView, topicTextView, totalMarksQuestion, trueRadioBtn);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
