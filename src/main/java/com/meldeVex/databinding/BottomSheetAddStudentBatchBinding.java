/*
 * Wraps an inflated bottom_sheet_add_student_batch tree and exposes its three children as final
 * fields. The inflate overloads inflate the layout and pass the result to bind, and bind can also
 * wrap an existing tree. bind confirms each child exists before building the instance, so callers
 * never see a null field. Nothing is reassigned after construction.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for bottom_sheet_add_student_batch, the add-student-by-mobile sheet.
 */
public final class BottomSheetAddStudentBatchBinding implements ViewBinding {
  /**
   * The sheet's root, given out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addStudentBtn;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final EditText mobileNoEdt;

  /**
   * Only bind constructs instances, after its null checks.
   */
  private BottomSheetAddStudentBatchBinding(@NonNull LinearLayout rootView, @NonNull Button addStudentBtn, @NonNull ImageView crossIcon, @NonNull EditText mobileNoEdt) {
    this.rootView = rootView;
    this.addStudentBtn = addStudentBtn;
    this.crossIcon = crossIcon;
    this.mobileNoEdt = mobileNoEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddStudentBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the tree detached, with no parent to resolve its root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddStudentBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root rather than the parent.
    // Attaching then happens through addView, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_add_student_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddStudentBatchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.addStudentBtn;
      Button addStudentBtn = rootView.findViewById(id);
      if (addStudentBtn == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.mobileNoEdt;
      EditText mobileNoEdt = rootView.findViewById(id);
      if (mobileNoEdt == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or this cast throws ClassCastException.
      return new BottomSheetAddStudentBatchBinding((LinearLayout) rootView, addStudentBtn, crossIcon, mobileNoEdt);
    }
    // id is still the failing lookup. If mobileNoEdt is missing, addStudentBtn and crossIcon were
    // found, id equals R.id.mobileNoEdt, and getResourceName supplies that name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
