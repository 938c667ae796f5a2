/*
 * Holds references to the name, time and title text views and the divider line of the
 * calender_list_item_row layout, whose root is a ConstraintLayout. inflate creates the views and
 * delegates to bind, which finds each child by id and builds the binding through the private
 * constructor. The same bind works for a view created by other means.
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

public final class CalenderListItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View viewLine;

  private CalenderListItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only lends layout params; attaching happens here by
    // hand and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.calender_list_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderListItemRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from nameTextView to viewLine and stop at the first null, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = com.myTutorhub.ankyo.R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new CalenderListItemRowBinding((ConstraintLayout) rootView, nameTextView, timeTextView,
          titleTextView, viewLine);
    }
    // getResourceName gives the package, type and entry of the id, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
