/*
 * Holds typed, final references to the root LinearLayout and eighteen child views of the
 * fragment_create_batch_step_one layout, so callers can reach them without repeated lookups.
 * Either inflate overload builds the view tree and passes it to bind. bind finds each child by id
 * and hands them all to the private constructor, and it can also be called on its own for a tree
 * that already exists. Every reference is fixed at construction, so one instance stays tied to one
 * view tree, and each new tree needs a fresh inflate or bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentCreateBatchStepOneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText batchName;

  @NonNull
  public final TextView batchNameText;

  /**
   * Typed as RecyclerView even though the name ends in Spinner, so Spinner methods such as
   * setSelection are not available on it.
   */
  @NonNull
  public final RecyclerView classSpinner;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView colorBall;

  @NonNull
  public final TextView courseNameText;

  @NonNull
  public final Spinner courseSpinner;

  /**
   * Typed as TextView, not Spinner, so it offers no built-in drop-down selection.
   */
  @NonNull
  public final TextView curriculamSpinner;

  @NonNull
  public final TextView curricullumText;

  @NonNull
  public final Spinner maxParticipantsSpinner;

  @NonNull
  public final TextView maxParticipantsText;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView stepThree;

  @NonNull
  public final TextView stepTwo;

  @NonNull
  public final RecyclerView subjectSpinner;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final TextView typeText;

  private FragmentCreateBatchStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText batchName, @NonNull TextView batchNameText,
      @NonNull RecyclerView classSpinner, @NonNull TextView classText, @NonNull TextView colorBall,
      @NonNull TextView courseNameText, @NonNull Spinner courseSpinner,
      @NonNull TextView curriculamSpinner, @NonNull TextView curricullumText,
      @NonNull Spinner maxParticipantsSpinner, @NonNull TextView maxParticipantsText,
      @NonNull Button nextBtn, @NonNull TextView stepThree, @NonNull TextView stepTwo,
      @NonNull RecyclerView subjectSpinner, @NonNull TextView subjectText,
      @NonNull Spinner typeSpinner, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.batchName = batchName;
    this.batchNameText = batchNameText;
    this.classSpinner = classSpinner;
    this.classText = classText;
    this.colorBall = colorBall;
    this.courseNameText = courseNameText;
    this.courseSpinner = courseSpinner;
    this.curriculamSpinner = curriculamSpinner;
    this.curricullumText = curricullumText;
    this.maxParticipantsSpinner = maxParticipantsSpinner;
    this.maxParticipantsText = maxParticipantsText;
    this.nextBtn = nextBtn;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.subjectSpinner = subjectSpinner;
    this.subjectText = subjectText;
    this.typeSpinner = typeSpinner;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when a parent is known.
   */
  @NonNull
  public static FragmentCreateBatchStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBatchStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while passing false
    // stops it from attaching, so it returns the layout's own root rather than the parent;
    // attaching is done by hand below. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_batch_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBatchStepOneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when the labeled block is left early
    // this still holds the id of the first view that was not found.
    int id;
    // Breaking out of this block skips the return and falls through to the exception. Lookups run
    // in field order, so if batchName and typeText are both absent, the error names batchName.
    missingId: {
      id = R.id.batchName;
      EditText batchName = rootView.findViewById(id);
      if (batchName == null) {
        break missingId;
      }

      id = R.id.batchNameText;
      TextView batchNameText = rootView.findViewById(id);
      if (batchNameText == null) {
        break missingId;
      }

      id = R.id.classSpinner;
      RecyclerView classSpinner = rootView.findViewById(id);
      if (classSpinner == null) {
        break missingId;
      }

      id = R.id.classText;
      TextView classText = rootView.findViewById(id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.colorBall;
      TextView colorBall = rootView.findViewById(id);
      if (colorBall == null) {
        break missingId;
      }

      id = R.id.courseNameText;
      TextView courseNameText = rootView.findViewById(id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.courseSpinner;
      Spinner courseSpinner = rootView.findViewById(id);
      if (courseSpinner == null) {
        break missingId;
      }

      id = R.id.curriculamSpinner;
      TextView curriculamSpinner = rootView.findViewById(id);
      if (curriculamSpinner == null) {
        break missingId;
      }

      id = R.id.curricullumText;
      TextView curricullumText = rootView.findViewById(id);
      if (curricullumText == null) {
        break missingId;
      }

      id = R.id.maxParticipantsSpinner;
      Spinner maxParticipantsSpinner = rootView.findViewById(id);
      if (maxParticipantsSpinner == null) {
        break missingId;
      }

      id = R.id.maxParticipantsText;
      TextView maxParticipantsText = rootView.findViewById(id);
      if (maxParticipantsText == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.stepThree;
      TextView stepThree = rootView.findViewById(id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      TextView stepTwo = rootView.findViewById(id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.subjectSpinner;
      RecyclerView subjectSpinner = rootView.findViewById(id);
      if (subjectSpinner == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.subjectText;
      TextView subjectText = rootView.findViewById(id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      Spinner typeSpinner = rootView.findViewById(id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException even when every child was found.
      return new FragmentCreateBatchStepOneBinding((LinearLayout) rootView, batchName, batchNameText,
          classSpinner, classText, colorBall, courseNameText, courseSpinner, curriculamSpinner,
          curricullumText, maxParticipantsSpinner, maxParticipantsText, nextBtn, stepThree, stepTwo,
          subjectSpinner, subjectText, typeSpinner, typeText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/nextBtn instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
