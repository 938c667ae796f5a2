/*
 * Binds the LinearLayout-rooted layout R.layout.evaluation_multiple_choice to 23 typed, final,
 * non-null view fields. Compared with the teacher binding, it adds solutionWebView and has no
 * awardedMarksTextView, totalQuestionMarksText or updateBtn. Both inflate overloads end in bind.
 * bind checks each required ID in turn and returns an instance only when all are found; otherwise
 * it throws NullPointerException with the first missing ID's resource name.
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

public final class EvaluationMultipleChoiceBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the caller's view cast to LinearLayout, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aBlock;

  @NonNull
  public final ImageView answerStatusImage;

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
   * Options 1 to 5 each pair a WebView with a LinearLayout field. bind checks the WebView of each
   * pair before its LinearLayout.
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

  /**
   * This is the only WebView here besides question and the five options. It is found after
   * question and before topicTextView, which sets where it falls in the error order.
   */
  @NonNull
  public final WebView solutionWebView;

  @NonNull
  public final TextView topicTextView;

  @NonNull
  public final TextView totalMarksQuestion;

  /**
   * Private, so instances exist only through bind, after all 23 lookups succeeded. The five
   * WebView/LinearLayout pairs are adjacent same-typed parameters, so argument order in bind must
   * match exactly.
   */
  private EvaluationMultipleChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView aBlock,
      @NonNull ImageView answerStatusImage, @NonNull TextView bBlock, @NonNull TextView cBlock,
      @NonNull TextView dBlock, @NonNull TextView difficultyLevelTextView, @NonNull TextView eBlock,
      @NonNull TextView exactAnswer, @NonNull TextView multipleAnsTxt, @NonNull WebView option1,
      @NonNull LinearLayout option1Lyt, @NonNull WebView option2, @NonNull LinearLayout option2Lyt,
      @NonNull WebView option3, @NonNull LinearLayout option3Lyt, @NonNull WebView option4,
      @NonNull LinearLayout option4Lyt, @NonNull WebView option5, @NonNull LinearLayout option5Lyt,
      @NonNull WebView question, @NonNull WebView solutionWebView, @NonNull TextView topicTextView,
      @NonNull TextView totalMarksQuestion) {
    this.rootView = rootView;
    this.aBlock = aBlock;
    this.answerStatusImage = answerStatusImage;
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
   * Delegates with a null parent and no attach, so the root's layout_ attributes get no layout
   * params.
   */
  @NonNull
  public static EvaluationMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since it is dereferenced for addView.
   */
  @NonNull
  public static EvaluationMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when parent is given: parent still supplies layout
    // params, and root stays the inflated view rather than the parent that an attaching inflate
    // returns.
    View root = inflater.inflate(R.layout.evaluation_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already in parent before bind runs, so a failed
    // bind leaves it attached.
    return bind(root);
  }

  /**
   * findViewById searches rootView's whole subtree, so rootView may hold extra views. A view found
   * under a required ID but of another type, such as a TextView under option1, throws
   * ClassCastException at that lookup.
   */
  @NonNull
  public static EvaluationMultipleChoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Any null result breaks to the code after this block, so the return below runs only when
    // every check passed. With both solutionWebView and topicTextView missing, solutionWebView is
    // reported because it is checked first.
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

      // A root that is not a LinearLayout passes every lookup but fails at this cast with
      // ClassCastException.
      return new EvaluationMultipleChoiceBinding((LinearLayout) rootView, aBlock, answerStatusImage,
          bBlock, cBlock, dBlock, difficultyLevelTextView, eBlock, exactAnswer, multipleAnsTxt,
          option1, option1Lyt, option2, option2Lyt, option3, option3Lyt, option4, option4Lyt,
          option5, option5Lyt, question, solutionWebView, topicTextView, totalMarksQuestion);
    }
    // getResourceName returns "package:type/entry", for example
    // "com.meldeVex:id/solutionWebView" if that lookup is the first to fail. The label and this
    // local variable can share the name missingId because labels and variables are separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null. The exception text is the fixed prefix followed
    // by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
