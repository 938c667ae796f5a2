/*
 * Binds the promote-shop popup, a LinearLayout root with cancel and delete Buttons and two
 * TextViews for title and description. Both inflate methods inflate the layout and delegate to
 * bind. bind looks up the four children by ID and returns a new binding only when all of them are
 * present, and otherwise throws, naming the first missing one.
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

import org.jetbrains.annotations.Contract;

public final class PromoteShopPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private PromoteShopPopupBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button deleteBtn, @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @Contract("_ -> new")
  public static PromoteShopPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so the root's declared width and height are not applied as layout
    // params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Contract("_, _, _ -> new")
  public static PromoteShopPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching layout params; attach stays false,
    // so the layout root, not parent, is returned for bind.
    View root = inflater.inflate(R.layout.promote_shop_popup, parent, false);
    // A true flag with a null parent throws at addView, so a parent must accompany any request to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Contract("_ -> new")
  public static PromoteShopPopupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Four lookups run in order. If deleteBtn is missing, cancelBtn has already been found, the
    // block ends there, and deleteBtn is the ID reported.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteBtn = rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException here
      // after all four children were found.
      return new PromoteShopPopupBinding((LinearLayout) rootView, cancelBtn, deleteBtn,
          descriptionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
