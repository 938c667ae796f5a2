/*
 * Binds the fragment_resources layout to seventeen typed fields plus a RelativeLayout root.
 * inflate builds the tree from R.layout.fragment_resources and delegates to bind. bind resolves
 * each child ID in turn, and the first one it cannot find raises a NullPointerException carrying
 * that ID's resource name. An instance holds only view references; getRoot returns the tree it was
 * bound from.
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

public final class FragmentResourcesBinding implements ViewBinding {
  /**
   * Private root reference, returned unchanged by getRoot; bind's cast fixes its type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and filled only from bind's checked lookups, so code reading them
   * never needs a null check.
   */
  @NonNull
  public final Button createFolderBtn;

  @NonNull
  public final Button createLinkBtn;

  @NonNull
  public final TextView helpSubTitle1;

  @NonNull
  public final TextView helpSubTitle2;

  @NonNull
  public final TextView helpTitle1;

  @NonNull
  public final TextView helpTitle2;

  @NonNull
  public final TextView level1FolderName;

  @NonNull
  public final TextView level2FolderName;

  @NonNull
  public final RelativeLayout mainResourceLyt;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ImageView playImg1;

  @NonNull
  public final ImageView playImg2;

  /**
   * Looked up under resource_recycler, while resourcesDocumentsRecycler below uses an ID spelled
   * like its field; the two naming styles must both stay in the layout.
   */
  @NonNull
  public final RecyclerView resourceRecycler;

  @NonNull
  public final RecyclerView resourcesDocumentsRecycler;

  @NonNull
  public final ConstraintLayout videoLyt1;

  @NonNull
  public final ConstraintLayout videoLyt2;

  @NonNull
  public final LinearLayout videoMainLyt;

  /**
   * Private, so instances exist only through bind; the argument list must stay in the same order
   * as the constructor call at the end of bind.
   */
  private FragmentResourcesBinding(@NonNull RelativeLayout rootView, @NonNull Button createFolderBtn,
      @NonNull Button createLinkBtn, @NonNull TextView helpSubTitle1,
      @NonNull TextView helpSubTitle2, @NonNull TextView helpTitle1, @NonNull TextView helpTitle2,
      @NonNull TextView level1FolderName, @NonNull TextView level2FolderName,
      @NonNull RelativeLayout mainResourceLyt, @NonNull TextView noDataTextView,
      @NonNull ImageView playImg1, @NonNull ImageView playImg2,
      @NonNull RecyclerView resourceRecycler, @NonNull RecyclerView resourcesDocumentsRecycler,
      @NonNull ConstraintLayout videoLyt1, @NonNull ConstraintLayout videoLyt2,
      @NonNull LinearLayout videoMainLyt) {
    this.rootView = rootView;
    this.createFolderBtn = createFolderBtn;
    this.createLinkBtn = createLinkBtn;
    this.helpSubTitle1 = helpSubTitle1;
    this.helpSubTitle2 = helpSubTitle2;
    this.helpTitle1 = helpTitle1;
    this.helpTitle2 = helpTitle2;
    this.level1FolderName = level1FolderName;
    this.level2FolderName = level2FolderName;
    this.mainResourceLyt = mainResourceLyt;
    this.noDataTextView = noDataTextView;
    this.playImg1 = playImg1;
    this.playImg2 = playImg2;
    this.resourceRecycler = resourceRecycler;
    this.resourcesDocumentsRecycler = resourcesDocumentsRecycler;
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
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor supplies a parent, so the returned root has no layout params from a
    // parent and is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root; with true it would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_resources, parent, false);
    if (attachToParent) {
      // Adding the view manually gives the same result as attaching during inflation; parent must
      // be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourcesBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the message built after the labelled block names exactly the
    // lookup that failed.
    int id;
    // The block exits early through break on the first missing view, which means the views checked
    // after it are never looked up.
    missingId: {
      id = R.id.createFolderBtn;
      // A lookup returns the first matching view in rootView's subtree, or null when the layout
      // does not define the ID.
      Button createFolderBtn = rootView.findViewById(id);
      if (createFolderBtn == null) {
        break missingId;
      }

      id = R.id.createLinkBtn;
      Button createLinkBtn = rootView.findViewById(id);
      if (createLinkBtn == null) {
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

      id = R.id.level1FolderName;
      TextView level1FolderName = rootView.findViewById(id);
      if (level1FolderName == null) {
        break missingId;
      }

      id = R.id.level2FolderName;
      TextView level2FolderName = rootView.findViewById(id);
      if (level2FolderName == null) {
        break missingId;
      }

      id = R.id.mainResourceLyt;
      RelativeLayout mainResourceLyt = rootView.findViewById(id);
      if (mainResourceLyt == null) {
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

      id = R.id.resource_recycler;
      RecyclerView resourceRecycler = rootView.findViewById(id);
      if (resourceRecycler == null) {
        break missingId;
      }

      id = R.id.resourcesDocumentsRecycler;
      RecyclerView resourcesDocumentsRecycler = rootView.findViewById(id);
      if (resourcesDocumentsRecycler == null) {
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

      // A root of another type fails this cast with ClassCastException, which happens only after
      // all seventeen child lookups have passed.
      return new FragmentResourcesBinding((RelativeLayout) rootView, createFolderBtn,
          createLinkBtn, helpSubTitle1, helpSubTitle2, helpTitle1, helpTitle2, level1FolderName,
          level2FolderName, mainResourceLyt, noDataTextView, playImg1, playImg2, resourceRecycler,
          resourcesDocumentsRecycler, videoLyt1, videoLyt2, videoMainLyt);
    }
    // For example, a missing createLinkBtn leaves id equal to R.id.createLinkBtn, and the thrown
    // message ends with its full resource name, such as "package:id/createLinkBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
