/*
 * Binds the row_test_document_list layout, with a LinearLayout root, and exposes four children
 * found by ID plus the root as mainLyt. Both inflate overloads delegate to bind, which builds the
 * instance only when every lookup returns a view. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class RowTestDocumentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchTitle;

  /**
   * Refers to the root itself, not a child.
   */
  @NonNull
  public final LinearLayout mainLyt;

  @NonNull
  public final ImageView threeDotImg;

  @NonNull
  public final TextView totalMarks;

  @NonNull
  public final TextView totalQuestion;

  private RowTestDocumentListBinding(@NonNull LinearLayout rootView, @NonNull TextView batchTitle,
      @NonNull LinearLayout mainLyt, @NonNull ImageView threeDotImg, @NonNull TextView totalMarks,
      @NonNull TextView totalQuestion) {
    this.rootView = rootView;
    this.batchTitle = batchTitle;
    this.mainLyt = mainLyt;
    this.threeDotImg = threeDotImg;
    this.totalMarks = totalMarks;
    this.totalQuestion = totalQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTestDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTestDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately, so the returned root is always the row; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_test_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTestDocumentListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming that view, and the IDs after it are skipped.
    missingId: {
      id = R.id.batch_title;
      TextView batchTitle = rootView.findViewById(id);
      if (batchTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; that can happen only
      // after batch_title was found.
      LinearLayout mainLyt = (LinearLayout) rootView;

      // This ID comes from a different R class than the imported one.
      id = com.myTutorhub.ankyo.R.id.threeDotImg;
      ImageView threeDotImg = rootView.findViewById(id);
      if (threeDotImg == null) {
        break missingId;
      }

      id = R.id.total_marks;
      TextView totalMarks = rootView.findViewById(id);
      if (totalMarks == null) {
        break missingId;
      }

      id = R.id.total_question;
      TextView totalQuestion = rootView.findViewById(id);
      if (totalQuestion == null) {
        break missingId;
      }

      return new RowTestDocumentListBinding((LinearLayout) rootView, batchTitle, mainLyt,
          threeDotImg, totalMarks, totalQuestion);
    }
    // For example, when total_question is absent, id is R.id.total_question and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
