/*
 * Binds the items_question_bank layout, holding three text views and one image view in public
 * final fields. The inflate overloads create the tree and pass it to bind. bind resolves every
 * child by id and either returns the holder or throws a NullPointerException naming the first view
 * it could not find.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ItemsQuestionBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subject;

  @NonNull
  public final ImageView threeDotImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalQuestions;

  private ItemsQuestionBankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subject,
      @NonNull ImageView threeDotImg, @NonNull TextView title, @NonNull TextView totalQuestions) {
    this.rootView = rootView;
    this.subject = subject;
    this.threeDotImg = threeDotImg;
    this.title = title;
    this.totalQuestions = totalQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own root view rather than the parent, which
    // is the view bind expects to search and cast.
    View root = inflater.inflate(R.layout.items_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsQuestionBankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The subject, title and totalQuestions ids come from the R class imported above, while
      // threeDotImg uses the fully qualified R class. The inflated layout must define each of
      // them.
      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = com.myTutorhub.ankyo.R.id.threeDotImg;
      ImageView threeDotImg = rootView.findViewById(id);
      if (threeDotImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalQuestions;
      TextView totalQuestions = rootView.findViewById(id);
      if (totalQuestions == null) {
        break missingId;
      }

      // Reached only after four successful lookups. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ItemsQuestionBankBinding((ConstraintLayout) rootView, subject, threeDotImg, title,
          totalQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
