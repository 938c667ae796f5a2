/*
 * Gives typed access to the activity_message layout: a header with a user image, name and status,
 * a RecyclerView for the message list, and a bottom bar with an input field and a send control,
 * under a RelativeLayout root. inflate produces the tree detached, optionally attaches it and
 * delegates to bind. bind checks nine required children in a fixed order and builds the binding
 * only if all nine are found. Otherwise it throws with the first missing id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activeStatusText;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout bottomLyt;

  @NonNull
  public final EditText messageEdt;

  @NonNull
  public final RecyclerView messageListRecycler;

  /**
   * sendBtn is typed TextView, not Button. The matching lookup in bind expects the view with that
   * id to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final RelativeLayout topLyt;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userNameText;

  private ActivityMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activeStatusText, @NonNull ImageView backBtn,
      @NonNull RelativeLayout bottomLyt, @NonNull EditText messageEdt,
      @NonNull RecyclerView messageListRecycler, @NonNull TextView sendBtn,
      @NonNull RelativeLayout topLyt, @NonNull ImageView userImage,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.activeStatusText = activeStatusText;
    this.backBtn = backBtn;
    this.bottomLyt = bottomLyt;
    this.messageEdt = messageEdt;
    this.messageListRecycler = messageListRecycler;
    this.sendBtn = sendBtn;
    this.topLyt = topLyt;
    this.userImage = userImage;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below instead of the inflater. Calling with attachToParent
    // true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path. id still records which view
    // was absent.
    missingId: {
      id = R.id.activeStatusText;
      TextView activeStatusText = rootView.findViewById(id);
      if (activeStatusText == null) {
        break missingId;
      }

      // This one lookup reads its id from com.myTutorhub.ankyo.R. It finds the button only if that
      // constant matches the id in the layout.
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLyt;
      RelativeLayout bottomLyt = rootView.findViewById(id);
      if (bottomLyt == null) {
        break missingId;
      }

      id = R.id.messageEdt;
      EditText messageEdt = rootView.findViewById(id);
      if (messageEdt == null) {
        break missingId;
      }

      id = R.id.messageListRecycler;
      // The RecyclerView comes back with no adapter or layout manager set here, so the caller must
      // configure it before it shows items.
      RecyclerView messageListRecycler = rootView.findViewById(id);
      if (messageListRecycler == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // The constructor receives the views in its own parameter order. Every reference points into
      // the same inflated tree.
      return new ActivityMessageBinding((RelativeLayout) rootView, activeStatusText, backBtn,
          bottomLyt, messageEdt, messageListRecycler, sendBtn, topLyt, userImage, userNameText);
    }
    // getResourceName converts the stored id into a package:type/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
