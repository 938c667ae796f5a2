/*
 * Holds typed references to thirteen views of the evaluation_paragraph_teacher layout and to its
 * LinearLayout root, so callers read fields instead of making their own lookups. Both inflate
 * methods build the view tree and pass it to bind. bind finds every view, stops at the first
 * absent one, and hands them all to the private constructor. bind can also wrap a tree that was
 * inflated elsewhere. Every field is final and is set once in the constructor, so an instance
 * never changes after it is built.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class EvaluationParagraphTeacherBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is the one method the ViewBinding
   * interface asks for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerEdt;

  @NonNull
  public final ImageView answerStatusImage;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  /**
   * The declared type is EditText, so bind's assignment casts the found view to EditText; a view
   * of another type under this id makes bind throw ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final EditText awardedMarksTextView;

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
  public final TextView totalQuestionMarksText;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final Button uploadBtn;

  private EvaluationParagraphTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerEdt, @NonNull ImageView answerStatusImage,
      @NonNull RecyclerView attachmentsRecycler, @NonNull EditText awardedMarksTextView,
      @NonNull TextView difficultyLevelTextView, @NonNull TextView paragraphTxt,
      @NonNull WebView question, @NonNull WebView solutionWebView, @NonNull TextView topicTextView,
      @NonNull TextView totalMarksQuestion, @NonNull TextView totalQuestionMarksText,
      @NonNull TextView updateBtn, @NonNull Button uploadBtn) {
    this.rootView = rootView;
    this.answerEdt = answerEdt;
    this.answerStatusImage = answerStatusImage;
    this.attachmentsRecycler = attachmentsRecycler;
    this.awardedMarksTextView = awardedMarksTextView;
    this.difficultyLevelTextView = difficultyLevelTextView;
    this.paragraphTxt = paragraphTxt;
    this.question = question;
    this.solutionWebView = solutionWebView;
    this.topicTextView = topicTextView;
    this.totalMarksQuestion = totalMarksQuestion;
    this.totalQuestionMarksText = totalQuestionMarksText;
    this.updateBtn = updateBtn;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent and no layout params from one,
   * so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static EvaluationParagraphTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationParagraphTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params from
    // parent without adding it; the add is done below, and only when it is asked for.
    View root = inflater.inflate(R.layout.evaluation_paragraph_teacher, parent, false);
    // A true attachToParent needs a non-null parent, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in constructor-parameter order, so when several are absent only the first is
   * named; for example, with answerEdt and uploadBtn both gone the message names answerEdt.
   */
  @NonNull
  public static EvaluationParagraphTeacherBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The block ends either in the return or in a break; only a break reaches the code after it,
    // and id then still holds the id whose lookup gave null.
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

      id = R.id.uploadBtn;
      Button uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new EvaluationParagraphTeacherBinding((LinearLayout) rootView, answerEdt,
          answerStatusImage, attachmentsRecycler, awardedMarksTextView, difficultyLevelTextView,
          paragraphTxt, question, solutionWebView, topicTextView, totalMarksQuestion,
          totalQuestionMarksText, updateBtn, uploadBtn);
    }
    // getResourceName turns the numeric id into a readable name in package:id/entry form, so the
    // exception text shows the view's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
