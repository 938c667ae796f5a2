/*
 * Inflates fragment_shop and binds its LinearLayout root to mypurchaseBtn, rvShop and shopBtn.
 * bind, reached from both inflate overloads, finds each ID beneath the root in order. It builds
 * the binding only when all three exist and otherwise throws an exception naming the first missing
 * one.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;


public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mypurchaseBtn;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView shopBtn;

  private FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull TextView mypurchaseBtn, @NonNull RecyclerView rvShop, @NonNull TextView shopBtn) {
    this.rootView = rootView;
    this.mypurchaseBtn = mypurchaseBtn;
    this.rvShop = rvShop;
    this.shopBtn = shopBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it is done by hand when requested.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // The order mypurchaseBtn, rvShop, shopBtn decides which ID is reported first.
    missingId: {
      id = R.id.mypurchaseBtn;
      TextView mypurchaseBtn = rootView.findViewById(id);
      if (mypurchaseBtn == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = rootView.findViewById(id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.shopBtn;
      TextView shopBtn = rootView.findViewById(id);
      if (shopBtn == null) {
        break missingId;
      }

      return new FragmentShopBinding((LinearLayout) rootView, mypurchaseBtn, rvShop, shopBtn);
    }
    // id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
