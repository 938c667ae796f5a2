/*
 * Binds the item_free_pdf_recycler layout to an object with six typed child views: a card, an
 * icon, a nested ConstraintLayout, and three TextViews. The inflate methods create the view tree
 * and pass its root to bind. A caller that already has a tree can also call bind directly. bind
 * resolves every child by id before it constructs anything, so the result is either complete or an
 * exception naming the first missing view.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ItemFreePdfRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLyt;

  @NonNull
  public final ImageView imageIcon;

  /**
   * A second ConstraintLayout inside the root. It is found by its own id and is a different object
   * from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout openFileLyt;

  @NonNull
  public final TextView openFileText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewText;

  /**
   * Called only from bind, so each argument has already passed a null check.
   */
  private ItemFreePdfRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardLyt, @NonNull ImageView imageIcon,
      @NonNull ConstraintLayout openFileLyt, @NonNull TextView openFileText,
      @NonNull TextView titleText, @NonNull TextView viewText) {
    this.rootView = rootView;
    this.cardLyt = cardLyt;
    this.imageIcon = imageIcon;
    this.openFileLyt = openFileLyt;
    this.openFileText = openFileText;
    this.titleText = titleText;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreePdfRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back free and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreePdfRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here means the root joins parent only through the addView call below,
    // and only when the flag asks for it.
    View root = inflater.inflate(R.layout.item_free_pdf_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreePdfRecyclerBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id so the failure path can report which view was missing.
    int id;
    // Example: cardLyt and imageIcon are found but openFileLyt is not, so id stays at
    // R.id.openFileLyt and the three text views are never looked up.
    missingId: {
      id = R.id.cardLyt;
      CardView cardLyt = rootView.findViewById(id);
      if (cardLyt == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.openFileLyt;
      ConstraintLayout openFileLyt = rootView.findViewById(id);
      if (openFileLyt == null) {
        break missingId;
      }

      id = R.id.openFileText;
      TextView openFileText = rootView.findViewById(id);
      if (openFileText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.viewText;
      TextView viewText = rootView.findViewById(id);
      if (viewText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemFreePdfRecyclerBinding((ConstraintLayout) rootView, cardLyt, imageIcon,
          openFileLyt, openFileText, titleText, viewText);
    }
    // Builds the package:type/entry name from id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
