/*
 * Gives typed access to the thirty-six named views of the fragment_teacher_shop_pricing layout,
 * including its radio groups, radio buttons, check boxes, spinners, text inputs and the container
 * layouts around them. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required id under the root and stops at the first one that is absent; otherwise it
 * hands every found view, with the root, to the private constructor. Each field is final and set
 * once, so an instance either holds all thirty-six views or is never created.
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
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentTeacherShopPricingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its input to LinearLayout only after all lookups pass, so a
   * layout whose top element is another type fails there with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEdt;

  /**
   * Container layouts such as this one are required like any input, so if the layout drops the id,
   * bind throws even though nothing here reads a value from it.
   */
  @NonNull
  public final RelativeLayout chargesLyt;

  /**
   * chargesRadioGroup and radioGroup are two separate groups, and nothing in this class records
   * which of the four radio buttons sits in which, so check the layout before reading a checked
   * id.
   */
  @NonNull
  public final RadioGroup chargesRadioGroup;

  /**
   * Bound from the id checkBox; it is one of four CheckBox fields, the others being
   * dashboardCheckbox, sellMarketPlaceCheckbox and shippingCheckbox.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkboxLyt;

  @NonNull
  public final EditText courseInclude;

  @NonNull
  public final RelativeLayout courseValidityLyt;

  @NonNull
  public final EditText courseValidyEdt;

  @NonNull
  public final RelativeLayout currencyLyt;

  /**
   * currencySpinner and percentageDropDown are the two Spinner fields, and nothing in this class
   * sets an adapter on either, so their entries come from the caller or the layout.
   */
  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final CheckBox dashboardCheckbox;

  @NonNull
  public final TextView defaultCurrency;

  @NonNull
  public final RadioButton freeRadioBtn;

  @NonNull
  public final TextView gstText;

  @NonNull
  public final RelativeLayout marketplaceLyt;

  @NonNull
  public final EditText maxPriceEdt;

  /**
   * A TextView, distinct from the EditText maxPriceEdt even though the two names differ only in
   * case and suffix, so take care to pick the right one.
   */
  @NonNull
  public final TextView maxprice;

  @NonNull
  public final EditText minPriceEdt;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final RelativeLayout offerLyt;

  @NonNull
  public final LinearLayout paidLyt;

  @NonNull
  public final RadioButton paidradioBtn;

  @NonNull
  public final Spinner percentageDropDown;

  @NonNull
  public final LinearLayout percentageLyt;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final RelativeLayout priceLyt;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView reseller;

  @NonNull
  public final EditText resellerPercentageEdt;

  @NonNull
  public final CheckBox sellMarketPlaceCheckbox;

  @NonNull
  public final CheckBox shippingCheckbox;

  @NonNull
  public final TextView stepOne;

  @NonNull
  public final TextView stepTwo;

  @NonNull
  public final RadioButton studentRadioBtn;

  @NonNull
  public final RadioButton teacherRadioBtn;

  /**
   * Private so only bind creates instances. The thirty-seven arguments are positional and many
   * share a type, so swapping two of the same type, such as two CheckBox or two RelativeLayout
   * arguments, still compiles but binds the wrong view to a field.
   */
  private FragmentTeacherShopPricingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountEdt, @NonNull RelativeLayout chargesLyt,
      @NonNull RadioGroup chargesRadioGroup, @NonNull CheckBox checkBox,
      @NonNull LinearLayout checkboxLyt, @NonNull EditText courseInclude,
      @NonNull RelativeLayout courseValidityLyt, @NonNull EditText courseValidyEdt,
      @NonNull RelativeLayout currencyLyt, @NonNull Spinner currencySpinner,
      @NonNull CheckBox dashboardCheckbox, @NonNull TextView defaultCurrency,
      @NonNull RadioButton freeRadioBtn, @NonNull TextView gstText,
      @NonNull RelativeLayout marketplaceLyt, @NonNull EditText maxPriceEdt,
      @NonNull TextView maxprice, @NonNull EditText minPriceEdt, @NonNull Button nextBtn,
      @NonNull RelativeLayout offerLyt, @NonNull LinearLayout paidLyt,
      @NonNull RadioButton paidradioBtn, @NonNull Spinner percentageDropDown,
      @NonNull LinearLayout percentageLyt, @NonNull TextView percentageText,
      @NonNull RelativeLayout priceLyt, @NonNull TextView priceText, @NonNull RadioGroup radioGroup,
      @NonNull TextView reseller, @NonNull EditText resellerPercentageEdt,
      @NonNull CheckBox sellMarketPlaceCheckbox, @NonNull CheckBox shippingCheckbox,
      @NonNull TextView stepOne, @NonNull TextView stepTwo, @NonNull RadioButton studentRadioBtn,
      @NonNull RadioButton teacherRadioBtn) {
    this.rootView = rootView;
    this.amountEdt = amountEdt;
    this.chargesLyt = chargesLyt;
    this.chargesRadioGroup = chargesRadioGroup;
    this.checkBox = checkBox;
    this.checkboxLyt = checkboxLyt;
    this.courseInclude = courseInclude;
    this.courseValidityLyt = courseValidityLyt;
    this.courseValidyEdt = courseValidyEdt;
    this.currencyLyt = currencyLyt;
    this.currencySpinner = currencySpinner;
    this.dashboardCheckbox = dashboardCheckbox;
    this.defaultCurrency = defaultCurrency;
    this.freeRadioBtn = freeRadioBtn;
    this.gstText = gstText;
    this.marketplaceLyt = marketplaceLyt;
    this.maxPriceEdt = maxPriceEdt;
    this.maxprice = maxprice;
    this.minPriceEdt = minPriceEdt;
    this.nextBtn = nextBtn;
    this.offerLyt = offerLyt;
    this.paidLyt = paidLyt;
    this.paidradioBtn = paidradioBtn;
    this.percentageDropDown = percentageDropDown;
    this.percentageLyt = percentageLyt;
    this.percentageText = percentageText;
    this.priceLyt = priceLyt;
    this.priceText = priceText;
    this.radioGroup = radioGroup;
    this.reseller = reseller;
    this.resellerPercentageEdt = resellerPercentageEdt;
    this.sellMarketPlaceCheckbox = sellMarketPlaceCheckbox;
    this.shippingCheckbox = shippingCheckbox;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.studentRadioBtn = studentRadioBtn;
    this.teacherRadioBtn = teacherRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherShopPricingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and stays detached, so the
    // caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherShopPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, while a non-null parent still
    // provides LayoutParams; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_teacher_shop_pricing, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherShopPricingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in field order and the first absent id ends the block, so if amountEdt and
      // teacherRadioBtn were both missing, only amountEdt's id would be reported.
      id = R.id.amountEdt;
      EditText amountEdt = rootView.findViewById(id);
      if (amountEdt == null) {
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

      id = R.id.checkboxLyt;
      LinearLayout checkboxLyt = rootView.findViewById(id);
      if (checkboxLyt == null) {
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

      id = R.id.freeRadioBtn;
      RadioButton freeRadioBtn = rootView.findViewById(id);
      if (freeRadioBtn == null) {
        break missingId;
      }

      id = R.id.gstText;
      TextView gstText = rootView.findViewById(id);
      if (gstText == null) {
        break missingId;
      }

      id = R.id.marketplaceLyt;
      RelativeLayout marketplaceLyt = rootView.findViewById(id);
      if (marketplaceLyt == null) {
        break missingId;
      }

      id = R.id.maxPriceEdt;
      EditText maxPriceEdt = rootView.findViewById(id);
      if (maxPriceEdt == null) {
        break missingId;
      }

      // The id maxprice is looked up separately from maxPriceEdt above; resource names are
      // case-sensitive, so the two are distinct ids.
      id = R.id.maxprice;
      TextView maxprice = rootView.findViewById(id);
      if (maxprice == null) {
        break missingId;
      }

      id = R.id.minPriceEdt;
      EditText minPriceEdt = rootView.findViewById(id);
      if (minPriceEdt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.offerLyt;
      RelativeLayout offerLyt = rootView.findViewById(id);
      if (offerLyt == null) {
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

      id = R.id.priceLyt;
      RelativeLayout priceLyt = rootView.findViewById(id);
      if (priceLyt == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // radioGroup is the second RadioGroup after chargesRadioGroup, and both must exist for bind
      // to succeed.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reseller;
      TextView reseller = rootView.findViewById(id);
      if (reseller == null) {
        break missingId;
      }

      id = R.id.resellerPercentageEdt;
      EditText resellerPercentageEdt = rootView.findViewById(id);
      if (resellerPercentageEdt == null) {
        break missingId;
      }

      id = R.id.sellMarketPlaceCheckbox;
      CheckBox sellMarketPlaceCheckbox = rootView.findViewById(id);
      if (sellMarketPlaceCheckbox == null) {
        break missingId;
      }

      id = R.id.shippingCheckbox;
      CheckBox shippingCheckbox = rootView.findViewById(id);
      if (shippingCheckbox == null) {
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

      // Reached only when all thirty-six lookups found a view; the argument order here must match
      // the constructor's parameter order exactly.
      return new FragmentTeacherShopPricingBinding((LinearLayout) rootView, amountEdt, chargesLyt,
          chargesRadioGroup, checkBox, checkboxLyt, courseInclude, courseValidityLyt,
          courseValidyEdt, currencyLyt, currencySpinner, dashboardCheckbox, defaultCurrency,
          freeRadioBtn, gstText, marketplaceLyt, maxPriceEdt, maxprice, minPriceEdt, nextBtn,
          offerLyt, paidLyt, paidradioBtn, percentageDropDown, percentageLyt, percentageText,
          priceLyt, priceText, radioGroup, reseller, resellerPercentageEdt, sellMarketPlaceCheckbox,
          shippingCheckbox, stepOne, stepTwo, studentRadioBtn, teacherRadioBtn);
    }
    // id holds the value set just before the failed lookup, and getResourceName expands it to the
    // package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
