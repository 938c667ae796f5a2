/*
 * Binds the views of the students_tests_list_row layout to typed final fields. Both inflate
 * overloads inflate the layout and hand the root to bind, which looks up each required view in
 * order and builds the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The root itself is exposed twice, through
 * getRoot and through mainLyt.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class StudentsTestsListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attemptCount;

  @NonNull
  public final RelativeLayout awaitingLyt;

  @NonNull
  public final CardView cardLyt;

  @NonNull
  public final TextView due;

  @NonNull
  public final TextView dueDate;

  /**
   * Same object as rootView: bind takes it from the root without a lookup, so it has no missing-id
   * check of its own.
   */
  @NonNull
  public final LinearLayout mainLyt;

  @NonNull
  public final ImageView popupMenuBtn;

  @NonNull
  public final TextView published;

  @NonNull
  public final TextView rank;

  @NonNull
  public final RelativeLayout rankLyt;

  @NonNull
  public final TextView rankPos;

  /**
   * Held as a plain View, so a view of any type under the testStatus id is accepted.
   */
  @NonNull
  public final View testStatus;

  @NonNull
  public final TextView testTitle;

  private StudentsTestsListRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attemptCount, @NonNull RelativeLayout awaitingLyt,
      @NonNull CardView cardLyt, @NonNull TextView due, @NonNull TextView dueDate,
      @NonNull LinearLayout mainLyt, @NonNull ImageView popupMenuBtn, @NonNull TextView published,
      @NonNull TextView rank, @NonNull RelativeLayout rankLyt, @NonNull TextView rankPos,
      @NonNull View testStatus, @NonNull TextView testTitle) {
    this.rootView = rootView;
    this.attemptCount = attemptCount;
    this.awaitingLyt = awaitingLyt;
    this.cardLyt = cardLyt;
    this.due = due;
    this.dueDate = dueDate;
    this.mainLyt = mainLyt;
    this.popupMenuBtn = popupMenuBtn;
    this.published = published;
    this.rank = rank;
    this.rankLyt = rankLyt;
    this.rankPos = rankPos;
    this.testStatus = testStatus;
    this.testTitle = testTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentsTestsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentsTestsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // while inflate still returns the root itself; attaching happens below only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.students_tests_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentsTestsListRowBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup attempted, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.attemptCount;
      TextView attemptCount = rootView.findViewById(id);
      if (attemptCount == null) {
        break missingId;
      }

      id = R.id.awaitingLyt;
      RelativeLayout awaitingLyt = rootView.findViewById(id);
      if (awaitingLyt == null) {
        break missingId;
      }

      id = R.id.cardLyt;
      CardView cardLyt = rootView.findViewById(id);
      if (cardLyt == null) {
        break missingId;
      }

      id = R.id.due;
      TextView due = rootView.findViewById(id);
      if (due == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      // Cast without a check, before the remaining lookups: a root that is not a LinearLayout
      // throws ClassCastException here and the views after this point are never searched.
      LinearLayout mainLyt = (LinearLayout) rootView;

      id = R.id.popupMenuBtn;
      ImageView popupMenuBtn = rootView.findViewById(id);
      if (popupMenuBtn == null) {
        break missingId;
      }

      id = R.id.published;
      TextView published = rootView.findViewById(id);
      if (published == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rankLyt;
      RelativeLayout rankLyt = rootView.findViewById(id);
      if (rankLyt == null) {
        break missingId;
      }

      id = R.id.rank_pos;
      TextView rankPos = rootView.findViewById(id);
      if (rankPos == null) {
        break missingId;
      }

      id = R.id.testStatus;
      View testStatus = rootView.findViewById(id);
      if (testStatus == null) {
        break missingId;
      }

      // This id is read from a different R class than the other lookups, but the search still runs
      // under the same rootView, and a miss reports this id's name.
      id = com.myTutorhub.ankyo.R.id.testTitle;
      TextView testTitle = rootView.findViewById(id);
      if (testTitle == null) {
        break missingId;
      }

      return new StudentsTestsListRowBinding((LinearLayout) rootView, attemptCount, awaitingLyt,
          cardLyt, due, dueDate, mainLyt, popupMenuBtn, published, rank, rankLyt, rankPos,
          testStatus, testTitle);
    }
    // Reached only through a break; getResourceName turns the stored integer id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
