/*
 * Gives typed access to the ConstraintLayout root and ten child views of the
 * fragment_create_notification_step_one layout. Either inflate overload builds the tree and passes
 * it to bind, which resolves every child by id before calling the private constructor. bind can
 * also be used alone on a tree that is already inflated. Nothing here changes after construction,
 * so each instance mirrors exactly one view tree.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentCreateNotificationStepOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final EditText notificationDescriptionEdt;

  @NonNull
  public final TextView notificationDescriptionText;

  @NonNull
  public final CheckBox sendSmsCheckbox;

  @NonNull
  public final TextView stepTwo;

  @NonNull
  public final LinearLayout stepsLyt;

  @NonNull
  public final EditText titleEdt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final Button uploadBtn;

  private FragmentCreateNotificationStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentsRecycler, @NonNull Button nextBtn,
      @NonNull EditText notificationDescriptionEdt, @NonNull TextView notificationDescriptionText,
      @NonNull CheckBox sendSmsCheckbox, @NonNull TextView stepTwo, @NonNull LinearLayout stepsLyt,
      @NonNull EditText titleEdt, @NonNull TextView titleTxt, @NonNull Button uploadBtn) {
    this.rootView = rootView;
    this.attachmentsRecycler = attachmentsRecycler;
    this.nextBtn = nextBtn;
    this.notificationDescriptionEdt = notificationDescriptionEdt;
    this.notificationDescriptionText = notificationDescriptionText;
    this.sendSmsCheckbox = sendSmsCheckbox;
    this.stepTwo = stepTwo;
    this.stepsLyt = stepsLyt;
    this.titleEdt = titleEdt;
    this.titleTxt = titleTxt;
    this.uploadBtn = uploadBtn;
  }

  /**
   * Returns the exact view that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNotificationStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNotificationStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself, which
    // is what bind needs; the parent only supplies layout params. A null parent with
    // attachToParent true ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_create_notification_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNotificationStepOneBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below, and id keeps the value of the
    // view that failed. If uploadBtn is the only absent view, the message names uploadBtn; if
    // several are absent, it names the earliest one in this order.
    missingId: {
      id = R.id.attachmentsRecycler;
      RecyclerView attachmentsRecycler = rootView.findViewById(id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.notificationDescriptionEdt;
      EditText notificationDescriptionEdt = rootView.findViewById(id);
      if (notificationDescriptionEdt == null) {
        break missingId;
      }

      id = R.id.notificationDescriptionText;
      TextView notificationDescriptionText = rootView.findViewById(id);
      if (notificationDescriptionText == null) {
        break missingId;
      }

      id = R.id.sendSmsCheckbox;
      CheckBox sendSmsCheckbox = rootView.findViewById(id);
      if (sendSmsCheckbox == null) {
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

      id = R.id.titleEdt;
      EditText titleEdt = rootView.findViewById(id);
      if (titleEdt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      Button uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the cast still fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentCreateNotificationStepOneBinding((ConstraintLayout) rootView,
          attachmentsRecycler, nextBtn, notificationDescriptionEdt, notificationDescriptionText,
          sendSmsCheckbox, stepTwo, stepsLyt, titleEdt, titleTxt, uploadBtn);
    }
    // Converts the failed id to its full resource name for the message; the failure is signalled
    // as a NullPointerException, not as a resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
