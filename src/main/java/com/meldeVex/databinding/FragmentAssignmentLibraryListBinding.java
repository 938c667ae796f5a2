/*
 * Holds typed references to the views of the fragment_assignment_library_list layout, so callers
 * skip repeated lookups. Callers either inflate the layout through an inflate method or pass an
 * already inflated root to bind, and both paths end in bind. bind looks up each of the twelve
 * child views by id and then calls the private constructor. The object keeps the root and the
 * children in final fields and never reassigns them. If any required view is absent, bind throws a
 * NullPointerException that names the first missing id, so no partly filled binding is returned.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentAssignmentLibraryListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * RelativeLayout to fill this field, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView helpSubTitle1;

  @NonNull
  public final TextView helpSubTitle2;

  @NonNull
  public final TextView helpTitle1;

  @NonNull
  public final TextView helpTitle2;

  @NonNull
  public final TextView level2FolderName;

  @NonNull
  public final ImageView playImg1;

  @NonNull
  public final ImageView playImg2;

  /**
   * Bound from the id resource_folder_rv, which is spelled differently from this field; search the
   * layout for that id, not for resourceFolderRv.
   */
  @NonNull
  public final RecyclerView resourceFolderRv;

  @NonNull
  public final ConstraintLayout videoLyt1;

  @NonNull
  public final ConstraintLayout videoLyt2;

  @NonNull
  public final LinearLayout videoMainLyt;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout before it gets here.
   */
  private FragmentAssignmentLibraryListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView folderName, @NonNull TextView helpSubTitle1,
      @NonNull TextView helpSubTitle2, @NonNull TextView helpTitle1, @NonNull TextView helpTitle2,
      @NonNull TextView level2FolderName, @NonNull ImageView playImg1,
      @NonNull ImageView playImg2, @NonNull RecyclerView resourceFolderRv,
      @NonNull ConstraintLayout videoLyt1, @NonNull ConstraintLayout videoLyt2,
      @NonNull LinearLayout videoMainLyt) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.helpSubTitle1 = helpSubTitle1;
    this.helpSubTitle2 = helpSubTitle2;
    this.helpTitle1 = helpTitle1;
    this.helpTitle2 = helpTitle2;
    this.level2FolderName = level2FolderName;
    this.playImg1 = playImg1;
    this.playImg2 = playImg2;
    this.resourceFolderRv = resourceFolderRv;
    this.videoLyt1 = videoLyt1;
    this.videoLyt2 = videoLyt2;
    this.videoMainLyt = videoMainLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from the parent while still returning the root rather than the parent; attaching is then
    // done by hand below, and when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_assignment_library_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentLibraryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    // The checks run in a fixed order and id is set before each lookup, so after a break it holds
    // the id of the first view not found; for example, if folderName and helpSubTitle1 exist but
    // helpSubTitle2 does not, id is R.id.helpSubTitle2 and no later view is searched.
    missingId: {
      id = R.id.folderName;
      TextView folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.helpSubTitle1;
      TextView helpSubTitle1 = rootView.findViewById(id);
      if (helpSubTitle1 == null) {
        break missingId;
      }

      id = R.id.helpSubTitle2;
      TextView helpSubTitle2 = rootView.findViewById(id);
      if (helpSubTitle2 == null) {
        break missingId;
      }

      id = R.id.helpTitle1;
      TextView helpTitle1 = rootView.findViewById(id);
      if (helpTitle1 == null) {
        break missingId;
      }

      id = R.id.helpTitle2;
      TextView helpTitle2 = rootView.findViewById(id);
      if (helpTitle2 == null) {
        break missingId;
      }

      id = R.id.level2FolderName;
      TextView level2FolderName = rootView.findViewById(id);
      if (level2FolderName == null) {
        break missingId;
      }

      id = R.id.playImg1;
      ImageView playImg1 = rootView.findViewById(id);
      if (playImg1 == null) {
        break missingId;
      }

      id = R.id.playImg2;
      ImageView playImg2 = rootView.findViewById(id);
      if (playImg2 == null) {
        break missingId;
      }

      id = R.id.resource_folder_rv;
      RecyclerView resourceFolderRv = rootView.findViewById(id);
      if (resourceFolderRv == null) {
        break missingId;
      }

      id = R.id.videoLyt1;
      ConstraintLayout videoLyt1 = rootView.findViewById(id);
      if (videoLyt1 == null) {
        break missingId;
      }

      id = R.id.videoLyt2;
      ConstraintLayout videoLyt2 = rootView.findViewById(id);
      if (videoLyt2 == null) {
        break missingId;
      }

      id = R.id.videoMainLyt;
      LinearLayout videoMainLyt = rootView.findViewById(id);
      if (videoMainLyt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentAssignmentLibraryListBinding((RelativeLayout) rootView, folderName,
          helpSubTitle1, helpSubTitle2, helpTitle1, helpTitle2, level2FolderName, playImg1,
          playImg2, resourceFolderRv, videoLyt1, videoLyt2, videoMainLyt);
    }
    // getResourceName gives the full name, for example "com.meldeVex:id/folderName", which
    // becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with an exception means a layout that lacks a required view fails at bind time,
    // not at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
