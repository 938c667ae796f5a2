/*
 * Holds the eighteen views of the course detail layout, from the title and price texts to the buy
 * and enquiry actions, under a LinearLayout root. inflate inflates the layout, attaches it to the
 * parent only when asked, and calls bind. bind looks up each id in the order the fields are
 * declared and throws a NullPointerException with the resource name of the first one it cannot
 * find. A binding object therefore exists only when every view is present, and its fields never
 * change afterwards.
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

import com.meldeVex.R;


/**
 * Callers read the public final fields directly; there are no setters and no lazy lookups.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView batchName;

  /**
   * buyNowBtn and enquiryNowBtn are typed as TextView rather than Button, so code using them gets
   * TextView methods only. A view under these ids that is not a TextView fails at the typed
   * assignment in bind.
   */
  @NonNull
  public final TextView buyNowBtn;

  @NonNull
  public final TextView courseInclude;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final TextView enquiryNowBtn;

  /**
   * Typed as NestedScrollView, so scrolling calls such as smoothScrollTo are available on the
   * field without a cast.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView oneTimePrice;

  @NonNull
  public final TextView oneTimePriceText;

  @NonNull
  public final ImageView overViewImg;

  @NonNull
  public final LinearLayout paymentPreference;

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

  /**
   * Private and called only from bind, with arguments in the same order as the field declarations.
   * Adding a view means adding it here, to the fields and to bind.
   */
  private ActivityCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull TextView batchName, @NonNull TextView buyNowBtn, @NonNull TextView courseInclude, @NonNull TextView descriptionTxt, @NonNull TextView enquiryNowBtn, @NonNull NestedScrollView nestedScrollView, @NonNull TextView oneTimePrice, @NonNull TextView oneTimePriceText, @NonNull ImageView overViewImg, @NonNull LinearLayout paymentPreference, @NonNull TextView price, @NonNull TextView requirementsTxt, @NonNull TextView subTitle, @NonNull TextView subject, @NonNull TextView title, @NonNull TextView validityTextView, @NonNull TextView whatYouWillLearnTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.batchName = batchName;
    this.buyNowBtn = buyNowBtn;
    this.courseInclude = courseInclude;
    this.descriptionTxt = descriptionTxt;
    this.enquiryNowBtn = enquiryNowBtn;
    this.nestedScrollView = nestedScrollView;
    this.oneTimePrice = oneTimePrice;
    this.oneTimePriceText = oneTimePriceText;
    this.overViewImg = overViewImg;
    this.paymentPreference = paymentPreference;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the call returns the root view itself. A
    // non-null parent still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early is the failure path. The statements after the block run
    // only on a break, since success returns from inside it.
    missingId: {
      // The checks run in the same order as the fields, so when several views are missing, only
      // the first in this order is reported.
      id = R.id.backBtn;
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

      id = R.id.enquiryNowBtn;
      TextView enquiryNowBtn = rootView.findViewById(id);
      if (enquiryNowBtn == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.oneTimePrice;
      TextView oneTimePrice = rootView.findViewById(id);
      if (oneTimePrice == null) {
        break missingId;
      }

      id = R.id.oneTimePriceText;
      TextView oneTimePriceText = rootView.findViewById(id);
      if (oneTimePriceText == null) {
        break missingId;
      }

      id = R.id.overViewImg;
      ImageView overViewImg = rootView.findViewById(id);
      if (overViewImg == null) {
        break missingId;
      }

      id = R.id.paymentPreference;
      LinearLayout paymentPreference = rootView.findViewById(id);
      if (paymentPreference == null) {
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

      // Every local is non-null by this point, which is what the @NonNull fields promise. The root
      // cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCourseDetailBinding((LinearLayout) rootView, backBtn, batchName, buyNowBtn, courseInclude, descriptionTxt, enquiryNowBtn, nestedScrollView, oneTimePrice, oneTimePriceText, overViewImg, paymentPreference, price, requirementsTxt, subTitle, subject, title, validityTextView, whatYouWillLearnTxt);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields that
    // view's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
