/*
 * Binds the fragment_marketplace layout, a LinearLayout root with three ImageViews, a RecyclerView
 * and a RelativeLayout, to typed fields. inflate builds the tree and passes it to bind, which
 * resolves all five views in declaration order. It either returns a complete binding or throws,
 * naming the first missing ID. Instances hold only these final references and are created solely
 * through inflate or bind.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentMarketplaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final RecyclerView marketPlaceRecycler;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout topLyt;

  private FragmentMarketplaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView filterIcon, @NonNull RecyclerView marketPlaceRecycler,
      @NonNull ImageView searchIcon, @NonNull RelativeLayout topLyt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.filterIcon = filterIcon;
    this.marketPlaceRecycler = marketPlaceRecycler;
    this.searchIcon = searchIcon;
    this.topLyt = topLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); with no parent, the root's layout attributes
    // that need a container are not applied, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = rootView.findViewById(id);
      if (filterIcon == null) {
        break missingId;
      }

      // Like the other lookups, findViewById searches rootView and all its descendants, so
      // marketPlaceRecycler may sit at any depth inside the layout.
      id = R.id.marketPlaceRecycler;
      RecyclerView marketPlaceRecycler = rootView.findViewById(id);
      if (marketPlaceRecycler == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      return new FragmentMarketplaceBinding((LinearLayout) rootView, backBtn, filterIcon,
          marketPlaceRecycler, searchIcon, topLyt);
    }
    // Runs only after a break, because the direct return inside the block skips it; reaching this
    // line means the view for the current id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
