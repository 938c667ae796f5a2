/*
 * Binds the views of the fragment_courese_overview layout, whose root is a NestedScrollView, into
 * one object of final fields: title, subtitle, subject, price, validity and descriptive texts, an
 * image and a buy-now TextView. The inflate methods build the layout and hand its root to bind.
 * bind resolves each child by id in order and then passes them all to the private constructor.
 * Unlike the other children, nestedScrollView is not looked up: bind uses the root itself, so that
 * field and getRoot give the same object. A missing child makes bind throw a NullPointerException
 * that names its id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentCoureseOverviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView buyNowBtn;

  @NonNull
  public final TextView courseInclude;

  @NonNull
  public final TextView descriptionTxt;

  /**
   * Same instance as rootView, since bind fills both from the root view passed to it.
   */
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
  public final TextView validityTextView;

  @NonNull
  public final TextView whatYouWillLearnTxt;

  private FragmentCoureseOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView buyNowBtn, @NonNull TextView courseInclude,
      @NonNull TextView descriptionTxt, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView overViewImg, @NonNull TextView price,
      @NonNull TextView requirementsTxt, @NonNull TextView subTitle, @NonNull TextView subject,
      @NonNull TextView title, @NonNull TextView validityTextView,
      @NonNull TextView whatYouWillLearnTxt) {
    this.rootView = rootView;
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
    this.validityTextView = validityTextView;
    this.whatYouWillLearnTxt = whatYouWillLearnTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoureseOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes that depend on a container are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoureseOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the layout root as the return value of inflate, rather than the
    // parent, so bind receives the NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_courese_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoureseOverviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the exception below.
    int id;
    // id is reassigned before each lookup; if title is missing while every earlier view was found,
    // the break leaves id at R.id.title and the exception names it.
    missingId: {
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

      // The root itself fills this field, with no findViewById call and no change to id; if the
      // root is not a NestedScrollView, this cast throws ClassCastException before the
      // missing-view path can run.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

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

      id = R.id.validityTextView;
      TextView validityTextView = rootView.findViewById(id);
      if (validityTextView == null) {
        break missingId;
      }

      id = R.id.whatYouWillLearnTxt;
      TextView whatYouWillLearnTxt = rootView.findViewById(id);
      if (whatYouWillLearnTxt == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both arguments refer to one object.
      return new FragmentCoureseOverviewBinding((NestedScrollView) rootView, buyNowBtn,
          courseInclude, descriptionTxt, nestedScrollView, overViewImg, price, requirementsTxt,
          subTitle, subject, title, validityTextView, whatYouWillLearnTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
