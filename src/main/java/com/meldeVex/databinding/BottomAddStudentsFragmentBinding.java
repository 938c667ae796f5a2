/*
 * Wraps the inflated student sheet so that callers get its fifteen child views as typed, non-null
 * fields instead of repeated lookups. A caller either calls one of the inflate methods, which
 * build the tree from R.layout.bottom_add_students_fragment and hand it to bind, or passes an
 * existing tree straight to bind. bind resolves every required ID and calls the private
 * constructor only when all of them are found. getRoot then returns the ScrollView to show or
 * attach. Instances share no state, and each field is set once.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Binding for bottom_add_students_fragment, the create/update student sheet. The root is a ScrollView.
 */
public final class BottomAddStudentsFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the interface's View return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A widget from the com.rilixtech country code picker library, found by R.id.countryCodeSignIn
   * in the same way as the platform widgets.
   */
  @NonNull
  public final CountryCodePicker countryCodeSignIn;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView fName;

  @NonNull
  public final EditText firstNameEdt;

  @NonNull
  public final TextView lName;

  @NonNull
  public final EditText lastNameEdt;

  @NonNull
  public final EditText mobileNoEdt;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final EditText passwordEdt;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final Spinner timezoneSpinner;

  @NonNull
  public final TextView timezoneText;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments unchanged, and
   * bind has already checked that none of them is null.
   */
  private BottomAddStudentsFragmentBinding(@NonNull ScrollView rootView, @NonNull CountryCodePicker countryCodeSignIn, @NonNull Button doneBtn, @NonNull EditText emailEdt, @NonNull TextView emailText, @NonNull TextView fName, @NonNull EditText firstNameEdt, @NonNull TextView lName, @NonNull EditText lastNameEdt, @NonNull EditText mobileNoEdt, @NonNull TextView mobileText, @NonNull EditText passwordEdt, @NonNull TextView passwordText, @NonNull Spinner timezoneSpinner, @NonNull TextView timezoneText, @NonNull TextView title) {
    this.rootView = rootView;
    this.countryCodeSignIn = countryCodeSignIn;
    this.doneBtn = doneBtn;
    this.emailEdt = emailEdt;
    this.emailText = emailText;
    this.fName = fName;
    this.firstNameEdt = firstNameEdt;
    this.lName = lName;
    this.lastNameEdt = lastNameEdt;
    this.mobileNoEdt = mobileNoEdt;
    this.mobileText = mobileText;
    this.passwordEdt = passwordEdt;
    this.passwordText = passwordText;
    this.timezoneSpinner = timezoneSpinner;
    this.timezoneText = timezoneText;
    this.title = title;
  }

  /**
   * Returns the same ScrollView on every call; it is the top of the tree that bind searched.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static BottomAddStudentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when a container is known, so that the root's layout size attributes are
   * resolved against that container.
   */
  @NonNull
  public static BottomAddStudentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // rather than the inflated root. Attaching is done by hand below, so bind always receives this
    // sheet's own root.
    View root = inflater.inflate(R.layout.bottom_add_students_fragment, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required view is missing, so an inflated tree that lacks an ID never
    // yields a binding.
    return bind(root);
  }

  /**
   * rootView must itself be a ScrollView, or the cast at the end throws ClassCastException, and it
   * does so only after every lookup has succeeded.
   */
  @NonNull
  public static BottomAddStudentsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Every lookup sets id before calling findViewById, so after a break id names exactly the view
    // that was missing. For example, if emailEdt is absent, countryCodeSignIn and doneBtn are
    // found, and id is left at R.id.emailEdt.
    missingId: {
      id = R.id.countryCodeSignIn;
      CountryCodePicker countryCodeSignIn = rootView.findViewById(id);
      if (countryCodeSignIn == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.emailEdt;
      EditText emailEdt = rootView.findViewById(id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.fName;
      TextView fName = rootView.findViewById(id);
      if (fName == null) {
        break missingId;
      }

      id = R.id.firstNameEdt;
      EditText firstNameEdt = rootView.findViewById(id);
      if (firstNameEdt == null) {
        break missingId;
      }

      id = R.id.lName;
      TextView lName = rootView.findViewById(id);
      if (lName == null) {
        break missingId;
      }

      id = R.id.lastNameEdt;
      EditText lastNameEdt = rootView.findViewById(id);
      if (lastNameEdt == null) {
        break missingId;
      }

      id = R.id.mobileNoEdt;
      EditText mobileNoEdt = rootView.findViewById(id);
      if (mobileNoEdt == null) {
        break missingId;
      }

      id = R.id.mobileText;
      TextView mobileText = rootView.findViewById(id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.passwordEdt;
      EditText passwordEdt = rootView.findViewById(id);
      if (passwordEdt == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextView passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.timezoneSpinner;
      Spinner timezoneSpinner = rootView.findViewById(id);
      if (timezoneSpinner == null) {
        break missingId;
      }

      id = R.id.timezoneText;
      TextView timezoneText = rootView.findViewById(id);
      if (timezoneText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BottomAddStudentsFragmentBinding((ScrollView) rootView, countryCodeSignIn, doneBtn, emailEdt, emailText, fName, firstNameEdt, lName, lastNameEdt, mobileNoEdt, mobileText, passwordEdt, passwordText, timezoneSpinner, timezoneText, title);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/emailEdt rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with an exception, rather than returning null, means a layout that no longer
    // matches this class fails at bind time and not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
