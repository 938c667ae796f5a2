/*
 * Binds the fragment_download layout, whose root is a ConstraintLayout, to eight typed view
 * references, among them a SwipeRefreshLayout, a FrameLayout and a RecyclerView. inflate builds
 * the view tree and hands it to bind, which looks up each ID in a fixed order and returns a new
 * binding only once all eight are found. The object keeps no other state. Every field is final and
 * set once by the private constructor, so an instance can only be obtained through inflate or
 * bind.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deleteLyt;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView resourcesBtn;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView shopBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLyt;

  @NonNull
  public final FrameLayout tabsLyt;

  @NonNull
  public final RecyclerView videosListRecycler;

  private FragmentDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deleteLyt, @NonNull TextView item2, @NonNull TextView resourcesBtn,
      @NonNull TextView select, @NonNull TextView shopBtn,
      @NonNull SwipeRefreshLayout swipeRefreshLyt, @NonNull FrameLayout tabsLyt,
      @NonNull RecyclerView videosListRecycler) {
    this.rootView = rootView;
    this.deleteLyt = deleteLyt;
    this.item2 = item2;
    this.resourcesBtn = resourcesBtn;
    this.select = select;
    this.shopBtn = shopBtn;
    this.swipeRefreshLyt = swipeRefreshLyt;
    this.tabsLyt = tabsLyt;
    this.videosListRecycler = videosListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere; the caller must add getRoot()
    // to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the shared error path below while id
    // still holds the ID that failed; reaching the return inside the block means all eight lookups
    // succeeded.
    missingId: {
      id = R.id.deleteLyt;
      LinearLayout deleteLyt = rootView.findViewById(id);
      if (deleteLyt == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.resourcesBtn;
      TextView resourcesBtn = rootView.findViewById(id);
      if (resourcesBtn == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.shopBtn;
      TextView shopBtn = rootView.findViewById(id);
      if (shopBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLyt;
      SwipeRefreshLayout swipeRefreshLyt = rootView.findViewById(id);
      if (swipeRefreshLyt == null) {
        break missingId;
      }

      id = R.id.tabsLyt;
      FrameLayout tabsLyt = rootView.findViewById(id);
      if (tabsLyt == null) {
        break missingId;
      }

      id = R.id.videosListRecycler;
      RecyclerView videosListRecycler = rootView.findViewById(id);
      if (videosListRecycler == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; binding a child of the
      // layout instead of its root fails here with a ClassCastException, even if all eight IDs
      // were found beneath it.
      return new FragmentDownloadBinding((ConstraintLayout) rootView, deleteLyt, item2,
          resourcesBtn, select, shopBtn, swipeRefreshLyt, tabsLyt, videosListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
