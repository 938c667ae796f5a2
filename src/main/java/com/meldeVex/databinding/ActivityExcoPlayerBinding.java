/*
 * Binds the three required views of the video player screen: a back button, a top bar and an
 * ExoPlayer PlayerView under a RelativeLayout root. inflate builds the tree from the layout
 * resource and passes the root to bind. bind finds each child by id and stops at the first one
 * that is absent; otherwise it wraps the children with the root in a new instance.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.meldeVex.R;

public final class ActivityExcoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout topLyt;

  @NonNull
  public final PlayerView userVideo;

  private ActivityExcoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout topLyt, @NonNull PlayerView userVideo) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.topLyt = topLyt;
    this.userVideo = userVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_exco_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from a different package's R class than the imported one.
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      id = R.id.userVideo;
      PlayerView userVideo = rootView.findViewById(id);
      if (userVideo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed, so a root of
      // another type fails here with a ClassCastException.
      return new ActivityExcoPlayerBinding((RelativeLayout) rootView, backBtn, topLyt, userVideo);
    }
    // Only a break reaches this line, so id still holds the failed lookup. For example, if
    // userVideo alone is missing, the message names userVideo's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
