/*
 * Exposes the create-folder sheet's text field and its two buttons as typed fields over a
 * LinearLayout root. Callers inflate the sheet, optionally attaching it to a parent, or bind an
 * existing tree. bind looks up batchName, canelBtn and createBtn in that order and constructs the
 * binding only when all three exist. Otherwise it throws with the missing ID's resource name.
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
 * Binding for bottom_lyt_create_folder_resource_library: the folder name field with cancel and create buttons.
 */
public final class BottomLytCreateFolderResourceLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The sheet's only text input, bound to R.id.batchName.
   */
  @NonNull
  public final EditText batchName;

  /**
   * The field name matches the R.id.canelBtn resource ID exactly, so renaming one means renaming
   * the other.
   */
  @NonNull
  public final Button canelBtn;

  @NonNull
  public final Button createBtn;

  private BottomLytCreateFolderResourceLibraryBinding(@NonNull LinearLayout rootView, @NonNull EditText batchName, @NonNull Button canelBtn, @NonNull Button createBtn) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.canelBtn = canelBtn;
    this.createBtn = createBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLytCreateFolderResourceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLytCreateFolderResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent to get LayoutParams but not attached to it; the manual addView below
    // decides whether it is attached.
    View root = inflater.inflate(R.layout.bottom_lyt_create_folder_resource_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLytCreateFolderResourceLibraryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each failed lookup leaves id at its own ID; for example, a missing createBtn is reported
    // even though batchName and canelBtn were found.
    missingId: {
      id = R.id.batchName;
      EditText batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.canelBtn;
      Button canelBtn = rootView.findViewById(id);
      if (canelBtn == null) {
        break missingId;
      }

      id = R.id.createBtn;
      Button createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new BottomLytCreateFolderResourceLibraryBinding((LinearLayout) rootView, batchName, canelBtn, createBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
