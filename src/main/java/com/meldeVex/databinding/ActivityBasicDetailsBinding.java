/*
 * Gives typed access to the views of the basic-details layout: a spinner, eleven text fields, a
 * back image, a layout, a label and an update button. Both inflate overloads end in bind. bind
 * looks up each of these sixteen views under the root in a fixed order and hands them to the
 * private constructor. The first view that cannot be found stops the process with an exception
 * naming its id, so a partly bound instance never exists. After construction every field is final
 * and refers to a view inside getRoot's tree.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityBasicDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner batchTypeSpinner;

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

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etZone;

  @NonNull
  public final EditText etphone;

  @NonNull
  public final EditText etpincode;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText meetingUrl;

  @NonNull
  public final RelativeLayout meetingUrlLyt;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final Button updateBtn;

  private ActivityBasicDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner batchTypeSpinner, @NonNull EditText etCity, @NonNull EditText etDob,
      @NonNull EditText etEmail, @NonNull EditText etGender, @NonNull EditText etLastName,
      @NonNull EditText etState, @NonNull EditText etZone, @NonNull EditText etphone,
      @NonNull EditText etpincode, @NonNull EditText firstName, @NonNull ImageView ivBack,
      @NonNull EditText meetingUrl, @NonNull RelativeLayout meetingUrlLyt, @NonNull TextView tvText,
      @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.batchTypeSpinner = batchTypeSpinner;
    this.etCity = etCity;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etLastName = etLastName;
    this.etState = etState;
    this.etZone = etZone;
    this.etphone = etphone;
    this.etpincode = etpincode;
    this.firstName = firstName;
    this.ivBack = ivBack;
    this.meetingUrl = meetingUrl;
    this.meetingUrlLyt = meetingUrlLyt;
    this.tvText = tvText;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while refusing to attach lets the inflater build layout params suited to
    // that parent. It also keeps the return value as the inflated root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_basic_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order the fields are declared, and each assigns id first. If several
    // views are missing, only the earliest one is reported. For example, when both etZone and
    // updateBtn are absent, the message names etZone, and updateBtn is never searched for.
    missingId: {
      // findViewById searches rootView and all its descendants, so a view nested at any depth of
      // the layout satisfies the check.
      id = R.id.batch_typeSpinner;
      Spinner batchTypeSpinner = rootView.findViewById(id);
      if (batchTypeSpinner == null) {
        break missingId;
      }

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

      id = R.id.meeting_url;
      EditText meetingUrl = rootView.findViewById(id);
      if (meetingUrl == null) {
        break missingId;
      }

      id = R.id.meeting_url_lyt;
      RelativeLayout meetingUrlLyt = rootView.findViewById(id);
      if (meetingUrlLyt == null) {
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

      // The cast requires the layout's top view to be a LinearLayout. If it is not, a
      // ClassCastException is thrown here rather than the missing-view exception.
      return new ActivityBasicDetailsBinding((LinearLayout) rootView, batchTypeSpinner, etCity,
          etDob, etEmail, etGender, etLastName, etState, etZone, etphone, etpincode, firstName,
          ivBack, meetingUrl, meetingUrlLyt, tvText, updateBtn);
    }
    // Reached only through a break, so id holds the last id assigned: the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
