/*
 * Binds the OTP layout, whose root is a ScrollView, to typed fields for its text views, back image
 * and PinView entry box. inflate expands the layout and hands the root to bind. bind looks up each
 * child by ID and throws a NullPointerException naming the first ID it cannot find. The root is
 * exposed twice, through getRoot and through the mainBg field, and both refer to the same view.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.meldeVex.R;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView enterOtpText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView mainBg;

  @NonNull
  public final PinView otpView;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView verify;

  @NonNull
  public final TextView verifyOtpText;

  private ActivityOtpBinding(@NonNull ScrollView rootView, @NonNull TextView enterOtpText,
      @NonNull ImageView ivBack, @NonNull ScrollView mainBg, @NonNull PinView otpView,
      @NonNull TextView tvForgotPass, @NonNull TextView tvMobile, @NonNull TextView verify,
      @NonNull TextView verifyOtpText) {
    this.rootView = rootView;
    this.enterOtpText = enterOtpText;
    this.ivBack = ivBack;
    this.mainBg = mainBg;
    this.otpView = otpView;
    this.tvForgotPass = tvForgotPass;
    this.tvMobile = tvMobile;
    this.verify = verify;
    this.verifyOtpText = verifyOtpText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent and left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment happens only through the addView below. A
    // true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.enterOtpText;
      TextView enterOtpText = rootView.findViewById(id);
      if (enterOtpText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by ID, so it cannot be missing and needs no
      // null check. id is left unchanged because no break can happen before it is assigned again.
      ScrollView mainBg = (ScrollView) rootView;

      id = R.id.otpView;
      PinView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tvForgotPass;
      TextView tvForgotPass = rootView.findViewById(id);
      if (tvForgotPass == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = rootView.findViewById(id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.verifyOtpText;
      TextView verifyOtpText = rootView.findViewById(id);
      if (verifyOtpText == null) {
        break missingId;
      }

      // Casting to ScrollView assumes the layout's root is a ScrollView, matching the cast used
      // for mainBg above.
      return new ActivityOtpBinding((ScrollView) rootView, enterOtpText, ivBack, mainBg, otpView,
          tvForgotPass, tvMobile, verify, verifyOtpText);
    }
    // For example, if verify is absent, id is R.id.verify, and getResourceName turns it into the
    // full resource name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
