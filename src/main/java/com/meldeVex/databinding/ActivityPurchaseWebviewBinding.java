/*
 * Wraps the activity_purchase_webview layout in an object holding its LinearLayout root and four
 * views found by id: an ImageView, an inner LinearLayout, a ProgressBar and a RelativeLayout.
 * inflate builds the tree and hands the root to bind, which either returns a binding with every
 * field set or throws, naming the first missing id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityPurchaseWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout purchasePdfTool;

  /**
   * Private so bind is the only caller; instances exist only after all four lookups succeed.
   */
  private ActivityPurchaseWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout pdfLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout purchasePdfTool) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.pdfLayout = pdfLayout;
    this.progressBar = progressBar;
    this.purchasePdfTool = purchasePdfTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching is left to the next step,
    // so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_purchase_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // The field name differs from the underscored resource name, so pdf_layout lands in
      // pdfLayout. Renaming the id in the layout must be matched in this lookup.
      id = R.id.pdf_layout;
      LinearLayout pdfLayout = rootView.findViewById(id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchase_pdf_tool;
      RelativeLayout purchasePdfTool = rootView.findViewById(id);
      if (purchasePdfTool == null) {
        break missingId;
      }

      // Casting to LinearLayout comes only after every lookup succeeds, so a missing child is
      // reported before any mismatch in root type.
      return new ActivityPurchaseWebviewBinding((LinearLayout) rootView, backBtn, pdfLayout,
          progressBar, purchasePdfTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
