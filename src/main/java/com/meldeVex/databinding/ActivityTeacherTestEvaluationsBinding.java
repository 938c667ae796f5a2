/*
 * Binds the views of the teacher test evaluations layout to typed fields, so callers read them
 * without repeating lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * can also be called on a tree that is already inflated. It finds each of the thirteen child views
 * by id and hands them, with the root, to the private constructor. An instance exists only once
 * every lookup has succeeded; otherwise bind throws an exception naming the first id it could not
 * find.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityTeacherTestEvaluationsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot; bind
   * supplies it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomLyt;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final RecyclerView evaluationsRecycler;

  @NonNull
  public final TextView markAsEvaluatedBtn;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button previousBtn;

  @NonNull
  public final ImageView questionMapBtn;

  @NonNull
  public final TextView questionNo;

  @NonNull
  public final CardView questionsLyt;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final RelativeLayout topLyt;

  @NonNull
  public final TextView totalMarksText;

  /**
   * Private so that instances come only from bind, which has already checked each of these
   * arguments for null.
   */
  private ActivityTeacherTestEvaluationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout bottomLyt, @NonNull ImageView commentIcon,
      @NonNull RecyclerView evaluationsRecycler, @NonNull TextView markAsEvaluatedBtn,
      @NonNull Button nextBtn, @NonNull Button previousBtn, @NonNull ImageView questionMapBtn,
      @NonNull TextView questionNo, @NonNull CardView questionsLyt, @NonNull TextView testTitle,
      @NonNull RelativeLayout topLyt, @NonNull TextView totalMarksText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLyt = bottomLyt;
    this.commentIcon = commentIcon;
    this.evaluationsRecycler = evaluationsRecycler;
    this.markAsEvaluatedBtn = markAsEvaluatedBtn;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
    this.questionMapBtn = questionMapBtn;
    this.questionNo = questionNo;
    this.questionsLyt = questionsLyt;
    this.testTitle = testTitle;
    this.topLyt = topLyt;
    this.totalMarksText = totalMarksText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherTestEvaluationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherTestEvaluationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching under this method's control, done by the addView call
    // below; the parent, when given, still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_teacher_test_evaluations, parent, false);
    // If attachToParent is true and parent is null, the addView call fails with a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherTestEvaluationsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Each failed lookup breaks straight to the error path after the block. Because id is assigned
    // just before every lookup, it still holds the id that failed.
    missingId: {
      // This id is read from the com.myTutorhub.ankyo R class, not the imported one, so the lookup
      // succeeds only if a view in this tree carries that same integer.
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLyt;
      LinearLayout bottomLyt = rootView.findViewById(id);
      if (bottomLyt == null) {
        break missingId;
      }

      id = R.id.commentIcon;
      ImageView commentIcon = rootView.findViewById(id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.evaluationsRecycler;
      RecyclerView evaluationsRecycler = rootView.findViewById(id);
      if (evaluationsRecycler == null) {
        break missingId;
      }

      id = R.id.markAsEvaluatedBtn;
      TextView markAsEvaluatedBtn = rootView.findViewById(id);
      if (markAsEvaluatedBtn == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.previousBtn;
      Button previousBtn = rootView.findViewById(id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.questionMapBtn;
      ImageView questionMapBtn = rootView.findViewById(id);
      if (questionMapBtn == null) {
        break missingId;
      }

      id = R.id.questionNo;
      TextView questionNo = rootView.findViewById(id);
      if (questionNo == null) {
        break missingId;
      }

      id = R.id.questionsLyt;
      CardView questionsLyt = rootView.findViewById(id);
      if (questionsLyt == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.testTitle;
      TextView testTitle = rootView.findViewById(id);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      id = R.id.totalMarksText;
      TextView totalMarksText = rootView.findViewById(id);
      if (totalMarksText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityTeacherTestEvaluationsBinding((RelativeLayout) rootView, backBtn,
          bottomLyt, commentIcon, evaluationsRecycler, markAsEvaluatedBtn, nextBtn, previousBtn,
          questionMapBtn, questionNo, questionsLyt, testTitle, topLyt, totalMarksText);
    }
    // Reached only through a break. getResourceName gives a package:id/name string, so a missing
    // nextBtn is reported ending in id/nextBtn. Lookups run in field order, so if backBtn and
    // nextBtn are both missing, only backBtn is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
