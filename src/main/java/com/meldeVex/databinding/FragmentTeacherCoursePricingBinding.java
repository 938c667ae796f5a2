/*
 * Binds the views of the course pricing layout to typed fields, so a screen can read and change
 * pricing inputs without looking each view up again. A caller either inflates the layout through
 * one of the two `inflate` methods or passes an already inflated view to `bind`. `inflate` hands
 * its new root to `bind`. `bind` looks up every required ID under the root in a fixed order. It
 * builds the object only when all of them are found, and otherwise throws, naming the first ID it
 * could not find. Once built, the object holds the same view instances the layout uses, and
 * nothing else.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Each instance belongs to exactly one inflated view tree. The fields point straight at views in
 * that tree, so changing a field's view changes what is on screen. Every field is final and is set
 * once by the private constructor.
 */
public final class FragmentTeacherCoursePricingBinding implements ViewBinding {
  /**
   * Kept private and reached only through `getRoot`. Its `LinearLayout` type means the layout's
   * top element must be a `LinearLayout`, or the cast in `bind` fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this one cannot be null after construction. `bind` throws
   * before calling the constructor if any of these views is absent.
   */
  @NonNull
  public final TextView addInstallmentText;

  @NonNull
  public final RelativeLayout chargesLyt;

  @NonNull
  public final RadioGroup chargesRadioGroup;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBoxEnquaries;

  @NonNull
  public final EditText courseInclude;

  @NonNull
  public final RelativeLayout courseValidityLyt;

  @NonNull
  public final EditText courseValidyEdt;

  @NonNull
  public final RelativeLayout currencyLyt;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final CheckBox dashboardCheckbox;

  @NonNull
  public final TextView defaultCurrency;

  @NonNull
  public final TextView defaultSelectedMessageText;

  @NonNull
  public final RadioButton installmentBasedRadioBtn;

  @NonNull
  public final RelativeLayout installmentLyt;

  @NonNull
  public final RecyclerView installmentsRecycler;

  /**
   * This field is a `RadioButton` whatever its name says, so callers must treat it as one. Casting
   * it to `CheckBox` would throw `ClassCastException`.
   */
  @NonNull
  public final RadioButton monthlyPaymentCheckbox;

  @NonNull
  public final RelativeLayout monthlyPaymentLyt;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final LinearLayout oneTimeLayout;

  @NonNull
  public final RadioButton onetimePaymentCheckbox;

  @NonNull
  public final RelativeLayout paymentFrequencyLyt;

  @NonNull
  public final RadioGroup paymentTypeRadioGroup;

  @NonNull
  public final EditText perClassPaymentEdt;

  @NonNull
  public final RelativeLayout perClassPaymentLayout;

  @NonNull
  public final RadioButton perClassPaymentRadioBtn;

  @NonNull
  public final EditText pricing;

  @NonNull
  public final EditText pricingMonthly;

  @NonNull
  public final CheckBox skipCheckbox;

  @NonNull
  public final CheckBox skipPreviousInstallmentCheckbox;

  @NonNull
  public final TextView stepOne;

  @NonNull
  public final TextView stepTwo;

  @NonNull
  public final RadioButton studentRadioBtn;

  @NonNull
  public final RadioButton teacherRadioBtn;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView titleTxtMonthly;

  /**
   * Called only from `bind`. The arguments are positional and many share a type, such as the
   * several `RelativeLayout` and `EditText` parameters. Swapping two of the same type in the call
   * would still compile but would bind the wrong views.
   */
  private FragmentTeacherCoursePricingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addInstallmentText, @NonNull RelativeLayout chargesLyt,
      @NonNull RadioGroup chargesRadioGroup, @NonNull CheckBox checkBox,
      @NonNull CheckBox checkBoxEnquaries, @NonNull EditText courseInclude,
      @NonNull RelativeLayout courseValidityLyt, @NonNull EditText courseValidyEdt,
      @NonNull RelativeLayout currencyLyt, @NonNull Spinner currencySpinner,
      @NonNull CheckBox dashboardCheckbox, @NonNull TextView defaultCurrency,
      @NonNull TextView defaultSelectedMessageText, @NonNull RadioButton installmentBasedRadioBtn,
      @NonNull RelativeLayout installmentLyt, @NonNull RecyclerView installmentsRecycler,
      @NonNull RadioButton monthlyPaymentCheckbox, @NonNull RelativeLayout monthlyPaymentLyt,
      @NonNull Button nextBtn, @NonNull LinearLayout oneTimeLayout,
      @NonNull RadioButton onetimePaymentCheckbox, @NonNull RelativeLayout paymentFrequencyLyt,
      @NonNull RadioGroup paymentTypeRadioGroup, @NonNull EditText perClassPaymentEdt,
      @NonNull RelativeLayout perClassPaymentLayout, @NonNull RadioButton perClassPaymentRadioBtn,
      @NonNull EditText pricing, @NonNull EditText pricingMonthly, @NonNull CheckBox skipCheckbox,
      @NonNull CheckBox skipPreviousInstallmentCheckbox, @NonNull TextView stepOne,
      @NonNull TextView stepTwo, @NonNull RadioButton studentRadioBtn,
      @NonNull RadioButton teacherRadioBtn, @NonNull TextView titleTxt,
      @NonNull TextView titleTxtMonthly) {
    // Plain one-to-one stores in declaration order. No view is copied or wrapped, so each field
    // and the layout share the same instance.
    this.rootView = rootView;
    this.addInstallmentText = addInstallmentText;
    this.chargesLyt = chargesLyt;
    this.chargesRadioGroup = chargesRadioGroup;
    this.checkBox = checkBox;
    this.checkBoxEnquaries = checkBoxEnquaries;
    this.courseInclude = courseInclude;
    this.courseValidityLyt = courseValidityLyt;
    this.courseValidyEdt = courseValidyEdt;
    this.currencyLyt = currencyLyt;
    this.currencySpinner = currencySpinner;
    this.dashboardCheckbox = dashboardCheckbox;
    this.defaultCurrency = defaultCurrency;
    this.defaultSelectedMessageText = defaultSelectedMessageText;
    this.installmentBasedRadioBtn = installmentBasedRadioBtn;
    this.installmentLyt = installmentLyt;
    this.installmentsRecycler = installmentsRecycler;
    this.monthlyPaymentCheckbox = monthlyPaymentCheckbox;
    this.monthlyPaymentLyt = monthlyPaymentLyt;
    this.nextBtn = nextBtn;
    this.oneTimeLayout = oneTimeLayout;
    this.onetimePaymentCheckbox = onetimePaymentCheckbox;
    this.paymentFrequencyLyt = paymentFrequencyLyt;
    this.paymentTypeRadioGroup = paymentTypeRadioGroup;
    this.perClassPaymentEdt = perClassPaymentEdt;
    this.perClassPaymentLayout = perClassPaymentLayout;
    this.perClassPaymentRadioBtn = perClassPaymentRadioBtn;
    this.pricing = pricing;
    this.pricingMonthly = pricingMonthly;
    this.skipCheckbox = skipCheckbox;
    this.skipPreviousInstallmentCheckbox = skipPreviousInstallmentCheckbox;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.studentRadioBtn = studentRadioBtn;
    this.teacherRadioBtn = teacherRadioBtn;
    this.titleTxt = titleTxt;
    this.titleTxtMonthly = titleTxtMonthly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCoursePricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCoursePricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with `false` lets the inflater build layout params for the parent's type
    // while still returning the layout's own root. With `true` it would return `parent` instead,
    // and `bind` would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_teacher_course_pricing, parent, false);
    // When `attachToParent` is true, `parent` must be non-null. Otherwise `addView` throws
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the fields hold the views that are actually in the
    // hierarchy.
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCoursePricingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the `return`, landing at the
    // throw below. `id` still holds the ID that failed, because it is assigned before every
    // lookup.
    missingId: {
      id = R.id.addInstallmentText;
      // `findViewById` searches the root and its descendants. If the ID belongs to a view of
      // another type, the assignment throws `ClassCastException` here rather than returning null.
      TextView addInstallmentText = rootView.findViewById(id);
      if (addInstallmentText == null) {
        break missingId;
      }

      id = R.id.chargesLyt;
      RelativeLayout chargesLyt = rootView.findViewById(id);
      if (chargesLyt == null) {
        break missingId;
      }

      id = R.id.chargesRadioGroup;
      RadioGroup chargesRadioGroup = rootView.findViewById(id);
      if (chargesRadioGroup == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // Resource names with underscores become camelCase fields, so `checkBox_enquaries` is stored
      // as `checkBoxEnquaries`. The same pattern applies to `monthly_payment_checkbox`,
      // `one_time_layout` and the other underscored IDs below.
      id = R.id.checkBox_enquaries;
      CheckBox checkBoxEnquaries = rootView.findViewById(id);
      if (checkBoxEnquaries == null) {
        break missingId;
      }

      id = R.id.courseInclude;
      EditText courseInclude = rootView.findViewById(id);
      if (courseInclude == null) {
        break missingId;
      }

      id = R.id.courseValidityLyt;
      RelativeLayout courseValidityLyt = rootView.findViewById(id);
      if (courseValidityLyt == null) {
        break missingId;
      }

      id = R.id.courseValidyEdt;
      EditText courseValidyEdt = rootView.findViewById(id);
      if (courseValidyEdt == null) {
        break missingId;
      }

      id = R.id.currencyLyt;
      RelativeLayout currencyLyt = rootView.findViewById(id);
      if (currencyLyt == null) {
        break missingId;
      }

      id = R.id.currencySpinner;
      Spinner currencySpinner = rootView.findViewById(id);
      if (currencySpinner == null) {
        break missingId;
      }

      id = R.id.dashboardCheckbox;
      CheckBox dashboardCheckbox = rootView.findViewById(id);
      if (dashboardCheckbox == null) {
        break missingId;
      }

      id = R.id.defaultCurrency;
      TextView defaultCurrency = rootView.findViewById(id);
      if (defaultCurrency == null) {
        break missingId;
      }

      id = R.id.defaultSelectedMessageText;
      TextView defaultSelectedMessageText = rootView.findViewById(id);
      if (defaultSelectedMessageText == null) {
        break missingId;
      }

      id = R.id.installmentBasedRadioBtn;
      RadioButton installmentBasedRadioBtn = rootView.findViewById(id);
      if (installmentBasedRadioBtn == null) {
        break missingId;
      }

      id = R.id.installmentLyt;
      RelativeLayout installmentLyt = rootView.findViewById(id);
      if (installmentLyt == null) {
        break missingId;
      }

      id = R.id.installmentsRecycler;
      RecyclerView installmentsRecycler = rootView.findViewById(id);
      if (installmentsRecycler == null) {
        break missingId;
      }

      id = R.id.monthly_payment_checkbox;
      RadioButton monthlyPaymentCheckbox = rootView.findViewById(id);
      if (monthlyPaymentCheckbox == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentLyt;
      RelativeLayout monthlyPaymentLyt = rootView.findViewById(id);
      if (monthlyPaymentLyt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.one_time_layout;
      LinearLayout oneTimeLayout = rootView.findViewById(id);
      if (oneTimeLayout == null) {
        break missingId;
      }

      id = R.id.onetime_payment_checkbox;
      RadioButton onetimePaymentCheckbox = rootView.findViewById(id);
      if (onetimePaymentCheckbox == null) {
        break missingId;
      }

      id = R.id.payment_frequency_lyt;
      RelativeLayout paymentFrequencyLyt = rootView.findViewById(id);
      if (paymentFrequencyLyt == null) {
        break missingId;
      }

      id = R.id.paymentTypeRadioGroup;
      RadioGroup paymentTypeRadioGroup = rootView.findViewById(id);
      if (paymentTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.perClassPaymentEdt;
      EditText perClassPaymentEdt = rootView.findViewById(id);
      if (perClassPaymentEdt == null) {
        break missingId;
      }

      id = R.id.perClassPaymentLayout;
      RelativeLayout perClassPaymentLayout = rootView.findViewById(id);
      if (perClassPaymentLayout == null) {
        break missingId;
      }

      id = R.id.perClassPaymentRadioBtn;
      RadioButton perClassPaymentRadioBtn = rootView.findViewById(id);
      if (perClassPaymentRadioBtn == null) {
        break missingId;
      }

      id = R.id.pricing;
      EditText pricing = rootView.findViewById(id);
      if (pricing == null) {
        break missingId;
      }

      id = R.id.pricing_monthly;
      EditText pricingMonthly = rootView.findViewById(id);
      if (pricingMonthly == null) {
        break missingId;
      }

      // The two skip checkboxes are looked up separately. They must have distinct IDs in the
      // layout, or both fields would resolve to the same view.
      id = R.id.skipCheckbox;
      CheckBox skipCheckbox = rootView.findViewById(id);
      if (skipCheckbox == null) {
        break missingId;
      }

      id = R.id.skipPreviousInstallmentCheckbox;
      CheckBox skipPreviousInstallmentCheckbox = rootView.findViewById(id);
      if (skipPreviousInstallmentCheckbox == null) {
        break missingId;
      }

      id = R.id.stepOne;
      TextView stepOne = rootView.findViewById(id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      TextView stepTwo = rootView.findViewById(id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.studentRadioBtn;
      RadioButton studentRadioBtn = rootView.findViewById(id);
      if (studentRadioBtn == null) {
        break missingId;
      }

      id = R.id.teacherRadioBtn;
      RadioButton teacherRadioBtn = rootView.findViewById(id);
      if (teacherRadioBtn == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the line after it means all of the required views were
      // found.
      id = R.id.titleTxt_monthly;
      TextView titleTxtMonthly = rootView.findViewById(id);
      if (titleTxtMonthly == null) {
        break missingId;
      }

      // This cast assumes the root itself is a `LinearLayout`. A root of any other type throws
      // `ClassCastException` even if every child view was found.
      return new FragmentTeacherCoursePricingBinding((LinearLayout) rootView, addInstallmentText,
          chargesLyt, chargesRadioGroup, checkBox, checkBoxEnquaries, courseInclude,
          courseValidityLyt, courseValidyEdt, currencyLyt, currencySpinner, dashboardCheckbox,
          defaultCurrency, defaultSelectedMessageText, installmentBasedRadioBtn, installmentLyt,
          installmentsRecycler, monthlyPaymentCheckbox, monthlyPaymentLyt, nextBtn, oneTimeLayout,
          onetimePaymentCheckbox, paymentFrequencyLyt, paymentTypeRadioGroup, perClassPaymentEdt,
          perClassPaymentLayout, perClassPaymentRadioBtn, pricing, pricingMonthly, skipCheckbox,
          skipPreviousInstallmentCheckbox, stepOne, stepTwo, studentRadioBtn, teacherRadioBtn,
          titleTxt, titleTxtMonthly);
    }
    // This line is reached only by a `break`. For example, if the layout lacks `pricing_monthly`,
    // `id` is `R.id.pricing_monthly` here. `getResourceName` then turns it into a name of the form
    // `package:id/pricing_monthly`.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins the fixed prefix with that resource name, which shows which layout
    // entry is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
