/*
 * Inflates or wraps a layout rooted in a RelativeLayout and exposes six of its descendants as
 * final fields, among them a RecyclerView, an EditText, a Button and a nested RelativeLayout. Both
 * inflate overloads route through bind, which resolves every id once; the binding exists only if
 * all six were found, so its fields need no null checks.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class MarketplaceSelectCategoryPopuupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLyt;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final Button showCoursesBtn;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Reachable only through bind. The seven arguments are positional, so a reordering that keeps
   * the types lined up compiles yet wires the wrong views.
   */
  private MarketplaceSelectCategoryPopuupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLyt, @NonNull RecyclerView categoryRecycler,
      @NonNull ImageView crossIcon, @NonNull EditText searchEdt, @NonNull Button showCoursesBtn,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.bottomLyt = bottomLyt;
    this.categoryRecycler = categoryRecycler;
    this.crossIcon = crossIcon;
    this.searchEdt = searchEdt;
    this.showCoursesBtn = showCoursesBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSelectCategoryPopuupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent until it is added to a
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceSelectCategoryPopuupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.marketplace_select_category_popuup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceSelectCategoryPopuupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so the exception names only the earliest missing id in this
    // order: with both searchEdt and toolbar absent, searchEdt is reported.
    missingId: {
      id = R.id.bottomLyt;
      LinearLayout bottomLyt = rootView.findViewById(id);
      if (bottomLyt == null) {
        break missingId;
      }

      id = R.id.categoryRecycler;
      RecyclerView categoryRecycler = rootView.findViewById(id);
      if (categoryRecycler == null) {
        break missingId;
      }

      // The layout id is cross_icon; the field crossIcon is its camel-case form.
      id = R.id.cross_icon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      EditText searchEdt = rootView.findViewById(id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.showCoursesBtn;
      Button showCoursesBtn = rootView.findViewById(id);
      if (showCoursesBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new MarketplaceSelectCategoryPopuupBinding((RelativeLayout) rootView, bottomLyt,
          categoryRecycler, crossIcon, searchEdt, showCoursesBtn, toolbar);
    }
    // Reached only after a break. id still holds the value of the failed lookup, which
    // getResourceName turns into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
