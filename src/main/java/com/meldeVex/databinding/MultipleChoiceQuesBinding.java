/*
 * Inflates or wraps a layout rooted in a LinearLayout and exposes twenty-one of its descendants as
 * final fields: eight TextViews, seven WebViews, five LinearLayouts and one CheckBox. Both inflate
 * overloads end in bind, which resolves each id exactly once and constructs the binding only if
 * every lookup succeeds, so the fields can be used without null checks.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class MultipleChoiceQuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aBlock;

  @NonNull
  public final TextView answerKeyText;

  @NonNull
  public final TextView bBlock;

  @NonNull
  public final TextView cBlock;

  @NonNull
  public final TextView dBlock;

  @NonNull
  public final TextView eBlock;

  /**
   * exactAnswer, questionTxt and the five option fields are WebViews, so their content is loaded
   * as web content, for example through loadData, rather than set with setText.
   */
  @NonNull
  public final WebView exactAnswer;

  @NonNull
  public final TextView multipleAnsTxt;

  /**
   * Each optionN WebView has a matching optionNLyt LinearLayout field. Both are looked up
   * independently by id, and this class does not check that one sits inside the other.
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
  public final WebView questionTxt;

  /**
   * The only CheckBox in the binding; this class sets no listener or checked state on it.
   */
  @NonNull
  public final CheckBox reviewLaterCheckBox;

  @NonNull
  public final TextView totalMarksQuestion;

  /**
   * Called only from bind, with all twenty-one views in field order. Many neighbours share a type
   * (TextView, WebView, LinearLayout), so a swapped pair such as option2 and option3 compiles but
   * binds the wrong views.
   */
  private MultipleChoiceQuesBinding(@NonNull LinearLayout rootView, @NonNull TextView aBlock,
      @NonNull TextView answerKeyText, @NonNull TextView bBlock, @NonNull TextView cBlock,
      @NonNull TextView dBlock, @NonNull TextView eBlock, @NonNull WebView exactAnswer,
      @NonNull TextView multipleAnsTxt, @NonNull WebView option1,
      @NonNull LinearLayout option1Lyt, @NonNull WebView option2, @NonNull LinearLayout option2Lyt,
      @NonNull WebView option3, @NonNull LinearLayout option3Lyt, @NonNull WebView option4,
      @NonNull LinearLayout option4Lyt, @NonNull WebView option5,
      @NonNull LinearLayout option5Lyt, @NonNull WebView questionTxt,
      @NonNull CheckBox reviewLaterCheckBox, @NonNull TextView totalMarksQuestion) {
    this.rootView = rootView;
    this.aBlock = aBlock;
    this.answerKeyText = answerKeyText;
    this.bBlock = bBlock;
    this.cBlock = cBlock;
    this.dBlock = dBlock;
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
  public static MultipleChoiceQuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the result is detached, and its root gets no
    // layout params until it is added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleChoiceQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is the inflated layout's own root view.
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.multiple_choice_ques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleChoiceQuesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block runs twenty-one lookups in the order shown and leaves at the first null, so the
    // order decides what is reported: if option3Lyt and questionTxt are both missing, the message
    // names option3Lyt.
    missingId: {
      id = R.id.aBlock;
      TextView aBlock = rootView.findViewById(id);
      if (aBlock == null) {
        break missingId;
      }

      id = R.id.answerKeyText;
      TextView answerKeyText = rootView.findViewById(id);
      if (answerKeyText == null) {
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

      id = R.id.eBlock;
      TextView eBlock = rootView.findViewById(id);
      if (eBlock == null) {
        break missingId;
      }

      // If a view of another type carries this id, the typed findViewById result fails with
      // ClassCastException rather than with the missing-view message.
      id = R.id.exactAnswer;
      WebView exactAnswer = rootView.findViewById(id);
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

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new MultipleChoiceQuesBinding((LinearLayout) rootView, aBlock, answerKeyText, bBlock,
          cBlock, dBlock, eBlock, exactAnswer, multipleAnsTxt, option1, option1Lyt, option2,
          option2Lyt, option3, option3Lyt, option4, option4Lyt, option5, option5Lyt, questionTxt,
          reviewLaterCheckBox, totalMarksQuestion);
    }
    // id still holds the id whose lookup returned null, and getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
