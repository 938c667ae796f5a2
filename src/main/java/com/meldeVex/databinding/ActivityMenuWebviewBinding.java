/*
 * Gives typed access to the activity_menu_webview layout: a back button, a title text, a top bar
 * and a WebView under a LinearLayout root. inflate creates the tree, attaches it only on request
 * and passes the root to bind. bind resolves the four children by id and returns a binding, or
 * throws with the name of the first missing id.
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

public final class ActivityMenuWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RelativeLayout topLyt;

  @NonNull
  public final WebView webViewMenu;

  private ActivityMenuWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView titleName, @NonNull RelativeLayout topLyt, @NonNull WebView webViewMenu) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleName = titleName;
    this.topLyt = topLyt;
    this.webViewMenu = webViewMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added manually afterwards. A true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The id of each step is kept so the exception after the block can name whichever view was not
    // found.
    missingId: {
      // Uses com.myTutorhub.ankyo.R for this id, while the other lookups use com.meldeVex.R. The
      // button is found only if the two resolve to the id present in the layout.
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

      // The layout id is webView_menu while the field is webViewMenu, so renaming either one means
      // matching the other by hand.
      id = R.id.webView_menu;
      WebView webViewMenu = rootView.findViewById(id);
      if (webViewMenu == null) {
        break missingId;
      }

      return new ActivityMenuWebviewBinding((LinearLayout) rootView, backBtn, titleName, topLyt,
          webViewMenu);
    }
    // Reached only when a lookup returned null. The id is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
