/*
 * Keeps typed references to six views of the fragment_add_makeup_dialog layout under its
 * LinearLayout root. Both inflate methods build the view tree and then call bind, which callers
 * may also use directly on a tree they inflated themselves. bind finds each child by id in a fixed
 * order and throws on the first one absent, so a binding exists only when every field holds a
 * view.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentAddMakeupDialogBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout, and getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAmountBtn;

  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final TextView amountLableTextView;

  @NonNull
  public final Spinner childrenSpinner;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final TextView headerText;

  private FragmentAddMakeupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAmountBtn, @NonNull EditText amountEdt,
      @NonNull TextView amountLableTextView, @NonNull Spinner childrenSpinner,
      @NonNull ImageView crossBtn, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.addAmountBtn = addAmountBtn;
    this.amountEdt = amountEdt;
    this.amountLableTextView = amountLableTextView;
    this.childrenSpinner = childrenSpinner;
    this.crossBtn = crossBtn;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMakeupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMakeupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the inflater is told not to attach. The root
    // is added by hand below, so bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_makeup_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMakeupDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id looked up, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.addAmountBtn;
      Button addAmountBtn = rootView.findViewById(id);
      if (addAmountBtn == null) {
        break missingId;
      }

      id = R.id.amountEdt;
      EditText amountEdt = rootView.findViewById(id);
      if (amountEdt == null) {
        break missingId;
      }

      id = R.id.amountLableTextView;
      TextView amountLableTextView = rootView.findViewById(id);
      if (amountLableTextView == null) {
        break missingId;
      }

      id = R.id.childrenSpinner;
      Spinner childrenSpinner = rootView.findViewById(id);
      if (childrenSpinner == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = rootView.findViewById(id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      return new FragmentAddMakeupDialogBinding((LinearLayout) rootView, addAmountBtn, amountEdt,
          amountLableTextView, childrenSpinner, crossBtn, headerText);
    }
    // For example, if addAmountBtn is found but amountEdt is not, id is R.id.amountEdt here and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
