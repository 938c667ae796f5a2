/*
 * Binds the views of the student_dashboard_fragment layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either use one of the inflate overloads, which both end
 * in bind, or pass an already inflated root to bind directly. bind looks up every expected view
 * under the root in a fixed order, wraps the nine shimmer placeholders in ShimmerLayoutBinding
 * objects and passes everything to the private constructor. If a lookup fails, no instance is
 * built and a NullPointerException names the first missing id; once set, the fields are never
 * reassigned.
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

public final class StudentDashboardFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value getRoot returns; bind casts the view it receives
   * to LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in container and RecyclerView pairs, such as this one with coursesListRecycler;
   * both members of a pair are required, and bind fails if either id is absent.
   */
  @NonNull
  public final LinearLayout coursesLayout;

  @NonNull
  public final RecyclerView coursesListRecycler;

  @NonNull
  public final LinearLayout freePdfLyt;

  @NonNull
  public final RecyclerView freePdfRecycler;

  @NonNull
  public final LinearLayout freeTestLyt;

  @NonNull
  public final RecyclerView freeTestsRecycler;

  @NonNull
  public final LinearLayout freeVideosLyt;

  @NonNull
  public final RecyclerView freeVideosRecycler;

  @NonNull
  public final LinearLayout sessionLyt;

  @NonNull
  public final RecyclerView sessionRecycler;

  /**
   * The nine shimmer fields hold ShimmerLayoutBinding objects, not views; bind builds each one
   * from the view found under the matching shimmer id.
   */
  @NonNull
  public final ShimmerLayoutBinding shimmerBanners;

  @NonNull
  public final ShimmerLayoutBinding shimmerFreePdf;

  @NonNull
  public final ShimmerLayoutBinding shimmerFreeTest;

  @NonNull
  public final ShimmerLayoutBinding shimmerFreeVideos;

  @NonNull
  public final ShimmerLayoutBinding shimmerSessions;

  @NonNull
  public final ShimmerLayoutBinding shimmerShops;

  @NonNull
  public final ShimmerLayoutBinding shimmerStudyNotes;

  @NonNull
  public final ShimmerLayoutBinding shimmerTopBanner;

  @NonNull
  public final ShimmerLayoutBinding shimmerVideoCourse;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final LinearLayout shopsLayout;

  @NonNull
  public final RecyclerView shopsListRecycler;

  @NonNull
  public final LinearLayout studyNotesLyt;

  @NonNull
  public final RecyclerView studyNotesRecycler;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final RelativeLayout topLyt;

  /**
   * Typed as RecyclerView: bind assigns whatever view carries the viewpager id, so a view of
   * another type under that id fails the assignment with ClassCastException.
   */
  @NonNull
  public final RecyclerView viewpager;

  /**
   * Private, and called only from bind after every view has been found, so each argument is
   * non-null by the time it is stored.
   */
  private StudentDashboardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coursesLayout, @NonNull RecyclerView coursesListRecycler,
      @NonNull LinearLayout freePdfLyt, @NonNull RecyclerView freePdfRecycler,
      @NonNull LinearLayout freeTestLyt, @NonNull RecyclerView freeTestsRecycler,
      @NonNull LinearLayout freeVideosLyt, @NonNull RecyclerView freeVideosRecycler,
      @NonNull LinearLayout sessionLyt, @NonNull RecyclerView sessionRecycler,
      @NonNull ShimmerLayoutBinding shimmerBanners, @NonNull ShimmerLayoutBinding shimmerFreePdf,
      @NonNull ShimmerLayoutBinding shimmerFreeTest, @NonNull ShimmerLayoutBinding shimmerFreeVideos,
      @NonNull ShimmerLayoutBinding shimmerSessions, @NonNull ShimmerLayoutBinding shimmerShops,
      @NonNull ShimmerLayoutBinding shimmerStudyNotes,
      @NonNull ShimmerLayoutBinding shimmerTopBanner,
      @NonNull ShimmerLayoutBinding shimmerVideoCourse, @NonNull TextView shopTitle,
      @NonNull LinearLayout shopsLayout, @NonNull RecyclerView shopsListRecycler,
      @NonNull LinearLayout studyNotesLyt, @NonNull RecyclerView studyNotesRecycler,
      @NonNull ImageView topImg, @NonNull RelativeLayout topLyt, @NonNull RecyclerView viewpager) {
    this.rootView = rootView;
    this.coursesLayout = coursesLayout;
    this.coursesListRecycler = coursesListRecycler;
    this.freePdfLyt = freePdfLyt;
    this.freePdfRecycler = freePdfRecycler;
    this.freeTestLyt = freeTestLyt;
    this.freeTestsRecycler = freeTestsRecycler;
    this.freeVideosLyt = freeVideosLyt;
    this.freeVideosRecycler = freeVideosRecycler;
    this.sessionLyt = sessionLyt;
    this.sessionRecycler = sessionRecycler;
    this.shimmerBanners = shimmerBanners;
    this.shimmerFreePdf = shimmerFreePdf;
    this.shimmerFreeTest = shimmerFreeTest;
    this.shimmerFreeVideos = shimmerFreeVideos;
    this.shimmerSessions = shimmerSessions;
    this.shimmerShops = shimmerShops;
    this.shimmerStudyNotes = shimmerStudyNotes;
    this.shimmerTopBanner = shimmerTopBanner;
    this.shimmerVideoCourse = shimmerVideoCourse;
    this.shopTitle = shopTitle;
    this.shopsLayout = shopsLayout;
    this.shopsListRecycler = shopsListRecycler;
    this.studyNotesLyt = studyNotesLyt;
    this.studyNotesRecycler = studyNotesRecycler;
    this.topImg = topImg;
    this.topLyt = topLyt;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params built
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than the
    // parent; the parent is still passed so the root's layout params are built for it. Attaching
    // is done by hand below, only when requested.
    View root = inflater.inflate(R.layout.student_dashboard_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentDashboardFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id, looks up the view and breaks out on null. Lookups run in this order and
    // stop at the first miss, so only that one id is reported and later views are never searched.
    // findViewById searches the whole tree under rootView, rootView included.
    missingId: {
      id = R.id.coursesLayout;
      LinearLayout coursesLayout = rootView.findViewById(id);
      if (coursesLayout == null) {
        break missingId;
      }

      id = R.id.coursesListRecycler;
      RecyclerView coursesListRecycler = rootView.findViewById(id);
      if (coursesListRecycler == null) {
        break missingId;
      }

      id = R.id.freePdfLyt;
      LinearLayout freePdfLyt = rootView.findViewById(id);
      if (freePdfLyt == null) {
        break missingId;
      }

      id = R.id.freePdfRecycler;
      RecyclerView freePdfRecycler = rootView.findViewById(id);
      if (freePdfRecycler == null) {
        break missingId;
      }

      id = R.id.freeTestLyt;
      LinearLayout freeTestLyt = rootView.findViewById(id);
      if (freeTestLyt == null) {
        break missingId;
      }

      id = R.id.freeTestsRecycler;
      RecyclerView freeTestsRecycler = rootView.findViewById(id);
      if (freeTestsRecycler == null) {
        break missingId;
      }

      id = R.id.freeVideosLyt;
      LinearLayout freeVideosLyt = rootView.findViewById(id);
      if (freeVideosLyt == null) {
        break missingId;
      }

      id = R.id.freeVideosRecycler;
      RecyclerView freeVideosRecycler = rootView.findViewById(id);
      if (freeVideosRecycler == null) {
        break missingId;
      }

      id = R.id.sessionLyt;
      LinearLayout sessionLyt = rootView.findViewById(id);
      if (sessionLyt == null) {
        break missingId;
      }

      id = R.id.sessionRecycler;
      RecyclerView sessionRecycler = rootView.findViewById(id);
      if (sessionRecycler == null) {
        break missingId;
      }

      id = R.id.shimmerBanners;
      // Shimmer placeholders are looked up as plain View and only then wrapped by
      // ShimmerLayoutBinding.bind; the wrap runs after the null check, so it never receives null.
      View shimmerBanners = rootView.findViewById(id);
      if (shimmerBanners == null) {
        break missingId;
      }
      ShimmerLayoutBinding binding_shimmerBanners = ShimmerLayoutBinding.bind(shimmerBanners);

      id = R.id.shimmerFreePdf;
      View shimmerFreePdf = rootView.findViewById(id);
      if (shimmerFreePdf == null) {
        break missingId;
      }
      ShimmerLayoutBinding binding_shimmerFreePdf = ShimmerLayoutBinding.bind(shimmerFreePdf);

      id = R.id.shimmerFreeTest;
      View shimmerFreeTest = rootView.findViewById(id);
      if (shimmerFreeTest == null) {
        break missingId;
      }
      ShimmerLayoutBinding binding_shimmerFreeTest = ShimmerLayoutBinding.bind(shimmerFreeTest);

      id = R.id.shimmerFreeVideos;
      View shimmerFreeVideos = rootView.findViewById(id);
      if (shimmerFreeVideos == null) {
        break missingId;
      }
      ShimmerLayoutBinding binding_shimmerFreeVideos = ShimmerLayoutBinding.bind(shimmerFreeVideos);

      id = R.id.shimmerSessions;
      View shimmerSessions = rootView.findViewById(id);
      if (shimmerSessions == null) {
        break missingId;
      }
      ShimmerLayoutBinding binding_shimmerSessions = ShimmerLayoutBinding.bind(shimmerSessions);

      id = R.id.shimmerShops;
      View shimmerShops = rootView.findViewById(id);
      if (shimmerShops == null) {
        break missingId;
      }
      ShimmerLayoutBinding binding_shimmerShops = ShimmerLayoutBinding.bind(shimmerShops);

      id = R.id.shimmerStudyNotes;
      View shimmerStudyNotes = rootView.findViewById(id);
      if (shimmerStudyNotes == null) {
        break missingId;
      }
      ShimmerLayoutBinding binding_shimmerStudyNotes = ShimmerLayoutBinding.bind(shimmerStudyNotes);

      id = R.id.shimmerTopBanner;
      View shimmerTopBanner = rootView.findViewById(id);
      if (shimmerTopBanner == null) {
        break missingId;
      }
      ShimmerLayoutBinding binding_shimmerTopBanner = ShimmerLayoutBinding.bind(shimmerTopBanner);

      id = R.id.shimmerVideoCourse;
      View shimmerVideoCourse = rootView.findViewById(id);
      if (shimmerVideoCourse == null) {
        break missingId;
      }
      ShimmerLayoutBinding binding_shimmerVideoCourse = ShimmerLayoutBinding.bind(shimmerVideoCourse);

      // shopTitle is the only TextView this binding requires; it gets the same missing-id check as
      // the containers, so a layout without it fails to bind.
      id = R.id.shopTitle;
      TextView shopTitle = rootView.findViewById(id);
      if (shopTitle == null) {
        break missingId;
      }

      id = R.id.shopsLayout;
      LinearLayout shopsLayout = rootView.findViewById(id);
      if (shopsLayout == null) {
        break missingId;
      }

      id = R.id.shopsListRecycler;
      RecyclerView shopsListRecycler = rootView.findViewById(id);
      if (shopsListRecycler == null) {
        break missingId;
      }

      id = R.id.studyNotesLyt;
      LinearLayout studyNotesLyt = rootView.findViewById(id);
      if (studyNotesLyt == null) {
        break missingId;
      }

      id = R.id.studyNotesRecycler;
      RecyclerView studyNotesRecycler = rootView.findViewById(id);
      if (studyNotesRecycler == null) {
        break missingId;
      }

      id = R.id.topImg;
      ImageView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.topLyt;
      RelativeLayout topLyt = rootView.findViewById(id);
      if (topLyt == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RecyclerView viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeded; a root of another type
      // throws ClassCastException here rather than the missing-id exception.
      return new StudentDashboardFragmentBinding((LinearLayout) rootView, coursesLayout,
          coursesListRecycler, freePdfLyt, freePdfRecycler, freeTestLyt, freeTestsRecycler,
          freeVideosLyt, freeVideosRecycler, sessionLyt, sessionRecycler, binding_shimmerBanners,
          binding_shimmerFreePdf, binding_shimmerFreeTest, binding_shimmerFreeVideos,
          binding_shimmerSessions, binding_shimmerShops, binding_shimmerStudyNotes,
          binding_shimmerTopBanner, binding_shimmerVideoCourse, shopTitle, shopsLayout,
          shopsListRecycler, studyNotesLyt, studyNotesRecycler, topImg, topLyt, viewpager);
    }
    // Reached only through a break. getResourceName turns the saved integer id into its resource
    // name, so a missing coursesLayout, for example, is reported by that name rather than as a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
