/*
 * Binds the shimmer_layout layout, a ConstraintLayout root containing a single ShimmerFrameLayout.
 * inflate creates the view tree and calls bind. bind finds shimmerFrame by id and either returns
 * the binding or throws with that id's resource name.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.meldeVex.R;

public final class ShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  /**
   * Only bind calls this, after the shimmerFrame lookup has succeeded.
   */
  private ShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerFrame) {
    this.rootView = rootView;
    this.shimmerFrame = shimmerFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the view being attached. Attaching is a separate step
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the error path can only ever report shimmerFrame.
    missingId: {
      id = R.id.shimmerFrame;
      ShimmerFrameLayout shimmerFrame = rootView.findViewById(id);
      if (shimmerFrame == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast instead of reaching the error
      // path.
      return new ShimmerLayoutBinding((ConstraintLayout) rootView, shimmerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
