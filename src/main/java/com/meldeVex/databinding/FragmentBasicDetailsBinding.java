/*
 * Binds the fourteen child views of the fragment_basic_details layout to final fields of one
 * object rooted at a LinearLayout: mostly text inputs, plus a back image, a text label and an
 * update button. Callers either inflate the layout here or hand an inflated root to bind, and both
 * routes end in bind. bind looks up each view by id in a fixed order before it calls the private
 * constructor. If a required view is absent, bind throws a NullPointerException that names its id,
 * so a partly filled binding is never returned.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentBasicDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etLastName;

  /**
   * Bound from the id et_state, not etState.
   */
  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etZone;

  /**
   * Bound from the id etlive_session.
   */
  @NonNull
  public final EditText etliveSession;

  @NonNull
  public final EditText etphone;

  @NonNull
  public final EditText etpincode;

  /**
   * Bound from the id first_name; unlike the other inputs, this field has no et prefix.
   */
  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final Button updateBtn;

  private FragmentBasicDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText etCity,
      @NonNull EditText etDob, @NonNull EditText etEmail, @NonNull EditText etGender,
      @NonNull EditText etLastName, @NonNull EditText etState, @NonNull EditText etZone,
      @NonNull EditText etliveSession, @NonNull EditText etphone, @NonNull EditText etpincode,
      @NonNull EditText firstName, @NonNull ImageView ivBack, @NonNull TextView tvText,
      @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etLastName = etLastName;
    this.etState = etState;
    this.etZone = etZone;
    this.etliveSession = etliveSession;
    this.etphone = etphone;
    this.etpincode = etpincode;
    this.firstName = firstName;
    this.ivBack = ivBack;
    this.tvText = tvText;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes that depend on a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to that
    // parent while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_basic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    // The fourteen lookups follow the constructor's argument order; for instance, if etEmail is
    // missing, id holds R.id.etEmail at the break and etGender and the views after it are never
    // looked up.
    missingId: {
      id = com.myTutorhub.ankyo.R.id.etCity;
      EditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etDob;
      EditText etDob = rootView.findViewById(id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etGender;
      EditText etGender = rootView.findViewById(id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = rootView.findViewById(id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etZone;
      EditText etZone = rootView.findViewById(id);
      if (etZone == null) {
        break missingId;
      }

      id = R.id.etlive_session;
      EditText etliveSession = rootView.findViewById(id);
      if (etliveSession == null) {
        break missingId;
      }

      id = R.id.etphone;
      EditText etphone = rootView.findViewById(id);
      if (etphone == null) {
        break missingId;
      }

      id = R.id.etpincode;
      EditText etpincode = rootView.findViewById(id);
      if (etpincode == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      Button updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even though all lookups succeeded.
      return new FragmentBasicDetailsBinding((LinearLayout) rootView, etCity, etDob, etEmail,
          etGender, etLastName, etState, etZone, etliveSession, etphone, etpincode, firstName,
          ivBack, tvText, updateBtn);
    }
    // id still holds the value set before the failed lookup, so the name resolved here is that of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
