/*
 * Binds the fragment_tutor_listing layout, a ConstraintLayout root holding an ImageView and a
 * RecyclerView, to final public fields. inflate creates the tree without attaching it, adds it to
 * the parent by hand if asked, and passes it to bind. bind finds both views by id and returns the
 * binding or throws, naming the missing id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentTutorListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addTutorBtn;

  @NonNull
  public final RecyclerView tutorListingRecyclerView;

  private FragmentTutorListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addTutorBtn, @NonNull RecyclerView tutorListingRecyclerView) {
    this.rootView = rootView;
    this.addTutorBtn = addTutorBtn;
    this.tutorListingRecyclerView = tutorListingRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root rather than parent; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_tutor_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorListingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The two lookups run in this order, so if both views are absent the message names
      // addTutorBtn.
      id = R.id.addTutorBtn;
      ImageView addTutorBtn = rootView.findViewById(id);
      if (addTutorBtn == null) {
        break missingId;
      }

      id = R.id.tutorListingRecyclerView;
      RecyclerView tutorListingRecyclerView = rootView.findViewById(id);
      if (tutorListingRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentTutorListingBinding((ConstraintLayout) rootView, addTutorBtn,
          tutorListingRecyclerView);
    }
    // Turns the failing id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
