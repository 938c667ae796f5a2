/*
 * Binds enquiry_detail_popup, a LinearLayout holding two inner LinearLayouts, ten text views and
 * an OK button. Both inflate overloads funnel into bind. bind finds the twelve children in
 * alphabetical field order and only then calls the private constructor. The first child that
 * cannot be found stops the process with a NullPointerException carrying its resource name, so a
 * partially filled binding is never returned.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class EnquiryDetailPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView curriculumText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView preferenceText;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView timeText;

  /**
   * Takes all twelve views from bind after their lookups have passed.
   */
  private EnquiryDetailPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView ageText,
      @NonNull TextView classText, @NonNull TextView curriculumText, @NonNull TextView dateText,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull TextView levelText,
      @NonNull TextView messageText, @NonNull Button okBtn, @NonNull TextView preferenceText,
      @NonNull TextView studentName, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.classText = classText;
    this.curriculumText = curriculumText;
    this.dateText = dateText;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.levelText = levelText;
    this.messageText = messageText;
    this.okBtn = okBtn;
    this.preferenceText = preferenceText;
    this.studentName = studentName;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root has no parent and no resolved layout params.
   */
  @NonNull
  public static EnquiryDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnquiryDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching is a separate addView, so
    // a null parent throws only when attachToParent is true.
    View root = inflater.inflate(R.layout.enquiry_detail_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnquiryDetailPopupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Twelve lookups follow. A null at any step breaks out with id naming that view, and later
    // views are not searched.
    missingId: {
      id = R.id.ageText;
      TextView ageText = rootView.findViewById(id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.classText;
      TextView classText = rootView.findViewById(id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.curriculumText;
      TextView curriculumText = rootView.findViewById(id);
      if (curriculumText == null) {
        break missingId;
      }

      // dateText is resolved through com.myTutorhub.ankyo.R, while every other id here comes from
      // com.meldeVex.R.
      id = com.myTutorhub.ankyo.R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      // layout1 and layout2 are assigned to LinearLayout variables. A view with one of these ids
      // but of another type throws ClassCastException at the assignment instead of taking the
      // missing-view path.
      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.preferenceText;
      TextView preferenceText = rootView.findViewById(id);
      if (preferenceText == null) {
        break missingId;
      }

      id = R.id.studentName;
      TextView studentName = rootView.findViewById(id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws before a binding exists.
      return new EnquiryDetailPopupBinding((LinearLayout) rootView, ageText, classText,
          curriculumText, dateText, layout1, layout2, levelText, messageText, okBtn, preferenceText,
          studentName, timeText);
    }
    // For example, with messageText absent, the seven views before it are found and id holds
    // R.id.messageText. The message then names messageText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
