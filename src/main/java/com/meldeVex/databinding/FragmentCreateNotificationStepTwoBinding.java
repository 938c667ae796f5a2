/*
 * Binds the ConstraintLayout root of fragment_create_notification_step_two to fourteen typed
 * fields, among them a RadioGroup and five RadioButtons held as separate references. The inflate
 * overloads create the tree and delegate to bind, which checks each id in turn and builds the
 * object only when all are present. The fields are final, so an instance reflects one inflated
 * tree for its whole lifetime.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentCreateNotificationStepTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batchesText;

  @NonNull
  public final Spinner courseSpinner;

  @NonNull
  public final LinearLayout customNotificationLyt;

  @NonNull
  public final TextView datePickerText;

  @NonNull
  public final Button nextBtn;

  /**
   * Bound separately from rb1 through rb5. bind requires the group and each button to be present,
   * so the five buttons can be read directly without searching the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final TextView stepTwo;

  @NonNull
  public final LinearLayout stepsLyt;

  @NonNull
  public final TextView timePickerText;

  private FragmentCreateNotificationStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batchesText, @NonNull Spinner courseSpinner,
      @NonNull LinearLayout customNotificationLyt, @NonNull TextView datePickerText,
      @NonNull Button nextBtn, @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull RadioButton rb5, @NonNull TextView stepTwo, @NonNull LinearLayout stepsLyt,
      @NonNull TextView timePickerText) {
    this.rootView = rootView;
    this.batchesText = batchesText;
    this.courseSpinner = courseSpinner;
    this.customNotificationLyt = customNotificationLyt;
    this.datePickerText = datePickerText;
    this.nextBtn = nextBtn;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.stepTwo = stepTwo;
    this.stepsLyt = stepsLyt;
    this.timePickerText = timePickerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNotificationStepTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNotificationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root rather than the
    // parent, which is what bind must receive; the addView below attaches it only when asked.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_create_notification_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNotificationStepTwoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after an early break, it identifies the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.batchesText;
      TextView batchesText = rootView.findViewById(id);
      if (batchesText == null) {
        break missingId;
      }

      id = R.id.courseSpinner;
      Spinner courseSpinner = rootView.findViewById(id);
      if (courseSpinner == null) {
        break missingId;
      }

      id = R.id.customNotificationLyt;
      LinearLayout customNotificationLyt = rootView.findViewById(id);
      if (customNotificationLyt == null) {
        break missingId;
      }

      id = R.id.datePickerText;
      TextView datePickerText = rootView.findViewById(id);
      if (datePickerText == null) {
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

      // The radio buttons are checked one by one in numeric order. If rb3 and rb5 are both
      // missing, the exception names rb3, because the block is left at the first failure.
      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      TextView stepTwo = rootView.findViewById(id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.stepsLyt;
      LinearLayout stepsLyt = rootView.findViewById(id);
      if (stepsLyt == null) {
        break missingId;
      }

      id = R.id.timePickerText;
      TextView timePickerText = rootView.findViewById(id);
      if (timePickerText == null) {
        break missingId;
      }

      // Reached only when none of the fourteen lookups returned null; the cast requires a
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentCreateNotificationStepTwoBinding((ConstraintLayout) rootView, batchesText,
          courseSpinner, customNotificationLyt, datePickerText, nextBtn, radioGroup, rb1, rb2, rb3,
          rb4, rb5, stepTwo, stepsLyt, timePickerText);
    }
    // Builds a readable message from the resource name of the missing id and signals the failure
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
