/*
 * Maps the activity_forgot_password layout, with a ScrollView as root, onto typed fields. inflate
 * builds the tree and bind resolves each child by id. bind returns a binding only when all are
 * found, and otherwise throws with the absent view's resource name. The mainBg field is not looked
 * up at all; it is the root view itself, so it can never be reported missing.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView backToText;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView forgotPasswordDescriptionText;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ScrollView mainBg;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSend;

  private ActivityForgotPasswordBinding(@NonNull ScrollView rootView, @NonNull TextView backToText, @NonNull EditText etEmail, @NonNull TextView forgotPasswordDescriptionText, @NonNull TextView forgotPasswordText, @NonNull ImageView ivBack, @NonNull ImageView logoImg, @NonNull ScrollView mainBg, @NonNull TextView tvLogin, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.backToText = backToText;
    this.etEmail = etEmail;
    this.forgotPasswordDescriptionText = forgotPasswordDescriptionText;
    this.forgotPasswordText = forgotPasswordText;
    this.ivBack = ivBack;
    this.logoImg = logoImg;
    this.mainBg = mainBg;
    this.tvLogin = tvLogin;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout root; the parent, if any,
    // just provides layout params until addView attaches it, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id naming the absent view, e.g.
      // R.id.etEmail if backToText was found but the email field was not.
      id = R.id.backToText;
      TextView backToText = rootView.findViewById(id);
      if (backToText == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.forgotPasswordDescriptionText;
      TextView forgotPasswordDescriptionText = rootView.findViewById(id);
      if (forgotPasswordDescriptionText == null) {
        break missingId;
      }

      id = R.id.forgotPasswordText;
      TextView forgotPasswordText = rootView.findViewById(id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      // mainBg is the root ScrollView taken by cast instead of findViewById, so id is not updated
      // and no null check is needed; a root of another type throws ClassCastException here, before
      // the remaining lookups.
      ScrollView mainBg = (ScrollView) rootView;

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot() and mainBg return the same object.
      return new ActivityForgotPasswordBinding((ScrollView) rootView, backToText, etEmail, forgotPasswordDescriptionText, forgotPasswordText, ivBack, logoImg, mainBg, tvLogin, tvSend);
    }
    // getResourceName yields a package:id/name string, so the message names the view, e.g. ending
    // in id/tvSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
