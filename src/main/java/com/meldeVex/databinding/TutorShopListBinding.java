/*
 * Binds the views of the tutor_shop_list layout, whose root is a LinearLayout, to typed fields.
 * The inflate overloads build the tree and delegate to bind. bind looks up fifteen children by ID,
 * reuses the root itself as mainLyt, and passes everything to the private constructor. If a child
 * is missing, bind throws an exception naming the first absent ID instead of returning a partial
 * binding.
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

public final class TutorShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView boardName;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView contentType;

  @NonNull
  public final TextView copyLinkTxt;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView inviteStudentTxt;

  @NonNull
  public final LinearLayout llFreeButton;

  @NonNull
  public final LinearLayout llinviteStudentTxt;

  /**
   * Refers to the same object as rootView rather than to a separate child, so changes made through
   * either reference affect the one root layout.
   */
  @NonNull
  public final LinearLayout mainLyt;

  @NonNull
  public final RelativeLayout moreOptionBtn;

  @NonNull
  public final TextView promoteText;

  @NonNull
  public final RelativeLayout studentLyt;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final RelativeLayout teacherLyt;

  /**
   * Bound from the layout ID text_users, whose form differs from this camel-case field name.
   */
  @NonNull
  public final TextView textUsers;

  /**
   * Receives the root twice, once as rootView and once as mainLyt. When called from bind, both are
   * the same instance.
   */
  private TutorShopListBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView boardName, @NonNull TextView className, @NonNull TextView contentType,
      @NonNull TextView copyLinkTxt, @NonNull ImageView coverImg,
      @NonNull TextView inviteStudentTxt, @NonNull LinearLayout llFreeButton,
      @NonNull LinearLayout llinviteStudentTxt, @NonNull LinearLayout mainLyt,
      @NonNull RelativeLayout moreOptionBtn, @NonNull TextView promoteText,
      @NonNull RelativeLayout studentLyt, @NonNull TextView subjectName,
      @NonNull RelativeLayout teacherLyt, @NonNull TextView textUsers) {
    this.rootView = rootView;
    this.amount = amount;
    this.boardName = boardName;
    this.className = className;
    this.contentType = contentType;
    this.copyLinkTxt = copyLinkTxt;
    this.coverImg = coverImg;
    this.inviteStudentTxt = inviteStudentTxt;
    this.llFreeButton = llFreeButton;
    this.llinviteStudentTxt = llinviteStudentTxt;
    this.mainLyt = mainLyt;
    this.moreOptionBtn = moreOptionBtn;
    this.promoteText = promoteText;
    this.studentLyt = studentLyt;
    this.subjectName = subjectName;
    this.teacherLyt = teacherLyt;
    this.textUsers = textUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind needs, while the
    // parent still determines the root's layout parameters.
    View root = inflater.inflate(R.layout.tutor_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorShopListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after an early exit it names the view that
    // failed.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw. Checks
    // run in a fixed order, so the first absent view is the one reported.
    missingId: {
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

      id = R.id.copyLinkTxt;
      TextView copyLinkTxt = rootView.findViewById(id);
      if (copyLinkTxt == null) {
        break missingId;
      }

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

      id = R.id.llFreeButton;
      LinearLayout llFreeButton = rootView.findViewById(id);
      if (llFreeButton == null) {
        break missingId;
      }

      id = R.id.llinviteStudentTxt;
      LinearLayout llinviteStudentTxt = rootView.findViewById(id);
      if (llinviteStudentTxt == null) {
        break missingId;
      }

      // No lookup is needed because mainLyt is the layout root. The cast runs before the remaining
      // lookups, so a root of any other type fails here with ClassCastException even if every
      // later view exists.
      LinearLayout mainLyt = (LinearLayout) rootView;

      id = R.id.moreOptionBtn;
      RelativeLayout moreOptionBtn = rootView.findViewById(id);
      if (moreOptionBtn == null) {
        break missingId;
      }

      id = R.id.promoteText;
      TextView promoteText = rootView.findViewById(id);
      if (promoteText == null) {
        break missingId;
      }

      id = R.id.studentLyt;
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

      // Searching the layout for the field name textUsers would not find this view, because its ID
      // is written text_users.
      id = R.id.text_users;
      TextView textUsers = rootView.findViewById(id);
      if (textUsers == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The root is cast again for the rootView
      // parameter.
      return new TutorShopListBinding((LinearLayout) rootView, amount, boardName, className,
          contentType, copyLinkTxt, coverImg, inviteStudentTxt, llFreeButton, llinviteStudentTxt,
          mainLyt, moreOptionBtn, promoteText, studentLyt, subjectName, teacherLyt, textUsers);
    }
    // For example, if promoteText were absent, id would still hold R.id.promoteText, and its
    // resource name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
