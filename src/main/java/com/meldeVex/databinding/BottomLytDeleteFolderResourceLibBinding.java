/*
 * Binds the yes/no confirmation layout, with its title and subtitle TextViews plus noBtn and
 * yesBtn inside a LinearLayout, into typed fields. inflate hands the new tree to bind, which
 * resolves noBtn, subtitle, title and yesBtn in that order. Only a tree that has all four yields
 * an instance; otherwise the exception names the first absent ID.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for bottom_lyt_delete_folder_resource_lib, the yes/no confirmation shared by the delete sheets.
 */
public final class BottomLytDeleteFolderResourceLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noBtn;

  /**
   * This class never sets text on subtitle or title; whatever they show comes from the layout or
   * from the holder of the binding.
   */
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesBtn;

  private BottomLytDeleteFolderResourceLibBinding(@NonNull LinearLayout rootView, @NonNull Button noBtn, @NonNull TextView subtitle, @NonNull TextView title, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.noBtn = noBtn;
    this.subtitle = subtitle;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLytDeleteFolderResourceLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLytDeleteFolderResourceLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for LayoutParams; attaching happens below when requested, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_lyt_delete_folder_resource_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLytDeleteFolderResourceLibBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If noBtn itself is absent, the block breaks at once and id stays at R.id.noBtn.
    missingId: {
      id = R.id.noBtn;
      Button noBtn = rootView.findViewById(id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      Button yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all four lookups
      // succeed.
      return new BottomLytDeleteFolderResourceLibBinding((LinearLayout) rootView, noBtn, subtitle, title, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
