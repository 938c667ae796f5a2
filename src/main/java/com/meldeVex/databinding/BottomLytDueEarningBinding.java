/*
 * Binds the views of the bottom_lyt_due_earning layout, whose top view is a LinearLayout, to typed
 * final fields. Both inflate overloads inflate that layout and hand its top view to bind. bind
 * looks up fifteen required views by ID, fourteen TextViews and the Button doneBtn, and passes
 * them with the root to the private constructor. bind throws on the first view it cannot find, so
 * any instance that exists has every field non-null. Callers read the public fields and getRoot;
 * the object keeps no other state.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class BottomLytDueEarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountMonthly;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final TextView courseValidity;

  @NonNull
  public final TextView courseValidityTextView;

  @NonNull
  public final TextView date;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView dueDatee;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final TextView paymentTypeMonthly;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusMonthly;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance. The constructor stores each reference
   * as given and checks nothing, relying on bind to have rejected missing views.
   */
  private BottomLytDueEarningBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountMonthly, @NonNull TextView batchName,
      @NonNull TextView courseValidity, @NonNull TextView courseValidityTextView,
      @NonNull TextView date, @NonNull Button doneBtn, @NonNull TextView dueDate,
      @NonNull TextView dueDatee, @NonNull TextView paymentType,
      @NonNull TextView paymentTypeMonthly, @NonNull TextView status,
      @NonNull TextView statusMonthly, @NonNull TextView studentName, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountMonthly = amountMonthly;
    this.batchName = batchName;
    this.courseValidity = courseValidity;
    this.courseValidityTextView = courseValidityTextView;
    this.date = date;
    this.doneBtn = doneBtn;
    this.dueDate = dueDate;
    this.dueDatee = dueDatee;
    this.paymentType = paymentType;
    this.paymentTypeMonthly = paymentTypeMonthly;
    this.status = status;
    this.statusMonthly = statusMonthly;
    this.studentName = studentName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLytDueEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so those
    // declared on the layout's top view are dropped until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLytDueEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, the inflater would return
    // the parent rather than the layout's own top view, and bind must receive the latter. The
    // parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.bottom_lyt_due_earning, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; with null this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLytDueEarningBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      // Each step sets id before its lookup, so after a break id still names the view that was not
      // found. For example, if amount exists but amount_monthly does not, control leaves the block
      // here with id equal to R.id.amount_monthly.
      id = R.id.amount_monthly;
      TextView amountMonthly = rootView.findViewById(id);
      if (amountMonthly == null) {
        break missingId;
      }

      id = R.id.batch_name;
      TextView batchName = rootView.findViewById(id);
      if (batchName == null) {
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

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.due_datee;
      TextView dueDatee = rootView.findViewById(id);
      if (dueDatee == null) {
        break missingId;
      }

      id = R.id.payment_type;
      TextView paymentType = rootView.findViewById(id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.payment_type_monthly;
      TextView paymentTypeMonthly = rootView.findViewById(id);
      if (paymentTypeMonthly == null) {
        break missingId;
      }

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

      id = R.id.student_name;
      TextView studentName = rootView.findViewById(id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout; any other type throws
      // ClassCastException even when all fifteen lookups succeeded.
      return new BottomLytDueEarningBinding((LinearLayout) rootView, amount, amountMonthly,
          batchName, courseValidity, courseValidityTextView, date, doneBtn, dueDate, dueDatee,
          paymentType, paymentTypeMonthly, status, statusMonthly, studentName, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
