/*
 * Gives typed access to the views of the activity_settings_status layout: a back image, a top
 * container and three text labels. The inflate overloads inflate the layout and call bind on its
 * root; bind looks up the five children in order and throws on the first one absent, so a returned
 * instance never has a null field.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivitySettingsStatusBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout topLyt;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvLoginDetails;

  @NonNull
  public final TextView tvMember;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ActivitySettingsStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout topLyt, @NonNull TextView tvJoined,
      @NonNull TextView tvLoginDetails, @NonNull TextView tvMember) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.topLyt = topLyt;
    this.tvJoined = tvJoined;
    this.tvLoginDetails = tvLoginDetails;
    this.tvMember = tvMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_settings_status, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // A break leaves id set to the view that was not found.
    missingId: {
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

      id = R.id.tvJoined;
      TextView tvJoined = rootView.findViewById(id);
      if (tvJoined == null) {
        break missingId;
      }

      id = R.id.tvLoginDetails;
      TextView tvLoginDetails = rootView.findViewById(id);
      if (tvLoginDetails == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySettingsStatusBinding((LinearLayout) rootView, backBtn, topLyt, tvJoined,
          tvLoginDetails, tvMember);
    }
    // Example: if tvJoined is missing, id equals R.id.tvJoined and the exception names it, even if
    // tvLoginDetails and tvMember are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
