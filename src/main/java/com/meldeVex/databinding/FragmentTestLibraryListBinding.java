/*
 * Gives typed access to the twelve named views of the fragment_test_library_list layout:
 * TextViews, two ImageViews, a RecyclerView and the ConstraintLayout and LinearLayout containers
 * around them. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each id in field order and throws on the first one absent; otherwise it builds the binding
 * through the private constructor.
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

public final class FragmentTestLibraryListBinding implements ViewBinding {
  /**
   * bind casts its input to RelativeLayout, so the layout's top element must be a RelativeLayout
   * or the cast throws ClassCastException after all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView folderName;

  /**
   * Titles and subtitles carry the suffixes 1 and 2, as do playImg and videoLyt, but this class
   * holds them as independent fields and ties none of them together.
   */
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
   * Found by the id resource_folder_rv; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView resourceFolderRv;

  @NonNull
  public final ConstraintLayout videoLyt1;

  @NonNull
  public final ConstraintLayout videoLyt2;

  @NonNull
  public final LinearLayout videoMainLyt;

  private FragmentTestLibraryListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView folderName, @NonNull TextView helpSubTitle1,
      @NonNull TextView helpSubTitle2, @NonNull TextView helpTitle1, @NonNull TextView helpTitle2,
      @NonNull TextView level2FolderName, @NonNull ImageView playImg1, @NonNull ImageView playImg2,
      @NonNull RecyclerView resourceFolderRv, @NonNull ConstraintLayout videoLyt1,
      @NonNull ConstraintLayout videoLyt2, @NonNull LinearLayout videoMainLyt) {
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
  public static FragmentTestLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the root itself, while a non-null parent still
    // supplies LayoutParams; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_test_library_list, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestLibraryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first absent id, so if folderName and videoMainLyt were both missing,
      // only folderName's id would be reported.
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

      // Reached only when all twelve lookups found a view, so every field of the new binding is
      // non-null.
      return new FragmentTestLibraryListBinding((RelativeLayout) rootView, folderName, helpSubTitle1,
          helpSubTitle2, helpTitle1, helpTitle2, level2FolderName, playImg1, playImg2,
          resourceFolderRv, videoLyt1, videoLyt2, videoMainLyt);
    }
    // id holds the last id tried, which is the one that failed, and getResourceName expands it to
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
