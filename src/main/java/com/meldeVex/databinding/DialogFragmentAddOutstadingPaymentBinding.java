/*
 * Binds the dialog_fragment_add_outstading_payment layout: an amount input, a close image, two
 * text views and a submit button under a LinearLayout root. inflate builds the view tree and
 * passes its root to bind. bind resolves the five children by id and constructs the binding only
 * after all are found, so callers can use each field without null checks. A missing child ends
 * binding with a NullPointerException naming that id.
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

public final class DialogFragmentAddOutstadingPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView outstandingPaymentTextView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView titleText;

  /**
   * Stores views that bind has already checked; the constructor itself does no checks.
   */
  private DialogFragmentAddOutstadingPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountEdt, @NonNull ImageView crossBtn,
      @NonNull TextView outstandingPaymentTextView, @NonNull Button submitBtn,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountEdt = amountEdt;
    this.crossBtn = crossBtn;
    this.outstandingPaymentTextView = outstandingPaymentTextView;
    this.submitBtn = submitBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attach.
   */
  @NonNull
  public static DialogFragmentAddOutstadingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddOutstadingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to apply the root's layout params. Attaching
    // happens just after, so bind sees the same view either way.
    View root = inflater.inflate(R.layout.dialog_fragment_add_outstading_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddOutstadingPaymentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Five lookups run in field order. A null result jumps past the return to the throw below,
    // with id naming the missing view.
    missingId: {
      id = R.id.amountEdt;
      EditText amountEdt = rootView.findViewById(id);
      if (amountEdt == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = rootView.findViewById(id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.outstandingPaymentTextView;
      TextView outstandingPaymentTextView = rootView.findViewById(id);
      if (outstandingPaymentTextView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogFragmentAddOutstadingPaymentBinding((LinearLayout) rootView, amountEdt,
          crossBtn, outstandingPaymentTextView, submitBtn, titleText);
    }
    // The id passed to getResourceName is always the one whose lookup just failed, since each step
    // sets id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
