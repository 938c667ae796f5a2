/*
 * Holds typed references to the views of the dashboard_session layout so callers can reach them
 * without their own lookups. Both inflate overloads end in bind. bind looks up six child views by
 * id in a fixed order and passes them, with the root, to the private constructor. If a lookup
 * returns null, bind stops at that id and throws with its resource name, so a returned binding has
 * every field set. The root view must be a ConstraintLayout, since bind casts it.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class DashboardSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attemptNowText;

  @NonNull
  public final TextView batchTitle;

  @NonNull
  public final CardView cardLyt;

  @NonNull
  public final ConstraintLayout joinSessionLayout;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final TextView sessionTime;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * arguments is null.
   */
  private DashboardSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attemptNowText, @NonNull TextView batchTitle, @NonNull CardView cardLyt,
      @NonNull ConstraintLayout joinSessionLayout, @NonNull TextView sessionDate,
      @NonNull TextView sessionTime) {
    this.rootView = rootView;
    this.attemptNowText = attemptNowText;
    this.batchTitle = batchTitle;
    this.cardLyt = cardLyt;
    this.joinSessionLayout = joinSessionLayout;
    this.sessionDate = sessionDate;
    this.sessionTime = sessionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static DashboardSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when the caller asks for it; the view is added below
    // instead. parent still supplies layout params, and it must be non-null when attachToParent is
    // true or addView throws.
    View root = inflater.inflate(R.layout.dashboard_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardSessionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this block on null, leaving id set to the view that was not found.
    // The return inside the block runs only when all six lookups succeed.
    missingId: {
      id = R.id.attemptNowText;
      TextView attemptNowText = rootView.findViewById(id);
      if (attemptNowText == null) {
        break missingId;
      }

      // This id is read from com.myTutorhub.ankyo.R, not com.meldeVex.R, so the view in the
      // layout must carry the id declared there.
      id = com.myTutorhub.ankyo.R.id.batchTitle;
      TextView batchTitle = rootView.findViewById(id);
      if (batchTitle == null) {
        break missingId;
      }

      id = R.id.cardLyt;
      CardView cardLyt = rootView.findViewById(id);
      if (cardLyt == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.joinSessionLayout;
      ConstraintLayout joinSessionLayout = rootView.findViewById(id);
      if (joinSessionLayout == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.sessionDate;
      TextView sessionDate = rootView.findViewById(id);
      if (sessionDate == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.sessionTime;
      TextView sessionTime = rootView.findViewById(id);
      if (sessionTime == null) {
        break missingId;
      }

      return new DashboardSessionBinding((ConstraintLayout) rootView, attemptNowText, batchTitle,
          cardLyt, joinSessionLayout, sessionDate, sessionTime);
    }
    // Turns the numeric id into its resource name, so the error names the first absent view in
    // lookup order. For example, if only sessionTime is missing, the five views before it are
    // found and the message names sessionTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
