/*
 * Binds the fragment_paid_tutor_course layout to 21 typed view references under a RelativeLayout
 * root. Besides createCourseBtn, freeBtn, paidBtn, rvPaidCourse and videoMainLyt, the fields
 * follow a numbered pattern: four each of videoLyt, playImg, helpTitle and helpSubTitle, suffixed
 * 1 to 4. inflate builds the tree and hands it to bind, which checks all 21 IDs in field order
 * before any object is created. Because every field is final and non-null, code using a returned
 * binding needs no null checks of its own on these views.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentPaidTutorCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button createCourseBtn;

  @NonNull
  public final TextView freeBtn;

  /**
   * The suffixes 1 to 4 recur across helpSubTitle, helpTitle, playImg and videoLyt; nothing in
   * this class links views that share a number, so any grouping lives in the layout or in calling
   * code.
   */
  @NonNull
  public final TextView helpSubTitle1;

  @NonNull
  public final TextView helpSubTitle2;

  @NonNull
  public final TextView helpSubTitle3;

  @NonNull
  public final TextView helpSubTitle4;

  @NonNull
  public final TextView helpTitle1;

  @NonNull
  public final TextView helpTitle2;

  @NonNull
  public final TextView helpTitle3;

  @NonNull
  public final TextView helpTitle4;

  @NonNull
  public final TextView paidBtn;

  @NonNull
  public final ImageView playImg1;

  @NonNull
  public final ImageView playImg2;

  @NonNull
  public final ImageView playImg3;

  @NonNull
  public final ImageView playImg4;

  @NonNull
  public final RecyclerView rvPaidCourse;

  @NonNull
  public final ConstraintLayout videoLyt1;

  @NonNull
  public final ConstraintLayout videoLyt2;

  @NonNull
  public final ConstraintLayout videoLyt3;

  @NonNull
  public final ConstraintLayout videoLyt4;

  /**
   * Typed as HorizontalScrollView, so the layout entry with ID videoMainLyt must be that class or
   * a subclass; a different widget type makes the assignment in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView videoMainLyt;

  /**
   * Takes all 21 views by position, and many neighbours share a type: helpSubTitle1 to
   * helpSubTitle4 and helpTitle1 to helpTitle4 are all TextView. Swapping two arguments would
   * still compile but bind fields to the wrong views, so the call in bind must list them in the
   * same order as these parameters.
   */
  private FragmentPaidTutorCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button createCourseBtn, @NonNull TextView freeBtn, @NonNull TextView helpSubTitle1,
      @NonNull TextView helpSubTitle2, @NonNull TextView helpSubTitle3,
      @NonNull TextView helpSubTitle4, @NonNull TextView helpTitle1, @NonNull TextView helpTitle2,
      @NonNull TextView helpTitle3, @NonNull TextView helpTitle4, @NonNull TextView paidBtn,
      @NonNull ImageView playImg1, @NonNull ImageView playImg2, @NonNull ImageView playImg3,
      @NonNull ImageView playImg4, @NonNull RecyclerView rvPaidCourse,
      @NonNull ConstraintLayout videoLyt1, @NonNull ConstraintLayout videoLyt2,
      @NonNull ConstraintLayout videoLyt3, @NonNull ConstraintLayout videoLyt4,
      @NonNull HorizontalScrollView videoMainLyt) {
    this.rootView = rootView;
    this.createCourseBtn = createCourseBtn;
    this.freeBtn = freeBtn;
    this.helpSubTitle1 = helpSubTitle1;
    this.helpSubTitle2 = helpSubTitle2;
    this.helpSubTitle3 = helpSubTitle3;
    this.helpSubTitle4 = helpSubTitle4;
    this.helpTitle1 = helpTitle1;
    this.helpTitle2 = helpTitle2;
    this.helpTitle3 = helpTitle3;
    this.helpTitle4 = helpTitle4;
    this.paidBtn = paidBtn;
    this.playImg1 = playImg1;
    this.playImg2 = playImg2;
    this.playImg3 = playImg3;
    this.playImg4 = playImg4;
    this.rvPaidCourse = rvPaidCourse;
    this.videoLyt1 = videoLyt1;
    this.videoLyt2 = videoLyt2;
    this.videoLyt3 = videoLyt3;
    this.videoLyt4 = videoLyt4;
    this.videoMainLyt = videoMainLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidTutorCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout attributes are not resolved against any
    // container, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidTutorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the call returning the RelativeLayout itself
    // rather than parent; attaching afterwards with addView gives the same tree while letting bind
    // receive the layout root.
    View root = inflater.inflate(R.layout.fragment_paid_tutor_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidTutorCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so at the break id names exactly the lookup that
    // failed. For example, if playImg3 is absent, createCourseBtn through playImg2 have already
    // been found, the message names playImg3, and rvPaidCourse and the videoLyt views are never
    // searched.
    missingId: {
      id = R.id.createCourseBtn;
      Button createCourseBtn = rootView.findViewById(id);
      if (createCourseBtn == null) {
        break missingId;
      }

      id = R.id.freeBtn;
      TextView freeBtn = rootView.findViewById(id);
      if (freeBtn == null) {
        break missingId;
      }

      id = R.id.helpSubTitle1;
      TextView helpSubTitle1 = rootView.findViewById(id);
      if (helpSubTitle1 == null) {
        break missingId;
      }

      id = R.id.helpSubTitle2;
      TextView helpSubTitle2 = rootView.findViewById(id);
      if (helpSubTitle2 == null) {
        break missingId;
      }

      id = R.id.helpSubTitle3;
      TextView helpSubTitle3 = rootView.findViewById(id);
      if (helpSubTitle3 == null) {
        break missingId;
      }

      id = R.id.helpSubTitle4;
      TextView helpSubTitle4 = rootView.findViewById(id);
      if (helpSubTitle4 == null) {
        break missingId;
      }

      id = R.id.helpTitle1;
      TextView helpTitle1 = rootView.findViewById(id);
      if (helpTitle1 == null) {
        break missingId;
      }

      id = R.id.helpTitle2;
      TextView helpTitle2 = rootView.findViewById(id);
      if (helpTitle2 == null) {
        break missingId;
      }

      id = R.id.helpTitle3;
      TextView helpTitle3 = rootView.findViewById(id);
      if (helpTitle3 == null) {
        break missingId;
      }

      id = R.id.helpTitle4;
      TextView helpTitle4 = rootView.findViewById(id);
      if (helpTitle4 == null) {
        break missingId;
      }

      id = R.id.paidBtn;
      TextView paidBtn = rootView.findViewById(id);
      if (paidBtn == null) {
        break missingId;
      }

      id = R.id.playImg1;
      ImageView playImg1 = rootView.findViewById(id);
      if (playImg1 == null) {
        break missingId;
      }

      id = R.id.playImg2;
      ImageView playImg2 = rootView.findViewById(id);
      if (playImg2 == null) {
        break missingId;
      }

      id = R.id.playImg3;
      ImageView playImg3 = rootView.findViewById(id);
      if (playImg3 == null) {
        break missingId;
      }

      id = R.id.playImg4;
      ImageView playImg4 = rootView.findViewById(id);
      if (playImg4 == null) {
        break missingId;
      }

      id = R.id.rvPaidCourse;
      RecyclerView rvPaidCourse = rootView.findViewById(id);
      if (rvPaidCourse == null) {
        break missingId;
      }

      id = R.id.videoLyt1;
      ConstraintLayout videoLyt1 = rootView.findViewById(id);
      if (videoLyt1 == null) {
        break missingId;
      }

      id = R.id.videoLyt2;
      ConstraintLayout videoLyt2 = rootView.findViewById(id);
      if (videoLyt2 == null) {
        break missingId;
      }

      id = R.id.videoLyt3;
      ConstraintLayout videoLyt3 = rootView.findViewById(id);
      if (videoLyt3 == null) {
        break missingId;
      }

      id = R.id.videoLyt4;
      ConstraintLayout videoLyt4 = rootView.findViewById(id);
      if (videoLyt4 == null) {
        break missingId;
      }

      id = R.id.videoMainLyt;
      HorizontalScrollView videoMainLyt = rootView.findViewById(id);
      if (videoMainLyt == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null; the cast then requires rootView itself
      // to be a RelativeLayout, so passing any descendant of the layout fails here.
      return new FragmentPaidTutorCourseBinding((RelativeLayout) rootView, createCourseBtn, freeBtn,
          helpSubTitle1, helpSubTitle2, helpSubTitle3, helpSubTitle4, helpTitle1, helpTitle2,
          helpTitle3, helpTitle4, paidBtn, playImg1, playImg2, playImg3, playImg4, rvPaidCourse,
          videoLyt1, videoLyt2, videoLyt3, videoLyt4, videoMainLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as an exception rather than left as a null field, so a layout
    // edit that drops or renames one of the 21 IDs fails at bind time, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
