/*
 * Wraps the add-installment layout: seven required views (two spinners, the installments list,
 * save, cancel, back and the heading) under a LinearLayout root. inflate builds the layout and
 * passes its root to bind. bind checks each id in turn and throws a NullPointerException naming
 * the first missing one, so a binding that comes back has no null fields.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;


/**
 * Immutable after construction: every view field is final and set once from bind.
 */
public final class ActivityAddInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addInstallmentText;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Spinner courseSpinner;

  @NonNull
  public final RecyclerView installmentsRecycler;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Spinner studentsSpinner;

  /**
   * Only bind calls this, and only once all seven lookups have returned a view.
   */
  private ActivityAddInstallmentBinding(@NonNull LinearLayout rootView, @NonNull TextView addInstallmentText, @NonNull ImageView backBtn, @NonNull Button cancelBtn, @NonNull Spinner courseSpinner, @NonNull RecyclerView installmentsRecycler, @NonNull Button saveBtn, @NonNull Spinner studentsSpinner) {
    this.rootView = rootView;
    this.addInstallmentText = addInstallmentText;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.courseSpinner = courseSpinner;
    this.installmentsRecycler = installmentsRecycler;
    this.saveBtn = saveBtn;
    this.studentsSpinner = studentsSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root, not the parent, so bind gets the
    // right view. When attachToParent is true the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInstallmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, with id set before each one. On a break, id names the view that
    // was missing, and the views after it are never looked up.
    missingId: {
      id = R.id.addInstallmentText;
      TextView addInstallmentText = rootView.findViewById(id);
      if (addInstallmentText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.courseSpinner;
      Spinner courseSpinner = rootView.findViewById(id);
      if (courseSpinner == null) {
        break missingId;
      }

      id = R.id.installmentsRecycler;
      RecyclerView installmentsRecycler = rootView.findViewById(id);
      if (installmentsRecycler == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.studentsSpinner;
      Spinner studentsSpinner = rootView.findViewById(id);
      if (studentsSpinner == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout; any other view type throws
      // ClassCastException here.
      return new ActivityAddInstallmentBinding((LinearLayout) rootView, addInstallmentText, backBtn, cancelBtn, courseSpinner, installmentsRecycler, saveBtn, studentsSpinner);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
