/*
 * Maps the activity_notification layout, a LinearLayout holding a back icon and a RecyclerView,
 * onto typed fields. inflate builds the tree and bind looks up both children, returning a binding
 * only when both exist.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView notificationRecycler;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView notificationRecycler) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.notificationRecycler = notificationRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false so the inflated root, not the parent, reaches bind; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivBack is absent the break keeps id at R.id.ivBack; if only the RecyclerView is absent
      // it holds R.id.notificationRecycler, so the message always names the first missing view.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.notificationRecycler;
      RecyclerView notificationRecycler = rootView.findViewById(id);
      if (notificationRecycler == null) {
        break missingId;
      }

      // The RecyclerView is bound as found; no adapter or layout manager is set here.
      return new ActivityNotificationBinding((LinearLayout) rootView, ivBack, notificationRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
