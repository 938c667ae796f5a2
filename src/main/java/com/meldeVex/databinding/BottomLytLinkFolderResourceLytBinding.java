/*
 * Gives typed access to the views of the bottom_lyt_link_folder_resource_lyt layout, whose top
 * view is a RelativeLayout. inflate creates the layout and passes its top view to bind. bind finds
 * seven required views by ID (two LinearLayouts, three Buttons, a RecyclerView and a
 * NestedScrollView) and then calls the private constructor. bind throws on the first missing view,
 * so every instance holds all seven references.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class BottomLytLinkFolderResourceLytBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLyt;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RecyclerView foldersRecycler;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final LinearLayout noDataLyt;

  @NonNull
  public final Button studyLibraryBtn;

  private BottomLytLinkFolderResourceLytBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLyt, @NonNull Button cancelBtn,
      @NonNull RecyclerView foldersRecycler, @NonNull NestedScrollView mainScrollView,
      @NonNull Button nextBtn, @NonNull LinearLayout noDataLyt,
      @NonNull Button studyLibraryBtn) {
    this.rootView = rootView;
    this.buttonLyt = buttonLyt;
    this.cancelBtn = cancelBtn;
    this.foldersRecycler = foldersRecycler;
    this.mainScrollView = mainScrollView;
    this.nextBtn = nextBtn;
    this.noDataLyt = noDataLyt;
    this.studyLibraryBtn = studyLibraryBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLytLinkFolderResourceLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLytLinkFolderResourceLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own RelativeLayout rather than the
    // parent, which is what bind casts. Attaching, if asked, happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_lyt_link_folder_resource_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLytLinkFolderResourceLytBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonLyt;
      // findViewById searches only rootView and its descendants, so IDs used in other layouts do
      // not interfere.
      LinearLayout buttonLyt = rootView.findViewById(id);
      if (buttonLyt == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.foldersRecycler;
      // Only the reference is stored; nothing in this class sets an adapter or layout manager on
      // the RecyclerView.
      RecyclerView foldersRecycler = rootView.findViewById(id);
      if (foldersRecycler == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = rootView.findViewById(id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.noDataLyt;
      LinearLayout noDataLyt = rootView.findViewById(id);
      if (noDataLyt == null) {
        break missingId;
      }

      id = R.id.studyLibraryBtn;
      Button studyLibraryBtn = rootView.findViewById(id);
      if (studyLibraryBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast then requires rootView to be a
      // RelativeLayout, or it throws ClassCastException.
      return new BottomLytLinkFolderResourceLytBinding((RelativeLayout) rootView, buttonLyt,
          cancelBtn, foldersRecycler, mainScrollView, nextBtn, noDataLyt, studyLibraryBtn);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry, so a
    // missing next button yields a message ending in id/nextBtn. An ID the resources do not know
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
