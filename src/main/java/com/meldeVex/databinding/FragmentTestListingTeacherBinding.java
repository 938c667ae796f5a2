/*
 * Holds direct references to the fourteen named views of the fragment_test_listing_teacher layout
 * and to its RelativeLayout root, so a caller reads them as fields instead of searching the tree
 * each time. The constructor is private, so every instance comes from bind, either called on an
 * existing view or reached through one of the two inflate overloads. bind looks the views up by id
 * in a fixed order. It either builds the binding or throws, naming the first id it could not find.
 * All fields are final, so a binding keeps pointing at the same views for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentTestListingTeacherBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView batchTitle;

  @NonNull
  public final Button createNewTestBtn;

  @NonNull
  public final TextView helpSubTitle1;

  @NonNull
  public final TextView helpSubTitle2;

  @NonNull
  public final TextView helpTitle1;

  @NonNull
  public final TextView helpTitle2;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ImageView playImg1;

  @NonNull
  public final ImageView playImg2;

  @NonNull
  public final CardView testListCard;

  @NonNull
  public final RecyclerView testsRecycler;

  @NonNull
  public final ConstraintLayout videoLyt1;

  @NonNull
  public final ConstraintLayout videoLyt2;

  @NonNull
  public final LinearLayout videoMainLyt;

  private FragmentTestListingTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView batchTitle, @NonNull Button createNewTestBtn,
      @NonNull TextView helpSubTitle1, @NonNull TextView helpSubTitle2,
      @NonNull TextView helpTitle1, @NonNull TextView helpTitle2,
      @NonNull TextView noDataTextView, @NonNull ImageView playImg1, @NonNull ImageView playImg2,
      @NonNull CardView testListCard, @NonNull RecyclerView testsRecycler,
      @NonNull ConstraintLayout videoLyt1, @NonNull ConstraintLayout videoLyt2,
      @NonNull LinearLayout videoMainLyt) {
    this.rootView = rootView;
    this.batchTitle = batchTitle;
    this.createNewTestBtn = createNewTestBtn;
    this.helpSubTitle1 = helpSubTitle1;
    this.helpSubTitle2 = helpSubTitle2;
    this.helpTitle1 = helpTitle1;
    this.helpTitle2 = helpTitle2;
    this.noDataTextView = noDataTextView;
    this.playImg1 = playImg1;
    this.playImg2 = playImg2;
    this.testListCard = testListCard;
    this.testsRecycler = testsRecycler;
    this.videoLyt1 = videoLyt1;
    this.videoLyt2 = videoLyt2;
    this.videoMainLyt = videoMainLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's container-dependent attributes are not turned into
   * layout params; callers that need those use the three-argument overload.
   */
  @NonNull
  public static FragmentTestListingTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it.
   */
  @NonNull
  public static FragmentTestListingTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root rather than
    // parent; parent is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.fragment_test_listing_teacher, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout itself, which is the
    // view bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the fourteen ids is absent under rootView, and
   * ClassCastException at the end if rootView is not a RelativeLayout.
   */
  @NonNull
  public static FragmentTestListingTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView itself and all its descendants, so a view may sit at any
      // depth in the layout.
      id = R.id.batch_title;
      TextView batchTitle = rootView.findViewById(id);
      if (batchTitle == null) {
        break missingId;
      }

      id = R.id.createNewTestBtn;
      Button createNewTestBtn = rootView.findViewById(id);
      if (createNewTestBtn == null) {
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

      id = R.id.testListCard;
      CardView testListCard = rootView.findViewById(id);
      if (testListCard == null) {
        break missingId;
      }

      id = R.id.testsRecycler;
      RecyclerView testsRecycler = rootView.findViewById(id);
      if (testsRecycler == null) {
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

      // Reached only when every lookup succeeded; the cast assumes the layout's root element is a
      // RelativeLayout.
      return new FragmentTestListingTeacherBinding((RelativeLayout) rootView, batchTitle,
          createNewTestBtn, helpSubTitle1, helpSubTitle2, helpTitle1, helpTitle2, noDataTextView,
          playImg1, playImg2, testListCard, testsRecycler, videoLyt1, videoLyt2, videoMainLyt);
    }
    // id still holds the value set just before the failing lookup, so getResourceName yields that
    // view's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
