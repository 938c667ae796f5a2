/*
 * Binds evaluation_fill_in_the_blanks under a LinearLayout root. The layout has two WebViews,
 * question and solutionWebView, an answer status image, and text views for the answer, exact
 * answer, topic, difficulty, marks and fill-in-the-blanks text. inflate creates the tree, and bind
 * resolves the nine children in order, constructing the binding only when every one is present. A
 * missing child ends bind with a NullPointerException naming that id. A root other than a
 * LinearLayout ends it with a ClassCastException.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class EvaluationFillInTheBlanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerEdt;

  @NonNull
  public final ImageView answerStatusImage;

  @NonNull
  public final TextView difficultyLevelTextView;

  @NonNull
  public final TextView exactAnswer;

  @NonNull
  public final TextView fillInTheBlanksTxt;

  @NonNull
  public final WebView question;

  @NonNull
  public final WebView solutionWebView;

  @NonNull
  public final TextView topicTextView;

  @NonNull
  public final TextView totalMarksQuestion;

  /**
   * Only bind reaches this constructor, with every argument already found.
   */
  private EvaluationFillInTheBlanksBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerEdt, @NonNull ImageView answerStatusImage,
      @NonNull TextView difficultyLevelTextView, @NonNull TextView exactAnswer,
      @NonNull TextView fillInTheBlanksTxt, @NonNull WebView question,
      @NonNull WebView solutionWebView, @NonNull TextView topicTextView,
      @NonNull TextView totalMarksQuestion) {
    this.rootView = rootView;
    this.answerEdt = answerEdt;
    this.answerStatusImage = answerStatusImage;
    this.difficultyLevelTextView = difficultyLevelTextView;
    this.exactAnswer = exactAnswer;
    this.fillInTheBlanksTxt = fillInTheBlanksTxt;
    this.question = question;
    this.solutionWebView = solutionWebView;
    this.topicTextView = topicTextView;
    this.totalMarksQuestion = totalMarksQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation; the caller decides where the root goes.
   */
  @NonNull
  public static EvaluationFillInTheBlanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationFillInTheBlanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. The root is added to parent afterwards only if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.evaluation_fill_in_the_blanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationFillInTheBlanksBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Nine lookups run in field order. The first null breaks out carrying its id, and the rest are
    // skipped.
    missingId: {
      id = R.id.answerEdt;
      // answerEdt is typed TextView, so an EditText with this id still matches. A plain View with
      // this id would throw ClassCastException here.
      TextView answerEdt = rootView.findViewById(id);
      if (answerEdt == null) {
        break missingId;
      }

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

      id = R.id.fillInTheBlanksTxt;
      TextView fillInTheBlanksTxt = rootView.findViewById(id);
      if (fillInTheBlanksTxt == null) {
        break missingId;
      }

      // question and solutionWebView must both be WebViews. A view of a different type with either
      // id fails at the assignment instead of being reported as missing.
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

      return new EvaluationFillInTheBlanksBinding((LinearLayout) rootView, answerEdt,
          answerStatusImage, difficultyLevelTextView, exactAnswer, fillInTheBlanksTxt, question,
          solutionWebView, topicTextView, totalMarksQuestion);
    }
    // For example, if topicTextView is absent, the seven views before it are found and id holds
    // R.id.topicTextView. The exception message then names topicTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
