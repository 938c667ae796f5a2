/*
 * Binds the activity_teacher_test_detail layout, whose root is a LinearLayout, to a back image, a
 * content FrameLayout and five TextViews. Both inflate overloads inflate the layout and delegate
 * to bind. bind can also wrap a tree inflated elsewhere. bind resolves the seven children in a
 * fixed order and throws a NullPointerException naming the first missing id. Only when every
 * lookup succeeds does it call the private constructor, so no field is ever null.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ActivityTeacherTestDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView selectQuestionsBtn;

  @NonNull
  public final TextView submissionButton;

  @NonNull
  public final TextView testButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalMarks;

  /**
   * Reached only from bind, after all seven children were found.
   */
  private ActivityTeacherTestDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull FrameLayout contentFrame,
      @NonNull TextView selectQuestionsBtn, @NonNull TextView submissionButton,
      @NonNull TextView testButton, @NonNull TextView title, @NonNull TextView totalMarks) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentFrame = contentFrame;
    this.selectQuestionsBtn = selectQuestionsBtn;
    this.submissionButton = submissionButton;
    this.testButton = testButton;
    this.title = title;
    this.totalMarks = totalMarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root; a non-null parent contributes
    // only its layout params here.
    View root = inflater.inflate(R.layout.activity_teacher_test_detail, parent, false);
    // Attaching needs a non-null parent, and it happens before bind, so the view remains in the
    // parent even when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherTestDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The block returns on success; a break exits it with id holding the id of the first view not
    // found, and no further ids are tried.
    missingId: {
      // The backBtn id is read from com.myTutorhub.ankyo.R, unlike the other six lookups.
      id = com.myTutorhub.ankyo.R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // The layout id content_frame maps to the field contentFrame.
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.selectQuestionsBtn;
      TextView selectQuestionsBtn = rootView.findViewById(id);
      if (selectQuestionsBtn == null) {
        break missingId;
      }

      id = R.id.submissionButton;
      TextView submissionButton = rootView.findViewById(id);
      if (submissionButton == null) {
        break missingId;
      }

      id = R.id.testButton;
      TextView testButton = rootView.findViewById(id);
      if (testButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalMarks;
      TextView totalMarks = rootView.findViewById(id);
      if (totalMarks == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityTeacherTestDetailBinding((LinearLayout) rootView, backBtn, contentFrame,
          selectQuestionsBtn, submissionButton, testButton, title, totalMarks);
    }
    // Converts the failed numeric id to its resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
