/*
 * Gives typed access to the views of the activity_settings_change_password layout: a back image,
 * three password fields, a top container and cancel and change labels. inflate builds the layout
 * and passes its root to bind; bind finds each child by id in a fixed order and throws on the
 * first one missing. A returned instance therefore has all seven child fields non-null.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivitySettingsChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText currrentPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final RelativeLayout topLyt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChange;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivitySettingsChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull EditText confirmPassword,
      @NonNull EditText currrentPassword, @NonNull EditText newPassword,
      @NonNull RelativeLayout topLyt, @NonNull TextView tvCancel, @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmPassword = confirmPassword;
    this.currrentPassword = currrentPassword;
    this.newPassword = newPassword;
    this.topLyt = topLyt;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_settings_change_password, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Any break exits with id holding the failed lookup; only a full pass reaches the return.
    missingId: {
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      EditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.currrentPassword;
      EditText currrentPassword = rootView.findViewById(id);
      if (currrentPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new ActivitySettingsChangePasswordBinding((LinearLayout) rootView, backBtn,
          confirmPassword, currrentPassword, newPassword, topLyt, tvCancel, tvChange);
    }
    // Example: with currrentPassword found and newPassword missing, id is R.id.newPassword and the
    // message names only that view, whatever else is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
