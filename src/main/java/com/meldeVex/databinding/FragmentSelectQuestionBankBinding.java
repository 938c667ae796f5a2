/*
 * Inflates fragment_select_question_bank and binds its LinearLayout root to a next Button and a
 * Spinner. Both inflate overloads finish in bind, which requires both IDs under the root and
 * otherwise throws an exception naming the first absent one. The private constructor is reached
 * only when both views are found.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for fragment_select_question_bank, the sheet in which a tutor picks a question bank.
 */
public final class FragmentSelectQuestionBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextBtn;

  /**
   * The lookup is typed, so the view with this ID must be a Spinner.
   */
  @NonNull
  public final Spinner questionBankSpinner;

  private FragmentSelectQuestionBankBinding(@NonNull LinearLayout rootView, @NonNull Button nextBtn, @NonNull Spinner questionBankSpinner) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.questionBankSpinner = questionBankSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the layout params; attachToParent true needs it non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_select_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectQuestionBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // nextBtn is searched first, so it is reported when both are missing.
    missingId: {
      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.questionBankSpinner;
      Spinner questionBankSpinner = rootView.findViewById(id);
      if (questionBankSpinner == null) {
        break missingId;
      }

      return new FragmentSelectQuestionBankBinding((LinearLayout) rootView, nextBtn, questionBankSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
