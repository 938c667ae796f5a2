/*
 * Resolves the twenty-one child views of the fragment_sessions layout once and keeps them as typed
 * final fields, alongside the RelativeLayout root. Callers get an instance through inflate, which
 * inflates R.layout.fragment_sessions and then calls bind, or by calling bind directly on a tree
 * they already have. bind checks the IDs one after another in a fixed order, and the first one
 * that is absent aborts with a NullPointerException naming it. No state exists beyond the stored
 * references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentSessionsBinding implements ViewBinding {
  /**
   * Reachable only via getRoot; declared as RelativeLayout because bind casts its argument to that
   * type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.batch_title, not an ID matching the field name; sessionRecycler likewise comes
   * from R.id.session_recycler.
   */
  @NonNull
  public final TextView batchTitle;

  /**
   * Like every public field here, assigned only from a lookup that bind has already confirmed is
   * non-null.
   */
  @NonNull
  public final Button createSessionBtn;

  @NonNull
  public final TextView helpSubTitle1;

  @NonNull
  public final TextView helpSubTitle2;

  @NonNull
  public final TextView helpTitle1;

  @NonNull
  public final TextView helpTitle2;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final LinearLayout mainLyt;

  @NonNull
  public final LinearLayout mainSessionLyt;

  /**
   * The view's class comes from androidx.core, so the layout must declare the same class for this
   * field to match its type.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ImageView playImg1;

  @NonNull
  public final ImageView playImg2;

  @NonNull
  public final TextView select;

  @NonNull
  public final RecyclerView sessionRecycler;

  @NonNull
  public final LinearLayout sessionsListCard;

  @NonNull
  public final ConstraintLayout videoLyt1;

  @NonNull
  public final ConstraintLayout videoLyt2;

  @NonNull
  public final LinearLayout videoMainLyt;

  /**
   * Only bind calls this, after all checks have passed; its twenty-two parameters must stay in
   * step with bind's argument list, because adjacent ones share a type and a swap would still
   * compile.
   */
  private FragmentSessionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView batchTitle,
      @NonNull Button createSessionBtn, @NonNull TextView helpSubTitle1,
      @NonNull TextView helpSubTitle2, @NonNull TextView helpTitle1, @NonNull TextView helpTitle2,
      @NonNull TextView item1, @NonNull TextView item2, @NonNull TextView item3,
      @NonNull LinearLayout mainLyt, @NonNull LinearLayout mainSessionLyt,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView noDataTextView,
      @NonNull ImageView playImg1, @NonNull ImageView playImg2, @NonNull TextView select,
      @NonNull RecyclerView sessionRecycler, @NonNull LinearLayout sessionsListCard,
      @NonNull ConstraintLayout videoLyt1, @NonNull ConstraintLayout videoLyt2,
      @NonNull LinearLayout videoMainLyt) {
    this.rootView = rootView;
    this.batchTitle = batchTitle;
    this.createSessionBtn = createSessionBtn;
    this.helpSubTitle1 = helpSubTitle1;
    this.helpSubTitle2 = helpSubTitle2;
    this.helpTitle1 = helpTitle1;
    this.helpTitle2 = helpTitle2;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.mainLyt = mainLyt;
    this.mainSessionLyt = mainSessionLyt;
    this.nestedScrollView = nestedScrollView;
    this.noDataTextView = noDataTextView;
    this.playImg1 = playImg1;
    this.playImg2 = playImg2;
    this.select = select;
    this.sessionRecycler = sessionRecycler;
    this.sessionsListCard = sessionsListCard;
    this.videoLyt1 = videoLyt1;
    this.videoLyt2 = videoLyt2;
    this.videoMainLyt = videoMainLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, not a copy or a child of it.
    return rootView;
  }

  @NonNull
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's root rather than parent; parent
    // is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_sessions, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; a null parent with attachToParent true throws a
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after an early exit, it still holds the ID that was not
    // found.
    int id;
    // A break from this labelled block skips every remaining lookup and the constructor call and
    // continues at the error path after the block.
    missingId: {
      id = R.id.batch_title;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the ID.
      TextView batchTitle = rootView.findViewById(id);
      if (batchTitle == null) {
        break missingId;
      }

      id = R.id.createSessionBtn;
      Button createSessionBtn = rootView.findViewById(id);
      if (createSessionBtn == null) {
        break missingId;
      }

      id = R.id.helpSubTitle1;
      TextView helpSubTitle1 = rootView.findViewById(id);
      if (helpSubTitle1 == null) {
        break missingId;
      }

      id = R.id.helpSubTitle2;
      TextView helpSubTitle2 = rootView.findViewById(id);
      if (helpSubTitle2 == null) {
        break missingId;
      }

      id = R.id.helpTitle1;
      TextView helpTitle1 = rootView.findViewById(id);
      if (helpTitle1 == null) {
        break missingId;
      }

      id = R.id.helpTitle2;
      TextView helpTitle2 = rootView.findViewById(id);
      if (helpTitle2 == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.mainLyt;
      LinearLayout mainLyt = rootView.findViewById(id);
      if (mainLyt == null) {
        break missingId;
      }

      id = R.id.mainSessionLyt;
      LinearLayout mainSessionLyt = rootView.findViewById(id);
      if (mainSessionLyt == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = rootView.findViewById(id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.playImg1;
      ImageView playImg1 = rootView.findViewById(id);
      if (playImg1 == null) {
        break missingId;
      }

      id = R.id.playImg2;
      ImageView playImg2 = rootView.findViewById(id);
      if (playImg2 == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.session_recycler;
      RecyclerView sessionRecycler = rootView.findViewById(id);
      if (sessionRecycler == null) {
        break missingId;
      }

      id = R.id.sessionsListCard;
      LinearLayout sessionsListCard = rootView.findViewById(id);
      if (sessionsListCard == null) {
        break missingId;
      }

      id = R.id.videoLyt1;
      ConstraintLayout videoLyt1 = rootView.findViewById(id);
      if (videoLyt1 == null) {
        break missingId;
      }

      id = R.id.videoLyt2;
      ConstraintLayout videoLyt2 = rootView.findViewById(id);
      if (videoLyt2 == null) {
        break missingId;
      }

      id = R.id.videoMainLyt;
      LinearLayout videoMainLyt = rootView.findViewById(id);
      if (videoMainLyt == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; a root that is not a RelativeLayout then
      // fails this cast with ClassCastException.
      return new FragmentSessionsBinding((RelativeLayout) rootView, batchTitle, createSessionBtn,
          helpSubTitle1, helpSubTitle2, helpTitle1, helpTitle2, item1, item2, item3, mainLyt,
          mainSessionLyt, nestedScrollView, noDataTextView, playImg1, playImg2, select,
          sessionRecycler, sessionsListCard, videoLyt1, videoLyt2, videoMainLyt);
    }
    // For example, without item2 in the tree, id remains R.id.item2, and the message becomes
    // "Missing required view with ID: " plus a name of the form "package:id/item2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
