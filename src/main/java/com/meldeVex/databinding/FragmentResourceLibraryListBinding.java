/*
 * Gives typed access to the views of the fragment_resource_library_list layout, so callers use
 * final fields instead of calling findViewById themselves. A caller either passes a LayoutInflater
 * to inflate, which builds the tree and hands it to bind, or passes an existing tree straight to
 * bind. bind looks up all nineteen child IDs in a fixed order and constructs the object only when
 * every one is found. The first ID that is absent ends the lookup with a NullPointerException
 * naming it.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentResourceLibraryListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed RelativeLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once, in the private constructor, from a lookup that bind has already
   * checked for null, so none is null on a built instance.
   */
  @NonNull
  public final Button createassignmentBtn;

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
  public final ImageView ivBack;

  @NonNull
  public final TextView level2FolderName;

  @NonNull
  public final RelativeLayout mainCardLyt;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ImageView playImg1;

  @NonNull
  public final ImageView playImg2;

  /**
   * bind finds this field and resourceFolderRv under the underscored IDs resource_document_rv and
   * resource_folder_rv, so the layout must keep those spellings even though the field names
   * differ.
   */
  @NonNull
  public final RecyclerView resourceDocumentRv;

  @NonNull
  public final RecyclerView resourceFolderRv;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ConstraintLayout videoLyt1;

  @NonNull
  public final ConstraintLayout videoLyt2;

  @NonNull
  public final LinearLayout videoMainLyt;

  /**
   * Reached only from bind, after every argument has passed its null check; the parameter order
   * must match the argument order in bind's return statement.
   */
  private FragmentResourceLibraryListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button createassignmentBtn, @NonNull TextView folderName,
      @NonNull TextView helpSubTitle1, @NonNull TextView helpSubTitle2,
      @NonNull TextView helpTitle1, @NonNull TextView helpTitle2, @NonNull ImageView ivBack,
      @NonNull TextView level2FolderName, @NonNull RelativeLayout mainCardLyt,
      @NonNull TextView noDataTextView, @NonNull ImageView playImg1, @NonNull ImageView playImg2,
      @NonNull RecyclerView resourceDocumentRv, @NonNull RecyclerView resourceFolderRv,
      @NonNull TextView searchBtn, @NonNull RelativeLayout toolbar,
      @NonNull ConstraintLayout videoLyt1, @NonNull ConstraintLayout videoLyt2,
      @NonNull LinearLayout videoMainLyt) {
    this.rootView = rootView;
    this.createassignmentBtn = createassignmentBtn;
    this.folderName = folderName;
    this.helpSubTitle1 = helpSubTitle1;
    this.helpSubTitle2 = helpSubTitle2;
    this.helpTitle1 = helpTitle1;
    this.helpTitle2 = helpTitle2;
    this.ivBack = ivBack;
    this.level2FolderName = level2FolderName;
    this.mainCardLyt = mainCardLyt;
    this.noDataTextView = noDataTextView;
    this.playImg1 = playImg1;
    this.playImg2 = playImg2;
    this.resourceDocumentRv = resourceDocumentRv;
    this.resourceFolderRv = resourceFolderRv;
    this.searchBtn = searchBtn;
    this.toolbar = toolbar;
    this.videoLyt1 = videoLyt1;
    this.videoLyt2 = videoLyt2;
    this.videoMainLyt = videoMainLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentResourceLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value, so bind
    // always gets that root and never the parent. Passing parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_resource_library_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceLibraryListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labelled block, skips the constructor and falls through
    // to the error path; only a run in which all lookups succeed reaches the return.
    missingId: {
      id = R.id.createassignmentBtn;
      // findViewById searches rootView and its descendants; null means no view in the tree carries
      // this ID.
      Button createassignmentBtn = rootView.findViewById(id);
      if (createassignmentBtn == null) {
        break missingId;
      }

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

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.level2FolderName;
      TextView level2FolderName = rootView.findViewById(id);
      if (level2FolderName == null) {
        break missingId;
      }

      id = R.id.mainCardLyt;
      RelativeLayout mainCardLyt = rootView.findViewById(id);
      if (mainCardLyt == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = rootView.findViewById(id);
      if (noDataTextView == null) {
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

      id = R.id.resource_document_rv;
      RecyclerView resourceDocumentRv = rootView.findViewById(id);
      if (resourceDocumentRv == null) {
        break missingId;
      }

      id = R.id.resource_folder_rv;
      RecyclerView resourceFolderRv = rootView.findViewById(id);
      if (resourceFolderRv == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      // The cast runs only after all child lookups pass; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentResourceLibraryListBinding((RelativeLayout) rootView, createassignmentBtn,
          folderName, helpSubTitle1, helpSubTitle2, helpTitle1, helpTitle2, ivBack,
          level2FolderName, mainCardLyt, noDataTextView, playImg1, playImg2, resourceDocumentRv,
          resourceFolderRv, searchBtn, toolbar, videoLyt1, videoLyt2, videoMainLyt);
    }
    // If helpTitle1 is absent, id still holds R.id.helpTitle1, getResourceName gives a string of
    // the form "package:id/helpTitle1", and the exception message is the fixed prefix followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
