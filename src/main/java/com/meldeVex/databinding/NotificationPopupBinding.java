/*
 * Gives typed, non-null access to the four required child views of the notification popup layout,
 * so callers do not repeat ID lookups. Both inflate methods inflate the layout and then hand its
 * root to bind, and bind can also be called on a root that was inflated elsewhere. bind finds
 * every child under the root, and it builds the binding only when all four are present. Instances
 * share no state, and each successful call returns a new object.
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

import org.jetbrains.annotations.Contract;

public final class NotificationPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView titleText;

  private NotificationPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crossImage, @NonNull TextView descriptionText,
      @NonNull ImageView notificationImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.crossImage = crossImage;
    this.descriptionText = descriptionText;
    this.notificationImage = notificationImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @Contract("_ -> new")
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root receives no layout params from a container, so the
    // width and height declared on the layout root have no effect until the view is added with
    // params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Contract("_, _, _ -> new")
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root layout params built
    // by parent, and the root view itself is what comes back. Attaching through the inflater would
    // return parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.notification_popup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Contract("_ -> new")
  public static NotificationPopupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, and id still holds the ID that was
    // last tried. For example, if crossImage and titleText are both absent, the first check breaks
    // and the message names only crossImage.
    missingId: {
      id = R.id.crossImage;
      ImageView crossImage = rootView.findViewById(id);
      if (crossImage == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a ConstraintLayout,
      // even if all four children were found.
      return new NotificationPopupBinding((ConstraintLayout) rootView, crossImage, descriptionText,
          notificationImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
