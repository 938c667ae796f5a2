/*
 * Gives typed access to the activity_my_purchase_content layout, whose root is a ConstraintLayout
 * holding a material AppBarLayout, title texts, tab texts, a RecyclerView and a nested
 * ConstraintLayout. inflate creates the tree detached, attaches it when requested and passes the
 * root to bind. bind looks up the required children in a fixed order. It reuses the root itself as
 * constraintLyt, then builds the binding or throws on the first missing id. Every field is final
 * and set once by the private constructor.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.meldeVex.R;

public final class ActivityMyPurchaseContentBinding implements ViewBinding {

  /**
   * Root returned by getRoot. bind casts the incoming view to ConstraintLayout twice, once for
   * this field and once for constraintLyt.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppBarLayout appBar;

  @NonNull public final ImageView backBtn;

  /**
   * The same object as rootView. bind assigns it from the root directly, without a lookup or null
   * check.
   */
  @NonNull public final ConstraintLayout constraintLyt;

  @NonNull public final TextView contentBtn;

  @NonNull public final TextView courseTitle;

  @NonNull public final LinearLayout detailTabs;

  @NonNull public final TextView headerTxt;

  @NonNull public final ImageView imageView;

  @NonNull public final TextView qnaBtn;

  /**
   * The field name studentCourlsesRecycler mirrors the layout id character for character, so the
   * two must change together.
   */
  @NonNull public final RecyclerView studentCourlsesRecycler;

  @NonNull public final LinearLayout titleLayout;

  @NonNull public final TextView totalVideos;

  /**
   * Found by id as a child, so it is a different ConstraintLayout from the root even though the
   * types match.
   */
  @NonNull public final ConstraintLayout videoConstraint;

  @NonNull public final TextView videosDuration;

  private ActivityMyPurchaseContentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull ImageView backBtn,
      @NonNull ConstraintLayout constraintLyt,
      @NonNull TextView contentBtn,
      @NonNull TextView courseTitle,
      @NonNull LinearLayout detailTabs,
      @NonNull TextView headerTxt,
      @NonNull ImageView imageView,
      @NonNull TextView qnaBtn,
      @NonNull RecyclerView studentCourlsesRecycler,
      @NonNull LinearLayout titleLayout,
      @NonNull TextView totalVideos,
      @NonNull ConstraintLayout videoConstraint,
      @NonNull TextView videosDuration) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.constraintLyt = constraintLyt;
    this.contentBtn = contentBtn;
    this.courseTitle = courseTitle;
    this.detailTabs = detailTabs;
    this.headerTxt = headerTxt;
    this.imageView = imageView;
    this.qnaBtn = qnaBtn;
    this.studentCourlsesRecycler = studentCourlsesRecycler;
    this.titleLayout = titleLayout;
    this.totalVideos = totalVideos;
    this.videoConstraint = videoConstraint;
    this.videosDuration = videosDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPurchaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPurchaseContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. If attachToParent is true the root is added below, which
    // throws when parent is null.
    View root = inflater.inflate(R.layout.activity_my_purchase_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPurchaseContentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. When a lookup yields null, the block exits and id
    // still identifies the missing view.
    missingId: {
      // appBar and backBtn read their ids from com.myTutorhub.ankyo.R while the rest use
      // com.meldeVex.R. Both lookups succeed only if those constants match ids inside this layout.
      id = com.myTutorhub.ankyo.R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // Taking the root as constraintLyt skips findViewById, so this step can never trigger the
      // missing-id path. It does throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintLyt = (ConstraintLayout) rootView;

      id = R.id.contentBtn;
      TextView contentBtn = rootView.findViewById(id);
      if (contentBtn == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.detailTabs;
      LinearLayout detailTabs = rootView.findViewById(id);
      if (detailTabs == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = rootView.findViewById(id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.qnaBtn;
      TextView qnaBtn = rootView.findViewById(id);
      if (qnaBtn == null) {
        break missingId;
      }

      id = R.id.studentCourlsesRecycler;
      // The RecyclerView is returned without an adapter or layout manager. The code using the
      // binding has to set both before items appear.
      RecyclerView studentCourlsesRecycler = rootView.findViewById(id);
      if (studentCourlsesRecycler == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.totalVideos;
      TextView totalVideos = rootView.findViewById(id);
      if (totalVideos == null) {
        break missingId;
      }

      id = R.id.videoConstraint;
      ConstraintLayout videoConstraint = rootView.findViewById(id);
      if (videoConstraint == null) {
        break missingId;
      }

      id = R.id.videosDuration;
      TextView videosDuration = rootView.findViewById(id);
      if (videosDuration == null) {
        break missingId;
      }

      // All lookups succeeded. The same root object is passed as both rootView and constraintLyt,
      // followed by the children in constructor order.
      return new ActivityMyPurchaseContentBinding(
          (ConstraintLayout) rootView,
          appBar,
          backBtn,
          constraintLyt,
          contentBtn,
          courseTitle,
          detailTabs,
          headerTxt,
          imageView,
          qnaBtn,
          studentCourlsesRecycler,
          titleLayout,
          totalVideos,
          videoConstraint,
          videosDuration);
    }
    // id still holds the constant whose lookup returned null. getResourceName turns it into a
    // readable name for the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
