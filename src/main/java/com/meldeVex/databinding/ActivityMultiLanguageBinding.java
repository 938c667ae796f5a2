/*
 * Gives typed access to the activity_multi_language layout: a back button, a heading, a
 * RecyclerView, an inner LinearLayout, a Button and a top bar, under a LinearLayout root. inflate
 * builds the tree detached, adds it to a parent only when asked, and passes the root to bind. bind
 * fetches the six children by id in a fixed order. It returns a binding when all are present and
 * otherwise throws with the first missing id's resource name.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityMultiLanguageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView chooseLanguage;

  @NonNull
  public final RecyclerView languageRecycler;

  /**
   * mainLyt is found by its own id, so it is a child view, separate from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout mainLyt;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final RelativeLayout topLyt;

  private ActivityMultiLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView chooseLanguage, @NonNull RecyclerView languageRecycler,
      @NonNull LinearLayout mainLyt, @NonNull Button nextBtn, @NonNull RelativeLayout topLyt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.chooseLanguage = chooseLanguage;
    this.languageRecycler = languageRecycler;
    this.mainLyt = mainLyt;
    this.nextBtn = nextBtn;
    this.topLyt = topLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets a literal false. The optional attach below is the only place the root
    // joins parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_multi_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById means that on a break, id names the view that was not
    // found.
    missingId: {
      // This id comes from com.myTutorhub.ankyo.R rather than this package's R. The button is
      // found only if both point to the same id in the layout.
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chooseLanguage;
      TextView chooseLanguage = rootView.findViewById(id);
      if (chooseLanguage == null) {
        break missingId;
      }

      id = R.id.languageRecycler;
      RecyclerView languageRecycler = rootView.findViewById(id);
      if (languageRecycler == null) {
        break missingId;
      }

      id = R.id.mainLyt;
      LinearLayout mainLyt = rootView.findViewById(id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      // A view with this id that is not a Button makes this assignment throw ClassCastException,
      // not return null.
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The root is cast here, so a non-LinearLayout
      // root fails at this point.
      return new ActivityMultiLanguageBinding((LinearLayout) rootView, backBtn, chooseLanguage,
          languageRecycler, mainLyt, nextBtn, topLyt);
    }
    // Converts the recorded id into its resource name and throws it as a NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
