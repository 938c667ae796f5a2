/*
 * Wraps the item_institute_notifications layout, a ConstraintLayout root, with typed fields for
 * two TextViews and an ImageView. inflate builds the tree and passes it to bind. bind looks up the
 * three children by id in order and either constructs the object or throws. The exception names
 * the first id that returned null.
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

public final class ItemInstituteNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView threeDotImg;

  @NonNull
  public final TextView titleText;

  /**
   * Private. The only caller is bind, after all three views have been found.
   */
  private ItemInstituteNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateText, @NonNull ImageView threeDotImg, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.threeDotImg = threeDotImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstituteNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the longer overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstituteNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater pick suitable layout params while leaving
    // attachment to the addView below.
    View root = inflater.inflate(R.layout.item_institute_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstituteNotificationsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it identifies the view whose absence ended the block.
    int id;
    // Example: if dateText is found and threeDotImg is not, id is threeDotImg's id when the block
    // breaks, and titleText is never searched.
    missingId: {
      id = com.myTutorhub.ankyo.R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.threeDotImg;
      ImageView threeDotImg = rootView.findViewById(id);
      if (threeDotImg == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some view type other than ConstraintLayout.
      return new ItemInstituteNotificationsBinding((ConstraintLayout) rootView, dateText,
          threeDotImg, titleText);
    }
    // Turns the int id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
