/*
 * Binds the views of the fragment_student_list_family layout into typed, non-null fields on one
 * holder object. Both inflate overloads end in bind, and bind can also be called directly with a
 * root that is already inflated. bind looks up six text views under a LinearLayout root. It either
 * builds the holder or throws naming the first absent id, so a holder never carries a null view.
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

public final class FragmentStudentListFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView fName;

  @NonNull
  public final TextView mobileNoTextView;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nameTextView;

  /**
   * Private, so bind is the only way to build an instance; it stores the references it is given
   * and does no lookups of its own.
   */
  private FragmentStudentListFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailText, @NonNull TextView emailTextView, @NonNull TextView fName,
      @NonNull TextView mobileNoTextView, @NonNull TextView mobileText,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.emailTextView = emailTextView;
    this.fName = fName;
    this.mobileNoTextView = mobileNoTextView;
    this.mobileText = mobileText;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentListFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentListFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_student_list_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentListFamilyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.emailText;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      // This id and the one for nameTextView come from another package's R class instead of the
      // imported one; the search still runs over this root, so the layout must hold a view
      // carrying that id.
      id = com.myTutorhub.ankyo.R.id.emailTextView;
      TextView emailTextView = rootView.findViewById(id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.fName;
      TextView fName = rootView.findViewById(id);
      if (fName == null) {
        break missingId;
      }

      id = R.id.mobileNoTextView;
      TextView mobileNoTextView = rootView.findViewById(id);
      if (mobileNoTextView == null) {
        break missingId;
      }

      id = R.id.mobileText;
      TextView mobileText = rootView.findViewById(id);
      if (mobileText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups pass; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentStudentListFamilyBinding((LinearLayout) rootView, emailText, emailTextView,
          fName, mobileNoTextView, mobileText, nameTextView);
    }
    // Turns the numeric id of the absent view into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
