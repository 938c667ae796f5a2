/*
 * Keeps typed references to six views of the fragment_add_payment_review_details layout, whose
 * root is a LinearLayout. inflate builds the tree from the layout and passes it to bind, and bind
 * can also be called on an existing tree. Lookups run in a fixed order from amountTv to
 * totalAmountTv, and the first id not found ends the search with an exception, so any returned
 * binding has all fields filled.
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

public final class FragmentAddPaymentReviewDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView convenienceChargesTv;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView totalAmountTv;

  private FragmentAddPaymentReviewDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv, @NonNull Button continueBtn,
      @NonNull TextView convenienceChargesTv, @NonNull ImageView crossBtn,
      @NonNull TextView headerText, @NonNull TextView totalAmountTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.continueBtn = continueBtn;
    this.convenienceChargesTv = convenienceChargesTv;
    this.crossBtn = crossBtn;
    this.headerText = headerText;
    this.totalAmountTv = totalAmountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPaymentReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root even when a
    // parent is given. That root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_add_payment_review_details, parent, false);
    if (attachToParent) {
      // Attaches only on request, and parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPaymentReviewDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break below jumps past the constructor call to the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.convenienceChargesTv;
      TextView convenienceChargesTv = rootView.findViewById(id);
      if (convenienceChargesTv == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = rootView.findViewById(id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.totalAmountTv;
      TextView totalAmountTv = rootView.findViewById(id);
      if (totalAmountTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentAddPaymentReviewDetailsBinding((LinearLayout) rootView, amountTv,
          continueBtn, convenienceChargesTv, crossBtn, headerText, totalAmountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix followed by the resource name, for example one ending
    // in id/convenienceChargesTv when that view is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
