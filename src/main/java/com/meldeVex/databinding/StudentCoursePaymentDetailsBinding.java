/*
 * Looks up each child view of the student_course_payment_details layout once and keeps typed
 * references to them, so callers don't repeat findViewById. Both inflate overloads end in bind,
 * which fetches every required id in a fixed order and hands the results to the private
 * constructor. bind either returns a binding whose references are all present or throws, naming
 * the first id it could not find. The binding has no state other than these final references, each
 * set once at construction.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Implements ViewBinding so that getRoot returns the layout's top view. Every field is final, so
 * if the views are inflated again, a new binding must be made through inflate or bind.
 */
public final class StudentCoursePaymentDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the same object that was passed to
   * bind, cast to RelativeLayout, so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The NonNull marks on the public fields hold because bind checks every lookup before it reaches
   * the constructor, which is the only place these fields are assigned.
   */
  @NonNull
  public final LinearLayout admissionLyt;

  @NonNull
  public final TextView admissionTv;

  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final ImageView bell;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkboxLyt;

  @NonNull
  public final LinearLayout classLyt;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final TextView convenienceChargesTv;

  @NonNull
  public final EditText couponCodeEdt;

  @NonNull
  public final LinearLayout couponLyt;

  @NonNull
  public final LinearLayout courseLyt;

  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final LinearLayout courseValidityLyt;

  @NonNull
  public final TextView courseValidityTextView;

  @NonNull
  public final LinearLayout curriclumLyt;

  @NonNull
  public final TextView curriculamTv;

  @NonNull
  public final TextView curruncyText;

  @NonNull
  public final LinearLayout discountLyt;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final RadioButton freeRadioBtn;

  @NonNull
  public final TextView frequecyNameTv;

  /**
   * Only the reference is kept. No adapter or layout manager is set here, and a RecyclerView shows
   * no items until both exist.
   */
  @NonNull
  public final RecyclerView installmentRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout nameLyt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout netAmountLyt;

  @NonNull
  public final TextView netAmountTextView;

  @NonNull
  public final RelativeLayout offerLyt;

  @NonNull
  public final RadioButton offline;

  @NonNull
  public final RadioButton online;

  @NonNull
  public final LinearLayout paidLyt;

  @NonNull
  public final RadioButton paidradioBtn;

  @NonNull
  public final LinearLayout payFrquencyLayout;

  @NonNull
  public final LinearLayout paymentFrequencyLayout;

  @NonNull
  public final LinearLayout paymentModeLyt;

  /**
   * The Spinner is stored with no adapter attached, so it has no entries until one is set on it.
   */
  @NonNull
  public final Spinner percentageDropDown;

  @NonNull
  public final LinearLayout percentageLyt;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final Button purchaseBtn;

  /**
   * This group and radioGroupPaymentFrequency are separate RadioGroup instances, so a checked
   * button in one has no effect on the other.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Comes from the snake_case id radioGroup_payment_frequency, not from an id spelled like the
   * field, so a search for the field name won't find it in the layout file.
   */
  @NonNull
  public final RadioGroup radioGroupPaymentFrequency;

  @NonNull
  public final RelativeLayout rlTools;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout skillLayout;

  @NonNull
  public final TextView skillNameTv;

  @NonNull
  public final LinearLayout subjectLyt;

  @NonNull
  public final TextView subjectTv;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final LinearLayout tutorNameLyt;

  @NonNull
  public final TextView tutorNameTv;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * has returned a view.
   */
  private StudentCoursePaymentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout admissionLyt, @NonNull TextView admissionTv,
      @NonNull EditText amountEdt, @NonNull TextView amountTv, @NonNull Button applyBtn,
      @NonNull ImageView bell, @NonNull CheckBox checkBox, @NonNull LinearLayout checkboxLyt,
      @NonNull LinearLayout classLyt, @NonNull TextView classTv,
      @NonNull TextView convenienceChargesTv, @NonNull EditText couponCodeEdt,
      @NonNull LinearLayout couponLyt, @NonNull LinearLayout courseLyt,
      @NonNull TextView courseNameTv, @NonNull LinearLayout courseValidityLyt,
      @NonNull TextView courseValidityTextView, @NonNull LinearLayout curriclumLyt,
      @NonNull TextView curriculamTv, @NonNull TextView curruncyText,
      @NonNull LinearLayout discountLyt, @NonNull TextView discountTextView,
      @NonNull RadioButton freeRadioBtn, @NonNull TextView frequecyNameTv,
      @NonNull RecyclerView installmentRecycler, @NonNull ImageView ivBack,
      @NonNull LinearLayout nameLyt, @NonNull TextView nameTv, @NonNull LinearLayout netAmountLyt,
      @NonNull TextView netAmountTextView, @NonNull RelativeLayout offerLyt,
      @NonNull RadioButton offline, @NonNull RadioButton online, @NonNull LinearLayout paidLyt,
      @NonNull RadioButton paidradioBtn, @NonNull LinearLayout payFrquencyLayout,
      @NonNull LinearLayout paymentFrequencyLayout, @NonNull LinearLayout paymentModeLyt,
      @NonNull Spinner percentageDropDown, @NonNull LinearLayout percentageLyt,
      @NonNull TextView percentageText, @NonNull Button purchaseBtn,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupPaymentFrequency,
      @NonNull RelativeLayout rlTools, @NonNull ImageView search,
      @NonNull LinearLayout skillLayout, @NonNull TextView skillNameTv,
      @NonNull LinearLayout subjectLyt, @NonNull TextView subjectTv,
      @NonNull TextView totalAmountTv, @NonNull LinearLayout tutorNameLyt,
      @NonNull TextView tutorNameTv, @NonNull TextView tvText) {
    // Many parameters share a type, such as the TextView ones. Two swapped arguments in bind's
    // call would still compile and would leave fields pointing at the wrong views, so the argument
    // order in bind must match this parameter order.
    this.rootView = rootView;
    this.admissionLyt = admissionLyt;
    this.admissionTv = admissionTv;
    this.amountEdt = amountEdt;
    this.amountTv = amountTv;
    this.applyBtn = applyBtn;
    this.bell = bell;
    this.checkBox = checkBox;
    this.checkboxLyt = checkboxLyt;
    this.classLyt = classLyt;
    this.classTv = classTv;
    this.convenienceChargesTv = convenienceChargesTv;
    this.couponCodeEdt = couponCodeEdt;
    this.couponLyt = couponLyt;
    this.courseLyt = courseLyt;
    this.courseNameTv = courseNameTv;
    this.courseValidityLyt = courseValidityLyt;
    this.courseValidityTextView = courseValidityTextView;
    this.curriclumLyt = curriclumLyt;
    this.curriculamTv = curriculamTv;
    this.curruncyText = curruncyText;
    this.discountLyt = discountLyt;
    this.discountTextView = discountTextView;
    this.freeRadioBtn = freeRadioBtn;
    this.frequecyNameTv = frequecyNameTv;
    this.installmentRecycler = installmentRecycler;
    this.ivBack = ivBack;
    this.nameLyt = nameLyt;
    this.nameTv = nameTv;
    this.netAmountLyt = netAmountLyt;
    this.netAmountTextView = netAmountTextView;
    this.offerLyt = offerLyt;
    this.offline = offline;
    this.online = online;
    this.paidLyt = paidLyt;
    this.paidradioBtn = paidradioBtn;
    this.payFrquencyLayout = payFrquencyLayout;
    this.paymentFrequencyLayout = paymentFrequencyLayout;
    this.paymentModeLyt = paymentModeLyt;
    this.percentageDropDown = percentageDropDown;
    this.percentageLyt = percentageLyt;
    this.percentageText = percentageText;
    this.purchaseBtn = purchaseBtn;
    this.radioGroup = radioGroup;
    this.radioGroupPaymentFrequency = radioGroupPaymentFrequency;
    this.rlTools = rlTools;
    this.search = search;
    this.skillLayout = skillLayout;
    this.skillNameTv = skillNameTv;
    this.subjectLyt = subjectLyt;
    this.subjectTv = subjectTv;
    this.totalAmountTv = totalAmountTv;
    this.tutorNameLyt = tutorNameLyt;
    this.tutorNameTv = tutorNameTv;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, with no new lookup. It is the view to
    // hand to setContentView or to return from a fragment's view creation.
    return rootView;
  }

  @NonNull
  public static StudentCoursePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the layout's root element aren't resolved
    // against any container. The root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentCoursePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attach is
    // always false. LayoutInflater returns the parent when it attaches, and bind needs the
    // inflated root instead.
    View root = inflater.inflate(R.layout.student_course_payment_details, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. If it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw after addView has already attached the root, so a failed lookup can leave the
    // view added to parent.
    return bind(root);
  }

  @NonNull
  public static StudentCoursePaymentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code past the
    // constructor call. id is written before each search, so after a break it holds exactly the id
    // that failed. For example, if amountEdt is missing, id is R.id.amountEdt, and admissionLyt
    // and admissionTv were already found.
    missingId: {
      id = R.id.admissionLyt;
      // findViewById searches rootView and all of its descendants, and returns the first match.
      // The generic return type is taken from the local variable, so a view with this id but of
      // another class causes a ClassCastException here rather than a null.
      LinearLayout admissionLyt = rootView.findViewById(id);
      if (admissionLyt == null) {
        break missingId;
      }

      id = R.id.admissionTv;
      TextView admissionTv = rootView.findViewById(id);
      if (admissionTv == null) {
        break missingId;
      }

      id = R.id.amountEdt;
      EditText amountEdt = rootView.findViewById(id);
      if (amountEdt == null) {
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

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkboxLyt;
      LinearLayout checkboxLyt = rootView.findViewById(id);
      if (checkboxLyt == null) {
        break missingId;
      }

      id = R.id.classLyt;
      LinearLayout classLyt = rootView.findViewById(id);
      if (classLyt == null) {
        break missingId;
      }

      id = R.id.classTv;
      TextView classTv = rootView.findViewById(id);
      if (classTv == null) {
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

      id = R.id.courseLyt;
      LinearLayout courseLyt = rootView.findViewById(id);
      if (courseLyt == null) {
        break missingId;
      }

      id = R.id.courseNameTv;
      TextView courseNameTv = rootView.findViewById(id);
      if (courseNameTv == null) {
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

      id = R.id.curriclumLyt;
      LinearLayout curriclumLyt = rootView.findViewById(id);
      if (curriclumLyt == null) {
        break missingId;
      }

      id = R.id.curriculamTv;
      TextView curriculamTv = rootView.findViewById(id);
      if (curriculamTv == null) {
        break missingId;
      }

      id = R.id.curruncyText;
      TextView curruncyText = rootView.findViewById(id);
      if (curruncyText == null) {
        break missingId;
      }

      id = R.id.discountLyt;
      LinearLayout discountLyt = rootView.findViewById(id);
      if (discountLyt == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      TextView discountTextView = rootView.findViewById(id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.freeRadioBtn;
      RadioButton freeRadioBtn = rootView.findViewById(id);
      if (freeRadioBtn == null) {
        break missingId;
      }

      id = R.id.frequecyNameTv;
      TextView frequecyNameTv = rootView.findViewById(id);
      if (frequecyNameTv == null) {
        break missingId;
      }

      // The RecyclerView comes from androidx, so the layout must declare the androidx class at
      // this id, or the assignment fails its type check.
      id = R.id.installmentRecycler;
      RecyclerView installmentRecycler = rootView.findViewById(id);
      if (installmentRecycler == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nameLyt;
      LinearLayout nameLyt = rootView.findViewById(id);
      if (nameLyt == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.netAmountLyt;
      LinearLayout netAmountLyt = rootView.findViewById(id);
      if (netAmountLyt == null) {
        break missingId;
      }

      id = R.id.netAmountTextView;
      TextView netAmountTextView = rootView.findViewById(id);
      if (netAmountTextView == null) {
        break missingId;
      }

      // One of three RelativeLayout references, with rootView and rlTools. Only this one and
      // rlTools are looked up by id, and the root is taken through a cast at the end.
      id = R.id.offerLyt;
      RelativeLayout offerLyt = rootView.findViewById(id);
      if (offerLyt == null) {
        break missingId;
      }

      // offline and online are fetched separately from radioGroup. The binding does not check
      // which group they sit in, so that pairing comes only from the XML.
      id = R.id.offline;
      RadioButton offline = rootView.findViewById(id);
      if (offline == null) {
        break missingId;
      }

      id = R.id.online;
      RadioButton online = rootView.findViewById(id);
      if (online == null) {
        break missingId;
      }

      id = R.id.paidLyt;
      LinearLayout paidLyt = rootView.findViewById(id);
      if (paidLyt == null) {
        break missingId;
      }

      id = R.id.paidradioBtn;
      RadioButton paidradioBtn = rootView.findViewById(id);
      if (paidradioBtn == null) {
        break missingId;
      }

      id = R.id.payFrquencyLayout;
      LinearLayout payFrquencyLayout = rootView.findViewById(id);
      if (payFrquencyLayout == null) {
        break missingId;
      }

      id = R.id.paymentFrequencyLayout;
      LinearLayout paymentFrequencyLayout = rootView.findViewById(id);
      if (paymentFrequencyLayout == null) {
        break missingId;
      }

      id = R.id.paymentModeLyt;
      LinearLayout paymentModeLyt = rootView.findViewById(id);
      if (paymentModeLyt == null) {
        break missingId;
      }

      id = R.id.percentageDropDown;
      Spinner percentageDropDown = rootView.findViewById(id);
      if (percentageDropDown == null) {
        break missingId;
      }

      id = R.id.percentageLyt;
      LinearLayout percentageLyt = rootView.findViewById(id);
      if (percentageLyt == null) {
        break missingId;
      }

      id = R.id.percentageText;
      TextView percentageText = rootView.findViewById(id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.purchaseBtn;
      Button purchaseBtn = rootView.findViewById(id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // This is the lookup whose resource id differs in form from the field name it fills.
      id = R.id.radioGroup_payment_frequency;
      RadioGroup radioGroupPaymentFrequency = rootView.findViewById(id);
      if (radioGroupPaymentFrequency == null) {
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

      id = R.id.subjectLyt;
      LinearLayout subjectLyt = rootView.findViewById(id);
      if (subjectLyt == null) {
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

      id = R.id.tutorNameTv;
      TextView tutorNameTv = rootView.findViewById(id);
      if (tutorNameTv == null) {
        break missingId;
      }

      // Last of the 55 lookups. Reaching the constructor call needs every check above it to pass,
      // so cost and failure point both depend on this order.
      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups pass. A layout whose root is
      // another ViewGroup would still find every child and then fail here with a
      // ClassCastException, not with the missing-id error.
      return new StudentCoursePaymentDetailsBinding((RelativeLayout) rootView, admissionLyt,
          admissionTv, amountEdt, amountTv, applyBtn, bell, checkBox, checkboxLyt, classLyt,
          classTv, convenienceChargesTv, couponCodeEdt, couponLyt, courseLyt, courseNameTv,
          courseValidityLyt, courseValidityTextView, curriclumLyt, curriculamTv, curruncyText,
          discountLyt, discountTextView, freeRadioBtn, frequecyNameTv, installmentRecycler, ivBack,
          nameLyt, nameTv, netAmountLyt, netAmountTextView, offerLyt, offline, online, paidLyt,
          paidradioBtn, payFrquencyLayout, paymentFrequencyLayout, paymentModeLyt,
          percentageDropDown, percentageLyt, percentageText, purchaseBtn, radioGroup,
          radioGroupPaymentFrequency, rlTools, search, skillLayout, skillNameTv, subjectLyt,
          subjectTv, totalAmountTv, tutorNameLyt, tutorNameTv, tvText);
    }
    // getResourceName gives the full package:type/entry form of the id that failed. An id not
    // defined in these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding. The message
    // carries only the first missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
