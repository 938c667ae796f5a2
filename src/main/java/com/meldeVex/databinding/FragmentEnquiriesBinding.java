/*
 * Inflates fragment_enquiries and binds its LinearLayout root and single RecyclerView. The inflate
 * overloads hand their result to bind, which checks for the recycler's ID and throws an exception
 * naming that ID if the layout does not contain it.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentEnquiriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView enquiriesRecycler;

  private FragmentEnquiriesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView enquiriesRecycler) {
    this.rootView = rootView;
    this.enquiriesRecycler = enquiriesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnquiriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is this layout's root; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.fragment_enquiries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnquiriesBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the labeled block either returns a binding or exits with id set to
    // R.id.enquiriesRecycler.
    missingId: {
      id = R.id.enquiriesRecycler;
      RecyclerView enquiriesRecycler = rootView.findViewById(id);
      if (enquiriesRecycler == null) {
        break missingId;
      }

      return new FragmentEnquiriesBinding((LinearLayout) rootView, enquiriesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
