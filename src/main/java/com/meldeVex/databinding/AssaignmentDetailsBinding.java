/*
 * Maps the assaignment_details layout, with a LinearLayout root, onto typed fields. Either inflate
 * overload builds the tree and hands its root to bind. bind resolves six children by id and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * whose message carries the resource name of the first absent id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for assaignment_details: title bar, the assignment/submission tab buttons and content_frame.
 */
public final class AssaignmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assignmentBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout buttonTabs;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView submissionBtn;

  @NonNull
  public final TextView titleToolbar;

  /**
   * Private so instances come only from bind, which has already checked each view against null.
   */
  private AssaignmentDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView assignmentBtn, @NonNull ImageView backBtn, @NonNull LinearLayout buttonTabs, @NonNull FrameLayout contentFrame, @NonNull TextView submissionBtn, @NonNull TextView titleToolbar) {
    this.rootView = rootView;
    this.assignmentBtn = assignmentBtn;
    this.backBtn = backBtn;
    this.buttonTabs = buttonTabs;
    this.contentFrame = contentFrame;
    this.submissionBtn = submissionBtn;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssaignmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssaignmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the layout root rather than the parent reaches bind; the parent
    // only supplies layout params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.assaignment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssaignmentDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are absent only the
      // earliest is reported; with both buttonTabs and titleToolbar missing, the message names
      // buttonTabs.
      id = R.id.assignmentBtn;
      TextView assignmentBtn = rootView.findViewById(id);
      if (assignmentBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buttonTabs;
      LinearLayout buttonTabs = rootView.findViewById(id);
      if (buttonTabs == null) {
        break missingId;
      }

      // The id is content_frame although the field is contentFrame, so the error text would end in
      // id/content_frame.
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.submissionBtn;
      TextView submissionBtn = rootView.findViewById(id);
      if (submissionBtn == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The root is cast, so a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new AssaignmentDetailsBinding((LinearLayout) rootView, assignmentBtn, backBtn, buttonTabs, contentFrame, submissionBtn, titleToolbar);
    }
    // getResourceName turns the int id into a readable package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
