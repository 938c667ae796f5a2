/*
 * Binds the phone number login screen under a ScrollView root: a CountryCodePicker, a phone input,
 * a back icon, an input row, a logo and several text labels. inflate builds the layout and passes
 * its root to bind. bind finds each child by id in field order, takes mainBg from the root, and
 * constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityLoginCIABinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the same view for mainBg, so both fields refer to one
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CountryCodePicker countryCodeSignIn;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout loginEdtLyt;

  @NonNull
  public final TextView loginSignUpText;

  @NonNull
  public final ImageView logoImg;

  /**
   * Assigned from the root cast rather than from a lookup, so it cannot be missing.
   */
  @NonNull
  public final ScrollView mainBg;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView welcomeText;

  private ActivityLoginCIABinding(@NonNull ScrollView rootView,
      @NonNull CountryCodePicker countryCodeSignIn, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull LinearLayout loginEdtLyt,
      @NonNull TextView loginSignUpText, @NonNull ImageView logoImg, @NonNull ScrollView mainBg,
      @NonNull TextView tvLogin, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.countryCodeSignIn = countryCodeSignIn;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.loginEdtLyt = loginEdtLyt;
    this.loginSignUpText = loginSignUpText;
    this.logoImg = logoImg;
    this.mainBg = mainBg;
    this.tvLogin = tvLogin;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCIABinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCIABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root. A true attachToParent then
    // calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_login_c_i_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCIABinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out leaves id naming the first child that was
    // not found.
    missingId: {
      id = R.id.countryCodeSignIn;
      CountryCodePicker countryCodeSignIn = rootView.findViewById(id);
      if (countryCodeSignIn == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loginEdtLyt;
      LinearLayout loginEdtLyt = rootView.findViewById(id);
      if (loginEdtLyt == null) {
        break missingId;
      }

      id = R.id.loginSignUpText;
      TextView loginSignUpText = rootView.findViewById(id);
      if (loginSignUpText == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      // No id is set and no break is possible here. A root that is not a ScrollView throws a
      // ClassCastException before tvLogin and welcomeText are looked up.
      ScrollView mainBg = (ScrollView) rootView;

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = rootView.findViewById(id);
      if (welcomeText == null) {
        break missingId;
      }

      // The order must match the constructor's parameters. The three TextViews, the two ImageViews
      // and the two ScrollViews are interchangeable to the compiler, so a swap would bind the
      // wrong view without an error.
      return new ActivityLoginCIABinding((ScrollView) rootView, countryCodeSignIn, etPhone, ivBack,
          loginEdtLyt, loginSignUpText, logoImg, mainBg, tvLogin, welcomeText);
    }
    // For example, if the picker is found but etPhone is not, id still holds etPhone's id and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
