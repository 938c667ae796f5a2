/*
 * Binds the items_parents_children_details_list layout to four public final text view fields.
 * Callers use inflate, which hands the new tree to bind, or call bind on an existing root. bind
 * checks each child in turn and only then creates the holder, so any instance has all four views
 * set.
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

public final class ItemsParentsChildrenDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chargesTextView;

  @NonNull
  public final TextView childNameTextView;

  @NonNull
  public final TextView courseNameTextView;

  @NonNull
  public final TextView timeTextView;

  private ItemsParentsChildrenDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chargesTextView, @NonNull TextView childNameTextView,
      @NonNull TextView courseNameTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.chargesTextView = chargesTextView;
    this.childNameTextView = childNameTextView;
    this.courseNameTextView = courseNameTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsParentsChildrenDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item; the caller must add getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsParentsChildrenDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView adds the root as the parent's last child, after
    // inflation has produced its layout params from that parent.
    View root = inflater.inflate(R.layout.items_parents_children_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsParentsChildrenDetailsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is overwritten before each findViewById, so it always matches the most recent lookup;
      // that is the value the error path reads after a break.
      id = com.myTutorhub.ankyo.R.id.chargesTextView;
      TextView chargesTextView = rootView.findViewById(id);
      if (chargesTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.childNameTextView;
      TextView childNameTextView = rootView.findViewById(id);
      if (childNameTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.courseNameTextView;
      TextView courseNameTextView = rootView.findViewById(id);
      if (courseNameTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // All four views exist here. The cast throws ClassCastException if the root element is not a
      // ConstraintLayout.
      return new ItemsParentsChildrenDetailsListBinding((ConstraintLayout) rootView,
          chargesTextView, childNameTextView, courseNameTextView, timeTextView);
    }
    // For a tree lacking only timeTextView, three lookups succeed and the message ends with the
    // resource name of timeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
