/*
 * Turns the create-session sheet into one object with typed fields under a ScrollView root. The
 * fields are a LinearLayout for batches, label and value TextViews for the date, start time and
 * end time, a students TextView, and a done button. inflate creates the tree, optionally adds it
 * to a parent, and passes it to bind. bind finds the ten IDs in order and throws on the first one
 * absent, so a returned binding has every field set. The same views are returned for the life of
 * the instance.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for bottom_lyt_create_sessions, the create-session sheet.
 */
public final class BottomLytCreateSessionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as LinearLayout, the only container among the bound children.
   */
  @NonNull
  public final LinearLayout batchesLyt;

  @NonNull
  public final TextView batchesText;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button doneBtn;

  /**
   * The lowercase t matches R.id.fromtime. fromTimeText is a separate view, bound to
   * R.id.fromTimeText.
   */
  @NonNull
  public final TextView fromtime;

  @NonNull
  public final TextView fromTimeText;

  @NonNull
  public final TextView students;

  @NonNull
  public final TextView toTime;

  @NonNull
  public final TextView toTimeText;

  /**
   * The parameter order matches both the field order and the lookup order in bind, so adding a
   * view means changing all three in step.
   */
  private BottomLytCreateSessionsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout batchesLyt, @NonNull TextView batchesText, @NonNull TextView date, @NonNull TextView dateText, @NonNull Button doneBtn, @NonNull TextView fromtime, @NonNull TextView fromTimeText, @NonNull TextView students, @NonNull TextView toTime, @NonNull TextView toTimeText) {
    this.rootView = rootView;
    this.batchesLyt = batchesLyt;
    this.batchesText = batchesText;
    this.date = date;
    this.dateText = dateText;
    this.doneBtn = doneBtn;
    this.fromtime = fromtime;
    this.fromTimeText = fromTimeText;
    this.students = students;
    this.toTime = toTime;
    this.toTimeText = toTimeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind cast and stored; it is the same object on every call.
    return rootView;
  }

  @NonNull
  public static BottomLytCreateSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLytCreateSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always gets the sheet's own ScrollView and never the
    // parent.
    View root = inflater.inflate(R.layout.bottom_lyt_create_sessions, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLytCreateSessionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // For example, if date is missing, batchesLyt and batchesText have already been found, and id
    // is left at R.id.date for the message.
    missingId: {
      id = R.id.batchesLyt;
      LinearLayout batchesLyt = rootView.findViewById(id);
      if (batchesLyt == null) {
        break missingId;
      }

      id = R.id.batchesText;
      TextView batchesText = rootView.findViewById(id);
      if (batchesText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      // This lookup uses R.id.fromtime, and the next uses R.id.fromTimeText. The two IDs differ
      // only in case, so a layout that has just one of them fails here.
      id = R.id.fromtime;
      TextView fromtime = rootView.findViewById(id);
      if (fromtime == null) {
        break missingId;
      }

      id = R.id.fromTimeText;
      TextView fromTimeText = rootView.findViewById(id);
      if (fromTimeText == null) {
        break missingId;
      }

      id = R.id.students;
      TextView students = rootView.findViewById(id);
      if (students == null) {
        break missingId;
      }

      id = R.id.toTime;
      TextView toTime = rootView.findViewById(id);
      if (toTime == null) {
        break missingId;
      }

      id = R.id.toTimeText;
      TextView toTimeText = rootView.findViewById(id);
      if (toTimeText == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView; otherwise the cast throws ClassCastException, even
      // though all ten views were found.
      return new BottomLytCreateSessionsBinding((ScrollView) rootView, batchesLyt, batchesText, date, dateText, doneBtn, fromtime, fromTimeText, students, toTime, toTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
