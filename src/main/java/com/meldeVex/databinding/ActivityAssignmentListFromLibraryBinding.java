/*
 * Gives typed access to the views of the assignment-list-from-library layout, so callers reach
 * each widget through a field instead of looking it up. Both inflate overloads end in bind. bind
 * finds every required view under the root in a fixed order and passes them all to the private
 * constructor. If any view is absent, no instance is built and an exception names the first
 * missing id. The fields are final and are set only once, in the constructor.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityAssignmentListFromLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addTestBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView level2FolderName;

  @NonNull
  public final TextView libName;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final RecyclerView testDocumentRv;

  @NonNull
  public final RelativeLayout topLyt;

  private ActivityAssignmentListFromLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addTestBtn, @NonNull ImageView backBtn, @NonNull TextView folderName,
      @NonNull TextView level2FolderName, @NonNull TextView libName,
      @NonNull TextView noDataTextView, @NonNull RecyclerView testDocumentRv,
      @NonNull RelativeLayout topLyt) {
    this.rootView = rootView;
    this.addTestBtn = addTestBtn;
    this.backBtn = backBtn;
    this.folderName = folderName;
    this.level2FolderName = level2FolderName;
    this.libName = libName;
    this.noDataTextView = noDataTextView;
    this.testDocumentRv = testDocumentRv;
    this.topLyt = topLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssignmentListFromLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignmentListFromLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the inflated root that bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_assignment_list_from_library, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignmentListFromLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so breaking out of this block leaves id naming the
    // view that was not found. For example, if noDataTextView is absent, the five lookups before
    // it succeed and the message reports noDataTextView's id.
    missingId: {
      id = R.id.addTestBtn;
      Button addTestBtn = rootView.findViewById(id);
      if (addTestBtn == null) {
        break missingId;
      }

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

      id = R.id.lib_name;
      TextView libName = rootView.findViewById(id);
      if (libName == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = rootView.findViewById(id);
      if (noDataTextView == null) {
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

      // The cast assumes the layout's top view is a RelativeLayout. Any other root type fails here
      // with a ClassCastException, after all eight lookups have passed.
      return new ActivityAssignmentListFromLibraryBinding((RelativeLayout) rootView, addTestBtn,
          backBtn, folderName, level2FolderName, libName, noDataTextView, testDocumentRv, topLyt);
    }
    // Turns the numeric id into its package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
