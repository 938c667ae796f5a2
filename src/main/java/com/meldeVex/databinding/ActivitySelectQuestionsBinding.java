/*
 * Gives typed access to the views of the activity_select_questions layout: a back image, a
 * question type header with its container, marks and subtitle, a select button, a title, a total
 * marks label and a RecyclerView. Callers obtain an instance through inflate, which inflates and
 * then calls bind, or by calling bind on an existing root. bind resolves each id in a fixed order
 * and throws on the first absent view, so a returned binding never holds a null field. Each field
 * is final and set once.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivitySelectQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView dropdownImg;

  @NonNull
  public final TextView questionType;

  @NonNull
  public final ConstraintLayout questionTypeLyt;

  @NonNull
  public final TextView questionTypeMarks;

  @NonNull
  public final TextView questionTypeSubtitle;

  @NonNull
  public final TextView selectQuestionsBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalMarks;

  @NonNull
  public final RecyclerView viewQuestionBankRecycler;

  /**
   * Private: bind is the only caller, and it passes only views already checked for null.
   */
  private ActivitySelectQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView dropdownImg, @NonNull TextView questionType,
      @NonNull ConstraintLayout questionTypeLyt, @NonNull TextView questionTypeMarks,
      @NonNull TextView questionTypeSubtitle, @NonNull TextView selectQuestionsBtn,
      @NonNull TextView title, @NonNull TextView totalMarks,
      @NonNull RecyclerView viewQuestionBankRecycler) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dropdownImg = dropdownImg;
    this.questionType = questionType;
    this.questionTypeLyt = questionTypeLyt;
    this.questionTypeMarks = questionTypeMarks;
    this.questionTypeSubtitle = questionTypeSubtitle;
    this.selectQuestionsBtn = selectQuestionsBtn;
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
  public static ActivitySelectQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root rather than the parent, which bind
    // depends on; parent may still be null here.
    View root = inflater.inflate(R.layout.activity_select_questions, parent, false);
    if (attachToParent) {
      // Attaches only on request; parent must be non-null when attachToParent is true, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // id is updated before each lookup, so a break here leaves it naming the view that failed.
    missingId: {
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dropdownImg;
      ImageView dropdownImg = rootView.findViewById(id);
      if (dropdownImg == null) {
        break missingId;
      }

      id = R.id.questionType;
      TextView questionType = rootView.findViewById(id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.questionTypeLyt;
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

      id = R.id.selectQuestionsBtn;
      TextView selectQuestionsBtn = rootView.findViewById(id);
      if (selectQuestionsBtn == null) {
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
      // The RecyclerView is looked up like the others; bind does not set an adapter or layout
      // manager, so the caller must do so before it shows items.
      RecyclerView viewQuestionBankRecycler = rootView.findViewById(id);
      if (viewQuestionBankRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even after every child was
      // found.
      return new ActivitySelectQuestionsBinding((RelativeLayout) rootView, backBtn, dropdownImg,
          questionType, questionTypeLyt, questionTypeMarks, questionTypeSubtitle,
          selectQuestionsBtn, title, totalMarks, viewQuestionBankRecycler);
    }
    // Example: if backBtn through title are found but totalMarks is missing, id equals
    // R.id.totalMarks, and only that name appears in the message even if viewQuestionBankRecycler
    // is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
