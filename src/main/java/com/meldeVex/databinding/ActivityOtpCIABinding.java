/*
 * Binds the OTP CIA layout to typed fields: a ScrollView root, several text views and a PinView
 * for code entry. Unlike the plain OTP binding, it has no back-image field. inflate expands the
 * layout and passes the root to bind, which checks each child ID in turn. bind either returns a
 * complete holder or throws NullPointerException naming the first missing ID.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.meldeVex.R;

public final class ActivityOtpCIABinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView enterOtpText;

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

  private ActivityOtpCIABinding(@NonNull ScrollView rootView, @NonNull TextView enterOtpText,
      @NonNull ScrollView mainBg, @NonNull PinView otpView, @NonNull TextView tvForgotPass,
      @NonNull TextView tvMobile, @NonNull TextView verify, @NonNull TextView verifyOtpText) {
    this.rootView = rootView;
    this.enterOtpText = enterOtpText;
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
  public static ActivityOtpCIABinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated with no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpCIABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below rather than to the inflater. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_otp_c_i_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpCIABinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.enterOtpText;
      TextView enterOtpText = rootView.findViewById(id);
      if (enterOtpText == null) {
        break missingId;
      }

      // Uses the root itself, so this field never needs a lookup and can never trigger the
      // missing-view path.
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

      // The root must be a ScrollView; mainBg and rootView then hold the same object.
      return new ActivityOtpCIABinding((ScrollView) rootView, enterOtpText, mainBg, otpView,
          tvForgotPass, tvMobile, verify, verifyOtpText);
    }
    // If otpView is absent, id still holds R.id.otpView when control reaches here, so the
    // exception names that view rather than one found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
