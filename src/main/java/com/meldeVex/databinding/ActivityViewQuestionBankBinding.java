/*
 * Holds typed references to the twelve required views of the activity_view_question_bank layout:
 * the header, the question-type card with its marks and subtitle texts, the empty-state text and
 * the question list. The inflate overloads create the view tree and hand the root to bind. bind
 * searches for each child in a fixed order and builds the instance only after every search has
 * found a view. The first missing id ends the search with a NullPointerException. getRoot returns
 * the RelativeLayout root, which the caller attaches or sets as content.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityViewQuestionBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button createQuestionBtn;

  @NonNull
  public final ImageView dropdownImg;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final TextView questionType;

  @NonNull
  public final ConstraintLayout questionTypeLyt;

  @NonNull
  public final TextView questionTypeMarks;

  @NonNull
  public final TextView questionTypeSubtitle;

  @NonNull
  public final CardView questionsCardLyt;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalMarks;

  @NonNull
  public final RecyclerView viewQuestionBankRecycler;

  private ActivityViewQuestionBankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull Button createQuestionBtn,
      @NonNull ImageView dropdownImg, @NonNull TextView noDataTextView,
      @NonNull TextView questionType, @NonNull ConstraintLayout questionTypeLyt,
      @NonNull TextView questionTypeMarks, @NonNull TextView questionTypeSubtitle,
      @NonNull CardView questionsCardLyt, @NonNull TextView title, @NonNull TextView totalMarks,
      @NonNull RecyclerView viewQuestionBankRecycler) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.createQuestionBtn = createQuestionBtn;
    this.dropdownImg = dropdownImg;
    this.noDataTextView = noDataTextView;
    this.questionType = questionType;
    this.questionTypeLyt = questionTypeLyt;
    this.questionTypeMarks = questionTypeMarks;
    this.questionTypeSubtitle = questionTypeSubtitle;
    this.questionsCardLyt = questionsCardLyt;
    this.title = title;
    this.totalMarks = totalMarks;
    this.viewQuestionBankRecycler = viewQuestionBankRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to the view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; when attachToParent is true it is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewQuestionBankBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id holding the id of the view that was not found.
    missingId: {
      // Lookups run in field order and stop at the first miss, so a layout lacking both backBtn
      // and title reports only backBtn.
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.createQuestionBtn;
      Button createQuestionBtn = rootView.findViewById(id);
      if (createQuestionBtn == null) {
        break missingId;
      }

      id = R.id.dropdownImg;
      ImageView dropdownImg = rootView.findViewById(id);
      if (dropdownImg == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = rootView.findViewById(id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.questionType;
      TextView questionType = rootView.findViewById(id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.questionTypeLyt;
      // findViewById returns its result cast to the variable's type, so a view with this id but a
      // different class fails with ClassCastException rather than the missing-view error.
      ConstraintLayout questionTypeLyt = rootView.findViewById(id);
      if (questionTypeLyt == null) {
        break missingId;
      }

      id = R.id.questionTypeMarks;
      TextView questionTypeMarks = rootView.findViewById(id);
      if (questionTypeMarks == null) {
        break missingId;
      }

      id = R.id.questionTypeSubtitle;
      TextView questionTypeSubtitle = rootView.findViewById(id);
      if (questionTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.questionsCardLyt;
      CardView questionsCardLyt = rootView.findViewById(id);
      if (questionsCardLyt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalMarks;
      TextView totalMarks = rootView.findViewById(id);
      if (totalMarks == null) {
        break missingId;
      }

      id = R.id.viewQuestionBankRecycler;
      RecyclerView viewQuestionBankRecycler = rootView.findViewById(id);
      if (viewQuestionBankRecycler == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the root cast requires the layout's
      // top element to be a RelativeLayout.
      return new ActivityViewQuestionBankBinding((RelativeLayout) rootView, backBtn, createQuestionBtn,
          dropdownImg, noDataTextView, questionType, questionTypeLyt, questionTypeMarks,
          questionTypeSubtitle, questionsCardLyt, title, totalMarks, viewQuestionBankRecycler);
    }
    // Resolves the id held at the failed step to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
