/*
 * Wraps the views of the free_videos_items_row layout in one object with a typed field for each
 * child: a card, a play button, a thumbnail and two text views. Both inflate overloads build the
 * view tree and pass its root to bind. A caller that already has the tree can call bind directly.
 * bind looks up every child by id and either returns a complete object or throws, so a caller
 * never gets an object with some fields unset.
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

public final class FreeVideosItemsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLyt;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewText;

  /**
   * Private, so bind is the only way in, and every field is non-null by the time an object exists.
   */
  private FreeVideosItemsRowBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardLyt,
      @NonNull ImageView playBtn, @NonNull ImageView thumbnail, @NonNull TextView titleText,
      @NonNull TextView viewText) {
    this.rootView = rootView;
    this.cardLyt = cardLyt;
    this.playBtn = playBtn;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeVideosItemsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the row gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeVideosItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while passing false lets the inflater build layout params that fit the
    // parent but leaves the root detached. It is added only when the caller asks, so it is never
    // added twice.
    View root = inflater.inflate(R.layout.free_videos_items_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeVideosItemsRowBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // A null lookup jumps past the return straight to the throw. Lookups run in order: if cardLyt
    // is found but playBtn is not, id is R.id.playBtn and the later views are never searched.
    missingId: {
      id = R.id.cardLyt;
      CardView cardLyt = rootView.findViewById(id);
      if (cardLyt == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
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

      // The cast throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new FreeVideosItemsRowBinding((ConstraintLayout) rootView, cardLyt, playBtn, thumbnail,
          titleText, viewText);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
