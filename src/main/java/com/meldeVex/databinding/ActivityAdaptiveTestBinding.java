/*
 * Holds typed references to the ten views of the adaptive test layout. Callers get an instance
 * through inflate, which inflates the layout and hands its root to bind, or through bind on a view
 * they already have. bind looks each view up by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore always has
 * every field set.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for activity_adaptive_test, the adaptive test screen (a LinearLayout root).
 */
public final class ActivityAdaptiveTestBinding implements ViewBinding {
  /**
   * This is the layout's root, returned by getRoot. bind casts the given view to LinearLayout, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView questionNo;

  @NonNull
  public final TextView questionType;

  @NonNull
  public final RecyclerView questionsRecycler;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final TextView testName;

  @NonNull
  public final LinearLayout timerLyt;

  /**
   * The constructor is private, so bind is the only way to create a binding, and bind calls it
   * only after every lookup has succeeded.
   */
  private ActivityAdaptiveTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull ImageView infoImageView, @NonNull Button nextBtn, @NonNull ProgressBar progress, @NonNull TextView questionNo, @NonNull TextView questionType, @NonNull RecyclerView questionsRecycler, @NonNull TextView remainingTime, @NonNull TextView testName, @NonNull LinearLayout timerLyt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.infoImageView = infoImageView;
    this.nextBtn = nextBtn;
    this.progress = progress;
    this.questionNo = questionNo;
    this.questionType = questionType;
    this.questionsRecycler = questionsRecycler;
    this.remainingTime = remainingTime;
    this.testName = testName;
    this.timerLyt = timerLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdaptiveTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root itself, for
    // example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdaptiveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, which bind
    // needs. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_adaptive_test, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdaptiveTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still holds
    // the one that failed. The order of the steps decides which missing view gets reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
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

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.questionNo;
      TextView questionNo = rootView.findViewById(id);
      if (questionNo == null) {
        break missingId;
      }

      id = R.id.questionType;
      TextView questionType = rootView.findViewById(id);
      if (questionType == null) {
        break missingId;
      }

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

      return new ActivityAdaptiveTestBinding((LinearLayout) rootView, backBtn, infoImageView, nextBtn, progress, questionNo, questionType, questionsRecycler, remainingTime, testName, timerLyt);
    }
    // Turns the int id into its resource name, in the package:id/name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
