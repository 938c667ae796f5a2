/*
 * Turns the activity_payment_details layout into an object holding the RelativeLayout root and
 * typed references to 36 views found in it by id. Callers either let inflate build the view tree,
 * optionally adding it to a parent, or pass an existing tree to bind. Both paths end in bind,
 * which looks up every id in a fixed order and stops at the first one absent. Only bind calls the
 * private constructor, and only after every lookup returned a view, so each public field is set
 * once and is never null afterwards.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * without knowing the concrete layout.
 */
public final class ActivityPaymentDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it was given to RelativeLayout, so a tree whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Text fields such as this one are handed over as found. The binding neither reads nor sets
   * their contents, so any input handling is done by whoever holds the binding.
   */
  @NonNull
  public final EditText address1Edt;

  @NonNull
  public final EditText address2Edt;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final ImageView bell;

  @NonNull
  public final EditText cityEdt;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final LinearLayout classnameLyt;

  @NonNull
  public final TextView convenienceChargesTv;

  @NonNull
  public final EditText couponCodeEdt;

  @NonNull
  public final LinearLayout couponLyt;

  @NonNull
  public final LinearLayout courseValidityLyt;

  @NonNull
  public final TextView courseValidityTextView;

  @NonNull
  public final TextView curriculamTv;

  @NonNull
  public final LinearLayout curriculumLyt;

  @NonNull
  public final TextView frequecyNameTv;

  @NonNull
  public final TextView frequecyTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout payFrquencyLayout;

  @NonNull
  public final LinearLayout payFrquencySubjectLayout;

  @NonNull
  public final EditText pincodeEdt;

  @NonNull
  public final Button purchaseBtn;

  /**
   * A RelativeLayout found by id inside the root; it is a separate view from rootView even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout rlTools;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout shippingLyt;

  @NonNull
  public final LinearLayout shopNameLyt;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final LinearLayout skillLayout;

  @NonNull
  public final TextView skillNameTv;

  /**
   * Typed as Spinner, so the view carrying this id in the tree must be a Spinner or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final LinearLayout subjectNameLyt;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final LinearLayout tutorNameLyt;

  @NonNull
  public final TextView tvText;

  /**
   * Private so that bind is the only way to build an instance. Many parameters share a type, so
   * swapping two would still compile but point fields at the wrong views; the order must stay in
   * step with the call in bind.
   */
  private ActivityPaymentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText address1Edt, @NonNull EditText address2Edt, @NonNull TextView amountTv,
      @NonNull Button applyBtn, @NonNull ImageView bell, @NonNull EditText cityEdt,
      @NonNull TextView classTv, @NonNull LinearLayout classnameLyt,
      @NonNull TextView convenienceChargesTv, @NonNull EditText couponCodeEdt,
      @NonNull LinearLayout couponLyt, @NonNull LinearLayout courseValidityLyt,
      @NonNull TextView courseValidityTextView, @NonNull TextView curriculamTv,
      @NonNull LinearLayout curriculumLyt, @NonNull TextView frequecyNameTv,
      @NonNull TextView frequecyTv, @NonNull ImageView ivBack, @NonNull TextView nameTv,
      @NonNull LinearLayout payFrquencyLayout, @NonNull LinearLayout payFrquencySubjectLayout,
      @NonNull EditText pincodeEdt, @NonNull Button purchaseBtn, @NonNull RelativeLayout rlTools,
      @NonNull ImageView search, @NonNull LinearLayout shippingLyt,
      @NonNull LinearLayout shopNameLyt, @NonNull TextView shopNameTv,
      @NonNull LinearLayout skillLayout, @NonNull TextView skillNameTv,
      @NonNull Spinner stateSpinner, @NonNull LinearLayout subjectNameLyt,
      @NonNull TextView subjectTv, @NonNull TextView totalAmountTv,
      @NonNull LinearLayout tutorNameLyt, @NonNull TextView tvText) {
    // The root is stored apart from the children because getRoot returns it and it is never looked
    // up by id.
    this.rootView = rootView;
    this.address1Edt = address1Edt;
    this.address2Edt = address2Edt;
    this.amountTv = amountTv;
    this.applyBtn = applyBtn;
    this.bell = bell;
    this.cityEdt = cityEdt;
    this.classTv = classTv;
    this.classnameLyt = classnameLyt;
    this.convenienceChargesTv = convenienceChargesTv;
    this.couponCodeEdt = couponCodeEdt;
    this.couponLyt = couponLyt;
    this.courseValidityLyt = courseValidityLyt;
    this.courseValidityTextView = courseValidityTextView;
    this.curriculamTv = curriculamTv;
    this.curriculumLyt = curriculumLyt;
    this.frequecyNameTv = frequecyNameTv;
    this.frequecyTv = frequecyTv;
    this.ivBack = ivBack;
    this.nameTv = nameTv;
    this.payFrquencyLayout = payFrquencyLayout;
    this.payFrquencySubjectLayout = payFrquencySubjectLayout;
    this.pincodeEdt = pincodeEdt;
    this.purchaseBtn = purchaseBtn;
    this.rlTools = rlTools;
    this.search = search;
    this.shippingLyt = shippingLyt;
    this.shopNameLyt = shopNameLyt;
    this.shopNameTv = shopNameTv;
    this.skillLayout = skillLayout;
    this.skillNameTv = skillNameTv;
    this.stateSpinner = stateSpinner;
    this.subjectNameLyt = subjectNameLyt;
    this.subjectTv = subjectTv;
    this.totalAmountTv = totalAmountTv;
    this.tutorNameLyt = tutorNameLyt;
    this.tvText = tvText;
  }

  /**
   * Returns the same view that bind received, narrowed from View to RelativeLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout parameters from a container and
   * stays detached.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false, since
   * the attach step calls addView on it directly.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always giving false lets the inflater derive layout parameters for the
    // root from the parent without attaching it. With true the inflater would return the parent,
    // and bind would get the wrong root.
    View root = inflater.inflate(R.layout.activity_payment_details, parent, false);
    // Attaching after inflation does not change the lookups, since findViewById searches from the
    // inflated root downward either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, not the parent, so the root cast in bind sees the
    // layout's own top view.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and either returns a fully populated binding or
   * throws. It works on any view tree, inflated here or elsewhere, as long as that tree holds all
   * 36 ids and has a RelativeLayout at the top.
   */
  @NonNull
  public static ActivityPaymentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block gives one exit for every failed lookup. A break jumps past the return
    // straight to the error code below, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the exception names only
      // the first of them; for example, address1Edt if it is absent.
      id = R.id.address1Edt;
      EditText address1Edt = rootView.findViewById(id);
      // A null here means no view under rootView, including rootView itself, carries this id. The
      // later views are then not looked up at all.
      if (address1Edt == null) {
        break missingId;
      }

      id = R.id.address2Edt;
      EditText address2Edt = rootView.findViewById(id);
      if (address2Edt == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      Button applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.bell;
      ImageView bell = rootView.findViewById(id);
      if (bell == null) {
        break missingId;
      }

      id = R.id.cityEdt;
      EditText cityEdt = rootView.findViewById(id);
      if (cityEdt == null) {
        break missingId;
      }

      id = R.id.classTv;
      TextView classTv = rootView.findViewById(id);
      if (classTv == null) {
        break missingId;
      }

      id = R.id.classnameLyt;
      LinearLayout classnameLyt = rootView.findViewById(id);
      if (classnameLyt == null) {
        break missingId;
      }

      id = R.id.convenienceChargesTv;
      TextView convenienceChargesTv = rootView.findViewById(id);
      if (convenienceChargesTv == null) {
        break missingId;
      }

      id = R.id.couponCodeEdt;
      EditText couponCodeEdt = rootView.findViewById(id);
      if (couponCodeEdt == null) {
        break missingId;
      }

      id = R.id.couponLyt;
      LinearLayout couponLyt = rootView.findViewById(id);
      if (couponLyt == null) {
        break missingId;
      }

      id = R.id.courseValidityLyt;
      LinearLayout courseValidityLyt = rootView.findViewById(id);
      if (courseValidityLyt == null) {
        break missingId;
      }

      id = R.id.courseValidityTextView;
      TextView courseValidityTextView = rootView.findViewById(id);
      if (courseValidityTextView == null) {
        break missingId;
      }

      id = R.id.curriculamTv;
      TextView curriculamTv = rootView.findViewById(id);
      if (curriculamTv == null) {
        break missingId;
      }

      id = R.id.curriculumLyt;
      LinearLayout curriculumLyt = rootView.findViewById(id);
      if (curriculumLyt == null) {
        break missingId;
      }

      id = R.id.frequecyNameTv;
      TextView frequecyNameTv = rootView.findViewById(id);
      if (frequecyNameTv == null) {
        break missingId;
      }

      id = R.id.frequecyTv;
      TextView frequecyTv = rootView.findViewById(id);
      if (frequecyTv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.payFrquencyLayout;
      LinearLayout payFrquencyLayout = rootView.findViewById(id);
      if (payFrquencyLayout == null) {
        break missingId;
      }

      id = R.id.payFrquencySubjectLayout;
      LinearLayout payFrquencySubjectLayout = rootView.findViewById(id);
      if (payFrquencySubjectLayout == null) {
        break missingId;
      }

      id = R.id.pincodeEdt;
      EditText pincodeEdt = rootView.findViewById(id);
      if (pincodeEdt == null) {
        break missingId;
      }

      id = R.id.purchaseBtn;
      Button purchaseBtn = rootView.findViewById(id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.rlTools;
      RelativeLayout rlTools = rootView.findViewById(id);
      if (rlTools == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.shippingLyt;
      LinearLayout shippingLyt = rootView.findViewById(id);
      if (shippingLyt == null) {
        break missingId;
      }

      id = R.id.shopNameLyt;
      LinearLayout shopNameLyt = rootView.findViewById(id);
      if (shopNameLyt == null) {
        break missingId;
      }

      id = R.id.shopNameTv;
      TextView shopNameTv = rootView.findViewById(id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.skillLayout;
      LinearLayout skillLayout = rootView.findViewById(id);
      if (skillLayout == null) {
        break missingId;
      }

      id = R.id.skillNameTv;
      TextView skillNameTv = rootView.findViewById(id);
      if (skillNameTv == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = rootView.findViewById(id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.subjectNameLyt;
      LinearLayout subjectNameLyt = rootView.findViewById(id);
      if (subjectNameLyt == null) {
        break missingId;
      }

      id = R.id.subjectTv;
      TextView subjectTv = rootView.findViewById(id);
      if (subjectTv == null) {
        break missingId;
      }

      id = R.id.totalAmountTv;
      TextView totalAmountTv = rootView.findViewById(id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.tutorNameLyt;
      LinearLayout tutorNameLyt = rootView.findViewById(id);
      if (tutorNameLyt == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every local above is non-null, which the constructor's
      // NonNull parameters rely on.
      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a tree with a missing child
      // reports the missing id rather than a type error, even when its root is not a
      // RelativeLayout.
      return new ActivityPaymentDetailsBinding((RelativeLayout) rootView, address1Edt, address2Edt,
          amountTv, applyBtn, bell, cityEdt, classTv, classnameLyt, convenienceChargesTv,
          couponCodeEdt, couponLyt, courseValidityLyt, courseValidityTextView, curriculamTv,
          curriculumLyt, frequecyNameTv, frequecyTv, ivBack, nameTv, payFrquencyLayout,
          payFrquencySubjectLayout, pincodeEdt, purchaseBtn, rlTools, search, shippingLyt,
          shopNameLyt, shopNameTv, skillLayout, skillNameTv, stateSpinner, subjectNameLyt,
          subjectTv, totalAmountTv, tutorNameLyt, tvText);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form. For example, a
    // missing tvText is reported by its id name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object; nothing in
    // this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
