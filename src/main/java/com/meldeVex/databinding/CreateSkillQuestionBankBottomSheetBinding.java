/*
 * Holds typed, non-null references to the eight children of an inflated
 * create_skill_question_bank_bottom_sheet tree: two Spinners with their labels, a header, a title
 * editor and label, and a button. Both inflate overloads inflate the layout and then delegate to
 * bind, which can also wrap an existing tree. bind finds each child once and stops at the first
 * absent ID with an exception. That way a binding is either complete or never created, and its
 * final fields are never reassigned.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for create_skill_question_bank_bottom_sheet, the sheet that creates a skill question bank.
 */
public final class CreateSkillQuestionBankBottomSheetBinding implements ViewBinding {
  /**
   * Private root of the sheet, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Spinner levelSpinner;

  @NonNull
  public final TextView levelTxt;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Spinner skillSpinner;

  @NonNull
  public final TextView skillTxt;

  @NonNull
  public final EditText titleEdt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Only bind constructs this, after every one of the eight views has been found.
   */
  private CreateSkillQuestionBankBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText, @NonNull Spinner levelSpinner, @NonNull TextView levelTxt, @NonNull Button nextBtn, @NonNull Spinner skillSpinner, @NonNull TextView skillTxt, @NonNull EditText titleEdt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.levelSpinner = levelSpinner;
    this.levelTxt = levelTxt;
    this.nextBtn = nextBtn;
    this.skillSpinner = skillSpinner;
    this.skillTxt = skillTxt;
    this.titleEdt = titleEdt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSkillQuestionBankBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means a detached result whose root layout params are not built from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateSkillQuestionBankBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root instead of the parent, while the
    // parent still supplies layout params. Attachment is done separately by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.create_skill_question_bank_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateSkillQuestionBankBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so an error reports the alphabetically
      // first missing ID, whatever its position in the layout.
      id = R.id.headerText;
      // Matches rootView itself or any view nested under it.
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.levelSpinner;
      Spinner levelSpinner = rootView.findViewById(id);
      if (levelSpinner == null) {
        break missingId;
      }

      id = R.id.levelTxt;
      TextView levelTxt = rootView.findViewById(id);
      if (levelTxt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.skillSpinner;
      Spinner skillSpinner = rootView.findViewById(id);
      if (skillSpinner == null) {
        break missingId;
      }

      id = R.id.skillTxt;
      TextView skillTxt = rootView.findViewById(id);
      if (skillTxt == null) {
        break missingId;
      }

      id = R.id.titleEdt;
      EditText titleEdt = rootView.findViewById(id);
      if (titleEdt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a LinearLayout.
      return new CreateSkillQuestionBankBottomSheetBinding((LinearLayout) rootView, headerText, levelSpinner, levelTxt, nextBtn, skillSpinner, skillTxt, titleEdt, titleTxt);
    }
    // id holds the lookup that returned null. If levelTxt is absent, headerText and levelSpinner
    // were found, the remaining five lookups are skipped, and the message carries levelTxt's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
