/*
 * Inflates fragment_student_attendance and binds its LinearLayout root to a Spinner and a
 * RecyclerView. Both inflate overloads feed bind, which requires both IDs under the root. It
 * constructs the binding only when both are present and otherwise throws an exception with the
 * missing ID's resource name.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for fragment_student_attendance: the month spinner and the attendance rows.
 */
public final class FragmentStudentAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by a typed lookup, so this ID must belong to a Spinner in the layout.
   */
  @NonNull
  public final Spinner monthTypeSpinner;

  @NonNull
  public final RecyclerView studentAttendanceRecycler;

  private FragmentStudentAttendanceBinding(@NonNull LinearLayout rootView, @NonNull Spinner monthTypeSpinner, @NonNull RecyclerView studentAttendanceRecycler) {
    this.rootView = rootView;
    this.monthTypeSpinner = monthTypeSpinner;
    this.studentAttendanceRecycler = studentAttendanceRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null because addView is
    // called on it next.
    View root = inflater.inflate(R.layout.fragment_student_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentAttendanceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // monthTypeSpinner is checked first, so it is the one reported when both are missing.
    missingId: {
      id = R.id.monthTypeSpinner;
      Spinner monthTypeSpinner = rootView.findViewById(id);
      if (monthTypeSpinner == null) {
        break missingId;
      }

      id = R.id.studentAttendanceRecycler;
      RecyclerView studentAttendanceRecycler = rootView.findViewById(id);
      if (studentAttendanceRecycler == null) {
        break missingId;
      }

      // The cast needs the root handed to bind to be a LinearLayout.
      return new FragmentStudentAttendanceBinding((LinearLayout) rootView, monthTypeSpinner, studentAttendanceRecycler);
    }
    // Reached only after a break in the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
