/*
 * Binds the free_test_items_recycler layout, whose ConstraintLayout root holds a nested
 * ConstraintLayout, a CardView, an ImageView and four TextViews, to final public fields. inflate
 * creates the tree detached, adds it to the parent only when asked, and passes it to bind. bind
 * looks up the seven ids in a fixed order and either builds the binding or throws, naming the
 * first missing one. Because the constructor is private, every instance has passed bind's checks.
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

public final class FreeTestItemsRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under rootView, while the root itself reaches the constructor through a cast in
   * bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout attemptLyt;

  @NonNull
  public final TextView attemptNowText;

  @NonNull
  public final CardView cardLyt;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView testDetail;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final TextView viewText;

  private FreeTestItemsRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attemptLyt, @NonNull TextView attemptNowText,
      @NonNull CardView cardLyt, @NonNull ImageView imageIcon, @NonNull TextView testDetail,
      @NonNull TextView testTitle, @NonNull TextView viewText) {
    this.rootView = rootView;
    this.attemptLyt = attemptLyt;
    this.attemptNowText = attemptNowText;
    this.cardLyt = cardLyt;
    this.imageIcon = imageIcon;
    this.testDetail = testDetail;
    this.testTitle = testTitle;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's container-dependent attributes, such as its width and height, are
   * not applied as layout params.
   */
  @NonNull
  public static FreeTestItemsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeTestItemsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the layout's root instead of parent, so bind receives the
    // view it expects; parent still supplies layout params.
    View root = inflater.inflate(R.layout.free_test_items_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first id not found under rootView, and ClassCastException
   * if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FreeTestItemsRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // First lookup; a missing attemptLyt stops bind before any other view is searched.
      id = com.myTutorhub.ankyo.R.id.attemptLyt;
      ConstraintLayout attemptLyt = rootView.findViewById(id);
      if (attemptLyt == null) {
        break missingId;
      }

      id = R.id.attemptNowText;
      TextView attemptNowText = rootView.findViewById(id);
      if (attemptNowText == null) {
        break missingId;
      }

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

      id = R.id.testDetail;
      TextView testDetail = rootView.findViewById(id);
      if (testDetail == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.testTitle;
      TextView testTitle = rootView.findViewById(id);
      if (testTitle == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.viewText;
      TextView viewText = rootView.findViewById(id);
      if (viewText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new FreeTestItemsRecyclerBinding((ConstraintLayout) rootView, attemptLyt,
          attemptNowText, cardLyt, imageIcon, testDetail, testTitle, viewText);
    }
    // id holds the last value assigned, which is the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
