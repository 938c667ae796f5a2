/*
 * Inflates the row_layout_assiagnment layout, or wraps a view that is already inflated, and keeps
 * its views in final fields so callers can reach them without their own lookups. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so an instance
 * exists only when all seven ID lookups succeed. The root must be a LinearLayout, and it also
 * serves as mainLyt.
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
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class RowLayoutAssiagnmentBinding implements ViewBinding {
  /**
   * The view returned by getRoot; it is the same object as mainLyt.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchTitle;

  @NonNull
  public final TextView draft;

  @NonNull
  public final TextView due;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final LinearLayout mainLyt;

  @NonNull
  public final TextView published;

  @NonNull
  public final RelativeLayout publishedLyt;

  @NonNull
  public final ImageView threeDotImg;

  private RowLayoutAssiagnmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchTitle, @NonNull TextView draft, @NonNull TextView due,
      @NonNull TextView dueDate, @NonNull LinearLayout mainLyt, @NonNull TextView published,
      @NonNull RelativeLayout publishedLyt, @NonNull ImageView threeDotImg) {
    this.rootView = rootView;
    this.batchTitle = batchTitle;
    this.draft = draft;
    this.due = due;
    this.dueDate = dueDate;
    this.mainLyt = mainLyt;
    this.published = published;
    this.publishedLyt = publishedLyt;
    this.threeDotImg = threeDotImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutAssiagnmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new row gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutAssiagnmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build layout params suited
    // to that parent without adding the view; the view is added on the next lines only if asked.
    View root = inflater.inflate(R.layout.row_layout_assiagnment, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutAssiagnmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id holding the
    // first ID that was not found; the IDs after it are never tried.
    missingId: {
      id = R.id.batch_title;
      TextView batchTitle = rootView.findViewById(id);
      if (batchTitle == null) {
        break missingId;
      }

      id = R.id.draft;
      TextView draft = rootView.findViewById(id);
      if (draft == null) {
        break missingId;
      }

      id = R.id.due;
      TextView due = rootView.findViewById(id);
      if (due == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      // The root itself is used here, so mainLyt and getRoot() return one object; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mainLyt = (LinearLayout) rootView;

      id = R.id.published;
      TextView published = rootView.findViewById(id);
      if (published == null) {
        break missingId;
      }

      id = R.id.publishedLyt;
      RelativeLayout publishedLyt = rootView.findViewById(id);
      if (publishedLyt == null) {
        break missingId;
      }

      // This ID is read from a different R class than the imported one, so it has to match the
      // view's ID in this layout.
      id = com.myTutorhub.ankyo.R.id.threeDotImg;
      ImageView threeDotImg = rootView.findViewById(id);
      if (threeDotImg == null) {
        break missingId;
      }

      return new RowLayoutAssiagnmentBinding((LinearLayout) rootView, batchTitle, draft, due,
          dueDate, mainLyt, published, publishedLyt, threeDotImg);
    }
    // Reached only after a break. For example, if due_date is absent, id is R.id.due_date and the
    // message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
