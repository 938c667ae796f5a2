/*
 * Binds the layout that lists tests from a library folder: an add button, a back button, name
 * texts, a recycler and a top bar. The inflate overloads produce the tree and delegate to bind,
 * which checks the seven child views in order. It constructs the binding only when none of them is
 * missing, and otherwise throws naming the first absent id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityTestListFromLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addTestBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView level2FolderName;

  @NonNull
  public final TextView libName;

  @NonNull
  public final RecyclerView testDocumentRv;

  @NonNull
  public final RelativeLayout topLyt;

  /**
   * Reached only from bind, after every view argument has passed its null check.
   */
  private ActivityTestListFromLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addTestBtn, @NonNull ImageView backBtn, @NonNull TextView folderName,
      @NonNull TextView level2FolderName, @NonNull TextView libName,
      @NonNull RecyclerView testDocumentRv, @NonNull RelativeLayout topLyt) {
    this.rootView = rootView;
    this.addTestBtn = addTestBtn;
    this.backBtn = backBtn;
    this.folderName = folderName;
    this.level2FolderName = level2FolderName;
    this.libName = libName;
    this.testDocumentRv = testDocumentRv;
    this.topLyt = topLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestListFromLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestListFromLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it instead when attachToParent is
    // true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_list_from_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestListFromLibraryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.addTestBtn;
      ImageView addTestBtn = rootView.findViewById(id);
      if (addTestBtn == null) {
        break missingId;
      }

      // This id comes from the com.myTutorhub.ankyo R class, so a view with that integer must
      // exist in this tree.
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.folderName;
      TextView folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.level2FolderName;
      TextView level2FolderName = rootView.findViewById(id);
      if (level2FolderName == null) {
        break missingId;
      }

      // The layout id lib_name backs the field libName, and test_document_rv backs testDocumentRv.
      // Renaming the id on one side means keeping the other in step.
      id = R.id.lib_name;
      TextView libName = rootView.findViewById(id);
      if (libName == null) {
        break missingId;
      }

      id = R.id.test_document_rv;
      RecyclerView testDocumentRv = rootView.findViewById(id);
      if (testDocumentRv == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityTestListFromLibraryBinding((RelativeLayout) rootView, addTestBtn, backBtn,
          folderName, level2FolderName, libName, testDocumentRv, topLyt);
    }
    // Names the id of the first view whose lookup returned null, for example one ending in
    // id/folderName if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
