/*
 * Binds the row_marketplace_list layout, with a LinearLayout root, and exposes six child views
 * found by ID plus the root as mainLyt. Inflation goes through bind, which looks up the children
 * in order and throws on the first one missing. A returned instance therefore always has every
 * field non-null.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class RowMarketplaceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addToShopText;

  @NonNull
  public final TextView boardName;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView inviteStudentTxt;

  /**
   * The root itself, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout mainLyt;

  @NonNull
  public final RelativeLayout studentLyt;

  @NonNull
  public final RelativeLayout teacherLyt;

  private RowMarketplaceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addToShopText, @NonNull TextView boardName, @NonNull ImageView coverImg,
      @NonNull TextView inviteStudentTxt, @NonNull LinearLayout mainLyt,
      @NonNull RelativeLayout studentLyt, @NonNull RelativeLayout teacherLyt) {
    this.rootView = rootView;
    this.addToShopText = addToShopText;
    this.boardName = boardName;
    this.coverImg = coverImg;
    this.inviteStudentTxt = inviteStudentTxt;
    this.mainLyt = mainLyt;
    this.studentLyt = studentLyt;
    this.teacherLyt = teacherLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketplaceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketplaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it is attached on the next line only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_marketplace_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketplaceListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first ID not found and later
    // views are not looked up.
    missingId: {
      id = R.id.addToShopText;
      TextView addToShopText = rootView.findViewById(id);
      if (addToShopText == null) {
        break missingId;
      }

      id = R.id.boardName;
      TextView boardName = rootView.findViewById(id);
      if (boardName == null) {
        break missingId;
      }

      // This ID is read from a different R class than the imported one, unlike the IDs around it.
      id = com.myTutorhub.ankyo.R.id.coverImg;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.inviteStudentTxt;
      TextView inviteStudentTxt = rootView.findViewById(id);
      if (inviteStudentTxt == null) {
        break missingId;
      }

      // Placed between lookups, this cast throws ClassCastException if the root is not a
      // LinearLayout, but only after the first four views were found.
      LinearLayout mainLyt = (LinearLayout) rootView;

      id = R.id.studentLyt;
      RelativeLayout studentLyt = rootView.findViewById(id);
      if (studentLyt == null) {
        break missingId;
      }

      id = R.id.teacherLyt;
      RelativeLayout teacherLyt = rootView.findViewById(id);
      if (teacherLyt == null) {
        break missingId;
      }

      return new RowMarketplaceListBinding((LinearLayout) rootView, addToShopText, boardName,
          coverImg, inviteStudentTxt, mainLyt, studentLyt, teacherLyt);
    }
    // Reached only after a break. For example, with teacherLyt missing, the message names the
    // teacherLyt ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
