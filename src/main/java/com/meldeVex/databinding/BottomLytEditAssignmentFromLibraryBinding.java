/*
 * Binds the library assignment sheet under a ScrollView root. Its views are a title, the EditTexts
 * firstName and discription, two RecyclerViews, two upload TextViews and a done button. Callers
 * inflate the sheet or pass an existing tree to bind. bind looks up all eight IDs in a fixed order
 * and builds the binding only when every one exists. The recyclers are handed out as bare views,
 * and their adapters and layout managers are left to whoever holds the binding.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for bottom_lyt_edit_assignment_from_library, the add/edit library assignment sheet.
 */
public final class BottomLytEditAssignmentFromLibraryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A RecyclerView shows no items until it has an adapter and a layout manager, and this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView attachmentsRecycler;

  /**
   * Spelled as in R.id.discription; the field keeps that spelling to match the lookup in bind.
   */
  @NonNull
  public final EditText discription;

  @NonNull
  public final Button doneBtn;

  /**
   * An EditText bound to R.id.firstName.
   */
  @NonNull
  public final EditText firstName;

  @NonNull
  public final RecyclerView solutionRecycler;

  @NonNull
  public final TextView title;

  /**
   * uploadBtn and uploadsBtn are two distinct TextViews whose IDs differ by one letter, so code
   * that wires them must not mix them up.
   */
  @NonNull
  public final TextView uploadBtn;

  @NonNull
  public final TextView uploadsBtn;

  /**
   * Only bind calls this, after all eight views have been found, so every stored field is
   * non-null.
   */
  private BottomLytEditAssignmentFromLibraryBinding(@NonNull ScrollView rootView, @NonNull RecyclerView attachmentsRecycler, @NonNull EditText discription, @NonNull Button doneBtn, @NonNull EditText firstName, @NonNull RecyclerView solutionRecycler, @NonNull TextView title, @NonNull TextView uploadBtn, @NonNull TextView uploadsBtn) {
    this.rootView = rootView;
    this.attachmentsRecycler = attachmentsRecycler;
    this.discription = discription;
    this.doneBtn = doneBtn;
    this.firstName = firstName;
    this.solutionRecycler = solutionRecycler;
    this.title = title;
    this.uploadBtn = uploadBtn;
    this.uploadsBtn = uploadsBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLytEditAssignmentFromLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLytEditAssignmentFromLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the manual addView below does it when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_lyt_edit_assignment_from_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLytEditAssignmentFromLibraryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookups stop at the first failure. For example, a tree without solutionRecycler reports
    // that ID, even if uploadBtn and uploadsBtn are also missing.
    missingId: {
      id = R.id.attachmentsRecycler;
      RecyclerView attachmentsRecycler = rootView.findViewById(id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.discription;
      EditText discription = rootView.findViewById(id);
      if (discription == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.solutionRecycler;
      RecyclerView solutionRecycler = rootView.findViewById(id);
      if (solutionRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      TextView uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.uploadsBtn;
      TextView uploadsBtn = rootView.findViewById(id);
      if (uploadsBtn == null) {
        break missingId;
      }

      // The cast needs a ScrollView root and throws ClassCastException otherwise.
      return new BottomLytEditAssignmentFromLibraryBinding((ScrollView) rootView, attachmentsRecycler, discription, doneBtn, firstName, solutionRecycler, title, uploadBtn, uploadsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
