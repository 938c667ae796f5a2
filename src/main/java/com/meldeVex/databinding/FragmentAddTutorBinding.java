/*
 * Keeps typed references to the seventeen views of the fragment_add_tutor layout, under a
 * LinearLayout root. Besides platform widgets it holds a CountryCodePicker from the com.rilixtech
 * countrycodepicker package. Either inflate method produces the view tree and hands it to bind,
 * the one place a binding is built. bind searches the tree by id in the order the fields are
 * declared and throws on the first absent id, so every field of a returned binding is a view.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class FragmentAddTutorBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind fills it by casting the view it is given, and getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorBall;

  /**
   * findViewById is generic, so the view at this id must really be a CountryCodePicker or the
   * assignment in bind throws ClassCastException.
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
  public final Spinner paymentCurrencySpinner;

  @NonNull
  public final Spinner timezoneSpinner;

  @NonNull
  public final TextView timezoneText;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private FragmentAddTutorBinding(@NonNull LinearLayout rootView, @NonNull TextView colorBall,
      @NonNull CountryCodePicker countryCodeSignIn, @NonNull Button doneBtn,
      @NonNull EditText emailEdt, @NonNull TextView emailText, @NonNull TextView fName,
      @NonNull EditText firstNameEdt, @NonNull TextView lName, @NonNull EditText lastNameEdt,
      @NonNull EditText mobileNoEdt, @NonNull TextView mobileText, @NonNull EditText passwordEdt,
      @NonNull TextView passwordText, @NonNull Spinner paymentCurrencySpinner,
      @NonNull Spinner timezoneSpinner, @NonNull TextView timezoneText, @NonNull TextView title) {
    this.rootView = rootView;
    this.colorBall = colorBall;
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
    this.paymentCurrencySpinner = paymentCurrencySpinner;
    this.timezoneSpinner = timezoneSpinner;
    this.timezoneText = timezoneText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes in the XML have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the result is the layout root itself and not
    // parent, which is what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_add_tutor, parent, false);
    if (attachToParent) {
      // Runs only when asked; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTutorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup skip straight to the throw at its end, where id
    // still holds the id that was not found.
    missingId: {
      id = R.id.colorBall;
      TextView colorBall = rootView.findViewById(id);
      if (colorBall == null) {
        break missingId;
      }

      id = R.id.countryCodeSignIn;
      // findViewById searches rootView and all its descendants, so the picker may sit at any depth
      // in the layout.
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

      id = R.id.paymentCurrencySpinner;
      Spinner paymentCurrencySpinner = rootView.findViewById(id);
      if (paymentCurrencySpinner == null) {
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

      // Reached only when all seventeen lookups returned a view. The argument order must match the
      // constructor's parameters: most of them share the types TextView or EditText, so a swap
      // would still compile.
      return new FragmentAddTutorBinding((LinearLayout) rootView, colorBall, countryCodeSignIn,
          doneBtn, emailEdt, emailText, fName, firstNameEdt, lName, lastNameEdt, mobileNoEdt,
          mobileText, passwordEdt, passwordText, paymentCurrencySpinner, timezoneSpinner,
          timezoneText, title);
    }
    // For example, with colorBall present but no countryCodeSignIn in the layout, id is
    // R.id.countryCodeSignIn here and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
