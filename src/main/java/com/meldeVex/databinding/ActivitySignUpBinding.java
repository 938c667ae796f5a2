/*
 * Holds direct references to the views of the activity_sign_up layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and hands them all to the private constructor. bind can
 * also be called alone on a tree that already exists. The root is a ScrollView and all sixteen
 * child fields are final and set once, so an instance always reflects the tree it was bound from.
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

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etTeacherCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPolygon;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ImageView tagLine;

  @NonNull
  public final TextView tcCountryCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvprivacyPolicy;

  @NonNull
  public final TextView tvtermsOfUse;

  private ActivitySignUpBinding(@NonNull ScrollView rootView, @NonNull EditText etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etMobile,
      @NonNull EditText etPassword, @NonNull EditText etTeacherCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivPolygon, @NonNull ImageView logoImg, @NonNull ImageView tagLine,
      @NonNull TextView tcCountryCode, @NonNull TextView tvLogin, @NonNull TextView tvSign,
      @NonNull TextView tvSignUp, @NonNull TextView tvprivacyPolicy, @NonNull TextView tvtermsOfUse) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etTeacherCode = etTeacherCode;
    this.ivBack = ivBack;
    this.ivPolygon = ivPolygon;
    this.logoImg = logoImg;
    this.tagLine = tagLine;
    this.tcCountryCode = tcCountryCode;
    this.tvLogin = tvLogin;
    this.tvSign = tvSign;
    this.tvSignUp = tvSignUp;
    this.tvprivacyPolicy = tvprivacyPolicy;
    this.tvtermsOfUse = tvtermsOfUse;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is left
    // unattached for the caller to place, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The view is added
    // before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The labeled block is left by return on success; every break lands after it with id still
    // holding the first id that was not found, so the ids after it are never looked up.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      // Unlike the other lookups here, this id is read from com.myTutorhub.ankyo.R.
      id = com.myTutorhub.ankyo.R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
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

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPolygon;
      ImageView ivPolygon = rootView.findViewById(id);
      if (ivPolygon == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      // The layout id tag_line maps to the camel-case field tagLine.
      id = R.id.tag_line;
      ImageView tagLine = rootView.findViewById(id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.tcCountryCode;
      TextView tcCountryCode = rootView.findViewById(id);
      if (tcCountryCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvprivacyPolicy;
      TextView tvprivacyPolicy = rootView.findViewById(id);
      if (tvprivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvtermsOfUse;
      TextView tvtermsOfUse = rootView.findViewById(id);
      if (tvtermsOfUse == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ScrollView; any other root type throws
      // ClassCastException here.
      return new ActivitySignUpBinding((ScrollView) rootView, etEmail, etFirstName, etLastName,
          etMobile, etPassword, etTeacherCode, ivBack, ivPolygon, logoImg, tagLine, tcCountryCode,
          tvLogin, tvSign, tvSignUp, tvprivacyPolicy, tvtermsOfUse);
    }
    // Turns the numeric id into its resource name, so a missing etPassword is reported by name
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
