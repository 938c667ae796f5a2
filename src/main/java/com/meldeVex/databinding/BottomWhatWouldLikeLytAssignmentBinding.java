/*
 * Binds an inflated bottom_what_would_like_lyt_assignment tree with two button children. The
 * inflate overloads inflate the layout and pass it to bind. bind looks up existingAssignmentBtn
 * and then newAssignmemtBtn and throws naming the first one absent. A returned instance therefore
 * always holds both buttons, with fields that are final and non-null.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for bottom_what_would_like_lyt_assignment: library assignment or new assignment.
 */
public final class BottomWhatWouldLikeLytAssignmentBinding implements ViewBinding {
  /**
   * Private root, handed out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button existingAssignmentBtn;

  @NonNull
  public final Button newAssignmemtBtn;

  /**
   * Only bind calls this, after checking both buttons exist.
   */
  private BottomWhatWouldLikeLytAssignmentBinding(@NonNull LinearLayout rootView, @NonNull Button existingAssignmentBtn, @NonNull Button newAssignmemtBtn) {
    this.rootView = rootView;
    this.existingAssignmentBtn = existingAssignmentBtn;
    this.newAssignmemtBtn = newAssignmemtBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomWhatWouldLikeLytAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned detached and its root layout params are not generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomWhatWouldLikeLytAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout root. addView attaches it only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_what_would_like_lyt_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomWhatWouldLikeLytAssignmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.existingAssignmentBtn;
      // Searches rootView and everything under it, so the button can be nested at any depth.
      Button existingAssignmentBtn = rootView.findViewById(id);
      if (existingAssignmentBtn == null) {
        break missingId;
      }

      id = R.id.newAssignmemtBtn;
      Button newAssignmemtBtn = rootView.findViewById(id);
      if (newAssignmemtBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException is thrown here.
      return new BottomWhatWouldLikeLytAssignmentBinding((LinearLayout) rootView, existingAssignmentBtn, newAssignmemtBtn);
    }
    // If only newAssignmemtBtn is absent, id equals R.id.newAssignmemtBtn and the message names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
