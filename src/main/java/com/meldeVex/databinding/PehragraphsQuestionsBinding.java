/*
 * Binds the paragraph-question layout, a LinearLayout root holding nine required children. These
 * include an answer EditText, two WebViews, a RecyclerView for attachments, a review-later
 * CheckBox and an upload Button. The inflate methods inflate the layout and delegate to bind,
 * which resolves each child by ID under the root and returns a new binding only when all nine
 * exist. Otherwise bind throws before any binding object is created, so callers never see a partly
 * filled instance.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

import org.jetbrains.annotations.Contract;

public final class PehragraphsQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerEdt;

  @NonNull
  public final TextView answerKeyText;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  /**
   * exactAnswer and questionTxt are WebViews, so their content is set through WebView loading
   * calls; TextView setters cannot be used on them.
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

  @NonNull
  public final Button uploadBtn;

  private PehragraphsQuestionsBinding(@NonNull LinearLayout rootView, @NonNull EditText answerEdt,
      @NonNull TextView answerKeyText, @NonNull RecyclerView attachmentsRecycler,
      @NonNull WebView exactAnswer, @NonNull TextView fibTxt, @NonNull WebView questionTxt,
      @NonNull CheckBox reviewLaterCheckBox, @NonNull TextView totalMarksQuestion,
      @NonNull Button uploadBtn) {
    this.rootView = rootView;
    this.answerEdt = answerEdt;
    this.answerKeyText = answerKeyText;
    this.attachmentsRecycler = attachmentsRecycler;
    this.exactAnswer = exactAnswer;
    this.fibTxt = fibTxt;
    this.questionTxt = questionTxt;
    this.reviewLaterCheckBox = reviewLaterCheckBox;
    this.totalMarksQuestion = totalMarksQuestion;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @Contract("_ -> new")
  public static PehragraphsQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so its layout params come from whatever container
    // it is later added to, not from the layout file's root attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Contract("_, _, _ -> new")
  public static PehragraphsQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that match parent's type, while attach
    // false keeps the return value as the layout root that bind expects.
    View root = inflater.inflate(R.layout.pehragraphs_questions, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Contract("_ -> new")
  public static PehragraphsQuestionsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Up to nine findViewById searches run in the order below, and the first null ends the block.
    // That order decides which ID is reported when several are missing: with answerEdt and
    // uploadBtn both absent, answerEdt is named.
    missingId: {
      id = R.id.answerEdt;
      // The lookup is assigned to a typed local, so a view of an unrelated class under this ID
      // throws ClassCastException here instead of returning null.
      EditText answerEdt = rootView.findViewById(id);
      if (answerEdt == null) {
        break missingId;
      }

      id = R.id.answerKeyText;
      TextView answerKeyText = rootView.findViewById(id);
      if (answerKeyText == null) {
        break missingId;
      }

      id = R.id.attachmentsRecycler;
      RecyclerView attachmentsRecycler = rootView.findViewById(id);
      if (attachmentsRecycler == null) {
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

      id = R.id.uploadBtn;
      Button uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails even after every child lookup
      // has succeeded.
      return new PehragraphsQuestionsBinding((LinearLayout) rootView, answerEdt, answerKeyText,
          attachmentsRecycler, exactAnswer, fibTxt, questionTxt, reviewLaterCheckBox,
          totalMarksQuestion, uploadBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
