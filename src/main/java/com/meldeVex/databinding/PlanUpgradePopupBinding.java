/*
 * Binds the plan-upgrade popup: a LinearLayout root holding a close ImageView, two TextViews and a
 * request Button. Both inflate paths end in bind, which resolves the four children by ID and
 * constructs the binding only when none is missing. When one is missing, it throws with the
 * resource name of the first absent view.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

import org.jetbrains.annotations.Contract;

public final class PlanUpgradePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView limitReachedText;

  @NonNull
  public final Button requestBtn;

  @NonNull
  public final TextView titleTextView;

  private PlanUpgradePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossBtn,
      @NonNull TextView limitReachedText, @NonNull Button requestBtn,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.crossBtn = crossBtn;
    this.limitReachedText = limitReachedText;
    this.requestBtn = requestBtn;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @Contract("_ -> new")
  public static PlanUpgradePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container-generated layout params, so its declared size is
    // only honoured once it is attached with params supplied by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Contract("_, _, _ -> new")
  public static PlanUpgradePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build matching layout params; attaching happens
    // separately below, so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.plan_upgrade_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Contract("_ -> new")
  public static PlanUpgradePopupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A null lookup jumps past the constructor call to the throw, carrying the last assigned id.
    // If requestBtn is missing, for example, crossBtn and limitReachedText have already been
    // found, and only requestBtn is named.
    missingId: {
      id = R.id.crossBtn;
      ImageView crossBtn = rootView.findViewById(id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.limitReachedText;
      TextView limitReachedText = rootView.findViewById(id);
      if (limitReachedText == null) {
        break missingId;
      }

      id = R.id.requestBtn;
      Button requestBtn = rootView.findViewById(id);
      if (requestBtn == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only the root is cast to LinearLayout; a different root class raises ClassCastException
      // here rather than the missing-view error.
      return new PlanUpgradePopupBinding((LinearLayout) rootView, crossBtn, limitReachedText,
          requestBtn, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
