/*
 * Binds the activity_vimeo_video layout, a RelativeLayout holding an ExoPlayer PlayerView, a
 * progress bar, a top bar with a back icon, and a speed button with its own list. The inflate
 * overloads inflate the layout and delegate to bind. bind finds the six children in order and
 * either returns a fully populated instance or throws for the first id it could not find. Callers
 * reach the player and controls through the public fields and the root through getRoot.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.meldeVex.R;

public final class ActivityVimeoVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView speedButton;

  @NonNull
  public final RecyclerView speedRecycler;

  @NonNull
  public final RelativeLayout topLyt;

  @NonNull
  public final PlayerView userVideo;

  private ActivityVimeoVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ProgressBar progressBar, @NonNull ImageView speedButton,
      @NonNull RecyclerView speedRecycler, @NonNull RelativeLayout topLyt,
      @NonNull PlayerView userVideo) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.progressBar = progressBar;
    this.speedButton = speedButton;
    this.speedRecycler = speedRecycler;
    this.topLyt = topLyt;
    this.userVideo = userVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVimeoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVimeoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done by hand below, so parent only supplies layout params
    // unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.activity_vimeo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVimeoVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id left at the failed view's id.
    missingId: {
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speedButton;
      ImageView speedButton = rootView.findViewById(id);
      if (speedButton == null) {
        break missingId;
      }

      id = R.id.speedRecycler;
      RecyclerView speedRecycler = rootView.findViewById(id);
      if (speedRecycler == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      id = R.id.userVideo;
      // The result is cast to ExoPlayer's PlayerView, so a different view class under this id
      // throws ClassCastException instead of the missing-view error.
      PlayerView userVideo = rootView.findViewById(id);
      if (userVideo == null) {
        break missingId;
      }

      // Built only when all six views were found; the cast requires a RelativeLayout root.
      return new ActivityVimeoVideoBinding((RelativeLayout) rootView, backBtn, progressBar,
          speedButton, speedRecycler, topLyt, userVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
