/*
 * Wraps the earning_fragments layout, all under a LinearLayout root. It holds a Toolbar with a
 * title, back, cart and search controls, three text tabs, and a FrameLayout for content. inflate
 * creates the tree, and bind fetches nine children in a fixed order, building the binding only
 * once every lookup has returned a view. Because findViewById searches the whole subtree, the
 * toolbar's inner views are found directly from the root. A missing view aborts with a
 * NullPointerException naming the first id not found.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class EarningFragmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assignmentBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout cartBtn;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView earningsBtn;

  @NonNull
  public final RelativeLayout searchBtnn;

  @NonNull
  public final TextView submissionBtn;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the nine children in the same order bind looks them up; called only from bind.
   */
  private EarningFragmentsBinding(@NonNull LinearLayout rootView, @NonNull TextView assignmentBtn,
      @NonNull ImageView backBtn, @NonNull RelativeLayout cartBtn,
      @NonNull FrameLayout contentFrame, @NonNull TextView earningsBtn,
      @NonNull RelativeLayout searchBtnn, @NonNull TextView submissionBtn,
      @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.assignmentBtn = assignmentBtn;
    this.backBtn = backBtn;
    this.cartBtn = cartBtn;
    this.contentFrame = contentFrame;
    this.earningsBtn = earningsBtn;
    this.searchBtnn = searchBtnn;
    this.submissionBtn = submissionBtn;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the result is detached, and the caller must add it to a
   * container.
   */
  @NonNull
  public static EarningFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added to parent here, and
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.earning_fragments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningFragmentsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before findViewById, so on a null result the break leaves the failing id
    // for the error below.
    missingId: {
      id = R.id.assignmentBtn;
      TextView assignmentBtn = rootView.findViewById(id);
      if (assignmentBtn == null) {
        break missingId;
      }

      // backBtn is the one id here read from com.myTutorhub.ankyo.R instead of com.meldeVex.R.
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cartBtn;
      RelativeLayout cartBtn = rootView.findViewById(id);
      if (cartBtn == null) {
        break missingId;
      }

      // The field contentFrame is looked up through the underscored id content_frame.
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.earningsBtn;
      TextView earningsBtn = rootView.findViewById(id);
      if (earningsBtn == null) {
        break missingId;
      }

      id = R.id.searchBtnn;
      RelativeLayout searchBtnn = rootView.findViewById(id);
      if (searchBtnn == null) {
        break missingId;
      }

      id = R.id.submissionBtn;
      TextView submissionBtn = rootView.findViewById(id);
      if (submissionBtn == null) {
        break missingId;
      }

      // Likewise, titleToolbar is found through the id title_toolbar.
      id = R.id.title_toolbar;
      TextView titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is handed a view of
      // another type.
      return new EarningFragmentsBinding((LinearLayout) rootView, assignmentBtn, backBtn, cartBtn,
          contentFrame, earningsBtn, searchBtnn, submissionBtn, titleToolbar, toolbar);
    }
    // For example, if searchBtnn is absent, id holds R.id.searchBtnn here and the message ends
    // with its resource name. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
