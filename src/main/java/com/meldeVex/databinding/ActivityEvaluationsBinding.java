/*
 * Wraps the views of the evaluations screen layout in typed fields so callers avoid repeated
 * lookups. Either inflate method builds the view tree from the layout resource and hands its root
 * to bind. bind looks up each required child by id, casts the root for the two root-typed fields,
 * and passes everything to the private constructor. Once built, every field points into that one
 * tree, and getRoot returns its top. If a required child is absent, bind throws before any binding
 * exists and names the first id it failed on.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityEvaluationsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the same root for mainLayout, so both refer to one
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomLyt;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final RecyclerView evaluationsRecycler;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button previousBtn;

  @NonNull
  public final ImageView questionMapBtn;

  @NonNull
  public final TextView questionNo;

  @NonNull
  public final CardView questionsLyt;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final RelativeLayout topLyt;

  private ActivityEvaluationsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout bottomLyt, @NonNull ImageView commentIcon,
      @NonNull RecyclerView evaluationsRecycler, @NonNull RelativeLayout mainLayout,
      @NonNull Button nextBtn, @NonNull Button previousBtn, @NonNull ImageView questionMapBtn,
      @NonNull TextView questionNo, @NonNull CardView questionsLyt, @NonNull TextView testTitle,
      @NonNull RelativeLayout topLyt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLyt = bottomLyt;
    this.commentIcon = commentIcon;
    this.evaluationsRecycler = evaluationsRecycler;
    this.mainLayout = mainLayout;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
    this.questionMapBtn = questionMapBtn;
    this.questionNo = questionNo;
    this.questionsLyt = questionsLyt;
    this.testTitle = testTitle;
    this.topLyt = topLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent, and bind receives the view it expects. The parent is still passed so its layout
    // params apply.
    View root = inflater.inflate(R.layout.activity_evaluations, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this block therefore leaves id
    // holding the first view that was not found, and the code after the block turns it into the
    // error message.
    missingId: {
      // This id comes from a different package's R class than the imported one, so the lookup
      // succeeds only if the layout's view carries that same id value.
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLyt;
      LinearLayout bottomLyt = rootView.findViewById(id);
      if (bottomLyt == null) {
        break missingId;
      }

      id = R.id.commentIcon;
      ImageView commentIcon = rootView.findViewById(id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.evaluationsRecycler;
      RecyclerView evaluationsRecycler = rootView.findViewById(id);
      if (evaluationsRecycler == null) {
        break missingId;
      }

      // No lookup is done here because mainLayout is the root itself. id is left unchanged and
      // this step cannot break out. A root that is not a RelativeLayout fails with a
      // ClassCastException instead.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.previousBtn;
      Button previousBtn = rootView.findViewById(id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.questionMapBtn;
      ImageView questionMapBtn = rootView.findViewById(id);
      if (questionMapBtn == null) {
        break missingId;
      }

      id = R.id.questionNo;
      TextView questionNo = rootView.findViewById(id);
      if (questionNo == null) {
        break missingId;
      }

      id = R.id.questionsLyt;
      CardView questionsLyt = rootView.findViewById(id);
      if (questionsLyt == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.testTitle;
      TextView testTitle = rootView.findViewById(id);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      return new ActivityEvaluationsBinding((RelativeLayout) rootView, backBtn, bottomLyt,
          commentIcon, evaluationsRecycler, mainLayout, nextBtn, previousBtn, questionMapBtn,
          questionNo, questionsLyt, testTitle, topLyt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its qualified
    // resource name, so if only topLyt is missing, the message names topLyt's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
