/*
 * Gives typed access to the views of the batch dashboard layout, whose top view is a drawer. bind
 * treats the root itself as the drawer, then finds the menu list, the navigation view and the
 * version text beneath it. If any of the three is absent, an exception naming its id is thrown.
 * The inflate overloads only create the view tree and pass it to bind.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.meldeVex.R;

public final class ActivityBatchDashBoardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView. The drawer is the layout's root, so it is exposed under
   * both names.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView menuReycler;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView versionName;

  private ActivityBatchDashBoardBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView menuReycler,
      @NonNull NavigationView navView, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.menuReycler = menuReycler;
    this.navView = navView;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_batch_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchDashBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the drawer, since the root is it. A root that is not a
      // DrawerLayout fails this cast with a ClassCastException before any id is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = com.myTutorhub.ankyo.R.id.menuReycler;
      RecyclerView menuReycler = rootView.findViewById(id);
      if (menuReycler == null) {
        break missingId;
      }

      // The navigation view is searched beneath the drawer like any other child, and its id is
      // recorded first in case it is missing.
      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.versionName;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as the drawer field, so getRoot() and
      // drawerLayout are the same object.
      return new ActivityBatchDashBoardBinding((DrawerLayout) rootView, drawerLayout, menuReycler,
          navView, versionName);
    }
    // id is always assigned before this line can run, because the only way here is a break after a
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
