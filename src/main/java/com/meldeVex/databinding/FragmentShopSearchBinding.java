/*
 * Binds the small fragment_shop_search layout, a LinearLayout root with four required children, to
 * typed final fields. inflate creates the tree and passes it to bind. bind checks each ID in order
 * and throws a NullPointerException naming the first one missing.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentShopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText keywordEdt;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final RelativeLayout topLyt;

  /**
   * Private; only bind constructs instances, after its checks, with arguments in this order.
   */
  private FragmentShopSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText keywordEdt,
      @NonNull RecyclerView rvCourse, @NonNull TextView searchBtn,
      @NonNull RelativeLayout topLyt) {
    this.rootView = rootView;
    this.keywordEdt = keywordEdt;
    this.rvCourse = rvCourse;
    this.searchBtn = searchBtn;
    this.topLyt = topLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root, which bind needs; parent still
    // supplies layout params, and attaching later requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.keywordEdt;
      EditText keywordEdt = rootView.findViewById(id);
      if (keywordEdt == null) {
        break missingId;
      }

      // This ID comes from a different R class than the other three lookups, so the layout must
      // define rvCourse under that class's resource ID for the lookup to succeed.
      id = com.myTutorhub.ankyo.R.id.rvCourse;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have succeeded.
      return new FragmentShopSearchBinding((LinearLayout) rootView, keywordEdt, rvCourse,
          searchBtn, topLyt);
    }
    // The message names the last ID tried, for example "package:id/topLyt" when the topLyt lookup
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
