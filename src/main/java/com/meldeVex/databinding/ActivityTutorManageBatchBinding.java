/*
 * Binds the batch-management layout's section list, add-section text, save and back buttons, title
 * and top bar to typed fields. The inflate overloads produce the tree and delegate to bind, which
 * checks the six child views in order. bind constructs the binding only when all six are present,
 * and otherwise throws naming the first missing id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityTutorManageBatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addSecTxt;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout tool;

  /**
   * Only bind calls this, after checking each view argument for null.
   */
  private ActivityTutorManageBatchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addSecTxt, @NonNull ImageView backBtn, @NonNull Button saveBtn,
      @NonNull RecyclerView sectionRecyclerView, @NonNull TextView title,
      @NonNull RelativeLayout tool) {
    this.rootView = rootView;
    this.addSecTxt = addSecTxt;
    this.backBtn = backBtn;
    this.saveBtn = saveBtn;
    this.sectionRecyclerView = sectionRecyclerView;
    this.title = title;
    this.tool = tool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorManageBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorManageBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_tutor_manage_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorManageBatchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.addSecTxt;
      TextView addSecTxt = rootView.findViewById(id);
      if (addSecTxt == null) {
        break missingId;
      }

      // Read from the com.myTutorhub.ankyo R class, so a view in this tree must hold that id value
      // for the lookup to succeed.
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sectionRecyclerView;
      RecyclerView sectionRecyclerView = rootView.findViewById(id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool;
      RelativeLayout tool = rootView.findViewById(id);
      if (tool == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityTutorManageBatchBinding((RelativeLayout) rootView, addSecTxt, backBtn,
          saveBtn, sectionRecyclerView, title, tool);
    }
    // Reports the first id whose lookup failed. With both title and tool missing, only title is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
