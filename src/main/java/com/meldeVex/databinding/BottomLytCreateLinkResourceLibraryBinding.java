/*
 * Holds the create-link sheet's views under a LinearLayout root: the Name and url labels, the
 * defaultFolderName and resUrl EditTexts, and createBtn. Both inflate overloads end in bind. bind
 * searches rootView for each ID in the fixed order Name, createBtn, defaultFolderName, resUrl,
 * url. The constructor runs only if every search succeeds; otherwise a NullPointerException names
 * the first absent ID.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for bottom_lyt_create_link_resource_library: name and URL labels and fields, and the create button.
 */
public final class BottomLytCreateLinkResourceLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalised to mirror the R.id.Name resource ID used in bind.
   */
  @NonNull
  public final TextView Name;

  @NonNull
  public final Button createBtn;

  /**
   * An EditText, bound to R.id.defaultFolderName.
   */
  @NonNull
  public final EditText defaultFolderName;

  /**
   * The second input field, bound to R.id.resUrl; the url field below is a TextView, not an input.
   */
  @NonNull
  public final EditText resUrl;

  @NonNull
  public final TextView url;

  private BottomLytCreateLinkResourceLibraryBinding(@NonNull LinearLayout rootView, @NonNull TextView Name, @NonNull Button createBtn, @NonNull EditText defaultFolderName, @NonNull EditText resUrl, @NonNull TextView url) {
    this.rootView = rootView;
    this.Name = Name;
    this.createBtn = createBtn;
    this.defaultFolderName = defaultFolderName;
    this.resUrl = resUrl;
    this.url = url;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLytCreateLinkResourceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLytCreateLinkResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the check below attaches it only on request,
    // and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.bottom_lyt_create_link_resource_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLytCreateLinkResourceLibraryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookups stop at the first failure. With both resUrl and url absent, only resUrl is named
    // in the exception.
    missingId: {
      id = R.id.Name;
      TextView Name = rootView.findViewById(id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.createBtn;
      Button createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.defaultFolderName;
      EditText defaultFolderName = rootView.findViewById(id);
      if (defaultFolderName == null) {
        break missingId;
      }

      id = R.id.resUrl;
      EditText resUrl = rootView.findViewById(id);
      if (resUrl == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even though
      // all five views were found.
      return new BottomLytCreateLinkResourceLibraryBinding((LinearLayout) rootView, Name, createBtn, defaultFolderName, resUrl, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
