/*
 * Binds the cancel-session sheet, a LinearLayout holding a done button and a remarks field, so
 * callers can read them as fields. inflate builds the tree and passes it to bind. bind checks
 * doneBtn first and remarks second and throws on the first one missing, so a binding always holds
 * both views.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for bottom_lyt_cancel_session_teacher, the cancel-session sheet.
 */
public final class BottomLytCancelSessionTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final EditText remarks;

  private BottomLytCancelSessionTeacherBinding(@NonNull LinearLayout rootView, @NonNull Button doneBtn, @NonNull EditText remarks) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.remarks = remarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLytCancelSessionTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLytCancelSessionTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_lyt_cancel_session_teacher, parent, false);
    // addView is called on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLytCancelSessionTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // For instance, a tree that has doneBtn but no remarks leaves id at R.id.remarks, and that
    // ID's resource name goes into the exception message.
    missingId: {
      id = R.id.doneBtn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even after both
      // views were found.
      return new BottomLytCancelSessionTeacherBinding((LinearLayout) rootView, doneBtn, remarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
