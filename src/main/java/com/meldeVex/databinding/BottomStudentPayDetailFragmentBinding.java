/*
 * Exposes the views of the bottom_student_pay_detail_fragment layout, a LinearLayout holding
 * twenty-one required TextViews, as typed final fields. inflate creates the layout and passes its
 * top view to bind. bind looks up each TextView by ID in a fixed order and hands them with the
 * root to the private constructor. A missing view ends the lookups at once with an exception
 * naming its ID, so an instance exists only with every field non-null. The class only stores
 * references and writes no text itself.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Final and built only through bind; the fields are fixed once set, though the views they point to
 * stay mutable.
 */
public final class BottomStudentPayDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView batcheName;

  @NonNull
  public final TextView batchesName;

  @NonNull
  public final TextView courseValidity;

  @NonNull
  public final TextView courseValidityTextView;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView payFrquency;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView payableAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentFrequency;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final TextView paymentid;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusMonthly;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView tutorName;

  @NonNull
  public final TextView tutorsName;

  /**
   * There are twenty-two parameters, all but the root of type TextView, so the compiler cannot
   * catch two arguments passed in swapped order. Keep this list, the field list and the call in
   * bind aligned.
   */
  private BottomStudentPayDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView batcheName, @NonNull TextView batchesName,
      @NonNull TextView courseValidity, @NonNull TextView courseValidityTextView,
      @NonNull TextView disclaimer, @NonNull TextView disclaimerText,
      @NonNull TextView headerText, @NonNull TextView payDate, @NonNull TextView payFrquency,
      @NonNull TextView payType, @NonNull TextView payableAmount, @NonNull TextView paymentDate,
      @NonNull TextView paymentFrequency, @NonNull TextView paymentType,
      @NonNull TextView paymentid, @NonNull TextView status, @NonNull TextView statusMonthly,
      @NonNull TextView transactionId, @NonNull TextView tutorName,
      @NonNull TextView tutorsName) {
    this.rootView = rootView;
    this.amount = amount;
    this.batcheName = batcheName;
    this.batchesName = batchesName;
    this.courseValidity = courseValidity;
    this.courseValidityTextView = courseValidityTextView;
    this.disclaimer = disclaimer;
    this.disclaimerText = disclaimerText;
    this.headerText = headerText;
    this.payDate = payDate;
    this.payFrquency = payFrquency;
    this.payType = payType;
    this.payableAmount = payableAmount;
    this.paymentDate = paymentDate;
    this.paymentFrequency = paymentFrequency;
    this.paymentType = paymentType;
    this.paymentid = paymentid;
    this.status = status;
    this.statusMonthly = statusMonthly;
    this.transactionId = transactionId;
    this.tutorName = tutorName;
    this.tutorsName = tutorsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomStudentPayDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout's root layout parameters are not
    // applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomStudentPayDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own LinearLayout rather than the
    // parent, which bind needs. A true attachToParent requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.bottom_student_pay_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomStudentPayDetailFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amount;
      // findViewById searches rootView and its descendants; the amount ID is also used by another
      // layout, but only a view inside this one can match.
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      // batche_name and batches_name are distinct IDs, each required. The same holds for
      // tutor_name and tutors_name, and for pay_date and payment_date.
      id = R.id.batche_name;
      TextView batcheName = rootView.findViewById(id);
      if (batcheName == null) {
        break missingId;
      }

      id = R.id.batches_name;
      TextView batchesName = rootView.findViewById(id);
      if (batchesName == null) {
        break missingId;
      }

      id = R.id.courseValidity;
      TextView courseValidity = rootView.findViewById(id);
      if (courseValidity == null) {
        break missingId;
      }

      id = R.id.courseValidityTextView;
      TextView courseValidityTextView = rootView.findViewById(id);
      if (courseValidityTextView == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = rootView.findViewById(id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = rootView.findViewById(id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.pay_date;
      TextView payDate = rootView.findViewById(id);
      if (payDate == null) {
        break missingId;
      }

      // payFrquency and paymentFrequency are separate views; if both are absent, only pay_frquency
      // is reported, since it is checked first.
      id = R.id.pay_frquency;
      TextView payFrquency = rootView.findViewById(id);
      if (payFrquency == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.payable_amount;
      TextView payableAmount = rootView.findViewById(id);
      if (payableAmount == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = rootView.findViewById(id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_frequency;
      TextView paymentFrequency = rootView.findViewById(id);
      if (paymentFrequency == null) {
        break missingId;
      }

      id = R.id.payment_type;
      TextView paymentType = rootView.findViewById(id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.paymentid;
      TextView paymentid = rootView.findViewById(id);
      if (paymentid == null) {
        break missingId;
      }

      // Each lookup is typed by its variable, so a view with this ID that is not a TextView throws
      // ClassCastException at the assignment rather than breaking out.
      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_monthly;
      TextView statusMonthly = rootView.findViewById(id);
      if (statusMonthly == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = rootView.findViewById(id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.tutor_name;
      TextView tutorName = rootView.findViewById(id);
      if (tutorName == null) {
        break missingId;
      }

      id = R.id.tutors_name;
      TextView tutorsName = rootView.findViewById(id);
      if (tutorsName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast then throws
      // ClassCastException if rootView is not a LinearLayout.
      return new BottomStudentPayDetailFragmentBinding((LinearLayout) rootView, amount, batcheName,
          batchesName, courseValidity, courseValidityTextView, disclaimer, disclaimerText,
          headerText, payDate, payFrquency, payType, payableAmount, paymentDate, paymentFrequency,
          paymentType, paymentid, status, statusMonthly, transactionId, tutorName, tutorsName);
    }
    // getResourceName gives the full name in the form package:id/entry; for example, a missing
    // transaction_id yields a message ending in id/transaction_id. An ID the resources cannot
    // resolve throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
