/*
 * Binds the create tutor shop layout: the back button, the title text and the content_frame
 * container under a LinearLayout root. inflate creates the layout, attaches it by hand only when
 * asked, and calls bind. bind throws a NullPointerException naming the first of the three ids it
 * cannot find.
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


public final class ActivityCreateTutorShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Found under the id content_frame; the field name drops the underscore.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView titleName;

  private ActivityCreateTutorShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull FrameLayout contentFrame, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentFrame = contentFrame;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTutorShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTutorShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root. When attachToParent is true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_create_tutor_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTutorShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCreateTutorShopBinding((LinearLayout) rootView, backBtn, contentFrame, titleName);
    }
    // id holds the last value set, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
