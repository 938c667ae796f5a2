/*
 * Binds the fragment_teacher_course layout, a NestedScrollView root, into a holder exposing a
 * LinearLayout container, a RecyclerView and a subtitle TextView. inflate builds the view tree
 * detached and passes it to bind. bind checks the three ids in order and throws naming the first
 * one absent.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentTeacherCourseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout createTutorCourse;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView subTitle;

  private FragmentTeacherCourseBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout createTutorCourse, @NonNull RecyclerView rvCourse,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.createTutorCourse = createTutorCourse;
    this.rvCourse = rvCourse;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; when attachToParent is true the root is added to
    // it afterwards, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.fragment_teacher_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.createTutorCourse;
      LinearLayout createTutorCourse = rootView.findViewById(id);
      if (createTutorCourse == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the imported one, yet it is
      // searched within this root, so the layout must contain a view carrying it.
      id = com.myTutorhub.ankyo.R.id.rvCourse;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after the three lookups, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new FragmentTeacherCourseBinding((NestedScrollView) rootView, createTutorCourse,
          rvCourse, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
