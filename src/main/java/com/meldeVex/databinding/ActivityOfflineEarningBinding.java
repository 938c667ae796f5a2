/*
 * Holds typed references to the views of the offline earning layout, so callers do not need a
 * lookup for each view. The inflate overloads expand that layout and pass its root to bind. bind
 * finds the twelve child views by ID in the order the fields are declared, and builds the holder
 * only when every one is found. If a view is missing, the lookup stops and a NullPointerException
 * names the resource ID that failed, so a layout edit that drops or renames an ID fails at bind
 * time rather than at first use.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityOfflineEarningBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind fills it by casting the view it is given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout batchLayout;

  @NonNull
  public final LinearLayout bottomLyt;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final Button saveBtn;

  /**
   * Typed as TextView, not Spinner, so only TextView methods are available on this field.
   */
  @NonNull
  public final TextView selectBatchSpinner;

  @NonNull
  public final Spinner selectCourseSpinner;

  @NonNull
  public final Spinner selectCourseTypeSpinner;

  @NonNull
  public final AutoCompleteTextView studentSearchAutoComplete;

  @NonNull
  public final RelativeLayout topLyt;

  /**
   * Private, so bind is the only way to build an instance, and every instance it returns holds all
   * twelve views.
   */
  private ActivityOfflineEarningBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText amountEdt, @NonNull ImageView backBtn,
      @NonNull RelativeLayout batchLayout, @NonNull LinearLayout bottomLyt,
      @NonNull Button cancelBtn, @NonNull TextView courseNameText, @NonNull Button saveBtn,
      @NonNull TextView selectBatchSpinner, @NonNull Spinner selectCourseSpinner,
      @NonNull Spinner selectCourseTypeSpinner,
      @NonNull AutoCompleteTextView studentSearchAutoComplete,
      @NonNull RelativeLayout topLyt) {
    this.rootView = rootView;
    this.amountEdt = amountEdt;
    this.backBtn = backBtn;
    this.batchLayout = batchLayout;
    this.bottomLyt = bottomLyt;
    this.cancelBtn = cancelBtn;
    this.courseNameText = courseNameText;
    this.saveBtn = saveBtn;
    this.selectBatchSpinner = selectBatchSpinner;
    this.selectCourseSpinner = selectCourseSpinner;
    this.selectCourseTypeSpinner = selectCourseTypeSpinner;
    this.studentSearchAutoComplete = studentSearchAutoComplete;
    this.topLyt = topLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets a parent supply layout params while this
    // method decides on attachment. When attachToParent is true, parent must not be null, or the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_offline_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the root and its descendants, so the views are found whether or not the root
    // was attached above.
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineEarningBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.amountEdt;
      EditText amountEdt = rootView.findViewById(id);
      if (amountEdt == null) {
        break missingId;
      }

      // This ID is read from com.myTutorhub.ankyo.R, not com.meldeVex.R. The inflated layout
      // must hold a view with that ID, or binding stops here.
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.batchLayout;
      RelativeLayout batchLayout = rootView.findViewById(id);
      if (batchLayout == null) {
        break missingId;
      }

      id = R.id.bottomLyt;
      LinearLayout bottomLyt = rootView.findViewById(id);
      if (bottomLyt == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.courseNameText;
      TextView courseNameText = rootView.findViewById(id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.selectBatchSpinner;
      TextView selectBatchSpinner = rootView.findViewById(id);
      if (selectBatchSpinner == null) {
        break missingId;
      }

      id = R.id.selectCourseSpinner;
      Spinner selectCourseSpinner = rootView.findViewById(id);
      if (selectCourseSpinner == null) {
        break missingId;
      }

      id = R.id.selectCourseTypeSpinner;
      Spinner selectCourseTypeSpinner = rootView.findViewById(id);
      if (selectCourseTypeSpinner == null) {
        break missingId;
      }

      id = R.id.studentSearchAutoComplete;
      AutoCompleteTextView studentSearchAutoComplete = rootView.findViewById(id);
      if (studentSearchAutoComplete == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityOfflineEarningBinding((RelativeLayout) rootView, amountEdt, backBtn,
          batchLayout, bottomLyt, cancelBtn, courseNameText, saveBtn, selectBatchSpinner,
          selectCourseSpinner, selectCourseTypeSpinner, studentSearchAutoComplete, topLyt);
    }
    // id still holds the ID whose lookup returned null. For example, if saveBtn is absent, id is
    // R.id.saveBtn and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
