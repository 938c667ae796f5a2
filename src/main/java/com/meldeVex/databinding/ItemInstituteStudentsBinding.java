/*
 * Binds the item_institute_students layout, a ConstraintLayout root, to five child views: two
 * ImageViews and three TextViews. The inflate overloads inflate the layout and then call bind,
 * which can also be called directly on an existing tree. bind finds each child by id in field
 * order. It builds the object only when all five are present, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ItemInstituteStudentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotView;

  @NonNull
  public final TextView studentEmailText;

  @NonNull
  public final TextView studentNameText;

  @NonNull
  public final TextView studentPhoneText;

  @NonNull
  public final ImageView threeDotImg;

  /**
   * Only bind constructs instances, so every public field refers to a view inside the bound root.
   */
  private ItemInstituteStudentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dotView, @NonNull TextView studentEmailText,
      @NonNull TextView studentNameText, @NonNull TextView studentPhoneText,
      @NonNull ImageView threeDotImg) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.studentEmailText = studentEmailText;
    this.studentNameText = studentNameText;
    this.studentPhoneText = studentPhoneText;
    this.threeDotImg = threeDotImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstituteStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstituteStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root is added to parent only by the explicit addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_institute_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstituteStudentsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup that is running, which becomes the name in the error message.
    int id;
    // Example: dotView and studentEmailText are found, but studentNameText is null. id is left at
    // studentNameText's id, and the phone text and threeDotImg are skipped.
    missingId: {
      id = R.id.dotView;
      ImageView dotView = rootView.findViewById(id);
      if (dotView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.studentEmailText;
      // findViewById searches the whole subtree, so the text views may be nested at any depth
      // under the root.
      TextView studentEmailText = rootView.findViewById(id);
      if (studentEmailText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.studentNameText;
      TextView studentNameText = rootView.findViewById(id);
      if (studentNameText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.studentPhoneText;
      TextView studentPhoneText = rootView.findViewById(id);
      if (studentPhoneText == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.threeDotImg;
      ImageView threeDotImg = rootView.findViewById(id);
      if (threeDotImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout, before any
      // binding object exists.
      return new ItemInstituteStudentsBinding((ConstraintLayout) rootView, dotView, studentEmailText,
          studentNameText, studentPhoneText, threeDotImg);
    }
    // The readable package:type/entry name of the missing id, used to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
