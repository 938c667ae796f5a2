/*
 * Holds typed references to the four child views of the item_download_list layout under a
 * ConstraintLayout root: a delete button, a play icon and title and duration texts. The inflate
 * overloads create the view tree and then delegate to bind. bind finds each child by id and builds
 * the object only when all four exist. Otherwise it throws with the name of the first id it could
 * not find.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ItemDownloadListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after its null checks, so the non-null fields hold.
   */
  private ItemDownloadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteBtn, @NonNull TextView durationText, @NonNull ImageView playIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.durationText = durationText;
    this.playIcon = playIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. The explicit addView below is the only
    // attach, and it runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadListBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, which the error path turns into a name.
    int id;
    // Example: if deleteBtn is found but durationText is not, the break leaves id at
    // R.id.durationText, and playIcon and titleText are skipped.
    missingId: {
      id = R.id.deleteBtn;
      ImageView deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemDownloadListBinding((ConstraintLayout) rootView, deleteBtn, durationText,
          playIcon, titleText);
    }
    // The message names the resource as package:type/entry, built from the remembered id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
