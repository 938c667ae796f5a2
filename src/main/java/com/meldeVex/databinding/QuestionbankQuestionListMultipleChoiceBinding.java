/*
 * Binds the questionbank_question_list_multiple_choice layout, whose ConstraintLayout root holds
 * 22 required children. These include five option WebViews, each paired with a numbered
 * LinearLayout, five lettered TextViews, a title WebView, a CheckBox and marks and answer text.
 * inflate builds the tree and passes its root to bind. bind looks up all 22 ids in a fixed order
 * and either constructs the binding or throws naming the first missing id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class QuestionbankQuestionListMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aBlock;

  @NonNull
  public final TextView answerKey;

  @NonNull
  public final TextView bBlock;

  @NonNull
  public final TextView cBlock;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView dBlock;

  @NonNull
  public final TextView eBlock;

  /**
   * Each of option1 to option5 has a LinearLayout of the same number, and bind finds the two by
   * separate ids.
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
  public final LinearLayout optionsLyt;

  @NonNull
  public final WebView quesitonTitle;

  @NonNull
  public final TextView questionMarks;

  @NonNull
  public final RelativeLayout selectQuestionLyt;

  @NonNull
  public final ImageView threeDotImg;

  /**
   * Takes the root and 22 children in the same order bind passes them. Many share a type (seven
   * TextViews, six WebViews, six LinearLayouts), so swapped arguments compile silently; keep this
   * list and the call in bind in step.
   */
  private QuestionbankQuestionListMultipleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aBlock, @NonNull TextView answerKey, @NonNull TextView bBlock,
      @NonNull TextView cBlock, @NonNull CheckBox checkbox, @NonNull TextView dBlock,
      @NonNull TextView eBlock, @NonNull WebView option1, @NonNull LinearLayout option1Lyt,
      @NonNull WebView option2, @NonNull LinearLayout option2Lyt, @NonNull WebView option3,
      @NonNull LinearLayout option3Lyt, @NonNull WebView option4, @NonNull LinearLayout option4Lyt,
      @NonNull WebView option5, @NonNull LinearLayout option5Lyt, @NonNull LinearLayout optionsLyt,
      @NonNull WebView quesitonTitle, @NonNull TextView questionMarks,
      @NonNull RelativeLayout selectQuestionLyt, @NonNull ImageView threeDotImg) {
    this.rootView = rootView;
    this.aBlock = aBlock;
    this.answerKey = answerKey;
    this.bBlock = bBlock;
    this.cBlock = cBlock;
    this.checkbox = checkbox;
    this.dBlock = dBlock;
    this.eBlock = eBlock;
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
    this.optionsLyt = optionsLyt;
    this.quesitonTitle = quesitonTitle;
    this.questionMarks = questionMarks;
    this.selectQuestionLyt = selectQuestionLyt;
    this.threeDotImg = threeDotImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes cannot become layout params.
   */
  @NonNull
  public static QuestionbankQuestionListMultipleChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionbankQuestionListMultipleChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the check below, so bind receives this layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.questionbank_question_list_multiple_choice, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup so the throw can name it. Example: if option3Lyt is
   * absent, twelve lookups succeed first (aBlock through option3), then id holds option3Lyt's id
   * and the message names it.
   */
  @NonNull
  public static QuestionbankQuestionListMultipleChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aBlock;
      TextView aBlock = rootView.findViewById(id);
      if (aBlock == null) {
        break missingId;
      }

      id = R.id.answerKey;
      TextView answerKey = rootView.findViewById(id);
      if (answerKey == null) {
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

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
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

      id = R.id.option1;
      // The WebView and its option1Lyt are checked separately, so a layout that keeps one but
      // lacks the other still fails bind.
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

      id = R.id.optionsLyt;
      LinearLayout optionsLyt = rootView.findViewById(id);
      if (optionsLyt == null) {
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

      // This id is read from a different package than the 21 above; the failure path resolves
      // whatever int it holds through rootView's resources.
      id = com.myTutorhub.ankyo.R.id.threeDotImg;
      ImageView threeDotImg = rootView.findViewById(id);
      if (threeDotImg == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null; casting the root is the last step
      // that can throw.
      return new QuestionbankQuestionListMultipleChoiceBinding((ConstraintLayout) rootView, aBlock,
          answerKey, bBlock, cBlock, checkbox, dBlock, eBlock, option1, option1Lyt, option2,
          option2Lyt, option3, option3Lyt, option4, option4Lyt, option5, option5Lyt, optionsLyt,
          quesitonTitle, questionMarks, selectQuestionLyt, threeDotImg);
    }
    // Since each break follows an assignment to id, the message always names the first absent
    // child in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
