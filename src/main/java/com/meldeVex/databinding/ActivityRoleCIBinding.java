/*
 * Gives typed access to the views of the activity_role_c_i layout: the three role rows with their
 * circle and tick images, a logo, a name field, a time zone container with its spinner, and a next
 * label. The inflate overloads inflate the layout and pass its root to bind, which checks each id
 * in turn. It returns an instance only when all fourteen child views exist, so every public field
 * is non-null. Any failure aborts with an exception, and no partly filled object is ever built.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityRoleCIBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivInstitiuteCircle;

  @NonNull
  public final ImageView ivInstitiuteTick;

  @NonNull
  public final ImageView ivStudentCircle;

  @NonNull
  public final ImageView ivStudentTick;

  @NonNull
  public final ImageView ivTutorCircle;

  @NonNull
  public final ImageView ivTutorTick;

  @NonNull
  public final LinearLayout llInstitiute;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final LinearLayout llTutor;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final RelativeLayout timeZoneLyt;

  @NonNull
  public final Spinner timezoneSpinner;

  @NonNull
  public final TextView tvNext;

  /**
   * Reached only from bind after each lookup has succeeded, so the constructor does no checks of
   * its own.
   */
  private ActivityRoleCIBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivInstitiuteCircle, @NonNull ImageView ivInstitiuteTick,
      @NonNull ImageView ivStudentCircle, @NonNull ImageView ivStudentTick,
      @NonNull ImageView ivTutorCircle, @NonNull ImageView ivTutorTick,
      @NonNull LinearLayout llInstitiute, @NonNull LinearLayout llStudent,
      @NonNull LinearLayout llTutor, @NonNull ImageView logoImg, @NonNull EditText nameEdt,
      @NonNull RelativeLayout timeZoneLyt, @NonNull Spinner timezoneSpinner,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivInstitiuteCircle = ivInstitiuteCircle;
    this.ivInstitiuteTick = ivInstitiuteTick;
    this.ivStudentCircle = ivStudentCircle;
    this.ivStudentTick = ivStudentTick;
    this.ivTutorCircle = ivTutorCircle;
    this.ivTutorTick = ivTutorTick;
    this.llInstitiute = llInstitiute;
    this.llStudent = llStudent;
    this.llTutor = llTutor;
    this.logoImg = logoImg;
    this.nameEdt = nameEdt;
    this.timeZoneLyt = timeZoneLyt;
    this.timezoneSpinner = timezoneSpinner;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleCIBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleCIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets LayoutInflater apply the parent's
    // layout params but still return the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_role_c_i, parent, false);
    if (attachToParent) {
      // Attaching is a separate step so that bind receives the inflated root whichever way
      // attachToParent is set; a null parent with true here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleCIBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Any break leaves this block with id set to the view not found; only the return at the end
    // skips the error path below.
    missingId: {
      id = R.id.ivInstitiuteCircle;
      ImageView ivInstitiuteCircle = rootView.findViewById(id);
      if (ivInstitiuteCircle == null) {
        break missingId;
      }

      id = R.id.ivInstitiuteTick;
      ImageView ivInstitiuteTick = rootView.findViewById(id);
      if (ivInstitiuteTick == null) {
        break missingId;
      }

      id = R.id.ivStudentCircle;
      ImageView ivStudentCircle = rootView.findViewById(id);
      if (ivStudentCircle == null) {
        break missingId;
      }

      id = R.id.ivStudentTick;
      ImageView ivStudentTick = rootView.findViewById(id);
      if (ivStudentTick == null) {
        break missingId;
      }

      id = R.id.ivTutorCircle;
      ImageView ivTutorCircle = rootView.findViewById(id);
      if (ivTutorCircle == null) {
        break missingId;
      }

      id = R.id.ivTutorTick;
      ImageView ivTutorTick = rootView.findViewById(id);
      if (ivTutorTick == null) {
        break missingId;
      }

      id = R.id.llInstitiute;
      LinearLayout llInstitiute = rootView.findViewById(id);
      if (llInstitiute == null) {
        break missingId;
      }

      id = R.id.llStudent;
      LinearLayout llStudent = rootView.findViewById(id);
      if (llStudent == null) {
        break missingId;
      }

      id = R.id.llTutor;
      LinearLayout llTutor = rootView.findViewById(id);
      if (llTutor == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      // The lookups after logoImg cover the name field, the time zone container and the spinner. A
      // miss on any of them fails the whole bind, so a root without the time zone row cannot be
      // bound by this class.
      id = R.id.nameEdt;
      EditText nameEdt = rootView.findViewById(id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.timeZoneLyt;
      RelativeLayout timeZoneLyt = rootView.findViewById(id);
      if (timeZoneLyt == null) {
        break missingId;
      }

      id = R.id.timezoneSpinner;
      Spinner timezoneSpinner = rootView.findViewById(id);
      if (timezoneSpinner == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView, even though every child
      // was found.
      return new ActivityRoleCIBinding((NestedScrollView) rootView, ivInstitiuteCircle,
          ivInstitiuteTick, ivStudentCircle, ivStudentTick, ivTutorCircle, ivTutorTick,
          llInstitiute, llStudent, llTutor, logoImg, nameEdt, timeZoneLyt, timezoneSpinner,
          tvNext);
    }
    // Example: with nameEdt present but timeZoneLyt missing, id still holds R.id.timeZoneLyt, so
    // getResourceName yields that entry's full name and the message reads "Missing required view
    // with ID: " followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
