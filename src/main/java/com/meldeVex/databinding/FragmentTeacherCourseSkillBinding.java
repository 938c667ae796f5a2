/*
 * Binds the views of the course skill and details layout to typed fields. These include the batch
 * name, the age range inputs, the level and skill spinners, the cover image with its upload
 * button, and the navigation button. `inflate` creates the layout and passes its root to `bind`.
 * `bind` looks up each required ID in a fixed order and returns a filled instance only when all of
 * them exist, or throws naming the first one missing.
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

/**
 * One instance per view tree. The fields are final and non-null, and each points at the live view
 * from the layout.
 */
public final class FragmentTeacherCourseSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText batchName;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView coverPhotoText;

  @NonNull
  public final EditText etFromAge;

  @NonNull
  public final EditText etToAge;

  @NonNull
  public final TextView fromAge;

  @NonNull
  public final Spinner levelSpinner;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Spinner skillSpinner;

  @NonNull
  public final TextView skillText;

  @NonNull
  public final TextView stepThree;

  @NonNull
  public final TextView stepTwo;

  @NonNull
  public final EditText subTitle;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toAge;

  @NonNull
  public final Button uploadBtn;

  /**
   * Called only from `bind`. The arguments are positional, and there are many `TextView` and
   * `EditText` parameters, so a swapped pair would compile but bind the wrong views.
   */
  private FragmentTeacherCourseSkillBinding(@NonNull LinearLayout rootView,
      @NonNull EditText batchName, @NonNull ImageView coverImage, @NonNull TextView coverPhotoText,
      @NonNull EditText etFromAge, @NonNull EditText etToAge, @NonNull TextView fromAge,
      @NonNull Spinner levelSpinner, @NonNull TextView levelText, @NonNull Button nextBtn,
      @NonNull Spinner skillSpinner, @NonNull TextView skillText, @NonNull TextView stepThree,
      @NonNull TextView stepTwo, @NonNull EditText subTitle, @NonNull TextView subTitleText,
      @NonNull TextView titleText, @NonNull TextView toAge, @NonNull Button uploadBtn) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.coverImage = coverImage;
    this.coverPhotoText = coverPhotoText;
    this.etFromAge = etFromAge;
    this.etToAge = etToAge;
    this.fromAge = fromAge;
    this.levelSpinner = levelSpinner;
    this.levelText = levelText;
    this.nextBtn = nextBtn;
    this.skillSpinner = skillSpinner;
    this.skillText = skillText;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.subTitle = subTitle;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.toAge = toAge;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCourseSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's `layout_*` attributes are not applied, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCourseSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `false` returns this layout's root rather than `parent`, and the optional
    // `addView` below attaches it afterwards. When `attachToParent` is true, `parent` must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_teacher_course_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCourseSkillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.batchName;
      EditText batchName = rootView.findViewById(id);
      if (batchName == null) {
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

      // The underscored resource names `et_from_age`, `et_to_age`, `from_age`, `to_age` and
      // `sub_title` map to the camelCase fields `etFromAge`, `etToAge`, `fromAge`, `toAge` and
      // `subTitle`.
      id = R.id.et_from_age;
      EditText etFromAge = rootView.findViewById(id);
      if (etFromAge == null) {
        break missingId;
      }

      id = R.id.et_to_age;
      EditText etToAge = rootView.findViewById(id);
      if (etToAge == null) {
        break missingId;
      }

      id = R.id.from_age;
      TextView fromAge = rootView.findViewById(id);
      if (fromAge == null) {
        break missingId;
      }

      id = R.id.levelSpinner;
      Spinner levelSpinner = rootView.findViewById(id);
      if (levelSpinner == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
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

      id = R.id.skillText;
      TextView skillText = rootView.findViewById(id);
      if (skillText == null) {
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

      id = com.myTutorhub.ankyo.R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.to_age;
      TextView toAge = rootView.findViewById(id);
      if (toAge == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      Button uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      // Reached only when all of the required lookups succeed. The root must itself be a
      // `LinearLayout`, or this cast throws.
      return new FragmentTeacherCourseSkillBinding((LinearLayout) rootView, batchName, coverImage,
          coverPhotoText, etFromAge, etToAge, fromAge, levelSpinner, levelText, nextBtn,
          skillSpinner, skillText, stepThree, stepTwo, subTitle, subTitleText, titleText, toAge,
          uploadBtn);
    }
    // For example, if `uploadBtn` is absent, `id` is `R.id.uploadBtn`, and the message ends with a
    // name of the form `package:id/uploadBtn`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
