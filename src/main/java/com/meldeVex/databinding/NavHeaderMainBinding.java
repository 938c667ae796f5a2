/*
 * Inflates or wraps a layout rooted in a LinearLayout and exposes two ImageViews and three
 * TextViews as final fields. Both inflate overloads end in bind, which resolves each id once and
 * constructs the binding only if all five are present.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final TextView instCodeTextView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView studentUserName;

  @NonNull
  public final TextView userRole;

  /**
   * Only bind calls this. The arguments are positional, so swapping two same-typed views such as
   * headerBg and logo still compiles.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerBg,
      @NonNull TextView instCodeTextView, @NonNull ImageView logo,
      @NonNull TextView studentUserName, @NonNull TextView userRole) {
    this.rootView = rootView;
    this.headerBg = headerBg;
    this.instCodeTextView = instCodeTextView;
    this.logo = logo;
    this.studentUserName = studentUserName;
    this.userRole = userRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is the inflated layout's own root view. The
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing view in this order ends the search: with both logo and user_role absent,
    // only logo is reported.
    missingId: {
      id = R.id.headerBg;
      ImageView headerBg = rootView.findViewById(id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.instCodeTextView;
      TextView instCodeTextView = rootView.findViewById(id);
      if (instCodeTextView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.studentUserName;
      TextView studentUserName = rootView.findViewById(id);
      if (studentUserName == null) {
        break missingId;
      }

      // The layout id is user_role; the field uses the camel-case form userRole.
      id = R.id.user_role;
      TextView userRole = rootView.findViewById(id);
      if (userRole == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, headerBg, instCodeTextView, logo,
          studentUserName, userRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
