/*
 * Binds the activity_student_detail layout, whose root is a ConstraintLayout, to five typed child
 * views. The tree is either inflated and then bound, or bound directly through bind on an existing
 * tree. bind resolves each child by id in a fixed order. The first lookup that returns null ends
 * the search and throws with that id's resource name, so a constructed instance never holds a null
 * view.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.meldeVex.R;

public final class ActivityStudentDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows ViewBinding's to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Called only from bind once all five lookups have succeeded.
   */
  private ActivityStudentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull TextView headerTextView, @NonNull ImageView ivBack,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.headerTextView = headerTextView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; a given parent is used only for its
    // layout params at this step.
    View root = inflater.inflate(R.layout.activity_student_detail, parent, false);
    // parent must be non-null when this is true. The view is attached before bind runs, so a
    // failing bind still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break leaves id holding the failed lookup; falling through to the return means every view
    // was found.
    missingId: {
      // The layout id content_frame maps to the field contentFrame.
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityStudentDetailBinding((ConstraintLayout) rootView, contentFrame,
          headerTextView, ivBack, tabLayout, toolbar);
    }
    // Reports the missing view by resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
