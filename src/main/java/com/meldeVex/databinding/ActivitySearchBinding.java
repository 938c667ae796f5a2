/*
 * Maps the activity_search layout, beneath a LinearLayout root, onto typed fields. inflate creates
 * the tree and passes its root to bind. bind returns a binding only after finding every child, and
 * otherwise throws naming the first absent id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;


public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EditText keywordEdt;

  @NonNull
  public final TextView searchBtn;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull FrameLayout contentFrame, @NonNull EditText keywordEdt, @NonNull TextView searchBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentFrame = contentFrame;
    this.keywordEdt = keywordEdt;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching happens in addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // This id resource is named content_frame although the field is contentFrame, so a missing
      // frame is reported as id/content_frame.
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.keywordEdt;
      EditText keywordEdt = rootView.findViewById(id);
      if (keywordEdt == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      return new ActivitySearchBinding((LinearLayout) rootView, backBtn, contentFrame, keywordEdt, searchBtn);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
