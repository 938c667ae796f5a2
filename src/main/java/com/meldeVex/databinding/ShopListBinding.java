/*
 * Binds the shop_list layout, a LinearLayout root with fourteen child references covering text
 * fields, a cover image and several nested layouts. inflate creates the tree and passes it to
 * bind. bind resolves each child by id in field order and stops at the first that is absent. A
 * binding therefore exists only when every one of these views is present, and its fields never
 * change. mainLyt and getRoot return the same LinearLayout.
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

public final class ShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyAddedText;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView boardName;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView contentType;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView enquiry;

  @NonNull
  public final LinearLayout enquiryLyt;

  @NonNull
  public final TextView inviteStudentTxt;

  @NonNull
  public final LinearLayout llFreeButton;

  @NonNull
  public final LinearLayout mainLyt;

  @NonNull
  public final RelativeLayout studentLyt;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final RelativeLayout teacherLyt;

  /**
   * Takes every view as an argument and stores it once. The only caller is bind, after every
   * lookup has passed its null check.
   */
  private ShopListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyAddedText, @NonNull TextView amount, @NonNull TextView boardName,
      @NonNull TextView className, @NonNull TextView contentType, @NonNull ImageView coverImg,
      @NonNull TextView enquiry, @NonNull LinearLayout enquiryLyt,
      @NonNull TextView inviteStudentTxt, @NonNull LinearLayout llFreeButton,
      @NonNull LinearLayout mainLyt, @NonNull RelativeLayout studentLyt,
      @NonNull TextView subjectName, @NonNull RelativeLayout teacherLyt) {
    this.rootView = rootView;
    this.alreadyAddedText = alreadyAddedText;
    this.amount = amount;
    this.boardName = boardName;
    this.className = className;
    this.contentType = contentType;
    this.coverImg = coverImg;
    this.enquiry = enquiry;
    this.enquiryLyt = enquiryLyt;
    this.inviteStudentTxt = inviteStudentTxt;
    this.llFreeButton = llFreeButton;
    this.mainLyt = mainLyt;
    this.studentLyt = studentLyt;
    this.subjectName = subjectName;
    this.teacherLyt = teacherLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create fitting layout params.
    // attachToRoot is false so that the root can be added explicitly below and still be handed to
    // bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A labelled block replaces a chain of nested checks. Each step sets id before its lookup, so
    // any break exits with id naming the view that came back null, and the return is skipped.
    missingId: {
      id = R.id.already_added_text;
      TextView alreadyAddedText = rootView.findViewById(id);
      if (alreadyAddedText == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.boardName;
      TextView boardName = rootView.findViewById(id);
      if (boardName == null) {
        break missingId;
      }

      id = R.id.className;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.contentType;
      TextView contentType = rootView.findViewById(id);
      if (contentType == null) {
        break missingId;
      }

      // Like the other lookups, this one fails with the missing-view exception when findViewById
      // returns null.
      id = com.myTutorhub.ankyo.R.id.coverImg;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.enquiry;
      TextView enquiry = rootView.findViewById(id);
      if (enquiry == null) {
        break missingId;
      }

      id = R.id.enquiryLyt;
      LinearLayout enquiryLyt = rootView.findViewById(id);
      if (enquiryLyt == null) {
        break missingId;
      }

      id = R.id.inviteStudentTxt;
      TextView inviteStudentTxt = rootView.findViewById(id);
      if (inviteStudentTxt == null) {
        break missingId;
      }

      // findViewById returns the first match in a depth-first search of the root and its children.
      // If two children shared this id, the first one found would be bound.
      id = R.id.llFreeButton;
      LinearLayout llFreeButton = rootView.findViewById(id);
      if (llFreeButton == null) {
        break missingId;
      }

      // mainLyt is the root itself, obtained by cast instead of lookup. It is not checked for null
      // and never appears in the error message.
      LinearLayout mainLyt = (LinearLayout) rootView;

      id = R.id.studentLyt;
      // studentLyt and teacherLyt are both required. A layout lacking either one fails here,
      // whichever of them the row will actually show.
      RelativeLayout studentLyt = rootView.findViewById(id);
      if (studentLyt == null) {
        break missingId;
      }

      id = R.id.subjectName;
      TextView subjectName = rootView.findViewById(id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.teacherLyt;
      RelativeLayout teacherLyt = rootView.findViewById(id);
      if (teacherLyt == null) {
        break missingId;
      }

      // The constructor argument order must match the parameter list exactly. Several neighbouring
      // parameters share a type, so a swap would compile and bind the wrong views.
      return new ShopListBinding((LinearLayout) rootView, alreadyAddedText, amount, boardName,
          className, contentType, coverImg, enquiry, enquiryLyt, inviteStudentTxt, llFreeButton,
          mainLyt, studentLyt, subjectName, teacherLyt);
    }
    // Built only after a break. getResourceName gives the package:id/name form, so a missing
    // subjectName yields a message ending in id/subjectName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
