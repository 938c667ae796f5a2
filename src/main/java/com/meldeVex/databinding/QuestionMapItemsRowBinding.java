/*
 * Binds question_map_items_row, exposing a count TextView, a status ImageView and the root itself.
 * inflate builds the tree and passes the root to bind. bind looks up two children by id and reuses
 * the root as mainLyt, failing with the missing id if either looked-up child is absent.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class QuestionMapItemsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final ConstraintLayout mainLyt;

  @NonNull
  public final ImageView reviewLaterStatusImage;

  /**
   * mainLyt and rootView receive the same object from bind, so both fields point at the one
   * ConstraintLayout root.
   */
  private QuestionMapItemsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTxt, @NonNull ConstraintLayout mainLyt,
      @NonNull ImageView reviewLaterStatusImage) {
    this.rootView = rootView;
    this.countTxt = countTxt;
    this.mainLyt = mainLyt;
    this.reviewLaterStatusImage = reviewLaterStatusImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionMapItemsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionMapItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is always this layout's root, which bind
    // needs because it casts that view for mainLyt.
    View root = inflater.inflate(R.layout.question_map_items_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMapItemsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only countTxt and reviewLaterStatusImage are looked up, so at most two ids can ever appear
    // in the missing-view message.
    missingId: {
      id = R.id.countTxt;
      TextView countTxt = rootView.findViewById(id);
      if (countTxt == null) {
        break missingId;
      }

      // No lookup is made for mainLyt: it is the root itself, so it has no missing-id case and
      // equals getRoot; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainLyt = (ConstraintLayout) rootView;

      id = R.id.reviewLaterStatusImage;
      ImageView reviewLaterStatusImage = rootView.findViewById(id);
      if (reviewLaterStatusImage == null) {
        break missingId;
      }

      return new QuestionMapItemsRowBinding((ConstraintLayout) rootView, countTxt, mainLyt,
          reviewLaterStatusImage);
    }
    // Only a break reaches this line, and it names whichever of the two ids was stored last before
    // the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
