/*
 * Binds the email login screen under a ScrollView root: email, password and teacher code inputs, a
 * remember-me checkbox area with a tick icon, Facebook and Google rows, sign-up and
 * forgot-password labels, and more. The inflate overloads create the layout and pass its root to
 * bind. bind looks up each child in field order, takes mainBg from the root itself, and passes all
 * values to the constructor in the same order. The first missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same object as mainBg, because bind casts the root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etTeacherCode;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView logoImg;

  /**
   * Not found by id: this is the root view cast to ScrollView, so it is never null once bind
   * returns.
   */
  @NonNull
  public final ScrollView mainBg;

  @NonNull
  public final TextView phoneLoginText;

  @NonNull
  public final TextView rememberMeText;

  @NonNull
  public final LinearLayout signupLyt;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSignUp;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull EditText etTeacherCode, @NonNull FrameLayout flCheck,
      @NonNull ImageView ivBack, @NonNull ImageView ivTick, @NonNull LinearLayout llFacebook,
      @NonNull LinearLayout llGoogle, @NonNull TextView loginText, @NonNull ImageView logoImg,
      @NonNull ScrollView mainBg, @NonNull TextView phoneLoginText,
      @NonNull TextView rememberMeText, @NonNull LinearLayout signupLyt,
      @NonNull TextView tvForgotPass, @NonNull TextView tvLogin, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etTeacherCode = etTeacherCode;
    this.flCheck = flCheck;
    this.ivBack = ivBack;
    this.ivTick = ivTick;
    this.llFacebook = llFacebook;
    this.llGoogle = llGoogle;
    this.loginText = loginText;
    this.logoImg = logoImg;
    this.mainBg = mainBg;
    this.phoneLoginText = phoneLoginText;
    this.rememberMeText = rememberMeText;
    this.signupLyt = signupLyt;
    this.tvForgotPass = tvForgotPass;
    this.tvLogin = tvLogin;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching in the next
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found. The lookups go in field order, and only the first missing view is reported.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etTeacherCode;
      EditText etTeacherCode = rootView.findViewById(id);
      if (etTeacherCode == null) {
        break missingId;
      }

      id = R.id.flCheck;
      FrameLayout flCheck = rootView.findViewById(id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This one id comes from a different package's R class than the imported one, so the
      // layout's tick view must carry that id value.
      id = com.myTutorhub.ankyo.R.id.ivTick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.llFacebook;
      LinearLayout llFacebook = rootView.findViewById(id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.llGoogle;
      LinearLayout llGoogle = rootView.findViewById(id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      // id is not updated here and no break can happen. A root that is not a ScrollView throws a
      // ClassCastException at this point, before the remaining lookups run.
      ScrollView mainBg = (ScrollView) rootView;

      id = R.id.phoneLoginText;
      TextView phoneLoginText = rootView.findViewById(id);
      if (phoneLoginText == null) {
        break missingId;
      }

      id = R.id.rememberMeText;
      TextView rememberMeText = rootView.findViewById(id);
      if (rememberMeText == null) {
        break missingId;
      }

      id = R.id.signupLyt;
      LinearLayout signupLyt = rootView.findViewById(id);
      if (signupLyt == null) {
        break missingId;
      }

      id = R.id.tvForgotPass;
      TextView tvForgotPass = rootView.findViewById(id);
      if (tvForgotPass == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      // The arguments must keep the constructor's parameter order. Several neighbouring parameters
      // share a type, such as the three EditTexts or the TextViews, so a swap would still compile
      // but bind the wrong views.
      return new ActivityLoginBinding((ScrollView) rootView, etEmail, etPassword, etTeacherCode,
          flCheck, ivBack, ivTick, llFacebook, llGoogle, loginText, logoImg, mainBg, phoneLoginText,
          rememberMeText, signupLyt, tvForgotPass, tvLogin, tvSignUp);
    }
    // Only a break reaches this line. If tvSignUp alone is missing, every earlier lookup succeeded
    // and the message names tvSignUp's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
