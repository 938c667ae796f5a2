/*
 * Holds typed references to the views of the bottom_view_institute_student_detail_fragment layout
 * so callers reach them without their own lookups. Either inflate overload builds the view tree
 * and passes its root to bind, which finds ten child views by id in a fixed order and hands them,
 * with the root, to the private constructor. bind can also be called directly on a view inflated
 * elsewhere. All fields are final and set once, so a binding always describes the one tree it was
 * made from.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class BottomViewInstituteStudentDetailFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseLable;

  @NonNull
  public final TextView courseText;

  @NonNull
  public final ImageView dotView;

  @NonNull
  public final TextView studentEmailText;

  @NonNull
  public final TextView studentNameText;

  @NonNull
  public final TextView studentPhoneText;

  @NonNull
  public final TextView timezoneLable;

  @NonNull
  public final TextView timezoneText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only way in, which guarantees every field points at a view that
   * was actually found.
   */
  private BottomViewInstituteStudentDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseLable, @NonNull TextView courseText, @NonNull ImageView dotView,
      @NonNull TextView studentEmailText, @NonNull TextView studentNameText,
      @NonNull TextView studentPhoneText, @NonNull TextView timezoneLable,
      @NonNull TextView timezoneText, @NonNull TextView title, @NonNull View viewLine) {
    this.rootView = rootView;
    this.courseLable = courseLable;
    this.courseText = courseText;
    this.dotView = dotView;
    this.studentEmailText = studentEmailText;
    this.studentNameText = studentNameText;
    this.studentPhoneText = studentPhoneText;
    this.timezoneLable = timezoneLable;
    this.timezoneText = timezoneText;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewInstituteStudentDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; with no parent the inflater has nothing to build
    // the root's layout params from, so the caller sets them if the root is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewInstituteStudentDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params, and
    // attaching is done by hand below; when attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.bottom_view_institute_student_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewInstituteStudentDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so on a break id names the view that was
    // not found; the lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.courseLable;
      TextView courseLable = rootView.findViewById(id);
      if (courseLable == null) {
        break missingId;
      }

      id = R.id.courseText;
      TextView courseText = rootView.findViewById(id);
      if (courseText == null) {
        break missingId;
      }

      id = R.id.dotView;
      ImageView dotView = rootView.findViewById(id);
      if (dotView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.studentEmailText;
      TextView studentEmailText = rootView.findViewById(id);
      if (studentEmailText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.studentNameText;
      TextView studentNameText = rootView.findViewById(id);
      if (studentNameText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.studentPhoneText;
      TextView studentPhoneText = rootView.findViewById(id);
      if (studentPhoneText == null) {
        break missingId;
      }

      id = R.id.timezoneLable;
      TextView timezoneLable = rootView.findViewById(id);
      if (timezoneLable == null) {
        break missingId;
      }

      id = R.id.timezoneText;
      TextView timezoneText = rootView.findViewById(id);
      if (timezoneText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new BottomViewInstituteStudentDetailFragmentBinding((ConstraintLayout) rootView,
          courseLable, courseText, dotView, studentEmailText, studentNameText, studentPhoneText,
          timezoneLable, timezoneText, title, viewLine);
    }
    // Turns the failing id into its full resource name for the message; for example, if courseText
    // is absent while courseLable was found, id still holds R.id.courseText and the exception
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
