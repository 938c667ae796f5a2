/*
 * Keeps typed references to fourteen views of the fragment_assaignment layout, whose root is a
 * RelativeLayout. Besides TextViews, a Button, ImageViews and a LinearLayout, it holds a
 * RecyclerView, a CardView and two ConstraintLayouts from androidx. inflate builds the tree, and
 * bind fills the fields by id, throwing on the first id not found, so a binding either has every
 * view or is never created.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentAssaignmentBinding implements ViewBinding {
  /**
   * A RelativeLayout, so getRoot returns that type here, and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the id assaignment_recycler, not by a camel-case id matching this name.
   */
  @NonNull
  public final RecyclerView assaignmentRecycler;

  @NonNull
  public final TextView batchTitle;

  @NonNull
  public final Button createassignmentBtn;

  @NonNull
  public final TextView helpSubTitle1;

  @NonNull
  public final TextView helpSubTitle2;

  @NonNull
  public final TextView helpTitle1;

  @NonNull
  public final TextView helpTitle2;

  @NonNull
  public final CardView mainCardLyt;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ImageView playImg1;

  @NonNull
  public final ImageView playImg2;

  @NonNull
  public final ConstraintLayout videoLyt1;

  @NonNull
  public final ConstraintLayout videoLyt2;

  @NonNull
  public final LinearLayout videoMainLyt;

  /**
   * The constructor is private, so the only way to get an instance is through bind or inflate.
   */
  private FragmentAssaignmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView assaignmentRecycler, @NonNull TextView batchTitle,
      @NonNull Button createassignmentBtn, @NonNull TextView helpSubTitle1,
      @NonNull TextView helpSubTitle2, @NonNull TextView helpTitle1, @NonNull TextView helpTitle2,
      @NonNull CardView mainCardLyt, @NonNull TextView noDataTextView, @NonNull ImageView playImg1,
      @NonNull ImageView playImg2, @NonNull ConstraintLayout videoLyt1,
      @NonNull ConstraintLayout videoLyt2, @NonNull LinearLayout videoMainLyt) {
    this.rootView = rootView;
    this.assaignmentRecycler = assaignmentRecycler;
    this.batchTitle = batchTitle;
    this.createassignmentBtn = createassignmentBtn;
    this.helpSubTitle1 = helpSubTitle1;
    this.helpSubTitle2 = helpSubTitle2;
    this.helpTitle1 = helpTitle1;
    this.helpTitle2 = helpTitle2;
    this.mainCardLyt = mainCardLyt;
    this.noDataTextView = noDataTextView;
    this.playImg1 = playImg1;
    this.playImg2 = playImg2;
    this.videoLyt1 = videoLyt1;
    this.videoLyt2 = videoLyt2;
    this.videoMainLyt = videoMainLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssaignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssaignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the RelativeLayout root itself even when parent is given,
    // so bind's cast holds. parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_assaignment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssaignmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. Every break below exits this block to the throw with id
    // set to the view that is absent.
    missingId: {
      // The id is written in snake case while the field is camel case, and the two are tied only
      // by this line.
      id = R.id.assaignment_recycler;
      RecyclerView assaignmentRecycler = rootView.findViewById(id);
      if (assaignmentRecycler == null) {
        break missingId;
      }

      id = R.id.batch_title;
      TextView batchTitle = rootView.findViewById(id);
      if (batchTitle == null) {
        break missingId;
      }

      id = R.id.createassignmentBtn;
      Button createassignmentBtn = rootView.findViewById(id);
      if (createassignmentBtn == null) {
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

      id = R.id.mainCardLyt;
      // findViewById's result is cast to the declared CardView type, so a view of another class at
      // this id throws ClassCastException.
      CardView mainCardLyt = rootView.findViewById(id);
      if (mainCardLyt == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = rootView.findViewById(id);
      if (noDataTextView == null) {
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

      id = R.id.videoMainLyt;
      LinearLayout videoMainLyt = rootView.findViewById(id);
      if (videoMainLyt == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the inflated root to be
      // a RelativeLayout.
      return new FragmentAssaignmentBinding((RelativeLayout) rootView, assaignmentRecycler,
          batchTitle, createassignmentBtn, helpSubTitle1, helpSubTitle2, helpTitle1, helpTitle2,
          mainCardLyt, noDataTextView, playImg1, playImg2, videoLyt1, videoLyt2, videoMainLyt);
    }
    // For example, if the layout has the recycler but no batch_title, id is R.id.batch_title and
    // the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
