/*
 * Gives typed access to the views of the fragment_teacher_shop_basic_details layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required id in turn
 * under the root and hands the sixteen found views, with the root, to the private constructor.
 * bind may also be called directly on a root inflated elsewhere. Each field is final and set once,
 * so an instance either holds every view or is never created, because a missing id ends bind with
 * an exception.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentTeacherShopBasicDetailsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be a
   * LinearLayout or bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText batchName;

  /**
   * Held as a TextView, not a Spinner, because bind looks it up with that type; subjectSpinner
   * below is the same, while curriculamSpinner is a real Spinner.
   */
  @NonNull
  public final TextView classSpinner;

  @NonNull
  public final TextView classesText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView coverPhotoText;

  @NonNull
  public final TextView curriclumText;

  @NonNull
  public final Spinner curriculamSpinner;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView stepThree;

  @NonNull
  public final TextView stepTwo;

  @NonNull
  public final EditText subTitle;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView subjectSpinner;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button uploadBtn;

  /**
   * Private so that only bind builds instances, and only after every lookup returned a view; the
   * arguments are positional, so their order must match the call in bind.
   */
  private FragmentTeacherShopBasicDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText batchName, @NonNull TextView classSpinner, @NonNull TextView classesText,
      @NonNull ImageView coverImage, @NonNull TextView coverPhotoText,
      @NonNull TextView curriclumText, @NonNull Spinner curriculamSpinner,
      @NonNull Button nextBtn, @NonNull TextView stepThree, @NonNull TextView stepTwo,
      @NonNull EditText subTitle, @NonNull TextView subTitleText, @NonNull TextView subjectSpinner,
      @NonNull TextView subjectText, @NonNull TextView titleText, @NonNull Button uploadBtn) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.classSpinner = classSpinner;
    this.classesText = classesText;
    this.coverImage = coverImage;
    this.coverPhotoText = coverPhotoText;
    this.curriclumText = curriclumText;
    this.curriculamSpinner = curriculamSpinner;
    this.nextBtn = nextBtn;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.subTitle = subTitle;
    this.subTitleText = subTitleText;
    this.subjectSpinner = subjectSpinner;
    this.subjectText = subjectText;
    this.titleText = titleText;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherShopBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherShopBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, while a
    // non-null parent still supplies the root's LayoutParams; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_teacher_shop_basic_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherShopBasicDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure, so if both batchName and nextBtn
      // were absent the error would name only batchName's id.
      id = R.id.batchName;
      EditText batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.classSpinner;
      TextView classSpinner = rootView.findViewById(id);
      if (classSpinner == null) {
        break missingId;
      }

      id = R.id.classesText;
      TextView classesText = rootView.findViewById(id);
      if (classesText == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.coverPhotoText;
      TextView coverPhotoText = rootView.findViewById(id);
      if (coverPhotoText == null) {
        break missingId;
      }

      id = R.id.curriclumText;
      TextView curriclumText = rootView.findViewById(id);
      if (curriclumText == null) {
        break missingId;
      }

      id = R.id.curriculamSpinner;
      Spinner curriculamSpinner = rootView.findViewById(id);
      if (curriculamSpinner == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.stepThree;
      TextView stepThree = rootView.findViewById(id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      TextView stepTwo = rootView.findViewById(id);
      if (stepTwo == null) {
        break missingId;
      }

      // The layout id is sub_title while the field is subTitle, so search the layout for the
      // underscored form.
      id = R.id.sub_title;
      EditText subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = rootView.findViewById(id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.subjectSpinner;
      TextView subjectSpinner = rootView.findViewById(id);
      if (subjectSpinner == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.subjectText;
      TextView subjectText = rootView.findViewById(id);
      if (subjectText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      Button uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so each argument here is non-null.
      return new FragmentTeacherShopBasicDetailsBinding((LinearLayout) rootView, batchName,
          classSpinner, classesText, coverImage, coverPhotoText, curriclumText, curriculamSpinner,
          nextBtn, stepThree, stepTwo, subTitle, subTitleText, subjectSpinner, subjectText,
          titleText, uploadBtn);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
