/*
 * Binds the four required views of the batch detail screen under its LinearLayout root. inflate
 * creates the layout without attaching it, adds it to the parent by hand when asked, and passes
 * the root to bind. bind looks each view up and throws, naming the first missing id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.meldeVex.R;

/**
 * Binding for activity_batch_detail: the batch title bar, the six-tab bar and the content_frame that holds the selected tab.
 */
public final class ActivityBatchDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id content_frame; the field name drops the underscore.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  private ActivityBatchDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame, @NonNull ImageView menuBtn, @NonNull TabLayout tabLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.menuBtn = menuBtn;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs. A true attachToParent
    // then adds the root by hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_batch_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so the exception can name the exact view that failed.
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageView menuBtn = rootView.findViewById(id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The root must be a LinearLayout, or the
      // cast throws.
      return new ActivityBatchDetailBinding((LinearLayout) rootView, contentFrame, menuBtn, tabLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
