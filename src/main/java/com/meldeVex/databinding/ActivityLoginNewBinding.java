/*
 * Gives typed access to the views of the activity_login_new layout, including a CountryCodePicker
 * from the rilixtech library. inflate builds the tree without attaching it, then optionally adds
 * it to a parent and hands the root to bind. bind fetches thirteen children by id in a fixed order
 * and fails on the first one it cannot find. It also stores the root itself a second time as
 * mainBg. All fields are final and set once in the private constructor, so a binding always
 * reflects the single tree it was built from.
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

public final class ActivityLoginNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CountryCodePicker countryCodeSignIn;

  @NonNull
  public final TextView emailLoginText;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTeacherCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final LinearLayout loginEdtLyt;

  @NonNull
  public final TextView loginSignUpText;

  @NonNull
  public final ImageView logoImg;

  /**
   * Holds the same object as rootView. bind takes it straight from the root view instead of
   * searching for a child.
   */
  @NonNull
  public final ScrollView mainBg;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView welcomeText;

  private ActivityLoginNewBinding(@NonNull ScrollView rootView,
      @NonNull CountryCodePicker countryCodeSignIn, @NonNull TextView emailLoginText,
      @NonNull EditText etPhone, @NonNull EditText etTeacherCode, @NonNull ImageView ivBack,
      @NonNull LinearLayout llFacebook, @NonNull LinearLayout llGoogle,
      @NonNull LinearLayout loginEdtLyt, @NonNull TextView loginSignUpText,
      @NonNull ImageView logoImg, @NonNull ScrollView mainBg, @NonNull TextView signUpText,
      @NonNull TextView tvLogin, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.countryCodeSignIn = countryCodeSignIn;
    this.emailLoginText = emailLoginText;
    this.etPhone = etPhone;
    this.etTeacherCode = etTeacherCode;
    this.ivBack = ivBack;
    this.llFacebook = llFacebook;
    this.llGoogle = llGoogle;
    this.loginEdtLyt = loginEdtLyt;
    this.loginSignUpText = loginSignUpText;
    this.logoImg = logoImg;
    this.mainBg = mainBg;
    this.signUpText = signUpText;
    this.tvLogin = tvLogin;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself. If attachToParent is true,
    // the root is added once below, so a null parent there throws at addView.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. When several views are missing, only
    // the earliest one in this sequence is reported.
    missingId: {
      id = R.id.countryCodeSignIn;
      // The lookup returns the view typed by the declared variable. If the view with this id is
      // not a CountryCodePicker, the assignment throws ClassCastException rather than yielding
      // null.
      CountryCodePicker countryCodeSignIn = rootView.findViewById(id);
      if (countryCodeSignIn == null) {
        break missingId;
      }

      id = R.id.emailLoginText;
      TextView emailLoginText = rootView.findViewById(id);
      if (emailLoginText == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etTeacherCode;
      EditText etTeacherCode = rootView.findViewById(id);
      if (etTeacherCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      // mainBg needs no findViewById and so no null check. The cast throws ClassCastException if
      // the layout's root is not a ScrollView.
      ScrollView mainBg = (ScrollView) rootView;

      id = R.id.signUpText;
      TextView signUpText = rootView.findViewById(id);
      if (signUpText == null) {
        break missingId;
      }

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

      // rootView and mainBg are passed the same ScrollView. The remaining arguments follow the
      // constructor's parameter order exactly, which differs from the order of the lookups above.
      return new ActivityLoginNewBinding((ScrollView) rootView, countryCodeSignIn, emailLoginText,
          etPhone, etTeacherCode, ivBack, llFacebook, llGoogle, loginEdtLyt, loginSignUpText,
          logoImg, mainBg, signUpText, tvLogin, welcomeText);
    }
    // id still holds the constant of the failed lookup. Its resource name is put into the
    // NullPointerException message so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
