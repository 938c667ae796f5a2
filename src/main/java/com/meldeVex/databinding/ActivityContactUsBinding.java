/*
 * Gives typed access to the contact-us layout: a back image, three text views, an inner linear
 * layout and a top bar. bind finds the six views under the root in a fixed order and builds the
 * binding only when all are present. Otherwise it throws, naming the first id not found. Both
 * inflate overloads end in bind.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView contactText;

  /**
   * This child is a LinearLayout, the same class as the root. The cast at the end, though, applies
   * only to rootView, not to this field.
   */
  @NonNull
  public final LinearLayout courseLyt;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout topLyt;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView contactText, @NonNull LinearLayout courseLyt, @NonNull TextView emailText,
      @NonNull TextView nameText, @NonNull RelativeLayout topLyt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contactText = contactText;
    this.courseLyt = courseLyt;
    this.emailText = emailText;
    this.nameText = nameText;
    this.topLyt = topLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root stands alone until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching turned off, the inflater returns the new layout rather than the parent, and
    // bind needs that layout.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so an early break leaves it naming the missing view. For
    // example, if emailText is absent, backBtn, contactText and courseLyt are found first, and the
    // message then names emailText.
    missingId: {
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contactText;
      TextView contactText = rootView.findViewById(id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.courseLyt;
      LinearLayout courseLyt = rootView.findViewById(id);
      if (courseLyt == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityContactUsBinding((LinearLayout) rootView, backBtn, contactText, courseLyt,
          emailText, nameText, topLyt);
    }
    // Converts the stored numeric id into its resource name, so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
