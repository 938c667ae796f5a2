/*
 * Binds the fill_in_the_blank_ques layout: its root LinearLayout and seven views, among them an
 * EditText, a CheckBox and two WebViews. The inflate methods produce the tree and pass it to bind,
 * which checks each id and builds the binding through the private constructor. If a view is
 * missing, bind throws a NullPointerException naming it. The fields are final and fixed at
 * construction.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FillInTheBlankQuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerEdt;

  @NonNull
  public final TextView answerKeyText;

  /**
   * Declared as WebView here, so bind casts the view found under exactAnswer to WebView, and a
   * different type under this id throws ClassCastException.
   */
  @NonNull
  public final WebView exactAnswer;

  @NonNull
  public final TextView fibTxt;

  @NonNull
  public final WebView questionTxt;

  @NonNull
  public final CheckBox reviewLaterCheckBox;

  @NonNull
  public final TextView totalMarksQuestion;

  /**
   * Reached only from bind once all seven views have been found.
   */
  private FillInTheBlankQuesBinding(@NonNull LinearLayout rootView, @NonNull EditText answerEdt,
      @NonNull TextView answerKeyText, @NonNull WebView exactAnswer, @NonNull TextView fibTxt,
      @NonNull WebView questionTxt, @NonNull CheckBox reviewLaterCheckBox,
      @NonNull TextView totalMarksQuestion) {
    this.rootView = rootView;
    this.answerEdt = answerEdt;
    this.answerKeyText = answerKeyText;
    this.exactAnswer = exactAnswer;
    this.fibTxt = fibTxt;
    this.questionTxt = questionTxt;
    this.reviewLaterCheckBox = reviewLaterCheckBox;
    this.totalMarksQuestion = totalMarksQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must add getRoot() to a container.
   */
  @NonNull
  public static FillInTheBlankQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillInTheBlankQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the view returned is the layout's own root, ready for bind to
    // cast to LinearLayout.
    View root = inflater.inflate(R.layout.fill_in_the_blank_ques, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in the order answerEdt through totalMarksQuestion; for example,
   * if only reviewLaterCheckBox is absent, six lookups succeed and the error names
   * reviewLaterCheckBox.
   */
  @NonNull
  public static FillInTheBlankQuesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.answerEdt;
      EditText answerEdt = rootView.findViewById(id);
      if (answerEdt == null) {
        break missingId;
      }

      id = R.id.answerKeyText;
      TextView answerKeyText = rootView.findViewById(id);
      if (answerKeyText == null) {
        break missingId;
      }

      id = R.id.exactAnswer;
      WebView exactAnswer = rootView.findViewById(id);
      if (exactAnswer == null) {
        break missingId;
      }

      id = R.id.fibTxt;
      TextView fibTxt = rootView.findViewById(id);
      if (fibTxt == null) {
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

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new FillInTheBlankQuesBinding((LinearLayout) rootView, answerEdt, answerKeyText,
          exactAnswer, fibTxt, questionTxt, reviewLaterCheckBox, totalMarksQuestion);
    }
    // Turns the failing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
