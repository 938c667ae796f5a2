/*
 * Binds the LinearLayout-rooted layout R.layout.evaluation_mcq_teacher to 25 typed, final,
 * non-null fields for its child views. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up every required ID in a fixed order and either returns a fully
 * populated instance or throws NullPointerException naming the first ID it could not find. The
 * constructor is private, so every instance comes from bind with all fields set.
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

public final class EvaluationMcqTeacherBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind fills it by casting the view it was given, so it is the same
   * object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aBlock;

  @NonNull
  public final ImageView answerStatusImage;

  /**
   * This field is typed EditText, not TextView, so the layout must declare an EditText or a
   * subclass under this ID. Any other view type makes the lookup in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final EditText awardedMarksTextView;

  @NonNull
  public final TextView bBlock;

  @NonNull
  public final TextView cBlock;

  @NonNull
  public final TextView dBlock;

  @NonNull
  public final TextView difficultyLevelTextView;

  @NonNull
  public final TextView eBlock;

  @NonNull
  public final TextView exactAnswer;

  @NonNull
  public final TextView multipleAnsTxt;

  /**
   * Each of options 1 to 5 has a WebView field and a LinearLayout field. bind looks them up in
   * pairs, WebView first.
   */
  @NonNull
  public final WebView option1;

  @NonNull
  public final LinearLayout option1Lyt;

  @NonNull
  public final WebView option2;

  @NonNull
  public final LinearLayout option2Lyt;

  @NonNull
  public final WebView option3;

  @NonNull
  public final LinearLayout option3Lyt;

  @NonNull
  public final WebView option4;

  @NonNull
  public final LinearLayout option4Lyt;

  @NonNull
  public final WebView option5;

  @NonNull
  public final LinearLayout option5Lyt;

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

  private EvaluationMcqTeacherBinding(@NonNull LinearLayout rootView, @NonNull TextView aBlock,
      @NonNull ImageView answerStatusImage, @NonNull EditText awardedMarksTextView,
      @NonNull TextView bBlock, @NonNull TextView cBlock, @NonNull TextView dBlock,
      @NonNull TextView difficultyLevelTextView, @NonNull TextView eBlock,
      @NonNull TextView exactAnswer, @NonNull TextView multipleAnsTxt, @NonNull WebView option1,
      @NonNull LinearLayout option1Lyt, @NonNull WebView option2, @NonNull LinearLayout option2Lyt,
      @NonNull WebView option3, @NonNull LinearLayout option3Lyt, @NonNull WebView option4,
      @NonNull LinearLayout option4Lyt, @NonNull WebView option5, @NonNull LinearLayout option5Lyt,
      @NonNull WebView question, @NonNull TextView topicTextView,
      @NonNull TextView totalMarksQuestion, @NonNull TextView totalQuestionMarksText,
      @NonNull TextView updateBtn) {
    this.rootView = rootView;
    this.aBlock = aBlock;
    this.answerStatusImage = answerStatusImage;
    this.awardedMarksTextView = awardedMarksTextView;
    this.bBlock = bBlock;
    this.cBlock = cBlock;
    this.dBlock = dBlock;
    this.difficultyLevelTextView = difficultyLevelTextView;
    this.eBlock = eBlock;
    this.exactAnswer = exactAnswer;
    this.multipleAnsTxt = multipleAnsTxt;
    this.option1 = option1;
    this.option1Lyt = option1Lyt;
    this.option2 = option2;
    this.option2Lyt = option2Lyt;
    this.option3 = option3;
    this.option3Lyt = option3Lyt;
    this.option4 = option4;
    this.option4Lyt = option4Lyt;
    this.option5 = option5;
    this.option5Lyt = option5Lyt;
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
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes get no
   * layout params and the view is left detached.
   */
  @NonNull
  public static EvaluationMcqTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static EvaluationMcqTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets LayoutInflater build the root's layout
    // params from parent. Attaching is done separately below so that root is the inflated view
    // itself; with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.evaluation_mcq_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here and attachToParent was true, the half-bound root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 25 IDs, for example a row inflated elsewhere.
   * findViewById searches rootView and its descendants, and each result is cast to the declared
   * local type.
   */
  @NonNull
  public static EvaluationMcqTeacherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Every failed check breaks out of this labelled block, skipping the return and reaching the
    // throw after it. Lookup order decides which ID is reported: if both option2 and question are
    // missing, option2 is checked first and is the one named.
    missingId: {
      id = R.id.aBlock;
      TextView aBlock = rootView.findViewById(id);
      if (aBlock == null) {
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

      id = R.id.bBlock;
      TextView bBlock = rootView.findViewById(id);
      if (bBlock == null) {
        break missingId;
      }

      id = R.id.cBlock;
      TextView cBlock = rootView.findViewById(id);
      if (cBlock == null) {
        break missingId;
      }

      id = R.id.dBlock;
      TextView dBlock = rootView.findViewById(id);
      if (dBlock == null) {
        break missingId;
      }

      id = R.id.difficultyLevelTextView;
      TextView difficultyLevelTextView = rootView.findViewById(id);
      if (difficultyLevelTextView == null) {
        break missingId;
      }

      id = R.id.eBlock;
      TextView eBlock = rootView.findViewById(id);
      if (eBlock == null) {
        break missingId;
      }

      id = R.id.exactAnswer;
      TextView exactAnswer = rootView.findViewById(id);
      if (exactAnswer == null) {
        break missingId;
      }

      id = R.id.multipleAnsTxt;
      TextView multipleAnsTxt = rootView.findViewById(id);
      if (multipleAnsTxt == null) {
        break missingId;
      }

      id = R.id.option1;
      WebView option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option1Lyt;
      LinearLayout option1Lyt = rootView.findViewById(id);
      if (option1Lyt == null) {
        break missingId;
      }

      id = R.id.option2;
      WebView option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option2Lyt;
      LinearLayout option2Lyt = rootView.findViewById(id);
      if (option2Lyt == null) {
        break missingId;
      }

      id = R.id.option3;
      WebView option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option3Lyt;
      LinearLayout option3Lyt = rootView.findViewById(id);
      if (option3Lyt == null) {
        break missingId;
      }

      id = R.id.option4;
      WebView option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option4Lyt;
      LinearLayout option4Lyt = rootView.findViewById(id);
      if (option4Lyt == null) {
        break missingId;
      }

      id = R.id.option5;
      WebView option5 = rootView.findViewById(id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option5Lyt;
      LinearLayout option5Lyt = rootView.findViewById(id);
      if (option5Lyt == null) {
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

      // The cast comes after all lookups. A root that is not a LinearLayout, even with every ID
      // present, fails here with ClassCastException, not the NullPointerException below.
      return new EvaluationMcqTeacherBinding((LinearLayout) rootView, aBlock, answerStatusImage,
          awardedMarksTextView, bBlock, cBlock, dBlock, difficultyLevelTextView, eBlock, exactAnswer,
          multipleAnsTxt, option1, option1Lyt, option2, option2Lyt, option3, option3Lyt, option4,
          option4Lyt, option5, option5Lyt, question, topicTextView, totalMarksQuestion,
          totalQuestionMarksText, updateBtn);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.meldeVex:id/updateBtn" when only the last lookup fails. The label and this local
    // variable share the name missingId without clashing, because Java keeps labels and variables
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result. The message is the fixed
    // prefix joined with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
