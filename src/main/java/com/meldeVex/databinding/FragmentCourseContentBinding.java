/*
 * Inflates the fragment_course_content layout and keeps typed references to its LinearLayout root
 * and eight child views. Both inflate overloads end in bind. bind looks up every required ID
 * beneath the root, then either passes all of them to the private constructor or throws an
 * exception naming the first one it could not find. The references are final and are set once.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;


public final class FragmentCourseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyNowBtn;

  @NonNull
  public final ConstraintLayout constraintLyt;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView freeContentsText;

  /**
   * findViewById is generic, so the view under this ID must really be a RecyclerView. Any other
   * type fails with a ClassCastException during bind.
   */
  @NonNull
  public final RecyclerView studentCourlsesRecycler;

  @NonNull
  public final TextView totalVideos;

  @NonNull
  public final TextView videoAccessText;

  @NonNull
  public final TextView videosDuration;

  private FragmentCourseContentBinding(@NonNull LinearLayout rootView, @NonNull TextView buyNowBtn, @NonNull ConstraintLayout constraintLyt, @NonNull TextView courseTitle, @NonNull TextView freeContentsText, @NonNull RecyclerView studentCourlsesRecycler, @NonNull TextView totalVideos, @NonNull TextView videoAccessText, @NonNull TextView videosDuration) {
    this.rootView = rootView;
    this.buyNowBtn = buyNowBtn;
    this.constraintLyt = constraintLyt;
    this.courseTitle = courseTitle;
    this.freeContentsText = freeContentsText;
    this.studentCourlsesRecycler = studentCourlsesRecycler;
    this.totalVideos = totalVideos;
    this.videoAccessText = videoAccessText;
    this.videosDuration = videosDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached every time, passing parent only so the root's layout params come from
    // it. When attachToParent is true, parent must be non-null because the next step calls addView
    // on it.
    View root = inflater.inflate(R.layout.fragment_course_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first ID
    // that came back null. The order decides which ID is reported: with courseTitle and
    // totalVideos both absent, the message names courseTitle.
    missingId: {
      id = R.id.buyNowBtn;
      TextView buyNowBtn = rootView.findViewById(id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.constraintLyt;
      ConstraintLayout constraintLyt = rootView.findViewById(id);
      if (constraintLyt == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.freeContentsText;
      TextView freeContentsText = rootView.findViewById(id);
      if (freeContentsText == null) {
        break missingId;
      }

      id = R.id.studentCourlsesRecycler;
      RecyclerView studentCourlsesRecycler = rootView.findViewById(id);
      if (studentCourlsesRecycler == null) {
        break missingId;
      }

      id = R.id.totalVideos;
      TextView totalVideos = rootView.findViewById(id);
      if (totalVideos == null) {
        break missingId;
      }

      id = R.id.videoAccessText;
      TextView videoAccessText = rootView.findViewById(id);
      if (videoAccessText == null) {
        break missingId;
      }

      id = R.id.videosDuration;
      TextView videosDuration = rootView.findViewById(id);
      if (videosDuration == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires the root to be a
      // LinearLayout.
      return new FragmentCourseContentBinding((LinearLayout) rootView, buyNowBtn, constraintLyt, courseTitle, freeContentsText, studentCourlsesRecycler, totalVideos, videoAccessText, videosDuration);
    }
    // getResourceName gives the full package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
