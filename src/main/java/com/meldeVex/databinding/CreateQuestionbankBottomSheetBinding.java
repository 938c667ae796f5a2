/*
 * Collects the ten children of an inflated create_questionbank_bottom_sheet tree into final,
 * non-null fields: three Spinners, their TextViews, a header, a title editor and label, and a
 * button. The inflate overloads inflate the layout and delegate to bind, and bind can also wrap a
 * tree that is already inflated. bind resolves the children once, in a fixed order, and throws on
 * the first one absent, so callers get either a complete binding or an exception. Callers then
 * read the fields and place the sheet through getRoot.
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
 * Binding for create_questionbank_bottom_sheet, the sheet that creates a subject question bank.
 */
public final class CreateQuestionbankBottomSheetBinding implements ViewBinding {
  /**
   * Root of the sheet; private and returned only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner classSpinner;

  @NonNull
  public final TextView classTxt;

  @NonNull
  public final Spinner curriculamSpinner;

  @NonNull
  public final TextView curriculumTxt;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Spinner subjectSpinner;

  @NonNull
  public final TextView subjectTxt;

  @NonNull
  public final EditText titleEdt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private; bind is the only caller, and it passes ten views that have already been null-checked.
   */
  private CreateQuestionbankBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Spinner classSpinner, @NonNull TextView classTxt, @NonNull Spinner curriculamSpinner, @NonNull TextView curriculumTxt, @NonNull TextView headerText, @NonNull Button nextBtn, @NonNull Spinner subjectSpinner, @NonNull TextView subjectTxt, @NonNull EditText titleEdt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.classSpinner = classSpinner;
    this.classTxt = classTxt;
    this.curriculamSpinner = curriculamSpinner;
    this.curriculumTxt = curriculumTxt;
    this.headerText = headerText;
    this.nextBtn = nextBtn;
    this.subjectSpinner = subjectSpinner;
    this.subjectTxt = subjectTxt;
    this.titleEdt = titleEdt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateQuestionbankBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateQuestionbankBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, comes back. The parent still shapes
    // the layout params. An explicit addView follows when requested, and that step throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.create_questionbank_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateQuestionbankBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order here is alphabetical by field name, not the order of the views in the
      // layout. So "first missing" means first in this sequence.
      id = R.id.classSpinner;
      // findViewById matches rootView or any descendant, so this Spinner may be nested anywhere
      // inside the sheet.
      Spinner classSpinner = rootView.findViewById(id);
      if (classSpinner == null) {
        break missingId;
      }

      id = R.id.classTxt;
      TextView classTxt = rootView.findViewById(id);
      if (classTxt == null) {
        break missingId;
      }

      // The ID is spelled curriculamSpinner while its label is curriculumTxt. Each lookup must use
      // exactly the ID declared in the layout, or it returns null and bind throws.
      id = R.id.curriculamSpinner;
      Spinner curriculamSpinner = rootView.findViewById(id);
      if (curriculamSpinner == null) {
        break missingId;
      }

      id = R.id.curriculumTxt;
      TextView curriculumTxt = rootView.findViewById(id);
      if (curriculumTxt == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.subjectSpinner;
      Spinner subjectSpinner = rootView.findViewById(id);
      if (subjectSpinner == null) {
        break missingId;
      }

      id = R.id.subjectTxt;
      TextView subjectTxt = rootView.findViewById(id);
      if (subjectTxt == null) {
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

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise, even after all ten lookups have passed.
      return new CreateQuestionbankBottomSheetBinding((LinearLayout) rootView, classSpinner, classTxt, curriculamSpinner, curriculumTxt, headerText, nextBtn, subjectSpinner, subjectTxt, titleEdt, titleTxt);
    }
    // Only a break reaches here, with id holding the failing lookup. For example, if
    // subjectSpinner and titleEdt are both missing, the loop stops at subjectSpinner because it
    // comes first. The message names only that ID, so the layout may need fixing more than once
    // before bind succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
