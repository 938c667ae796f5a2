/*
 * Inflates or wraps a layout rooted in a RelativeLayout and exposes nineteen descendants as final
 * fields. These are a Button, a RecyclerView, a HorizontalScrollView, and four numbered groups,
 * each made of a title TextView, a subtitle TextView, an ImageView and a ConstraintLayout. Both
 * inflate overloads funnel into bind, which resolves every id once and builds the binding only
 * when all nineteen exist. Callers then read the fields directly without further lookups.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class NavBatchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button createBatchBtn;

  @NonNull
  public final TextView helpSubTitle1;

  @NonNull
  public final TextView helpSubTitle2;

  @NonNull
  public final TextView helpSubTitle3;

  @NonNull
  public final TextView helpSubTitle4;

  /**
   * The numbered fields are independent lookups: nothing here ties helpTitle1 to playImg1 or
   * videoLyt1, so the shared number is the only link between them.
   */
  @NonNull
  public final TextView helpTitle1;

  @NonNull
  public final TextView helpTitle2;

  @NonNull
  public final TextView helpTitle3;

  @NonNull
  public final TextView helpTitle4;

  @NonNull
  public final ImageView playImg1;

  @NonNull
  public final ImageView playImg2;

  @NonNull
  public final ImageView playImg3;

  @NonNull
  public final ImageView playImg4;

  @NonNull
  public final RecyclerView rvBatch;

  /**
   * Each videoLyt is a ConstraintLayout found anywhere under the root; this class does not check
   * whether it sits inside videoMainLyt.
   */
  @NonNull
  public final ConstraintLayout videoLyt1;

  @NonNull
  public final ConstraintLayout videoLyt2;

  @NonNull
  public final ConstraintLayout videoLyt3;

  @NonNull
  public final ConstraintLayout videoLyt4;

  /**
   * A HorizontalScrollView can hold only one direct child, so anything it scrolls must be wrapped
   * in a single container in the layout.
   */
  @NonNull
  public final HorizontalScrollView videoMainLyt;

  /**
   * Private and called only from bind. With nineteen positional arguments in long runs of the same
   * type, a swapped pair such as helpTitle2 and helpTitle3 compiles but shows text in the wrong
   * view.
   */
  private NavBatchListBinding(@NonNull RelativeLayout rootView, @NonNull Button createBatchBtn,
      @NonNull TextView helpSubTitle1, @NonNull TextView helpSubTitle2,
      @NonNull TextView helpSubTitle3, @NonNull TextView helpSubTitle4,
      @NonNull TextView helpTitle1, @NonNull TextView helpTitle2, @NonNull TextView helpTitle3,
      @NonNull TextView helpTitle4, @NonNull ImageView playImg1, @NonNull ImageView playImg2,
      @NonNull ImageView playImg3, @NonNull ImageView playImg4, @NonNull RecyclerView rvBatch,
      @NonNull ConstraintLayout videoLyt1, @NonNull ConstraintLayout videoLyt2,
      @NonNull ConstraintLayout videoLyt3, @NonNull ConstraintLayout videoLyt4,
      @NonNull HorizontalScrollView videoMainLyt) {
    this.rootView = rootView;
    this.createBatchBtn = createBatchBtn;
    this.helpSubTitle1 = helpSubTitle1;
    this.helpSubTitle2 = helpSubTitle2;
    this.helpSubTitle3 = helpSubTitle3;
    this.helpSubTitle4 = helpSubTitle4;
    this.helpTitle1 = helpTitle1;
    this.helpTitle2 = helpTitle2;
    this.helpTitle3 = helpTitle3;
    this.helpTitle4 = helpTitle4;
    this.playImg1 = playImg1;
    this.playImg2 = playImg2;
    this.playImg3 = playImg3;
    this.playImg4 = playImg4;
    this.rvBatch = rvBatch;
    this.videoLyt1 = videoLyt1;
    this.videoLyt2 = videoLyt2;
    this.videoLyt3 = videoLyt3;
    this.videoLyt4 = videoLyt4;
    this.videoMainLyt = videoMainLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavBatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no layout params until it is added to a
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavBatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root view. Attaching is done by
    // hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nav_batch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavBatchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order shown and stop at the first null: if both playImg2 and videoLyt4
    // were absent, the exception would name playImg2 only.
    missingId: {
      id = R.id.createBatchBtn;
      Button createBatchBtn = rootView.findViewById(id);
      if (createBatchBtn == null) {
        break missingId;
      }

      id = R.id.helpSubTitle1;
      TextView helpSubTitle1 = rootView.findViewById(id);
      if (helpSubTitle1 == null) {
        break missingId;
      }

      id = R.id.helpSubTitle2;
      TextView helpSubTitle2 = rootView.findViewById(id);
      if (helpSubTitle2 == null) {
        break missingId;
      }

      id = R.id.helpSubTitle3;
      TextView helpSubTitle3 = rootView.findViewById(id);
      if (helpSubTitle3 == null) {
        break missingId;
      }

      id = R.id.helpSubTitle4;
      TextView helpSubTitle4 = rootView.findViewById(id);
      if (helpSubTitle4 == null) {
        break missingId;
      }

      id = R.id.helpTitle1;
      TextView helpTitle1 = rootView.findViewById(id);
      if (helpTitle1 == null) {
        break missingId;
      }

      id = R.id.helpTitle2;
      TextView helpTitle2 = rootView.findViewById(id);
      if (helpTitle2 == null) {
        break missingId;
      }

      id = R.id.helpTitle3;
      TextView helpTitle3 = rootView.findViewById(id);
      if (helpTitle3 == null) {
        break missingId;
      }

      id = R.id.helpTitle4;
      TextView helpTitle4 = rootView.findViewById(id);
      if (helpTitle4 == null) {
        break missingId;
      }

      id = R.id.playImg1;
      ImageView playImg1 = rootView.findViewById(id);
      if (playImg1 == null) {
        break missingId;
      }

      id = R.id.playImg2;
      ImageView playImg2 = rootView.findViewById(id);
      if (playImg2 == null) {
        break missingId;
      }

      id = R.id.playImg3;
      ImageView playImg3 = rootView.findViewById(id);
      if (playImg3 == null) {
        break missingId;
      }

      id = R.id.playImg4;
      ImageView playImg4 = rootView.findViewById(id);
      if (playImg4 == null) {
        break missingId;
      }

      // This is the androidx RecyclerView, so the layout must declare that same class for this
      // typed lookup to succeed without ClassCastException.
      id = R.id.rvBatch;
      RecyclerView rvBatch = rootView.findViewById(id);
      if (rvBatch == null) {
        break missingId;
      }

      id = R.id.videoLyt1;
      ConstraintLayout videoLyt1 = rootView.findViewById(id);
      if (videoLyt1 == null) {
        break missingId;
      }

      id = R.id.videoLyt2;
      ConstraintLayout videoLyt2 = rootView.findViewById(id);
      if (videoLyt2 == null) {
        break missingId;
      }

      id = R.id.videoLyt3;
      ConstraintLayout videoLyt3 = rootView.findViewById(id);
      if (videoLyt3 == null) {
        break missingId;
      }

      id = R.id.videoLyt4;
      ConstraintLayout videoLyt4 = rootView.findViewById(id);
      if (videoLyt4 == null) {
        break missingId;
      }

      id = R.id.videoMainLyt;
      HorizontalScrollView videoMainLyt = rootView.findViewById(id);
      if (videoMainLyt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even after every child lookup succeeded.
      return new NavBatchListBinding((RelativeLayout) rootView, createBatchBtn, helpSubTitle1,
          helpSubTitle2, helpSubTitle3, helpSubTitle4, helpTitle1, helpTitle2, helpTitle3,
          helpTitle4, playImg1, playImg2, playImg3, playImg4, rvBatch, videoLyt1, videoLyt2,
          videoLyt3, videoLyt4, videoMainLyt);
    }
    // id still holds the value from the failed lookup, so getResourceName turns it into the
    // package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
