/*
 * Holds direct references to the child views of an inflated bottom_lyt_submit_assignment tree, so
 * callers do not have to look views up again. An instance comes either from an inflate overload,
 * which inflates the layout and then delegates to bind, or from calling bind on a tree that is
 * already inflated. bind resolves every child by ID exactly once and fails fast when one is
 * absent. After that the object only exposes its final fields, and none of them can be null.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for bottom_lyt_submit_assignment: a remark, an attachment strip, and upload and done buttons.
 */
public final class BottomLytSubmitAssignmentBinding implements ViewBinding {
  /**
   * Root of the tree. It is private and handed out only through getRoot, which is how callers show
   * or attach the whole sheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button uploadBtn;

  /**
   * Private, so every instance passes through bind, which has already rejected a null for any of
   * these arguments.
   */
  private BottomLytSubmitAssignmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView attachmentsRecycler, @NonNull Button doneBtn, @NonNull EditText remarks, @NonNull TextView title, @NonNull Button uploadBtn) {
    this.rootView = rootView;
    this.attachmentsRecycler = attachmentsRecycler;
    this.doneBtn = doneBtn;
    this.remarks = remarks;
    this.title = title;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLytSubmitAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root has no parent to build layout params from and the result is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLytSubmitAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because a true flag would make the
    // inflater return the parent instead of the layout root. The parent still supplies the layout
    // params. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.bottom_lyt_submit_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLytSubmitAssignmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.attachmentsRecycler;
      // findViewById searches rootView and all of its descendants, so each child may sit at any
      // depth in the sheet.
      RecyclerView attachmentsRecycler = rootView.findViewById(id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      Button uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomLytSubmitAssignmentBinding((LinearLayout) rootView, attachmentsRecycler, doneBtn, remarks, title, uploadBtn);
    }
    // Reached only by a break, while id still holds the lookup that failed. For example, if
    // remarks is absent, then attachmentsRecycler and doneBtn were found but id equals
    // R.id.remarks, and getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
