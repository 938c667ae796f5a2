/*
 * Binds the fragment_update_students layout, whose LinearLayout root holds a Button, five
 * EditTexts and five TextViews, to final public fields. Callers create it with inflate, or with
 * bind on a view they already have. Both paths end in bind, which looks up the eleven ids in a
 * fixed order from doneBtn to passwordText. If any lookup returns null, bind stops at that id and
 * throws, so every binding that exists has all fields set. The fields are the view objects in the
 * tree, so text typed into the EditTexts is read through them directly.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentUpdateStudentsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's final cast fails with ClassCastException if the layout root
   * is anything else.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Arguments are positional and arrive in the same order bind looks them up; a view added to the
   * layout needs its argument in the same place here and in bind's final call.
   */
  private FragmentUpdateStudentsBinding(@NonNull LinearLayout rootView, @NonNull Button doneBtn,
      @NonNull EditText emailEdt, @NonNull TextView emailText, @NonNull TextView fName,
      @NonNull EditText firstNameEdt, @NonNull TextView lName, @NonNull EditText lastNameEdt,
      @NonNull EditText mobileNoEdt, @NonNull TextView mobileText, @NonNull EditText passwordEdt,
      @NonNull TextView passwordText) {
    this.rootView = rootView;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentUpdateStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned View is its root, which bind expects;
    // attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_update_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first of the eleven ids that rootView and its
   * descendants do not contain.
   */
  @NonNull
  public static FragmentUpdateStudentsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in constructor order; the first null leaves the block, so later ids are never
      // searched.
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

      // Reached only when all eleven views were found.
      return new FragmentUpdateStudentsBinding((LinearLayout) rootView, doneBtn, emailEdt,
          emailText, fName, firstNameEdt, lName, lastNameEdt, mobileNoEdt, mobileText, passwordEdt,
          passwordText);
    }
    // If emailEdt is missing, for example, id holds R.id.emailEdt here and the message carries
    // that id's resource name; doneBtn was found but nothing after emailEdt was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
