/*
 * Binds the adaptive-test submit popup, whose LinearLayout root holds an OK Button and two
 * TextViews, one of them for total question attempts. Both inflate methods produce the layout and
 * delegate to bind. bind resolves the three children by ID and returns a new binding, or throws
 * when any of them is missing.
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

import org.jetbrains.annotations.Contract;

public final class PopupSubmitAdaptiveTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalQuesAttemptsTextView;

  private PopupSubmitAdaptiveTestBinding(@NonNull LinearLayout rootView, @NonNull Button okBtn,
      @NonNull TextView title, @NonNull TextView totalQuesAttemptsTextView) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.title = title;
    this.totalQuesAttemptsTextView = totalQuesAttemptsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @Contract("_ -> new")
  public static PopupSubmitAdaptiveTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container until the caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Contract("_, _, _ -> new")
  public static PopupSubmitAdaptiveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the layout root as the result while still
    // giving it layout params suited to parent.
    View root = inflater.inflate(R.layout.popup_submit_adaptive_test, parent, false);
    // attachToParent true assumes parent is non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Contract("_ -> new")
  public static PopupSubmitAdaptiveTestBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Three lookups run in order. If title is missing, okBtn has already been found, and the
    // thrown message names title alone.
    missingId: {
      id = R.id.okBtn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalQuesAttemptsTextView;
      TextView totalQuesAttemptsTextView = rootView.findViewById(id);
      if (totalQuesAttemptsTextView == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw ClassCastException,
      // after all three lookups have passed.
      return new PopupSubmitAdaptiveTestBinding((LinearLayout) rootView, okBtn, title,
          totalQuesAttemptsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
