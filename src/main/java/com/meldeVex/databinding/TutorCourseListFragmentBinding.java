/*
 * Holds typed references to the views of the tutor_course_list_fragment layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads or passes an already inflated tree to bind. Both paths end in bind, which
 * looks up every required child by ID and passes the results to the private constructor. If any
 * child is absent, no binding is returned and an exception names the first missing ID. An instance
 * keeps no other state, and its fields are final and set once.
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

/**
 * Every view field is non-null after construction, because bind calls the constructor only after
 * all twenty-one child lookups have succeeded.
 */
public final class TutorCourseListFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which must be a RelativeLayout. It is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button createCourseBtn;

  @NonNull
  public final TextView freeBtn;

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
  public final RecyclerView rvCourse;

  @NonNull
  public final ConstraintLayout videoLyt1;

  @NonNull
  public final ConstraintLayout videoLyt2;

  @NonNull
  public final ConstraintLayout videoLyt3;

  @NonNull
  public final ConstraintLayout videoLyt4;

  @NonNull
  public final HorizontalScrollView videoMainLyt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no lookups of its own.
   */
  private TutorCourseListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button createCourseBtn, @NonNull TextView freeBtn, @NonNull TextView helpSubTitle1,
      @NonNull TextView helpSubTitle2, @NonNull TextView helpSubTitle3,
      @NonNull TextView helpSubTitle4, @NonNull TextView helpTitle1, @NonNull TextView helpTitle2,
      @NonNull TextView helpTitle3, @NonNull TextView helpTitle4, @NonNull TextView paidBtn,
      @NonNull ImageView playImg1, @NonNull ImageView playImg2, @NonNull ImageView playImg3,
      @NonNull ImageView playImg4, @NonNull RecyclerView rvCourse,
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
    this.rvCourse = rvCourse;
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
  public static TutorCourseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorCourseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout parameters that suit that container.
    // attachToRoot stays false so the inflater returns the layout root instead of the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.tutor_course_list_fragment, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child. Parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorCourseListFragmentBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so when the block is left early it
    // identifies the view that was not found.
    int id;
    // The labelled block serves as an early exit: a failed lookup breaks out, skips the return and
    // falls through to the throw below. Lookups run in a fixed order, so only the first missing
    // view is reported even when several are absent.
    missingId: {
      id = R.id.createCourseBtn;
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the ID. Assigning the result to a Button casts it, so a view of another type with
      // this ID raises ClassCastException.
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

      id = com.myTutorhub.ankyo.R.id.rvCourse;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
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

      // Reached only when all twenty-one lookups returned views. The cast requires the layout root
      // to be a RelativeLayout, or a ClassCastException is thrown here.
      return new TutorCourseListFragmentBinding((RelativeLayout) rootView, createCourseBtn, freeBtn,
          helpSubTitle1, helpSubTitle2, helpSubTitle3, helpSubTitle4, helpTitle1, helpTitle2,
          helpTitle3, helpTitle4, paidBtn, playImg1, playImg2, playImg3, playImg4, rvCourse,
          videoLyt1, videoLyt2, videoLyt3, videoLyt4, videoMainLyt);
    }
    // Turns the numeric ID into its resource name for the message. For example, if helpTitle3 were
    // absent, the lookups would stop there and the message would end in the form
    // package:id/helpTitle3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown because a required non-null field cannot be filled, so callers never get a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
