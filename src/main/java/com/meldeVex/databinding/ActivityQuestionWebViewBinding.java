/*
 * Wraps the activity_question_web_view layout in an object holding its LinearLayout root and four
 * views looked up by id, among them a WebView and a TextView. Both inflate overloads end in bind,
 * which checks the ids in order and throws, naming the first one absent, so a returned binding
 * never has a null field.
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

public final class ActivityQuestionWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RelativeLayout topLyt;

  @NonNull
  public final WebView webViewSession;

  /**
   * Private; bind passes the views in the same order as these parameters.
   */
  private ActivityQuestionWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView titleName, @NonNull RelativeLayout topLyt,
      @NonNull WebView webViewSession) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleName = titleName;
    this.topLyt = topLyt;
    this.webViewSession = webViewSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * With false, a null parent only means the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityQuestionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // The resource id webView_session is bound to the field webViewSession. Because it is typed
      // as WebView, the view carrying this id must be a WebView or a subclass.
      id = R.id.webView_session;
      WebView webViewSession = rootView.findViewById(id);
      if (webViewSession == null) {
        break missingId;
      }

      return new ActivityQuestionWebViewBinding((LinearLayout) rootView, backBtn, titleName,
          topLyt, webViewSession);
    }
    // getResourceName gives the full name of the id that stopped the block, so the message points
    // at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
