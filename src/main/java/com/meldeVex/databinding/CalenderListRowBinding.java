/*
 * Binds the calender_list_row layout: a day label and a RecyclerView inside a ConstraintLayout
 * root. inflate builds the tree and calls bind, which finds both children by id, checking the
 * RecyclerView first, and wraps them with the root through the private constructor.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class CalenderListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds the RecyclerView; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView calenderSessionListRecycler;

  @NonNull
  public final TextView dayTextView;

  private CalenderListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calenderSessionListRecycler, @NonNull TextView dayTextView) {
    this.rootView = rootView;
    this.calenderSessionListRecycler = calenderSessionListRecycler;
    this.dayTextView = dayTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.calender_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = com.myTutorhub.ankyo.R.id.calenderSessionListRecycler;
      RecyclerView calenderSessionListRecycler = rootView.findViewById(id);
      if (calenderSessionListRecycler == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = rootView.findViewById(id);
      if (dayTextView == null) {
        break missingId;
      }

      return new CalenderListRowBinding((ConstraintLayout) rootView, calenderSessionListRecycler,
          dayTextView);
    }
    // Reached only through a break; if dayTextView is missing, id holds R.id.dayTextView because
    // the RecyclerView lookup already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
