/*
 * Binds the fragment_tutor_payroll layout, whose ConstraintLayout root holds an ImageView and a
 * RecyclerView, to typed final fields. Every instance comes through bind, since the constructor is
 * private. The inflate overloads build the view tree, optionally add it to a parent and hand it to
 * bind, which checks both ids in order.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentTutorPayrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addAmountBtn;

  @NonNull
  public final RecyclerView payrollRecyclerView;

  private FragmentTutorPayrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addAmountBtn, @NonNull RecyclerView payrollRecyclerView) {
    this.rootView = rootView;
    this.addAmountBtn = addAmountBtn;
    this.payrollRecyclerView = payrollRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorPayrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorPayrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params suited to parent while the
    // return value stays the layout root.
    View root = inflater.inflate(R.layout.fragment_tutor_payroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorPayrollBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // If addAmountBtn is missing, id still holds this value when the block is left, and
      // payrollRecyclerView is never looked up.
      id = R.id.addAmountBtn;
      ImageView addAmountBtn = rootView.findViewById(id);
      if (addAmountBtn == null) {
        break missingId;
      }

      id = R.id.payrollRecyclerView;
      RecyclerView payrollRecyclerView = rootView.findViewById(id);
      if (payrollRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; rootView must itself be a ConstraintLayout
      // for the cast to succeed.
      return new FragmentTutorPayrollBinding((ConstraintLayout) rootView, addAmountBtn,
          payrollRecyclerView);
    }
    // getResourceName gives the name of whichever id was set last, which is the first one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
