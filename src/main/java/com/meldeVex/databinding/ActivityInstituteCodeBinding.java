/*
 * Binds the institute code entry screen: a code input, a back icon, a logo and a next label under
 * a ScrollView root. inflate creates the layout and passes its root to bind. bind looks up the
 * four children in a fixed order and builds the binding only when all of them are found. getRoot
 * returns that ScrollView for use as the screen's content view.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityInstituteCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText codeEdt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView tvNext;

  private ActivityInstituteCodeBinding(@NonNull ScrollView rootView, @NonNull EditText codeEdt,
      @NonNull ImageView ivBack, @NonNull ImageView logoImg, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.codeEdt = codeEdt;
    this.ivBack = ivBack;
    this.logoImg = logoImg;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstituteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstituteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching, when asked,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_institute_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstituteCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with id
    // still set to the view it was looking for.
    missingId: {
      id = R.id.codeEdt;
      EditText codeEdt = rootView.findViewById(id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The ScrollView cast happens only after the four lookups succeed, so a root of another type
      // fails here rather than at a lookup.
      return new ActivityInstituteCodeBinding((ScrollView) rootView, codeEdt, ivBack, logoImg,
          tvNext);
    }
    // For example, if codeEdt is present but ivBack is missing, id holds ivBack's id and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
