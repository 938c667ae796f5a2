/*
 * Binds the fragment_teacher_attendance layout, rooted in a NestedScrollView, into one holder with
 * nineteen typed view fields: spinners, a recycler, text labels, image views and several linear
 * and constraint layout containers. Every instance is made by bind, reached either directly with
 * an inflated root or through the inflate overloads. bind checks the nineteen ids one after
 * another and returns the holder only once every lookup has succeeded, so any field a caller reads
 * is non-null.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentTeacherAttendanceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView attendance;

  @NonNull
  public final Spinner attendanceSpinner;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final LinearLayout evaluatedlyt;

  @NonNull
  public final TextView helpSubTitle1;

  @NonNull
  public final TextView helpSubTitle2;

  @NonNull
  public final TextView helpTitle1;

  @NonNull
  public final TextView helpTitle2;

  @NonNull
  public final LinearLayout holidayLyt;

  @NonNull
  public final TextView markAttendance;

  /**
   * Separate from markAttendance: it maps its own id, mark_attendancee, so the layout must contain
   * both views.
   */
  @NonNull
  public final TextView markAttendancee;

  @NonNull
  public final LinearLayout notEvaluatedLyt;

  @NonNull
  public final ImageView playImg1;

  @NonNull
  public final ImageView playImg2;

  @NonNull
  public final LinearLayout publishedLyt;

  @NonNull
  public final RecyclerView studentAttendanceRecycler;

  @NonNull
  public final ConstraintLayout videoLyt1;

  @NonNull
  public final ConstraintLayout videoLyt2;

  @NonNull
  public final LinearLayout videoMainLyt;

  /**
   * Parameter order matches the field order and the argument list in bind; swapping two parameters
   * of the same type, such as the two spinners, would still compile and would mix the views up.
   */
  private FragmentTeacherAttendanceBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView attendance, @NonNull Spinner attendanceSpinner,
      @NonNull Spinner dateSpinner, @NonNull LinearLayout evaluatedlyt,
      @NonNull TextView helpSubTitle1, @NonNull TextView helpSubTitle2,
      @NonNull TextView helpTitle1, @NonNull TextView helpTitle2, @NonNull LinearLayout holidayLyt,
      @NonNull TextView markAttendance, @NonNull TextView markAttendancee,
      @NonNull LinearLayout notEvaluatedLyt, @NonNull ImageView playImg1,
      @NonNull ImageView playImg2, @NonNull LinearLayout publishedLyt,
      @NonNull RecyclerView studentAttendanceRecycler, @NonNull ConstraintLayout videoLyt1,
      @NonNull ConstraintLayout videoLyt2, @NonNull LinearLayout videoMainLyt) {
    this.rootView = rootView;
    this.attendance = attendance;
    this.attendanceSpinner = attendanceSpinner;
    this.dateSpinner = dateSpinner;
    this.evaluatedlyt = evaluatedlyt;
    this.helpSubTitle1 = helpSubTitle1;
    this.helpSubTitle2 = helpSubTitle2;
    this.helpTitle1 = helpTitle1;
    this.helpTitle2 = helpTitle2;
    this.holidayLyt = holidayLyt;
    this.markAttendance = markAttendance;
    this.markAttendancee = markAttendancee;
    this.notEvaluatedLyt = notEvaluatedLyt;
    this.playImg1 = playImg1;
    this.playImg2 = playImg2;
    this.publishedLyt = publishedLyt;
    this.studentAttendanceRecycler = studentAttendanceRecycler;
    this.videoLyt1 = videoLyt1;
    this.videoLyt2 = videoLyt2;
    this.videoMainLyt = videoMainLyt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent contributing layout params only;
    // attachToParent true then adds the root to parent, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_teacher_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAttendanceBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides the reported id when several are absent: if
      // dateSpinner and videoLyt2 are both missing, the exception names dateSpinner and videoLyt2
      // is never searched.
      id = R.id.attendance;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type, so a view with this id but of another class fails with ClassCastException instead of
      // the missing-view message.
      TextView attendance = rootView.findViewById(id);
      if (attendance == null) {
        break missingId;
      }

      id = R.id.attendanceSpinner;
      Spinner attendanceSpinner = rootView.findViewById(id);
      if (attendanceSpinner == null) {
        break missingId;
      }

      id = R.id.dateSpinner;
      Spinner dateSpinner = rootView.findViewById(id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.evaluatedlyt;
      LinearLayout evaluatedlyt = rootView.findViewById(id);
      if (evaluatedlyt == null) {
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

      // Layout ids written in snake_case, such as holiday_lyt, mark_attendance and
      // student_attendance_Recycler, map to camelCase fields; renaming an id in the layout means
      // changing the R reference here.
      id = R.id.holiday_lyt;
      LinearLayout holidayLyt = rootView.findViewById(id);
      if (holidayLyt == null) {
        break missingId;
      }

      id = R.id.mark_attendance;
      TextView markAttendance = rootView.findViewById(id);
      if (markAttendance == null) {
        break missingId;
      }

      id = R.id.mark_attendancee;
      TextView markAttendancee = rootView.findViewById(id);
      if (markAttendancee == null) {
        break missingId;
      }

      id = R.id.not_evaluated_lyt;
      LinearLayout notEvaluatedLyt = rootView.findViewById(id);
      if (notEvaluatedLyt == null) {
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

      id = R.id.published_lyt;
      LinearLayout publishedLyt = rootView.findViewById(id);
      if (publishedLyt == null) {
        break missingId;
      }

      id = R.id.student_attendance_Recycler;
      RecyclerView studentAttendanceRecycler = rootView.findViewById(id);
      if (studentAttendanceRecycler == null) {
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

      // Reached only after all nineteen checks pass; the root cast throws ClassCastException if
      // the layout's top view is not a NestedScrollView.
      return new FragmentTeacherAttendanceBinding((NestedScrollView) rootView, attendance,
          attendanceSpinner, dateSpinner, evaluatedlyt, helpSubTitle1, helpSubTitle2, helpTitle1,
          helpTitle2, holidayLyt, markAttendance, markAttendancee, notEvaluatedLyt, playImg1,
          playImg2, publishedLyt, studentAttendanceRecycler, videoLyt1, videoLyt2, videoMainLyt);
    }
    // id still holds the value set just before the failing check, so the message names exactly the
    // view that ended the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
