/*
 * Binds the institute notifications screen: a button for adding notifications, a back button, a
 * RecyclerView for the list and a top bar under a ConstraintLayout root. The inflate overloads
 * create the tree and hand its root to bind. bind fills the four fields only if every child lookup
 * succeeds. On the first miss it throws a NullPointerException naming that id, so callers get
 * either a complete binding or none.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityInstituteNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addNotificationsBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView notificationsRecycler;

  @NonNull
  public final RelativeLayout topLyt;

  private ActivityInstituteNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNotificationsBtn, @NonNull ImageView backBtn,
      @NonNull RecyclerView notificationsRecycler, @NonNull RelativeLayout topLyt) {
    this.rootView = rootView;
    this.addNotificationsBtn = addNotificationsBtn;
    this.backBtn = backBtn;
    this.notificationsRecycler = notificationsRecycler;
    this.topLyt = topLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstituteNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstituteNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root, which
    // bind needs. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_institute_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstituteNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: the add button, back button, recycler and top bar. The first
    // one returning null ends the block with id set to its id.
    missingId: {
      id = R.id.addNotificationsBtn;
      Button addNotificationsBtn = rootView.findViewById(id);
      if (addNotificationsBtn == null) {
        break missingId;
      }

      // This id is taken from a different package's R class than the imported one, so it must
      // match the id actually set in the layout.
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.notificationsRecycler;
      RecyclerView notificationsRecycler = rootView.findViewById(id);
      if (notificationsRecycler == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      // Runs only if all four lookups succeeded. The root is cast to ConstraintLayout here, so
      // another root type throws a ClassCastException.
      return new ActivityInstituteNotificationsBinding((ConstraintLayout) rootView,
          addNotificationsBtn, backBtn, notificationsRecycler, topLyt);
    }
    // Turns the stored numeric id into its resource name for the message. If only
    // notificationsRecycler is absent, that name appears and topLyt is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
