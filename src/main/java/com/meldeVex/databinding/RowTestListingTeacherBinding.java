/*
 * Binds the row_test_listing_teacher layout, whose root is a LinearLayout, to typed view fields.
 * Inflation and direct binding both finish in bind, which resolves due, dueDate, publishedLyt,
 * publishedText, testName and threeDotImg by id. If any of these is absent, bind raises a
 * NullPointerException that names it. The root is exposed twice, through getRoot and as mainLyt.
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
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class RowTestListingTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView due;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final LinearLayout mainLyt;

  @NonNull
  public final RelativeLayout publishedLyt;

  @NonNull
  public final TextView publishedText;

  @NonNull
  public final TextView testName;

  @NonNull
  public final ImageView threeDotImg;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private RowTestListingTeacherBinding(@NonNull LinearLayout rootView, @NonNull TextView due,
      @NonNull TextView dueDate, @NonNull LinearLayout mainLyt,
      @NonNull RelativeLayout publishedLyt, @NonNull TextView publishedText,
      @NonNull TextView testName, @NonNull ImageView threeDotImg) {
    this.rootView = rootView;
    this.due = due;
    this.dueDate = dueDate;
    this.mainLyt = mainLyt;
    this.publishedLyt = publishedLyt;
    this.publishedText = publishedText;
    this.testName = testName;
    this.threeDotImg = threeDotImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTestListingTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTestListingTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Adding to the
    // parent happens in the next step so the root can then be bound. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.row_test_listing_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTestListingTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labelled block: a break jumps past the return to the error path, with id still set to the
    // lookup that came back null.
    missingId: {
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

      // mainLyt is taken from the root by cast, without an id lookup, so it cannot be the view
      // reported as missing.
      LinearLayout mainLyt = (LinearLayout) rootView;

      id = R.id.publishedLyt;
      // findViewById searches the root and its descendants and returns null when no view has this
      // id. A view of another class under this id would fail on the assignment with
      // ClassCastException.
      RelativeLayout publishedLyt = rootView.findViewById(id);
      if (publishedLyt == null) {
        break missingId;
      }

      id = R.id.publishedText;
      TextView publishedText = rootView.findViewById(id);
      if (publishedText == null) {
        break missingId;
      }

      id = R.id.testName;
      TextView testName = rootView.findViewById(id);
      if (testName == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.threeDotImg;
      ImageView threeDotImg = rootView.findViewById(id);
      if (threeDotImg == null) {
        break missingId;
      }

      return new RowTestListingTeacherBinding((LinearLayout) rootView, due, dueDate, mainLyt,
          publishedLyt, publishedText, testName, threeDotImg);
    }
    // Reached only through a break. The id is turned into its resource name so the message says
    // which view was absent, for example ending in id/due_date when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
