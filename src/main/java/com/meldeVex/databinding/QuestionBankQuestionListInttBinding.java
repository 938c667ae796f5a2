/*
 * Binds the question_bank_question_list_intt layout through the same inflate, bind and constructor
 * path as the fib binding, looking up the same six ids. bind fails with the first missing id, so a
 * returned instance always has a ConstraintLayout root and six non-null children. Only the
 * inflated layout resource differs between the two classes.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Every field is final and assigned once by the private constructor, so an instance can only be
 * obtained through bind.
 */
public final class QuestionBankQuestionListInttBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerKey;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final WebView quesitonTitle;

  @NonNull
  public final TextView questionMarks;

  @NonNull
  public final RelativeLayout selectQuestionLyt;

  @NonNull
  public final ImageView threeDotImg;

  private QuestionBankQuestionListInttBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerKey, @NonNull CheckBox checkbox, @NonNull WebView quesitonTitle,
      @NonNull TextView questionMarks, @NonNull RelativeLayout selectQuestionLyt,
      @NonNull ImageView threeDotImg) {
    this.rootView = rootView;
    this.answerKey = answerKey;
    this.checkbox = checkbox;
    this.quesitonTitle = quesitonTitle;
    this.questionMarks = questionMarks;
    this.selectQuestionLyt = selectQuestionLyt;
    this.threeDotImg = threeDotImg;
  }

  /**
   * Returns the root exactly as bind received it, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBankQuestionListInttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBankQuestionListInttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below only on request, so the
    // value handed to bind is always this layout's root.
    View root = inflater.inflate(R.layout.question_bank_question_list_intt, parent, false);
    // With true, parent may not be null, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is written to id before its lookup. Example: a layout missing only threeDotImg passes
   * five lookups, then breaks with id set to threeDotImg's id, and the exception message carries
   * that resource name.
   */
  @NonNull
  public static QuestionBankQuestionListInttBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.answerKey;
      TextView answerKey = rootView.findViewById(id);
      if (answerKey == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.quesitonTitle;
      WebView quesitonTitle = rootView.findViewById(id);
      if (quesitonTitle == null) {
        break missingId;
      }

      id = R.id.questionMarks;
      TextView questionMarks = rootView.findViewById(id);
      if (questionMarks == null) {
        break missingId;
      }

      id = R.id.selectQuestionLyt;
      RelativeLayout selectQuestionLyt = rootView.findViewById(id);
      if (selectQuestionLyt == null) {
        break missingId;
      }

      // The id for this lookup comes from a different package than the ids above; whatever int it
      // holds is what the failure message resolves.
      id = com.myTutorhub.ankyo.R.id.threeDotImg;
      ImageView threeDotImg = rootView.findViewById(id);
      if (threeDotImg == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast is the last step that
      // can still throw.
      return new QuestionBankQuestionListInttBinding((ConstraintLayout) rootView, answerKey,
          checkbox, quesitonTitle, questionMarks, selectQuestionLyt, threeDotImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
