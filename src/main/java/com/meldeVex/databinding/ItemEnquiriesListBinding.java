/*
 * Turns the item_enquiries_list layout into one object whose fields are its seven named children:
 * a RelativeLayout, five TextViews and an ImageView, all under a ConstraintLayout root. Each
 * inflate overload inflates the layout and hands the root to bind. bind looks up each child by id
 * in field order and constructs the object only after every lookup succeeds. The first view that
 * fails a lookup ends the search with a NullPointerException that names its id. No later view is
 * checked.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ItemEnquiriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout courseLyt;

  @NonNull
  public final TextView courseText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView enquiryText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView threeDotImg;

  /**
   * Private, so instances come only from bind with all seven views already resolved.
   */
  private ItemEnquiriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout courseLyt, @NonNull TextView courseText, @NonNull TextView dateText,
      @NonNull TextView enquiryText, @NonNull TextView mobileText, @NonNull TextView nameText,
      @NonNull ImageView threeDotImg) {
    this.rootView = rootView;
    this.courseLyt = courseLyt;
    this.courseText = courseText;
    this.dateText = dateText;
    this.enquiryText = enquiryText;
    this.mobileText = mobileText;
    this.nameText = nameText;
    this.threeDotImg = threeDotImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnquiriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnquiriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false whatever the flag says, so that addView below is the
    // single point of attachment.
    View root = inflater.inflate(R.layout.item_enquiries_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnquiriesListBinding bind(@NonNull View rootView) {
    // Reassigned before every findViewById, so on failure it holds the id that returned null.
    int id;
    // Example: with courseLyt, courseText and dateText present but enquiryText absent, id ends as
    // R.id.enquiryText. mobileText, nameText and threeDotImg are not searched.
    missingId: {
      id = R.id.courseLyt;
      // findViewById matches the root and any descendant, so these views can sit at any depth
      // inside it.
      RelativeLayout courseLyt = rootView.findViewById(id);
      if (courseLyt == null) {
        break missingId;
      }

      id = R.id.courseText;
      TextView courseText = rootView.findViewById(id);
      if (courseText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.enquiryText;
      TextView enquiryText = rootView.findViewById(id);
      if (enquiryText == null) {
        break missingId;
      }

      id = R.id.mobileText;
      TextView mobileText = rootView.findViewById(id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.threeDotImg;
      ImageView threeDotImg = rootView.findViewById(id);
      if (threeDotImg == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemEnquiriesListBinding((ConstraintLayout) rootView, courseLyt, courseText,
          dateText, enquiryText, mobileText, nameText, threeDotImg);
    }
    // Converts the remembered integer id into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
