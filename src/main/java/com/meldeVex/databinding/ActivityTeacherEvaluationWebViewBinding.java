/*
 * Binds the activity_teacher_evaluation_web_view layout, whose root is a LinearLayout, to a back
 * image, a title, an inner RelativeLayout and a WebView. inflate builds the tree and forwards its
 * root to bind. bind finds each child by id in a set order. A missing child stops the lookup and
 * throws with its resource name, so instances are made only from complete trees.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityTeacherEvaluationWebViewBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RelativeLayout topLyt;

  @NonNull
  public final WebView webViewEvaluation;

  private ActivityTeacherEvaluationWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView titleName, @NonNull RelativeLayout topLyt,
      @NonNull WebView webViewEvaluation) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleName = titleName;
    this.topLyt = topLyt;
    this.webViewEvaluation = webViewEvaluation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherEvaluationWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherEvaluationWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; attachment is handled separately
    // below.
    View root = inflater.inflate(R.layout.activity_teacher_evaluation_web_view, parent, false);
    // A true flag needs a non-null parent. The view is attached before bind runs, so a bind
    // failure does not detach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherEvaluationWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each break records the failed id in id and jumps past the block; reaching the return means
    // all four views were found.
    missingId: {
      // This id is read from com.myTutorhub.ankyo.R; the other three come from this package's R.
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      // The layout id webView_evaluation maps to the field webViewEvaluation.
      id = R.id.webView_evaluation;
      WebView webViewEvaluation = rootView.findViewById(id);
      if (webViewEvaluation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityTeacherEvaluationWebViewBinding((LinearLayout) rootView, backBtn,
          titleName, topLyt, webViewEvaluation);
    }
    // Looks up the resource name of the failed id to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
