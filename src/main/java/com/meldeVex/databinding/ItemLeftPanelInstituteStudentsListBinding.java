/*
 * Binds the item_left_panel_institute_students_list layout to typed fields for one image view and
 * four text views. The inflate overloads create the tree and hand it to bind. bind resolves each
 * child by id in a fixed order and builds the holder only when all five exist; otherwise it
 * throws, naming the first missing id.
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

public final class ItemLeftPanelInstituteStudentsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotView;

  @NonNull
  public final TextView parentNameTextView;

  @NonNull
  public final TextView studentEmailText;

  @NonNull
  public final TextView studentNameText;

  @NonNull
  public final TextView studentPhoneText;

  private ItemLeftPanelInstituteStudentsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dotView, @NonNull TextView parentNameTextView,
      @NonNull TextView studentEmailText, @NonNull TextView studentNameText,
      @NonNull TextView studentPhoneText) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.parentNameTextView = parentNameTextView;
    this.studentEmailText = studentEmailText;
    this.studentNameText = studentNameText;
    this.studentPhoneText = studentPhoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftPanelInstituteStudentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are not turned into layout
    // params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftPanelInstituteStudentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_left_panel_institute_students_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftPanelInstituteStudentsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This id comes from the R class imported at the top, while the remaining lookups use a
      // fully qualified R class from another package. Each of them must match an id present in the
      // inflated layout.
      id = R.id.dotView;
      ImageView dotView = rootView.findViewById(id);
      if (dotView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.parentNameTextView;
      TextView parentNameTextView = rootView.findViewById(id);
      if (parentNameTextView == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.studentEmailText;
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

      return new ItemLeftPanelInstituteStudentsListBinding((ConstraintLayout) rootView, dotView,
          parentNameTextView, studentEmailText, studentNameText, studentPhoneText);
    }
    // getResourceName gives the full "package:type/entry" name, so a missing dotView yields a
    // message ending in ":id/dotView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
