/*
 * Binds the create password layout: the two password fields, the create and cancel texts, the back
 * button and the top bar, all under a LinearLayout root. inflate creates the layout, optionally
 * attaches it, and hands its root to bind. bind looks the six views up in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * confirmPassword and newPassword are plain EditTexts; this class never reads or compares their
   * text.
   */
  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final RelativeLayout topLyt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreate;

  /**
   * Private; bind calls it only after all six lookups have returned a view, in the field order
   * used here.
   */
  private ActivityCreatePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull EditText confirmPassword, @NonNull EditText newPassword, @NonNull RelativeLayout topLyt, @NonNull TextView tvCancel, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.topLyt = topLyt;
    this.tvCancel = tvCancel;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, so bind can cast it. At this
    // point the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that came back null.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      EditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityCreatePasswordBinding((LinearLayout) rootView, backBtn, confirmPassword, newPassword, topLyt, tvCancel, tvCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
