/*
 * Inflates fragment_create_batch_step_two and exposes its LinearLayout root plus thirteen child
 * views as final, typed fields. Callers either inflate through one of two overloads or hand an
 * already inflated tree to bind. On every path, bind searches for all thirteen IDs in a fixed
 * order, and only a complete set reaches the private constructor. A single absent view aborts the
 * whole binding with an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for fragment_create_batch_step_two, the single-schedule step of the batch wizard: dates,
 * times and weekdays.
 */
public final class FragmentCreateBatchStepTwoBinding implements ViewBinding {
  /**
   * The view getRoot returns; it is the same object bind received, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dayOfWeekRecycler;

  @NonNull
  public final TextView daysOfWeekText;

  @NonNull
  public final TextView endDatePicker;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView fromTime;

  @NonNull
  public final TextView fromTimeText;

  @NonNull
  public final TextView multipleDayScheduleText;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView startDatePicker;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView stepOne;

  @NonNull
  public final TextView toTimeText;

  /**
   * Private, so a binding exists only after bind has found every view, and none of the arguments
   * is null.
   */
  private FragmentCreateBatchStepTwoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dayOfWeekRecycler, @NonNull TextView daysOfWeekText, @NonNull TextView endDatePicker, @NonNull TextView endDateText, @NonNull TextView endTime, @NonNull TextView fromTime, @NonNull TextView fromTimeText, @NonNull TextView multipleDayScheduleText, @NonNull Button nextBtn, @NonNull TextView startDatePicker, @NonNull TextView startDateText, @NonNull TextView stepOne, @NonNull TextView toTimeText) {
    this.rootView = rootView;
    this.dayOfWeekRecycler = dayOfWeekRecycler;
    this.daysOfWeekText = daysOfWeekText;
    this.endDatePicker = endDatePicker;
    this.endDateText = endDateText;
    this.endTime = endTime;
    this.fromTime = fromTime;
    this.fromTimeText = fromTimeText;
    this.multipleDayScheduleText = multipleDayScheduleText;
    this.nextBtn = nextBtn;
    this.startDatePicker = startDatePicker;
    this.startDateText = startDateText;
    this.stepOne = stepOne;
    this.toTimeText = toTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBatchStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is built without a container's layout
    // params and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBatchStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching is done by hand below. This way bind
    // always receives the layout's own root rather than the parent, which inflate would return if
    // it attached.
    View root = inflater.inflate(R.layout.fragment_create_batch_step_two, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBatchStepTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Thirteen sequential lookups; the first null one leaves its ID in id and jumps past the
    // return. For instance, if the layout lacked both nextBtn and stepOne, nextBtn comes earlier
    // here and is the one reported.
    missingId: {
      id = R.id.dayOfWeekRecycler;
      RecyclerView dayOfWeekRecycler = rootView.findViewById(id);
      if (dayOfWeekRecycler == null) {
        break missingId;
      }

      id = R.id.daysOfWeekText;
      TextView daysOfWeekText = rootView.findViewById(id);
      if (daysOfWeekText == null) {
        break missingId;
      }

      id = R.id.endDatePicker;
      TextView endDatePicker = rootView.findViewById(id);
      if (endDatePicker == null) {
        break missingId;
      }

      id = R.id.endDateText;
      TextView endDateText = rootView.findViewById(id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fromTime;
      TextView fromTime = rootView.findViewById(id);
      if (fromTime == null) {
        break missingId;
      }

      id = R.id.fromTimeText;
      TextView fromTimeText = rootView.findViewById(id);
      if (fromTimeText == null) {
        break missingId;
      }

      id = R.id.multipleDayScheduleText;
      TextView multipleDayScheduleText = rootView.findViewById(id);
      if (multipleDayScheduleText == null) {
        break missingId;
      }

      // Button extends TextView, but this ID must hold a Button or the generic lookup fails with a
      // ClassCastException.
      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.startDatePicker;
      TextView startDatePicker = rootView.findViewById(id);
      if (startDatePicker == null) {
        break missingId;
      }

      id = R.id.startDateText;
      TextView startDateText = rootView.findViewById(id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.stepOne;
      TextView stepOne = rootView.findViewById(id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.toTimeText;
      TextView toTimeText = rootView.findViewById(id);
      if (toTimeText == null) {
        break missingId;
      }

      return new FragmentCreateBatchStepTwoBinding((LinearLayout) rootView, dayOfWeekRecycler, daysOfWeekText, endDatePicker, endDateText, endTime, fromTime, fromTimeText, multipleDayScheduleText, nextBtn, startDatePicker, startDateText, stepOne, toTimeText);
    }
    // Runs only after a break; the resource name of the missing ID, in package:type/name form,
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
