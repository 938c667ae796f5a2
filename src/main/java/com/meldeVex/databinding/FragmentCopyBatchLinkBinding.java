/*
 * Binds an inflated fragment_copy_batch_link tree and caches eight of its children: a nested
 * LinearLayout, a button and six TextViews. The inflate overloads inflate the layout and delegate
 * to bind, and bind also works on a tree that is already inflated. bind looks each child up once,
 * in a fixed order, and throws naming the first absent ID, so every public field is non-null. The
 * fields are final, and callers reach the root through getRoot.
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
 * Binding for fragment_copy_batch_link: a batch's invitation text, dates, timings and share link.
 */
public final class FragmentCopyBatchLinkBinding implements ViewBinding {
  /**
   * Private root; getRoot is the only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout below the root and separate from rootView, found by ID like the other children.
   */
  @NonNull
  public final LinearLayout copyLinkLyt;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button sendInvitationBtn;

  @NonNull
  public final TextView tvBatchDate;

  @NonNull
  public final TextView tvBatchLink;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvBatchTime;

  @NonNull
  public final TextView tvEndDate;

  /**
   * Private, so bind is the only way in, and every argument has been null-checked by then.
   */
  private FragmentCopyBatchLinkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout copyLinkLyt, @NonNull TextView name, @NonNull Button sendInvitationBtn, @NonNull TextView tvBatchDate, @NonNull TextView tvBatchLink, @NonNull TextView tvBatchName, @NonNull TextView tvBatchTime, @NonNull TextView tvEndDate) {
    this.rootView = rootView;
    this.copyLinkLyt = copyLinkLyt;
    this.name = name;
    this.sendInvitationBtn = sendInvitationBtn;
    this.tvBatchDate = tvBatchDate;
    this.tvBatchLink = tvBatchLink;
    this.tvBatchName = tvBatchName;
    this.tvBatchTime = tvBatchTime;
    this.tvEndDate = tvEndDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopyBatchLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the tree detached, with no parent to turn its root layout params
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopyBatchLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root is returned instead of the parent. It then
    // attaches through addView only when asked, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_copy_batch_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopyBatchLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups follow field-name order, so an error names the first missing ID in this sequence,
      // not the first in the layout.
      id = R.id.copyLinkLyt;
      // findViewById checks rootView and all of its descendants. An ID that only appears outside
      // this tree is not found.
      LinearLayout copyLinkLyt = rootView.findViewById(id);
      if (copyLinkLyt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sendInvitationBtn;
      Button sendInvitationBtn = rootView.findViewById(id);
      if (sendInvitationBtn == null) {
        break missingId;
      }

      id = R.id.tvBatchDate;
      TextView tvBatchDate = rootView.findViewById(id);
      if (tvBatchDate == null) {
        break missingId;
      }

      id = R.id.tvBatchLink;
      TextView tvBatchLink = rootView.findViewById(id);
      if (tvBatchLink == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvBatchTime;
      TextView tvBatchTime = rootView.findViewById(id);
      if (tvBatchTime == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new FragmentCopyBatchLinkBinding((LinearLayout) rootView, copyLinkLyt, name, sendInvitationBtn, tvBatchDate, tvBatchLink, tvBatchName, tvBatchTime, tvEndDate);
    }
    // Only reached by a break. For example, if tvBatchLink is absent, the first four lookups
    // succeed, id equals R.id.tvBatchLink, and tvBatchName, tvBatchTime and tvEndDate are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
