/*
 * Inflates or wraps a layout rooted in a ConstraintLayout and exposes its four TextViews as final
 * fields. Both inflate overloads end in bind, which looks up each child once by id and builds the
 * binding only when all four exist, so callers keep the binding rather than repeating lookups.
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

public final class ItemsTutorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView mobileTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView timezoneTextView;

  /**
   * Private, so instances come only from bind, which passes only non-null views. The arguments are
   * positional, so swapping two TextViews here would still compile but bind the wrong views.
   */
  private ItemsTutorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emailTextView, @NonNull TextView mobileTextView,
      @NonNull TextView nameTextView, @NonNull TextView timezoneTextView) {
    this.rootView = rootView;
    this.emailTextView = emailTextView;
    this.mobileTextView = mobileTextView;
    this.nameTextView = nameTextView;
    this.timezoneTextView = timezoneTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsTutorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsTutorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.items_tutor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsTutorListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, so when several views are absent only the
    // earliest one in this order is reported.
    missingId: {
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

      id = com.myTutorhub.ankyo.R.id.timezoneTextView;
      TextView timezoneTextView = rootView.findViewById(id);
      if (timezoneTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemsTutorListBinding((ConstraintLayout) rootView, emailTextView, mobileTextView,
          nameTextView, timezoneTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
