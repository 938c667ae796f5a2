/*
 * Inflates fragment_select_assignment_from_library and keeps its LinearLayout root, cancelBtn,
 * foldersRecycler and nextBtn as final fields. The two inflate overloads feed bind, which searches
 * for the three IDs in order. It builds the binding only if none is null and otherwise throws with
 * the missing one.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for fragment_select_assignment_from_library: the library list with cancel and next.
 */
public final class FragmentSelectAssignmentFromLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RecyclerView foldersRecycler;

  @NonNull
  public final Button nextBtn;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private FragmentSelectAssignmentFromLibraryBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn, @NonNull RecyclerView foldersRecycler, @NonNull Button nextBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.foldersRecycler = foldersRecycler;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAssignmentFromLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAssignmentFromLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the view passed to bind is always this layout's root,
    // not parent.
    View root = inflater.inflate(R.layout.fragment_select_assignment_from_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAssignmentFromLibraryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Both buttons must be Button instances and the list a RecyclerView, or the typed lookup
    // throws ClassCastException.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.foldersRecycler;
      RecyclerView foldersRecycler = rootView.findViewById(id);
      if (foldersRecycler == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      return new FragmentSelectAssignmentFromLibraryBinding((LinearLayout) rootView, cancelBtn, foldersRecycler, nextBtn);
    }
    // Only a break lands here; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
