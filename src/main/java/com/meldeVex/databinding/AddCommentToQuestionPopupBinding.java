/*
 * Binds the add_comment_to_question_popup layout, a LinearLayout with a title text, a close icon,
 * a comment input and a submit button. The inflate overloads inflate the layout and hand the root
 * to bind. bind resolves the four children in order and returns an instance only when none is
 * missing. Callers read the typed fields to fill the title, read the entered comment and attach
 * click handlers.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class AddCommentToQuestionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commentEdt;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView titleText;

  private AddCommentToQuestionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commentEdt, @NonNull ImageView crossBtn, @NonNull Button submitBtn,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.commentEdt = commentEdt;
    this.crossBtn = crossBtn;
    this.submitBtn = submitBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCommentToQuestionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCommentToQuestionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off and done manually below, so parent only contributes layout params
    // unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.add_comment_to_question_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCommentToQuestionPopupBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block to the error path, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.commentEdt;
      // The result is cast to EditText, so a different widget under this id throws
      // ClassCastException instead of the missing-view error.
      EditText commentEdt = rootView.findViewById(id);
      if (commentEdt == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = rootView.findViewById(id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root cast requires a LinearLayout top
      // element.
      return new AddCommentToQuestionPopupBinding((LinearLayout) rootView, commentEdt, crossBtn,
          submitBtn, titleText);
    }
    // Converts the failed id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
