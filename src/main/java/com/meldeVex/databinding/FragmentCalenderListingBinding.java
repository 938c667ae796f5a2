/*
 * Holds the three views of the fragment_calender_listing layout under a ConstraintLayout root: a
 * RecyclerView, a date TextView and a shimmer loading frame. inflate creates the layout and passes
 * it to bind. bind finds each view by id and fails with a NullPointerException that names the
 * first one absent.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.meldeVex.R;

public final class FragmentCalenderListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calenderRecycler;

  @NonNull
  public final TextView currentDateTextView;

  /**
   * The shimmer placeholder is required like the other views, so a layout without it cannot be
   * bound.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  private FragmentCalenderListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calenderRecycler, @NonNull TextView currentDateTextView,
      @NonNull ShimmerFrameLayout shimmerFrame) {
    this.rootView = rootView;
    this.calenderRecycler = calenderRecycler;
    this.currentDateTextView = currentDateTextView;
    this.shimmerFrame = shimmerFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalenderListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalenderListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the layout root and
    // attaching happens only when asked.
    View root = inflater.inflate(R.layout.fragment_calender_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalenderListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    // After a break, id keeps the last id assigned; with calenderRecycler present but
    // currentDateTextView absent, the message names currentDateTextView and shimmerFrame is never
    // searched.
    missingId: {
      id = R.id.calenderRecycler;
      RecyclerView calenderRecycler = rootView.findViewById(id);
      if (calenderRecycler == null) {
        break missingId;
      }

      id = R.id.currentDateTextView;
      TextView currentDateTextView = rootView.findViewById(id);
      if (currentDateTextView == null) {
        break missingId;
      }

      id = R.id.shimmerFrame;
      ShimmerFrameLayout shimmerFrame = rootView.findViewById(id);
      if (shimmerFrame == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new FragmentCalenderListingBinding((ConstraintLayout) rootView, calenderRecycler,
          currentDateTextView, shimmerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
