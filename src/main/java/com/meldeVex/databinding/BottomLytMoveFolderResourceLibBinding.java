/*
 * Binds the move sheet's cancelBtn and moveBtn inside a LinearLayout root. inflate builds the tree
 * and calls bind. bind finds cancelBtn and then moveBtn, and throws with the missing ID if either
 * is absent, so a returned binding always holds both buttons.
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
 * Binding for bottom_lyt_move_folder_resource_lib: cancel and move buttons.
 */
public final class BottomLytMoveFolderResourceLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button moveBtn;

  private BottomLytMoveFolderResourceLibBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn, @NonNull Button moveBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.moveBtn = moveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLytMoveFolderResourceLibBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container LayoutParams until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLytMoveFolderResourceLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; the check below attaches the root by hand, and with a true
    // flag the parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_lyt_move_folder_resource_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLytMoveFolderResourceLibBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A tree with cancelBtn but no moveBtn leaves id at R.id.moveBtn, and that ID's resource name
    // goes into the message.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.moveBtn;
      Button moveBtn = rootView.findViewById(id);
      if (moveBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new BottomLytMoveFolderResourceLibBinding((LinearLayout) rootView, cancelBtn, moveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
