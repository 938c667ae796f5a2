/*
 * Binds the rename sheet, a LinearLayout holding the Name label, the batchName input and the
 * cancel and rename buttons, into typed fields. Either inflate overload builds the tree and passes
 * it to bind, or a caller binds an existing tree. bind resolves Name, batchName, cancelBtn and
 * renameBtn in that order and constructs the binding only if all four exist; otherwise it throws
 * with the first absent ID.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for bottom_lyt_rename_folder_resource_lib, shared by the folder and document rename sheets.
 */
public final class BottomLytRenameFolderResourceLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised to match the R.id.Name resource ID that bind looks up.
   */
  @NonNull
  public final TextView Name;

  /**
   * The sheet's text input, bound to R.id.batchName.
   */
  @NonNull
  public final EditText batchName;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button renameBtn;

  private BottomLytRenameFolderResourceLibBinding(@NonNull LinearLayout rootView, @NonNull TextView Name, @NonNull EditText batchName, @NonNull Button cancelBtn, @NonNull Button renameBtn) {
    this.rootView = rootView;
    this.Name = Name;
    this.batchName = batchName;
    this.cancelBtn = cancelBtn;
    this.renameBtn = renameBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLytRenameFolderResourceLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLytRenameFolderResourceLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated for parent's LayoutParams without attaching; the manual addView below attaches it
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_lyt_rename_folder_resource_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLytRenameFolderResourceLibBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If both cancelBtn and renameBtn are missing, only cancelBtn is reported, because the lookups
    // stop at the first failure.
    missingId: {
      id = R.id.Name;
      TextView Name = rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.batchName;
      EditText batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.renameBtn;
      Button renameBtn = rootView.findViewById(id);
      if (renameBtn == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even after
      // all four views were found.
      return new BottomLytRenameFolderResourceLibBinding((LinearLayout) rootView, Name, batchName, cancelBtn, renameBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
