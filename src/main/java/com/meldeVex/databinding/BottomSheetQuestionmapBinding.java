/*
 * Holds typed references to the views of the bottom_sheet_questionmap layout, whose top view is a
 * RelativeLayout. inflate creates the layout and passes its top view to bind. bind looks up
 * sixteen required views by ID (seven LinearLayouts, six RecyclerViews, two TextViews and one
 * ImageView) before calling the private constructor. bind stops at the first view it cannot find
 * and throws, so an instance exists only with every reference set. The class stores references
 * only; it sets no adapters and shows or hides nothing.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class BottomSheetQuestionmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLyt;

  @NonNull
  public final LinearLayout essLyt;

  @NonNull
  public final RecyclerView essRecycler;

  @NonNull
  public final LinearLayout fibLayout;

  @NonNull
  public final RecyclerView fibRecycler;

  @NonNull
  public final RecyclerView integerRecycler;

  @NonNull
  public final LinearLayout inttLyt;

  @NonNull
  public final LinearLayout mcqLyt;

  @NonNull
  public final RecyclerView mcqRecycler;

  @NonNull
  public final LinearLayout mcqmaLyt;

  @NonNull
  public final RecyclerView mcqmaRecycler;

  @NonNull
  public final TextView reviewLaterTextView;

  @NonNull
  public final ImageView revireLaterBoxImage;

  @NonNull
  public final LinearLayout tfLyt;

  @NonNull
  public final RecyclerView tfRecycler;

  @NonNull
  public final TextView title;

  /**
   * Takes the seventeen views in field order. Several parameters share a type, so swapping two
   * LinearLayout or RecyclerView arguments here or in bind would compile yet bind the wrong views.
   */
  private BottomSheetQuestionmapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLyt, @NonNull LinearLayout essLyt,
      @NonNull RecyclerView essRecycler, @NonNull LinearLayout fibLayout,
      @NonNull RecyclerView fibRecycler, @NonNull RecyclerView integerRecycler,
      @NonNull LinearLayout inttLyt, @NonNull LinearLayout mcqLyt,
      @NonNull RecyclerView mcqRecycler, @NonNull LinearLayout mcqmaLyt,
      @NonNull RecyclerView mcqmaRecycler, @NonNull TextView reviewLaterTextView,
      @NonNull ImageView revireLaterBoxImage, @NonNull LinearLayout tfLyt,
      @NonNull RecyclerView tfRecycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLyt = bottomLyt;
    this.essLyt = essLyt;
    this.essRecycler = essRecycler;
    this.fibLayout = fibLayout;
    this.fibRecycler = fibRecycler;
    this.integerRecycler = integerRecycler;
    this.inttLyt = inttLyt;
    this.mcqLyt = mcqLyt;
    this.mcqRecycler = mcqRecycler;
    this.mcqmaLyt = mcqmaLyt;
    this.mcqmaRecycler = mcqmaRecycler;
    this.reviewLaterTextView = reviewLaterTextView;
    this.revireLaterBoxImage = revireLaterBoxImage;
    this.tfLyt = tfLyt;
    this.tfRecycler = tfRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static BottomSheetQuestionmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQuestionmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own top view, not the parent; the
    // parent, when given, only shapes layout parameters here.
    View root = inflater.inflate(R.layout.bottom_sheet_questionmap, parent, false);
    if (attachToParent) {
      // Attaching on request is done by hand and needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQuestionmapBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomLyt;
      // findViewById is generic and returns the type of the variable it is assigned to. If the
      // view with ID bottomLyt is not a LinearLayout, this assignment throws ClassCastException
      // instead of breaking out.
      LinearLayout bottomLyt = rootView.findViewById(id);
      if (bottomLyt == null) {
        break missingId;
      }

      id = R.id.essLyt;
      LinearLayout essLyt = rootView.findViewById(id);
      if (essLyt == null) {
        break missingId;
      }

      id = R.id.essRecycler;
      RecyclerView essRecycler = rootView.findViewById(id);
      if (essRecycler == null) {
        break missingId;
      }

      id = R.id.fibLayout;
      LinearLayout fibLayout = rootView.findViewById(id);
      if (fibLayout == null) {
        break missingId;
      }

      id = R.id.fibRecycler;
      RecyclerView fibRecycler = rootView.findViewById(id);
      if (fibRecycler == null) {
        break missingId;
      }

      id = R.id.integerRecycler;
      RecyclerView integerRecycler = rootView.findViewById(id);
      if (integerRecycler == null) {
        break missingId;
      }

      id = R.id.inttLyt;
      LinearLayout inttLyt = rootView.findViewById(id);
      if (inttLyt == null) {
        break missingId;
      }

      id = R.id.mcqLyt;
      LinearLayout mcqLyt = rootView.findViewById(id);
      if (mcqLyt == null) {
        break missingId;
      }

      id = R.id.mcqRecycler;
      RecyclerView mcqRecycler = rootView.findViewById(id);
      if (mcqRecycler == null) {
        break missingId;
      }

      id = R.id.mcqmaLyt;
      LinearLayout mcqmaLyt = rootView.findViewById(id);
      if (mcqmaLyt == null) {
        break missingId;
      }

      id = R.id.mcqmaRecycler;
      RecyclerView mcqmaRecycler = rootView.findViewById(id);
      if (mcqmaRecycler == null) {
        break missingId;
      }

      id = R.id.reviewLaterTextView;
      TextView reviewLaterTextView = rootView.findViewById(id);
      if (reviewLaterTextView == null) {
        break missingId;
      }

      // Checked after reviewLaterTextView, so if both are missing only reviewLaterTextView is
      // named in the exception.
      id = R.id.revireLaterBoxImage;
      ImageView revireLaterBoxImage = rootView.findViewById(id);
      if (revireLaterBoxImage == null) {
        break missingId;
      }

      id = R.id.tfLyt;
      LinearLayout tfLyt = rootView.findViewById(id);
      if (tfLyt == null) {
        break missingId;
      }

      id = R.id.tfRecycler;
      RecyclerView tfRecycler = rootView.findViewById(id);
      if (tfRecycler == null) {
        break missingId;
      }

      // The title ID is also used by the due-earning layout, but the search starts at this
      // rootView, so only a title inside this sheet matches.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached once all sixteen lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout-free RelativeLayout mismatch, that is, if rootView is not a
      // RelativeLayout.
      return new BottomSheetQuestionmapBinding((RelativeLayout) rootView, bottomLyt, essLyt,
          essRecycler, fibLayout, fibRecycler, integerRecycler, inttLyt, mcqLyt, mcqRecycler,
          mcqmaLyt, mcqmaRecycler, reviewLaterTextView, revireLaterBoxImage, tfLyt, tfRecycler,
          title);
    }
    // The message carries the full resource name of the first missing ID, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
