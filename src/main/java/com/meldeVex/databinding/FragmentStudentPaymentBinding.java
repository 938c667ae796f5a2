/*
 * Binds the two lists of the student payment layout, one for due entries and one for paid entries,
 * to typed fields. inflate builds the view tree from R.layout.fragment_student_payment and hands
 * it to bind. bind looks up each required child by ID and either returns a binding holding all of
 * them or throws, naming the first ID it could not find. getRoot returns the LinearLayout the
 * layout starts with.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;


public final class FragmentStudentPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dueRecycler;

  @NonNull
  public final RecyclerView paidRecycler;

  private FragmentStudentPaymentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dueRecycler, @NonNull RecyclerView paidRecycler) {
    this.rootView = rootView;
    this.dueRecycler = dueRecycler;
    this.paidRecycler = paidRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the root gets its layout params from it.
    // Attaching is done separately below, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_student_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentPaymentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing. Lookups
    // run in field order, so when both views are absent the error names dueRecycler.
    int id;
    missingId: {
      id = R.id.dueRecycler;
      RecyclerView dueRecycler = rootView.findViewById(id);
      if (dueRecycler == null) {
        break missingId;
      }

      id = R.id.paidRecycler;
      RecyclerView paidRecycler = rootView.findViewById(id);
      if (paidRecycler == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a LinearLayout.
      return new FragmentStudentPaymentBinding((LinearLayout) rootView, dueRecycler, paidRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
