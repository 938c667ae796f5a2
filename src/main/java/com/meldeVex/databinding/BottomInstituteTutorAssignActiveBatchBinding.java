/*
 * Gives typed access to the batch-assignment sheet's two text views and its next button, all under
 * a LinearLayout root. Both inflate overloads lead into bind, which finds each ID in order. It
 * either constructs the binding with all three views or throws with the name of the first absent
 * one. After that, the instance only hands out those views and the root.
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

/**
 * Binding for bottom_institute_tutor_assign_active_batch, the assign-tutors-to-batch sheet.
 */
public final class BottomInstituteTutorAssignActiveBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeBatch;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView tutors;

  /**
   * Reached only from bind, after activeBatch, nextBtn and tutors have all been found, so no field
   * is ever null.
   */
  private BottomInstituteTutorAssignActiveBatchBinding(@NonNull LinearLayout rootView, @NonNull TextView activeBatch, @NonNull Button nextBtn, @NonNull TextView tutors) {
    this.rootView = rootView;
    this.activeBatch = activeBatch;
    this.nextBtn = nextBtn;
    this.tutors = tutors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomInstituteTutorAssignActiveBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no container LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomInstituteTutorAssignActiveBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent here; attaching happens by hand on the next line, so
    // bind still receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.bottom_institute_tutor_assign_active_batch, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomInstituteTutorAssignActiveBatchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookups stop at the first failure. If both nextBtn and tutors are absent, only nextBtn
    // is reported.
    missingId: {
      id = R.id.activeBatch;
      TextView activeBatch = rootView.findViewById(id);
      if (activeBatch == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.tutors;
      TextView tutors = rootView.findViewById(id);
      if (tutors == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; a mismatch throws
      // ClassCastException here.
      return new BottomInstituteTutorAssignActiveBatchBinding((LinearLayout) rootView, activeBatch, nextBtn, tutors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
