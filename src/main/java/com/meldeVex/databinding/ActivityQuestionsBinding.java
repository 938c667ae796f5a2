/*
 * Wraps the activity_questions layout in an object holding its RelativeLayout root and 16 views
 * found by id. These include two Buttons, a RecyclerView, a ProgressBar and several TextViews.
 * Callers inflate the layout here or pass an existing tree to bind; either way bind checks the ids
 * in a fixed order and builds the binding only when all are present. Fields are final and public,
 * so a holder reads them directly but cannot replace one after binding.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Each instance stands for one tree; binding the same tree twice gives two objects pointing at the
 * same views.
 */
public final class ActivityQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomLyt;

  @NonNull
  public final LinearLayout iconsLyt;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button previousBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView questionMapBtn;

  @NonNull
  public final TextView questionNo;

  @NonNull
  public final LinearLayout questionNoLyt;

  @NonNull
  public final TextView questionType;

  /**
   * Only the RecyclerView itself is found here. It gets no adapter or layout manager from the
   * binding, so the code using it must set those.
   */
  @NonNull
  public final RecyclerView questionsRecycler;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final TextView testName;

  @NonNull
  public final LinearLayout timerLyt;

  @NonNull
  public final RelativeLayout topLyt;

  /**
   * Private, so instances come only from bind. Several parameters share a type, such as the
   * Buttons nextBtn and previousBtn, so their order must stay in step with the call in bind or
   * fields would point at the wrong views.
   */
  private ActivityQuestionsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout bottomLyt, @NonNull LinearLayout iconsLyt,
      @NonNull ImageView infoImageView, @NonNull Button nextBtn, @NonNull Button previousBtn,
      @NonNull ProgressBar progress, @NonNull ImageView questionMapBtn,
      @NonNull TextView questionNo, @NonNull LinearLayout questionNoLyt,
      @NonNull TextView questionType, @NonNull RecyclerView questionsRecycler,
      @NonNull TextView remainingTime, @NonNull TextView testName, @NonNull LinearLayout timerLyt,
      @NonNull RelativeLayout topLyt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLyt = bottomLyt;
    this.iconsLyt = iconsLyt;
    this.infoImageView = infoImageView;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
    this.progress = progress;
    this.questionMapBtn = questionMapBtn;
    this.questionNo = questionNo;
    this.questionNoLyt = questionNoLyt;
    this.questionType = questionType;
    this.questionsRecycler = questionsRecycler;
    this.remainingTime = remainingTime;
    this.testName = testName;
    this.timerLyt = timerLyt;
    this.topLyt = topLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, giving a free-standing tree whose root has no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root. With true it would return
    // parent, and bind would then search under the parent and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any check below leaves this block with id set to the failing lookup, skipping
    // the constructor call.
    missingId: {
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

      id = R.id.iconsLyt;
      LinearLayout iconsLyt = rootView.findViewById(id);
      if (iconsLyt == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = rootView.findViewById(id);
      if (infoImageView == null) {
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

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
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

      id = R.id.questionNoLyt;
      LinearLayout questionNoLyt = rootView.findViewById(id);
      if (questionNoLyt == null) {
        break missingId;
      }

      id = R.id.questionType;
      TextView questionType = rootView.findViewById(id);
      if (questionType == null) {
        break missingId;
      }

      // The generic findViewById takes its type from the variable. A view with this id of another
      // type therefore fails with a ClassCastException at this assignment rather than returning
      // null.
      id = R.id.questionsRecycler;
      RecyclerView questionsRecycler = rootView.findViewById(id);
      if (questionsRecycler == null) {
        break missingId;
      }

      id = R.id.remainingTime;
      TextView remainingTime = rootView.findViewById(id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.testName;
      TextView testName = rootView.findViewById(id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.timerLyt;
      LinearLayout timerLyt = rootView.findViewById(id);
      if (timerLyt == null) {
        break missingId;
      }

      // topLyt is the last of 16 lookups; reaching the return means none of them came back null.
      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast to RelativeLayout
      // only here, after every child was found.
      return new ActivityQuestionsBinding((RelativeLayout) rootView, backBtn, bottomLyt, iconsLyt,
          infoImageView, nextBtn, previousBtn, progress, questionMapBtn, questionNo, questionNoLyt,
          questionType, questionsRecycler, remainingTime, testName, timerLyt, topLyt);
    }
    // Reached only through a break, so id here is the one whose lookup returned null, and the
    // message names it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
