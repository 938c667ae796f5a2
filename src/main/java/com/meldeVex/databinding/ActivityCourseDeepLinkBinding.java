/*
 * Gives typed access to the course deep-link layout: an app bar, a scroll container, two images
 * and eleven text views. bind looks up these fourteen views under the root in the order the fields
 * are declared. If all are found, it passes them to the private constructor. If one is missing, it
 * throws at once with that view's id, so no partly filled binding is ever returned. The inflate
 * overloads only build the view tree and then call bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.meldeVex.R;

public final class ActivityCourseDeepLinkBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned unchanged by getRoot. It contains every other bound
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final TextView buyNowBtn;

  @NonNull
  public final TextView courseInclude;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView overViewImg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView requirementsTxt;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView whatYouWillLearnTxt;

  private ActivityCourseDeepLinkBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backBtn, @NonNull TextView batchName,
      @NonNull TextView buyNowBtn, @NonNull TextView courseInclude, @NonNull TextView descriptionTxt,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView overViewImg,
      @NonNull TextView price, @NonNull TextView requirementsTxt, @NonNull TextView subTitle,
      @NonNull TextView subject, @NonNull TextView title, @NonNull TextView whatYouWillLearnTxt) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.batchName = batchName;
    this.buyNowBtn = buyNowBtn;
    this.courseInclude = courseInclude;
    this.descriptionTxt = descriptionTxt;
    this.nestedScrollView = nestedScrollView;
    this.overViewImg = overViewImg;
    this.price = price;
    this.requirementsTxt = requirementsTxt;
    this.subTitle = subTitle;
    this.subject = subject;
    this.title = title;
    this.whatYouWillLearnTxt = whatYouWillLearnTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The parent is still used for
    // layout params, and the call returns the inflated root needed by bind.
    View root = inflater.inflate(R.layout.activity_course_deep_link, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDeepLinkBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so a break leaves id on the failing view. With
    // fourteen checks in sequence, only the first absent view is reported; the rest are never
    // searched.
    missingId: {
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

      id = R.id.batchName;
      TextView batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.buyNowBtn;
      TextView buyNowBtn = rootView.findViewById(id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.courseInclude;
      TextView courseInclude = rootView.findViewById(id);
      if (courseInclude == null) {
        break missingId;
      }

      id = R.id.descriptionTxt;
      TextView descriptionTxt = rootView.findViewById(id);
      if (descriptionTxt == null) {
        break missingId;
      }

      // The scroll container is one of the required views. A layout without it fails here, even if
      // the text views inside were found.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.overViewImg;
      ImageView overViewImg = rootView.findViewById(id);
      if (overViewImg == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.requirementsTxt;
      TextView requirementsTxt = rootView.findViewById(id);
      if (requirementsTxt == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the constructor call below means all fourteen views
      // were found.
      id = R.id.whatYouWillLearnTxt;
      TextView whatYouWillLearnTxt = rootView.findViewById(id);
      if (whatYouWillLearnTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type. This failure is separate from the missing-view exception.
      return new ActivityCourseDeepLinkBinding((LinearLayout) rootView, appBar, backBtn, batchName,
          buyNowBtn, courseInclude, descriptionTxt, nestedScrollView, overViewImg, price,
          requirementsTxt, subTitle, subject, title, whatYouWillLearnTxt);
    }
    // Runs only after a break, with id holding the failing view's numeric id, which becomes its
    // resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException whose message starts with a fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
