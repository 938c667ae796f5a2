/*
 * Binds the custom_toast layout: a tick image and a text view inside a LinearLayout root that is
 * also exposed as llToast. inflate builds the tree and calls bind, which finds the two children by
 * id and builds the binding through the private constructor.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final TextView tvText;

  private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTick,
      @NonNull LinearLayout llToast, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.llToast = llToast;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent afterwards; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = com.myTutorhub.ankyo.R.id.ivTick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      // llToast is the root itself, taken without a lookup, so it never causes the missing-view
      // error; a root that is not a LinearLayout fails the cast instead.
      LinearLayout llToast = (LinearLayout) rootView;

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new CustomToastBinding((LinearLayout) rootView, ivTick, llToast, tvText);
    }
    // Only a missing ivTick or tvText leads here; if ivTick is found and tvText is not, id holds
    // R.id.tvText and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
