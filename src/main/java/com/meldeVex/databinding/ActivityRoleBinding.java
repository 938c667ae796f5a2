/*
 * Gives typed access to the views of the activity_role layout, so callers need no lookups of their
 * own. Either inflate overload builds the view tree and passes its root to bind; bind can also be
 * called directly on a root the caller already holds. bind looks up each child id in a fixed order
 * and stops at the first one it cannot find, so any instance it returns has every field non-null.
 * The only state is the final fields, set once in the constructor.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityRoleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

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
  public final TextView tvNext;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check there.
   */
  private ActivityRoleBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInstitiuteCircle, @NonNull ImageView ivInstitiuteTick,
      @NonNull ImageView ivStudentCircle, @NonNull ImageView ivStudentTick,
      @NonNull ImageView ivTutorCircle, @NonNull ImageView ivTutorTick,
      @NonNull LinearLayout llInstitiute, @NonNull LinearLayout llStudent,
      @NonNull LinearLayout llTutor, @NonNull ImageView logoImg, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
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
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout with no parent layout params and
    // leaves it detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done by the addView below, so bind always gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_role, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Labeled block: a full pass returns from inside it, and any break jumps to the error path
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ScrollView, even when every
      // child id was found.
      return new ActivityRoleBinding((ScrollView) rootView, ivBack, ivInstitiuteCircle,
          ivInstitiuteTick, ivStudentCircle, ivStudentTick, ivTutorCircle, ivTutorTick,
          llInstitiute, llStudent, llTutor, logoImg, tvNext);
    }
    // Example: if every view through llTutor is found but logoImg is not, id still equals
    // R.id.logoImg, and the message ends with that id's full name in package:type/entry form. When
    // several views are missing, only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
