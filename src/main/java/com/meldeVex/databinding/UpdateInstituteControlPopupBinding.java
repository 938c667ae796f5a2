/*
 * Wraps the update_institute_control_popup layout, a LinearLayout root holding two buttons and two
 * text views, in a binding with one field per view. Both inflate overloads end in bind, which
 * resolves the four children in order and either builds the binding or throws an exception naming
 * the first missing ID.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class UpdateInstituteControlPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okayBtn;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private UpdateInstituteControlPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button okayBtn, @NonNull TextView subTitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.okayBtn = okayBtn;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateInstituteControlPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateInstituteControlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the popup's own root comes back for bind, while the parent still
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.update_institute_control_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateInstituteControlPopupBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return, and id still holds the failed lookup's ID for the
    // message below.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.okayBtn;
      Button okayBtn = rootView.findViewById(id);
      if (okayBtn == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = rootView.findViewById(id);
      if (subTitleText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the popup root to be a LinearLayout, or a ClassCastException is thrown.
      return new UpdateInstituteControlPopupBinding((LinearLayout) rootView, cancelBtn, okayBtn,
          subTitleText, titleText);
    }
    // Resolves the ID to its resource name so the message shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
