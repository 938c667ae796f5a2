/*
 * Binds the custom_multiple_language layout, a LinearLayout root with a radio button, a
 * RelativeLayout and two text views. inflate builds the tree and calls bind, which looks up four
 * children by id and reuses the root as mainLyt, then builds the binding through the private
 * constructor.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class CustomMultipleLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton languageRadio;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout mainLyt;

  @NonNull
  public final RelativeLayout studentLyt;

  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final TextView tvName;

  private CustomMultipleLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton languageRadio, @NonNull LinearLayout mainLyt,
      @NonNull RelativeLayout studentLyt, @NonNull TextView tvLanguageName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.languageRadio = languageRadio;
    this.mainLyt = mainLyt;
    this.studentLyt = studentLyt;
    this.tvLanguageName = tvLanguageName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMultipleLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMultipleLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; added to parent here when requested, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.custom_multiple_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMultipleLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The radio button is looked up before anything else, so a layout missing it and other views
      // reports language_radio first.
      id = R.id.language_radio;
      RadioButton languageRadio = rootView.findViewById(id);
      if (languageRadio == null) {
        break missingId;
      }

      // The root doubles as mainLyt without any lookup, so it cannot trigger the missing-view
      // path; the cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout mainLyt = (LinearLayout) rootView;

      id = R.id.studentLyt;
      RelativeLayout studentLyt = rootView.findViewById(id);
      if (studentLyt == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextView tvLanguageName = rootView.findViewById(id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new CustomMultipleLanguageBinding((LinearLayout) rootView, languageRadio, mainLyt,
          studentLyt, tvLanguageName, tvName);
    }
    // id holds the last id tried, one of language_radio, studentLyt, tvLanguageName or tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
