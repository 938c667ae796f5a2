/*
 * Binds the activity_student_course layout, whose root is a ConstraintLayout, to seven typed child
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by id in a fixed order, stops at the first one missing, and names that id in a
 * NullPointerException. Only a fully resolved tree reaches the private constructor.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.meldeVex.R;

public final class ActivityStudentCourseBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView contentsBtn;

  @NonNull
  public final TextView overViewBtn;

  @NonNull
  public final FrameLayout tabs;

  /**
   * Reached only from bind after every view was found, so no field is ever null.
   */
  private ActivityStudentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backBtn, @NonNull TextView batchName,
      @NonNull FrameLayout contentFrame, @NonNull TextView contentsBtn,
      @NonNull TextView overViewBtn, @NonNull FrameLayout tabs) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.batchName = batchName;
    this.contentFrame = contentFrame;
    this.contentsBtn = contentsBtn;
    this.overViewBtn = overViewBtn;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself;
    // attaching, if requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_student_course, parent, false);
    // A true flag with a null parent fails at addView. When the flag is true, the view is attached
    // before bind checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // On success the return inside the block exits; a break skips to the error path with id set to
    // the id that failed.
    missingId: {
      // The appBar and backBtn ids are read from com.myTutorhub.ankyo.R, while the rest come from
      // this package's R.
      id = com.myTutorhub.ankyo.R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.batchName;
      TextView batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      // The layout id content_frame maps to the field contentFrame.
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.contentsBtn;
      TextView contentsBtn = rootView.findViewById(id);
      if (contentsBtn == null) {
        break missingId;
      }

      id = R.id.overViewBtn;
      TextView overViewBtn = rootView.findViewById(id);
      if (overViewBtn == null) {
        break missingId;
      }

      id = R.id.tabs;
      FrameLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityStudentCourseBinding((ConstraintLayout) rootView, appBar, backBtn,
          batchName, contentFrame, contentsBtn, overViewBtn, tabs);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
