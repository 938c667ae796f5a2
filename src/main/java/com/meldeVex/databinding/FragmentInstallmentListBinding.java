/*
 * Binds the fragment_installment_list layout, a RelativeLayout root holding one button and one
 * RecyclerView, to typed fields. inflate creates the view tree and delegates to bind, which finds
 * both views by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentInstallmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addInstallmentBtn;

  @NonNull
  public final RecyclerView installmentFeeRecycler;

  private FragmentInstallmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addInstallmentBtn, @NonNull RecyclerView installmentFeeRecycler) {
    this.rootView = rootView;
    this.addInstallmentBtn = addInstallmentBtn;
    this.installmentFeeRecycler = installmentFeeRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own top view rather than parent, because attachment
    // is done separately below; bind depends on receiving that top view.
    View root = inflater.inflate(R.layout.fragment_installment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallmentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addInstallmentBtn;
      Button addInstallmentBtn = rootView.findViewById(id);
      if (addInstallmentBtn == null) {
        break missingId;
      }

      // Reached only after addInstallmentBtn was found; if this lookup fails, id already holds
      // R.id.installmentFeeRecycler, so that is the name reported.
      id = R.id.installmentFeeRecycler;
      RecyclerView installmentFeeRecycler = rootView.findViewById(id);
      if (installmentFeeRecycler == null) {
        break missingId;
      }

      return new FragmentInstallmentListBinding((RelativeLayout) rootView, addInstallmentBtn,
          installmentFeeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
