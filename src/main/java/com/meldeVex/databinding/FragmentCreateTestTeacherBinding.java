/*
 * Binds the LinearLayout root of fragment_create_test_teacher to twenty typed child views. These
 * include several EditText inputs, three checkboxes, several TextViews, a RadioGroup with two
 * separately bound RadioButtons, and two nested layouts. inflate creates the tree and passes it to
 * bind, which looks up each id in a fixed order and constructs the object only after every one is
 * found. The references are final and set once, so one instance serves one tree, and re-inflating
 * yields a new instance.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentCreateTestTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox adaptiveTestCheckbox;

  @NonNull
  public final CheckBox autoPublishCheckbox;

  @NonNull
  public final EditText cutOffEdt;

  @NonNull
  public final EditText descriptionEdt;

  @NonNull
  public final TextView dueDateText;

  @NonNull
  public final TextView dueTimeText;

  @NonNull
  public final TextView headerTitle;

  /**
   * hrsEdt and minEdt are plain EditText fields whose content is read as an Editable, so any
   * caller that treats it as a number has to parse it.
   */
  @NonNull
  public final EditText hrsEdt;

  @NonNull
  public final EditText minEdt;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final CheckBox practiceTestCheckbox;

  @NonNull
  public final TextView publishedDateText;

  @NonNull
  public final TextView publishedTimeText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout selectTimeLyt;

  @NonNull
  public final EditText submissionsAllowedEdt;

  /**
   * timedRb and untimedRb are bound on their own in addition to radioGroup, so the checked state
   * of either can be read without a lookup inside the group.
   */
  @NonNull
  public final RadioButton timedRb;

  @NonNull
  public final LinearLayout timedTestLyt;

  @NonNull
  public final EditText titleEdt;

  @NonNull
  public final RadioButton untimedRb;

  private FragmentCreateTestTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox adaptiveTestCheckbox, @NonNull CheckBox autoPublishCheckbox,
      @NonNull EditText cutOffEdt, @NonNull EditText descriptionEdt, @NonNull TextView dueDateText,
      @NonNull TextView dueTimeText, @NonNull TextView headerTitle, @NonNull EditText hrsEdt,
      @NonNull EditText minEdt, @NonNull Button nextBtn, @NonNull CheckBox practiceTestCheckbox,
      @NonNull TextView publishedDateText, @NonNull TextView publishedTimeText,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout selectTimeLyt,
      @NonNull EditText submissionsAllowedEdt, @NonNull RadioButton timedRb,
      @NonNull LinearLayout timedTestLyt, @NonNull EditText titleEdt,
      @NonNull RadioButton untimedRb) {
    this.rootView = rootView;
    this.adaptiveTestCheckbox = adaptiveTestCheckbox;
    this.autoPublishCheckbox = autoPublishCheckbox;
    this.cutOffEdt = cutOffEdt;
    this.descriptionEdt = descriptionEdt;
    this.dueDateText = dueDateText;
    this.dueTimeText = dueTimeText;
    this.headerTitle = headerTitle;
    this.hrsEdt = hrsEdt;
    this.minEdt = minEdt;
    this.nextBtn = nextBtn;
    this.practiceTestCheckbox = practiceTestCheckbox;
    this.publishedDateText = publishedDateText;
    this.publishedTimeText = publishedTimeText;
    this.radioGroup = radioGroup;
    this.selectTimeLyt = selectTimeLyt;
    this.submissionsAllowedEdt = submissionsAllowedEdt;
    this.timedRb = timedRb;
    this.timedTestLyt = timedTestLyt;
    this.titleEdt = titleEdt;
    this.untimedRb = untimedRb;
  }

  /**
   * Returns the view that was passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTestTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTestTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build the root's layout params from it, while false
    // stops it from attaching and makes it return the inflated root instead of the parent.
    // Attachment then happens only when attachToParent is true, and in that case a null parent
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_test_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTestTeacherBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that once a lookup fails and the block is exited, it still
    // holds that view's id for the message.
    int id;
    // The twenty lookups run in field order and stop at the first null. If titleEdt and untimedRb
    // are both absent, titleEdt is reported and untimedRb is never searched.
    missingId: {
      id = R.id.adaptiveTestCheckbox;
      CheckBox adaptiveTestCheckbox = rootView.findViewById(id);
      if (adaptiveTestCheckbox == null) {
        break missingId;
      }

      id = R.id.autoPublishCheckbox;
      CheckBox autoPublishCheckbox = rootView.findViewById(id);
      if (autoPublishCheckbox == null) {
        break missingId;
      }

      id = R.id.cutOffEdt;
      EditText cutOffEdt = rootView.findViewById(id);
      if (cutOffEdt == null) {
        break missingId;
      }

      id = R.id.descriptionEdt;
      EditText descriptionEdt = rootView.findViewById(id);
      if (descriptionEdt == null) {
        break missingId;
      }

      id = R.id.dueDateText;
      TextView dueDateText = rootView.findViewById(id);
      if (dueDateText == null) {
        break missingId;
      }

      id = R.id.dueTimeText;
      TextView dueTimeText = rootView.findViewById(id);
      if (dueTimeText == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.hrsEdt;
      EditText hrsEdt = rootView.findViewById(id);
      if (hrsEdt == null) {
        break missingId;
      }

      id = R.id.minEdt;
      EditText minEdt = rootView.findViewById(id);
      if (minEdt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.practiceTestCheckbox;
      CheckBox practiceTestCheckbox = rootView.findViewById(id);
      if (practiceTestCheckbox == null) {
        break missingId;
      }

      id = R.id.publishedDateText;
      TextView publishedDateText = rootView.findViewById(id);
      if (publishedDateText == null) {
        break missingId;
      }

      id = R.id.publishedTimeText;
      TextView publishedTimeText = rootView.findViewById(id);
      if (publishedTimeText == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.selectTimeLyt;
      RelativeLayout selectTimeLyt = rootView.findViewById(id);
      if (selectTimeLyt == null) {
        break missingId;
      }

      id = R.id.submissionsAllowedEdt;
      EditText submissionsAllowedEdt = rootView.findViewById(id);
      if (submissionsAllowedEdt == null) {
        break missingId;
      }

      id = R.id.timedRb;
      RadioButton timedRb = rootView.findViewById(id);
      if (timedRb == null) {
        break missingId;
      }

      id = R.id.timedTestLyt;
      LinearLayout timedTestLyt = rootView.findViewById(id);
      if (timedTestLyt == null) {
        break missingId;
      }

      id = R.id.titleEdt;
      EditText titleEdt = rootView.findViewById(id);
      if (titleEdt == null) {
        break missingId;
      }

      id = R.id.untimedRb;
      RadioButton untimedRb = rootView.findViewById(id);
      if (untimedRb == null) {
        break missingId;
      }

      // Every field is non-null by this point; the cast to LinearLayout throws ClassCastException
      // if the layout's root is some other view type, even though all lookups passed.
      return new FragmentCreateTestTeacherBinding((LinearLayout) rootView, adaptiveTestCheckbox,
          autoPublishCheckbox, cutOffEdt, descriptionEdt, dueDateText, dueTimeText, headerTitle,
          hrsEdt, minEdt, nextBtn, practiceTestCheckbox, publishedDateText, publishedTimeText,
          radioGroup, selectTimeLyt, submissionsAllowedEdt, timedRb, timedTestLyt, titleEdt,
          untimedRb);
    }
    // getResourceName maps the id to its full package:type/entry name, so the message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
