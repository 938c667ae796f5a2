/*
 * Caches the children of an inflated bottom_lyt_upload_file_resource_lib tree as final, non-null
 * fields. Callers either use an inflate overload, which inflates the layout and delegates to bind,
 * or hand bind a tree they already hold. bind checks attachmentsRecycler, noBtn, uploadBtn and
 * yesBtn in that order and throws on the first one it cannot find, so a returned instance always
 * has all four. getRoot gives callers the sheet itself.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for bottom_lyt_upload_file_resource_lib: the pick button, the picked-file list and no/yes buttons.
 */
public final class BottomLytUploadFileResourceLibBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final Button uploadBtn;

  @NonNull
  public final Button yesBtn;

  /**
   * Private so that instances exist only after bind has found every child.
   */
  private BottomLytUploadFileResourceLibBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView attachmentsRecycler, @NonNull Button noBtn, @NonNull Button uploadBtn, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.attachmentsRecycler = attachmentsRecycler;
    this.noBtn = noBtn;
    this.uploadBtn = uploadBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLytUploadFileResourceLibBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and its root layout params are not
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLytUploadFileResourceLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not the parent, and lets the parent supply
    // layout params. The optional addView then attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_lyt_upload_file_resource_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLytUploadFileResourceLibBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.attachmentsRecycler;
      // findViewById matches rootView or any view below it.
      RecyclerView attachmentsRecycler = rootView.findViewById(id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.noBtn;
      Button noBtn = rootView.findViewById(id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      Button uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      Button yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of this layout is not a LinearLayout.
      return new BottomLytUploadFileResourceLibBinding((LinearLayout) rootView, attachmentsRecycler, noBtn, uploadBtn, yesBtn);
    }
    // Only a break reaches here. For example, when noBtn is absent, id equals R.id.noBtn and the
    // uploadBtn and yesBtn lookups are skipped, so only that first missing name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
