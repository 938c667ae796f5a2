/*
 * Keeps typed references to seven views of the fragment_add_tutor_pricing layout, which has a
 * LinearLayout root: two EditTexts, two Spinners, two TextViews and one Button. Each inflate
 * method inflates the layout and ends in bind. bind looks up every view by id and refuses to build
 * a binding if any is missing.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentAddTutorPricingBinding implements ViewBinding {
  /**
   * getRoot returns this, the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountGroupEdt;

  @NonNull
  public final EditText amountSingleEdt;

  @NonNull
  public final Spinner currencySpinnerGroup;

  @NonNull
  public final Spinner currencySpinnerOne;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView perStudentTextViewGroup;

  @NonNull
  public final TextView perStudentTextViewSingle;

  /**
   * Only bind calls this constructor, and only after every view argument has been found.
   */
  private FragmentAddTutorPricingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountGroupEdt, @NonNull EditText amountSingleEdt,
      @NonNull Spinner currencySpinnerGroup, @NonNull Spinner currencySpinnerOne,
      @NonNull Button nextBtn, @NonNull TextView perStudentTextViewGroup,
      @NonNull TextView perStudentTextViewSingle) {
    this.rootView = rootView;
    this.amountGroupEdt = amountGroupEdt;
    this.amountSingleEdt = amountSingleEdt;
    this.currencySpinnerGroup = currencySpinnerGroup;
    this.currencySpinnerOne = currencySpinnerOne;
    this.nextBtn = nextBtn;
    this.perStudentTextViewGroup = perStudentTextViewGroup;
    this.perStudentTextViewSingle = perStudentTextViewSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTutorPricingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTutorPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step so that bind
    // always gets the layout's root.
    View root = inflater.inflate(R.layout.fragment_add_tutor_pricing, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTutorPricingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go from amountGroupEdt to perStudentTextViewSingle. The first null breaks out of the
    // block with id still set to that view's id.
    missingId: {
      id = R.id.amountGroupEdt;
      EditText amountGroupEdt = rootView.findViewById(id);
      if (amountGroupEdt == null) {
        break missingId;
      }

      id = R.id.amountSingleEdt;
      EditText amountSingleEdt = rootView.findViewById(id);
      if (amountSingleEdt == null) {
        break missingId;
      }

      id = R.id.currencySpinnerGroup;
      Spinner currencySpinnerGroup = rootView.findViewById(id);
      if (currencySpinnerGroup == null) {
        break missingId;
      }

      id = R.id.currencySpinnerOne;
      Spinner currencySpinnerOne = rootView.findViewById(id);
      if (currencySpinnerOne == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.perStudentTextViewGroup;
      TextView perStudentTextViewGroup = rootView.findViewById(id);
      if (perStudentTextViewGroup == null) {
        break missingId;
      }

      id = R.id.perStudentTextViewSingle;
      TextView perStudentTextViewSingle = rootView.findViewById(id);
      if (perStudentTextViewSingle == null) {
        break missingId;
      }

      // Both EditText arguments share a type, as do both Spinners, so their order is checked only
      // by position against the constructor.
      return new FragmentAddTutorPricingBinding((LinearLayout) rootView, amountGroupEdt,
          amountSingleEdt, currencySpinnerGroup, currencySpinnerOne, nextBtn,
          perStudentTextViewGroup, perStudentTextViewSingle);
    }
    // For example, if currencySpinnerOne is missing, the three earlier lookups succeed, id is
    // R.id.currencySpinnerOne here, and its resource name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
