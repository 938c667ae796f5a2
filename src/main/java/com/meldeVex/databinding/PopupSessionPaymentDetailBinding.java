/*
 * Binds the session payment detail popup, a LinearLayout root with seven required children. These
 * are two TextViews for balance and fees, an insufficient-balance TextView, cancel and OK Buttons,
 * a close ImageView and a nested LinearLayout holding the payment actions. The inflate methods
 * produce the view tree and pass its root to bind. bind looks the children up in a fixed order and
 * either returns a fully populated new binding or throws, naming the first ID it could not find.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

import org.jetbrains.annotations.Contract;

public final class PopupSessionPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView currentBalanceTextView;

  @NonNull
  public final TextView insufficientBalanceTextView;

  @NonNull
  public final Button okBtn;

  /**
   * paymentActionLayout is a separate LinearLayout inside the root, so it can be shown or hidden
   * as a unit, apart from the rest of the popup.
   */
  @NonNull
  public final LinearLayout paymentActionLayout;

  @NonNull
  public final TextView sessionFeesTextView;

  private PopupSessionPaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull ImageView crossBtn,
      @NonNull TextView currentBalanceTextView, @NonNull TextView insufficientBalanceTextView,
      @NonNull Button okBtn, @NonNull LinearLayout paymentActionLayout,
      @NonNull TextView sessionFeesTextView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.crossBtn = crossBtn;
    this.currentBalanceTextView = currentBalanceTextView;
    this.insufficientBalanceTextView = insufficientBalanceTextView;
    this.okBtn = okBtn;
    this.paymentActionLayout = paymentActionLayout;
    this.sessionFeesTextView = sessionFeesTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @Contract("_ -> new")
  public static PopupSessionPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form supplies no parent, so the root's declared layout size is not converted into
    // layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Contract("_, _, _ -> new")
  public static PopupSessionPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attach false yields parent-typed layout params on the root
    // while keeping the root as the return value passed to bind.
    View root = inflater.inflate(R.layout.popup_session_payment_detail, parent, false);
    // Requesting attachment with a null parent throws at addView, so parent is effectively
    // required when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Contract("_ -> new")
  public static PopupSessionPaymentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Up to seven lookups run before construction. If both okBtn and sessionFeesTextView are
    // absent, okBtn is found missing first, so the exception names okBtn.
    missingId: {
      id = R.id.cancelBtn;
      // A view under this ID that is not a Button causes a ClassCastException at this assignment
      // rather than a null.
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = rootView.findViewById(id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.currentBalanceTextView;
      TextView currentBalanceTextView = rootView.findViewById(id);
      if (currentBalanceTextView == null) {
        break missingId;
      }

      id = R.id.insufficientBalanceTextView;
      TextView insufficientBalanceTextView = rootView.findViewById(id);
      if (insufficientBalanceTextView == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.paymentActionLayout;
      LinearLayout paymentActionLayout = rootView.findViewById(id);
      if (paymentActionLayout == null) {
        break missingId;
      }

      id = R.id.sessionFeesTextView;
      TextView sessionFeesTextView = rootView.findViewById(id);
      if (sessionFeesTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the children's types were
      // already checked by the typed assignments above.
      return new PopupSessionPaymentDetailBinding((LinearLayout) rootView, cancelBtn, crossBtn,
          currentBalanceTextView, insufficientBalanceTextView, okBtn, paymentActionLayout,
          sessionFeesTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
