/*
 * Gives typed access to the views of the user-type chooser: a header, a next button, and a radio
 * group with its student and teacher buttons. bind finds the five views under the root in a fixed
 * order and passes them to the private constructor. It throws with the missing id if any one is
 * absent. The inflate overloads create the tree and then always delegate to bind.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityChooseUserTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button nextBtn;

  /**
   * Held separately from the two radio buttons, so callers can read the group's state as well as
   * reach each button directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton studentRadioBtn;

  @NonNull
  public final RadioButton teacherRadioBtn;

  private ActivityChooseUserTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull Button nextBtn, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton studentRadioBtn, @NonNull RadioButton teacherRadioBtn) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.nextBtn = nextBtn;
    this.radioGroup = radioGroup;
    this.studentRadioBtn = studentRadioBtn;
    this.teacherRadioBtn = teacherRadioBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the result is detached and has no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the inflated layout itself. Attaching, when
    // asked, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_user_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseUserTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump straight to the error path with id still
    // holding the failing view's id. For example, if only teacherRadioBtn is missing, four lookups
    // pass and the fifth sends its id to the message.
    missingId: {
      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.studentRadioBtn;
      RadioButton studentRadioBtn = rootView.findViewById(id);
      if (studentRadioBtn == null) {
        break missingId;
      }

      id = R.id.teacherRadioBtn;
      RadioButton teacherRadioBtn = rootView.findViewById(id);
      if (teacherRadioBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other type throws
      // ClassCastException once all five lookups have passed.
      return new ActivityChooseUserTypeBinding((ConstraintLayout) rootView, headerText, nextBtn,
          radioGroup, studentRadioBtn, teacherRadioBtn);
    }
    // getResourceName gives the full resource name for the id, which is then joined to the message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
