/*
 * Binds the fragments_parents_listing layout, whose ConstraintLayout root holds a single
 * RecyclerView. inflate builds the tree detached, attaches it to the parent when asked, and passes
 * it to bind. bind finds the list by id and returns the binding or throws with the id's name.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentsParentsListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView parentsLstingRecyclerView;

  private FragmentsParentsListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView parentsLstingRecyclerView) {
    this.rootView = rootView;
    this.parentsLstingRecyclerView = parentsLstingRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsParentsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsParentsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragments_parents_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsParentsListingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // With only one lookup, the labeled block can only break with this id.
      id = R.id.parentsLstingRecyclerView;
      RecyclerView parentsLstingRecyclerView = rootView.findViewById(id);
      if (parentsLstingRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentsParentsListingBinding((ConstraintLayout) rootView,
          parentsLstingRecyclerView);
    }
    // getResourceName turns the id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
