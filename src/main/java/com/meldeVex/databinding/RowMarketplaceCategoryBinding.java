/*
 * Binds the row_marketplace_category layout, whose root must be a LinearLayout holding a titleText
 * TextView. With only one lookup it throws straight away if that view is absent, instead of
 * breaking out of a labeled block.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class RowMarketplaceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView.
   */
  @NonNull
  public final LinearLayout mainLyt;

  @NonNull
  public final TextView titleText;

  private RowMarketplaceCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLyt, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.mainLyt = mainLyt;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketplaceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment; the caller places the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketplaceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached on the next line, and only when the
    // flag is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_marketplace_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketplaceCategoryBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of the wrong type throws ClassCastException
    // before the title is checked.
    LinearLayout mainLyt = (LinearLayout) rootView;

    // This ID is taken from a different R class than the imported one.
    int id = com.myTutorhub.ankyo.R.id.titleText;
    TextView titleText = rootView.findViewById(id);
    if (titleText == null) {
      // The error message gives the readable resource name of the missing ID rather than its
      // integer value.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowMarketplaceCategoryBinding((LinearLayout) rootView, mainLyt, titleText);
  }
}
