/*
 * Binds the item_parents_list layout: five text views are looked up once from the inflated root
 * and kept in public final fields beside the private root. Creation goes through inflate, which
 * calls bind, or through bind alone for an existing tree. The private constructor is reached only
 * after every lookup has succeeded, so no field is ever null.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ItemParentsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView childNamesTextView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView mobileTextView;

  @NonNull
  public final TextView nameTextView;

  private ItemParentsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTextView, @NonNull TextView childNamesTextView,
      @NonNull TextView emailTextView, @NonNull TextView mobileTextView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.childNamesTextView = childNamesTextView;
    this.emailTextView = emailTextView;
    this.mobileTextView = mobileTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and not attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // findViewById below searches this root and all its descendants, so the five views may sit at
    // any depth in the layout.
    View root = inflater.inflate(R.layout.item_parents_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The labeled block lets each failed check jump straight to the error code below, with id
      // still set to the id just tried.
      id = com.myTutorhub.ankyo.R.id.balanceTextView;
      TextView balanceTextView = rootView.findViewById(id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.childNamesTextView;
      TextView childNamesTextView = rootView.findViewById(id);
      if (childNamesTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.emailTextView;
      TextView emailTextView = rootView.findViewById(id);
      if (emailTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.mobileTextView;
      TextView mobileTextView = rootView.findViewById(id);
      if (mobileTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ItemParentsListBinding((ConstraintLayout) rootView, balanceTextView,
          childNamesTextView, emailTextView, mobileTextView, nameTextView);
    }
    // With emailTextView missing, the lookups for balanceTextView and childNamesTextView succeed,
    // the third check breaks, and the thrown message names emailTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
