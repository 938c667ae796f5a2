/*
 * Binds the item_installment_fee layout, whose root is a CardView, to three TextViews found by id.
 * It also exposes the root a second time as mainLyt. The inflate overloads inflate the layout and
 * call bind, and bind either returns the filled object or throws naming the first id it could not
 * find.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ItemInstallmentFeeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView dateText;

  /**
   * Always the same object as the root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final CardView mainLyt;

  @NonNull
  public final TextView studentName;

  private ItemInstallmentFeeBinding(@NonNull CardView rootView, @NonNull TextView amountTxt,
      @NonNull TextView dateText, @NonNull CardView mainLyt, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.dateText = dateText;
    this.mainLyt = mainLyt;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the card is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. The explicit addView below is the only place the root is attached.
    View root = inflater.inflate(R.layout.item_installment_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentFeeBinding bind(@NonNull View rootView) {
    // After a failed lookup this names the missing view. For example, a missing dateText leaves it
    // at dateText's id.
    int id;
    missingId: {
      id = R.id.amountTxt;
      TextView amountTxt = rootView.findViewById(id);
      if (amountTxt == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      // Needs no null check because rootView is the non-null argument. The cast throws
      // ClassCastException if the root is not a CardView.
      CardView mainLyt = (CardView) rootView;

      id = R.id.studentName;
      TextView studentName = rootView.findViewById(id);
      if (studentName == null) {
        break missingId;
      }

      // rootView and mainLyt are passed as the same object, so getRoot() and mainLyt return one
      // instance.
      return new ItemInstallmentFeeBinding((CardView) rootView, amountTxt, dateText, mainLyt,
          studentName);
    }
    // Reached only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
