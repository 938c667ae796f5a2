/*
 * Gives typed access to the views of the calender_list_item_row_2 layout: name, time and title
 * text views, a card and a divider line under a ConstraintLayout root. The inflate overloads build
 * the tree and then call bind, which searches it for each of the five child views and passes them,
 * with the root, to the private constructor. bind also works on a view that already exists.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class CalenderListItemRow2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final CardView sessionCardView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View viewLine;

  private CalenderListItemRow2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTextView, @NonNull CardView sessionCardView,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.sessionCardView = sessionCardView;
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
  public static CalenderListItemRow2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderListItemRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added to parent only after
    // inflation, and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.calender_list_item_row_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderListItemRow2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return and reaches the throw below, with id still set
    // to the lookup that came back null.
    missingId: {
      id = com.myTutorhub.ankyo.R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.sessionCardView;
      CardView sessionCardView = rootView.findViewById(id);
      if (sessionCardView == null) {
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

      // The root itself is not looked up; it is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new CalenderListItemRow2Binding((ConstraintLayout) rootView, nameTextView,
          sessionCardView, timeTextView, titleTextView, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
