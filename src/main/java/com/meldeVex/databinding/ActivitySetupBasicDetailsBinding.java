/*
 * Maps the activity_setup_basic_details layout, rooted in a ScrollView, onto typed fields. inflate
 * builds the tree and bind resolves each child in a fixed order. bind builds a binding only when
 * all are found; otherwise it throws with the resource name of the first absent view. mainBg is
 * the root itself rather than a looked-up child.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivitySetupBasicDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView basicInfoText;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final ScrollView mainBg;

  @NonNull
  public final TextView setupBasicInfoText;

  @NonNull
  public final LinearLayout timeZoneLyt;

  @NonNull
  public final Spinner timezoneSpinner;

  @NonNull
  public final TextView tvSave;

  private ActivitySetupBasicDetailsBinding(@NonNull ScrollView rootView, @NonNull TextView basicInfoText, @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull ScrollView mainBg, @NonNull TextView setupBasicInfoText, @NonNull LinearLayout timeZoneLyt, @NonNull Spinner timezoneSpinner, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.basicInfoText = basicInfoText;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.mainBg = mainBg;
    this.setupBasicInfoText = setupBasicInfoText;
    this.timeZoneLyt = timeZoneLyt;
    this.timezoneSpinner = timezoneSpinner;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, comes back; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_setup_basic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBasicDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records the view being sought before each call, so a break leaves it pointing at the
      // absent one; if etFirstName is missing after etEmail was found, the message ends in
      // id/etFirstName.
      id = R.id.basicInfoText;
      TextView basicInfoText = rootView.findViewById(id);
      if (basicInfoText == null) {
        break missingId;
      }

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

      // Taken by cast from the root, so id is unchanged and no null check runs; a non-ScrollView
      // root throws ClassCastException here, before the remaining lookups.
      ScrollView mainBg = (ScrollView) rootView;

      id = R.id.setupBasicInfoText;
      TextView setupBasicInfoText = rootView.findViewById(id);
      if (setupBasicInfoText == null) {
        break missingId;
      }

      // timeZoneLyt and timezoneSpinner are separate ids whose spelling differs in case; each
      // needs its own view in the layout.
      id = R.id.timeZoneLyt;
      LinearLayout timeZoneLyt = rootView.findViewById(id);
      if (timeZoneLyt == null) {
        break missingId;
      }

      id = R.id.timezoneSpinner;
      Spinner timezoneSpinner = rootView.findViewById(id);
      if (timezoneSpinner == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // mainBg and the root field end up as the same ScrollView instance.
      return new ActivitySetupBasicDetailsBinding((ScrollView) rootView, basicInfoText, etEmail, etFirstName, etLastName, mainBg, setupBasicInfoText, timeZoneLyt, timezoneSpinner, tvSave);
    }
    // getResourceName converts the numeric id to package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
