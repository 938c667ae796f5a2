/*
 * Binds the parent details layout, whose root is a ConstraintLayout, to a toolbar with a back
 * image and header text, a second text view, and a FrameLayout for content placed inside it. The
 * inflate overloads expand the layout and route the root through bind. bind resolves the five
 * children by ID and fails with a NullPointerException naming the first absent one.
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

import com.meldeVex.R;

public final class ActivityParentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMakeupTextView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityParentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMakeupTextView, @NonNull FrameLayout contentFrame,
      @NonNull TextView headerTextView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.addMakeupTextView = addMakeupTextView;
    this.contentFrame = contentFrame;
    this.headerTextView = headerTextView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and the optional addView below attaches
    // instead. attachToParent true with a null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.activity_parent_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.addMakeupTextView;
      TextView addMakeupTextView = rootView.findViewById(id);
      if (addMakeupTextView == null) {
        break missingId;
      }

      // The field is contentFrame, but the layout ID is content_frame, so the error message for a
      // missing frame shows the underscore form.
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

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; another root type
      // throws ClassCastException.
      return new ActivityParentDetailsBinding((ConstraintLayout) rootView, addMakeupTextView,
          contentFrame, headerTextView, ivBack, toolbar);
    }
    // The failed ID's resource name is joined to a fixed prefix. For example, a missing toolbar
    // yields a message ending in the full resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
