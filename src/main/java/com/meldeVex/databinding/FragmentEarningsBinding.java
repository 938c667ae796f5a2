/*
 * Gives typed access to five views of the fragment_earnings layout under a CoordinatorLayout root:
 * two buttons, two RecyclerViews and a LinearLayout. Both inflate overloads end in bind, which
 * locates each view by ID and builds the binding from them, or throws if any is absent.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentEarningsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound to R.id.add_bank_account; the resource ID is snake_case while this field is camelCase,
   * so searching the layout by the field name alone will not match it.
   */
  @NonNull
  public final Button addBankAccount;

  @NonNull
  public final Button addPaymentBtn;

  @NonNull
  public final RecyclerView earningRecycler;

  @NonNull
  public final LinearLayout mainLyt;

  @NonNull
  public final RecyclerView paidRecycler;

  private FragmentEarningsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addBankAccount, @NonNull Button addPaymentBtn,
      @NonNull RecyclerView earningRecycler, @NonNull LinearLayout mainLyt,
      @NonNull RecyclerView paidRecycler) {
    this.rootView = rootView;
    this.addBankAccount = addBankAccount;
    this.addPaymentBtn = addPaymentBtn;
    this.earningRecycler = earningRecycler;
    this.mainLyt = mainLyt;
    this.paidRecycler = paidRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarningsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so if both add_bank_account and
      // paidRecycler were absent, the exception would name only add_bank_account.
      id = R.id.add_bank_account;
      Button addBankAccount = rootView.findViewById(id);
      if (addBankAccount == null) {
        break missingId;
      }

      id = R.id.addPaymentBtn;
      Button addPaymentBtn = rootView.findViewById(id);
      if (addPaymentBtn == null) {
        break missingId;
      }

      id = R.id.earningRecycler;
      RecyclerView earningRecycler = rootView.findViewById(id);
      if (earningRecycler == null) {
        break missingId;
      }

      id = R.id.mainLyt;
      LinearLayout mainLyt = rootView.findViewById(id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.paidRecycler;
      RecyclerView paidRecycler = rootView.findViewById(id);
      if (paidRecycler == null) {
        break missingId;
      }

      // The cast requires the bound view to be the CoordinatorLayout root itself, not one of its
      // descendants.
      return new FragmentEarningsBinding((CoordinatorLayout) rootView, addBankAccount,
          addPaymentBtn, earningRecycler, mainLyt, paidRecycler);
    }
    // getResourceName turns the numeric ID into its full package:type/name string for the message,
    // so the report points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
