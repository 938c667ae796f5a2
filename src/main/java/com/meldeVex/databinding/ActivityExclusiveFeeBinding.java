/*
 * Maps the activity_exclusive_fee layout, rooted in a LinearLayout, onto typed fields. inflate
 * creates the tree and hands its root to bind, which checks each child in turn. bind builds the
 * binding only when all four are present; otherwise it throws a NullPointerException carrying the
 * resource name of the first absent id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;


public final class ActivityExclusiveFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView installmentsBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView specialFeeBtn;

  private ActivityExclusiveFeeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame, @NonNull TextView installmentsBtn, @NonNull ImageView ivBack, @NonNull TextView specialFeeBtn) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.installmentsBtn = installmentsBtn;
    this.ivBack = ivBack;
    this.specialFeeBtn = specialFeeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exclusive_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveFeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order content_frame, installmentsBtn, ivBack, specialFeeBtn, so with
      // several views absent only the first of these is reported.
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.installmentsBtn;
      TextView installmentsBtn = rootView.findViewById(id);
      if (installmentsBtn == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.specialFeeBtn;
      TextView specialFeeBtn = rootView.findViewById(id);
      if (specialFeeBtn == null) {
        break missingId;
      }

      // All four lookups succeeded; the root itself is cast to LinearLayout, which throws
      // ClassCastException if the layout root has another type.
      return new ActivityExclusiveFeeBinding((LinearLayout) rootView, contentFrame, installmentsBtn, ivBack, specialFeeBtn);
    }
    // getResourceName gives package:id/name, so a missing frame is reported as id/content_frame
    // even though the field is contentFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
