/*
 * Binds the add_qa_shop_layout view tree, a ConstraintLayout root for composing a post. It holds
 * the user's circular avatar, a description input, an attachment icon with a list of attachments,
 * a post button and two LinearLayout sections. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up the seven children in order and builds the object only when
 * every one is present. On the first missing id it throws with that id's resource name.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddQaShopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachmentBtn;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final EditText enterPostDescriptionEdt;

  @NonNull
  public final Button postBtn;

  @NonNull
  public final LinearLayout shareLyt;

  @NonNull
  public final LinearLayout uploadPostLyt;

  @NonNull
  public final CircleImageView userImage;

  private AddQaShopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachmentBtn, @NonNull RecyclerView attachmentsRecycler,
      @NonNull EditText enterPostDescriptionEdt, @NonNull Button postBtn,
      @NonNull LinearLayout shareLyt, @NonNull LinearLayout uploadPostLyt,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.attachmentBtn = attachmentBtn;
    this.attachmentsRecycler = attachmentsRecycler;
    this.enterPostDescriptionEdt = enterPostDescriptionEdt;
    this.postBtn = postBtn;
    this.shareLyt = shareLyt;
    this.uploadPostLyt = uploadPostLyt;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddQaShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddQaShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added
    // explicitly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.add_qa_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddQaShopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before the search, so a break leaves id set to the first missing
    // view. For example, a layout without shareLyt stops at the fifth check with id equal to
    // R.id.shareLyt.
    missingId: {
      id = R.id.attachmentBtn;
      ImageView attachmentBtn = rootView.findViewById(id);
      if (attachmentBtn == null) {
        break missingId;
      }

      id = R.id.attachmentsRecycler;
      RecyclerView attachmentsRecycler = rootView.findViewById(id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.enterPostDescriptionEdt;
      EditText enterPostDescriptionEdt = rootView.findViewById(id);
      if (enterPostDescriptionEdt == null) {
        break missingId;
      }

      id = R.id.postBtn;
      Button postBtn = rootView.findViewById(id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.shareLyt;
      // shareLyt and uploadPostLyt are both fetched as LinearLayout; if either id belongs to
      // another view class, the implicit cast throws ClassCastException.
      LinearLayout shareLyt = rootView.findViewById(id);
      if (shareLyt == null) {
        break missingId;
      }

      id = R.id.uploadPostLyt;
      LinearLayout uploadPostLyt = rootView.findViewById(id);
      if (uploadPostLyt == null) {
        break missingId;
      }

      id = R.id.userImage;
      // CircleImageView comes from the hdodenhof circleimageview library, so the layout's view
      // under this id must be that class for the cast to hold.
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new AddQaShopLayoutBinding((ConstraintLayout) rootView, attachmentBtn,
          attachmentsRecycler, enterPostDescriptionEdt, postBtn, shareLyt, uploadPostLyt,
          userImage);
    }
    // Resolves the id left by the failed step into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
