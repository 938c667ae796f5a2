/*
 * Binds the content_detail layout, whose RelativeLayout root holds a frame, a TabLayout and a top
 * RelativeLayout. inflate builds the tree and calls bind, which finds the three children by id and
 * passes them, plus the root, to the private constructor.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.meldeVex.R;

public final class ContentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot, kept under its own name.
   */
  @NonNull
  public final RelativeLayout contentDetail;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLyt;

  private ContentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentDetail, @NonNull FrameLayout contentFrame,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout topLyt) {
    this.rootView = rootView;
    this.contentDetail = contentDetail;
    this.contentFrame = contentFrame;
    this.tabLayout = tabLayout;
    this.topLyt = topLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root view itself is the contentDetail view, so no lookup or null check is made; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout contentDetail = (RelativeLayout) rootView;

      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      return new ContentDetailBinding((RelativeLayout) rootView, contentDetail, contentFrame,
          tabLayout, topLyt);
    }
    // Only the lookups after contentDetail can fail, so id here is one of content_frame, tabLayout
    // or topLyt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
