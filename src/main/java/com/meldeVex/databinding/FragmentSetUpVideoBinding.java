/*
 * Inflates fragment_set_up_video and binds its LinearLayout root to addSecTxt, saveBtn and
 * sectionRecyclerView. Instances are built only by bind, reached from either inflate overload or
 * called directly on an inflated tree. bind requires all three views beneath the root and throws,
 * naming the first missing ID, when one is absent.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;


public final class FragmentSetUpVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSecTxt;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  private FragmentSetUpVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView addSecTxt, @NonNull Button saveBtn, @NonNull RecyclerView sectionRecyclerView) {
    this.rootView = rootView;
    this.addSecTxt = addSecTxt;
    this.saveBtn = saveBtn;
    this.sectionRecyclerView = sectionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetUpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is this layout's root, which bind then
    // checks.
    View root = inflater.inflate(R.layout.fragment_set_up_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetUpVideoBinding bind(@NonNull View rootView) {
    int id;
    // Searches addSecTxt, saveBtn, sectionRecyclerView in that order; a null result stops the
    // block with that ID in id.
    missingId: {
      id = R.id.addSecTxt;
      TextView addSecTxt = rootView.findViewById(id);
      if (addSecTxt == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sectionRecyclerView;
      RecyclerView sectionRecyclerView = rootView.findViewById(id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast.
      return new FragmentSetUpVideoBinding((LinearLayout) rootView, addSecTxt, saveBtn, sectionRecyclerView);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
