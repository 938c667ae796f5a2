/*
 * Binds the LinearLayout-rooted layout R.layout.evaluation_paragraph_lyt, which adds a
 * RecyclerView and a Button to text and WebView fields, into ten typed, final, non-null fields.
 * The inflate overloads inflate the tree, optionally add it to a parent, and pass the root to
 * bind. bind returns an instance only if all ten IDs resolve, and otherwise throws
 * NullPointerException naming the first one missing.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class EvaluationParagraphLytBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the lookup in bind also accepts an EditText under this ID, because
   * EditText extends TextView.
   */
  @NonNull
  public final TextView answerEdt;

  @NonNull
  public final ImageView answerStatusImage;

  /**
   * The layout must declare the AndroidX RecyclerView class under this ID; any other view type
   * fails the lookup with ClassCastException.
   */
  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final TextView difficultyLevelTextView;

  @NonNull
  public final TextView paragraphTxt;

  @NonNull
  public final WebView question;

  @NonNull
  public final WebView solutionWebView;

  @NonNull
  public final TextView topicTextView;

  @NonNull
  public final TextView totalMarksQuestion;

  @NonNull
  public final Button uploadBtn;

  /**
   * Called only from bind once every view was found. Several adjacent parameters are TextView or
   * WebView, so their argument order must match bind's call.
   */
  private EvaluationParagraphLytBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerEdt, @NonNull ImageView answerStatusImage,
      @NonNull RecyclerView attachmentsRecycler, @NonNull TextView difficultyLevelTextView,
      @NonNull TextView paragraphTxt, @NonNull WebView question, @NonNull WebView solutionWebView,
      @NonNull TextView topicTextView, @NonNull TextView totalMarksQuestion,
      @NonNull Button uploadBtn) {
    this.rootView = rootView;
    this.answerEdt = answerEdt;
    this.answerStatusImage = answerStatusImage;
    this.attachmentsRecycler = attachmentsRecycler;
    this.difficultyLevelTextView = difficultyLevelTextView;
    this.paragraphTxt = paragraphTxt;
    this.question = question;
    this.solutionWebView = solutionWebView;
    this.topicTextView = topicTextView;
    this.totalMarksQuestion = totalMarksQuestion;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationParagraphLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Inflating with attachToRoot false keeps root
   * as the inflated view while parent still supplies its layout params.
   */
  @NonNull
  public static EvaluationParagraphLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_paragraph_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree contains all ten IDs. If not, bind fails with
   * ClassCastException at the cast or NullPointerException for the first missing ID.
   */
  @NonNull
  public static EvaluationParagraphLytBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // A null lookup jumps past the return to the throw below. Checks run in the order shown, so if
    // both paragraphTxt and uploadBtn are missing, paragraphTxt is reported.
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

      id = R.id.attachmentsRecycler;
      RecyclerView attachmentsRecycler = rootView.findViewById(id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.difficultyLevelTextView;
      TextView difficultyLevelTextView = rootView.findViewById(id);
      if (difficultyLevelTextView == null) {
        break missingId;
      }

      id = R.id.paragraphTxt;
      TextView paragraphTxt = rootView.findViewById(id);
      if (paragraphTxt == null) {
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

      id = R.id.uploadBtn;
      Button uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      return new EvaluationParagraphLytBinding((LinearLayout) rootView, answerEdt,
          answerStatusImage, attachmentsRecycler, difficultyLevelTextView, paragraphTxt, question,
          solutionWebView, topicTextView, totalMarksQuestion, uploadBtn);
    }
    // Produces a name such as "com.meldeVex:id/uploadBtn" for the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so callers of bind never need a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
