/*
 * Wraps the row_tutor_attendance layout: a LinearLayout root holding attendance and studentName
 * texts, an orderTypeView and a threeDotImg image. inflate builds the layout and passes its root
 * to bind. bind checks each child in turn and builds the immutable binding only when all are
 * present.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class RowTutorAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendance;

  @NonNull
  public final LinearLayout mainLyt;

  @NonNull
  public final View orderTypeView;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final ImageView threeDotImg;

  /**
   * Stores the views bind found. mainLyt and rootView refer to the same LinearLayout.
   */
  private RowTutorAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendance, @NonNull LinearLayout mainLyt, @NonNull View orderTypeView,
      @NonNull TextView studentName, @NonNull ImageView threeDotImg) {
    this.rootView = rootView;
    this.attendance = attendance;
    this.mainLyt = mainLyt;
    this.orderTypeView = orderTypeView;
    this.studentName = studentName;
    this.threeDotImg = threeDotImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTutorAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is built without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTutorAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null, but the view is added only in the next
    // step, and only if attachToParent is true. Then parent must be non-null.
    View root = inflater.inflate(R.layout.row_tutor_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTutorAttendanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that, after a break, the error path can name the
    // failing view.
    missingId: {
      id = R.id.attendance;
      TextView attendance = rootView.findViewById(id);
      if (attendance == null) {
        break missingId;
      }

      // The root doubles as mainLyt, so no lookup or null check is needed for it.
      LinearLayout mainLyt = (LinearLayout) rootView;

      id = R.id.orderTypeView;
      // Declared as a plain View, so any widget class carrying this id passes the check.
      View orderTypeView = rootView.findViewById(id);
      if (orderTypeView == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = rootView.findViewById(id);
      if (studentName == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.threeDotImg;
      ImageView threeDotImg = rootView.findViewById(id);
      if (threeDotImg == null) {
        break missingId;
      }

      return new RowTutorAttendanceBinding((LinearLayout) rootView, attendance, mainLyt,
          orderTypeView, studentName, threeDotImg);
    }
    // Builds the message from the resource name of the first id not found, in attendance,
    // orderTypeView, studentName, threeDotImg order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
