/*
 * Binds an inflated bottom_lyt_teacher_view_evaluation tree and keeps typed references to its four
 * children. Both inflate overloads end in bind, and bind can also wrap a tree that some other code
 * inflated. bind looks each child up by ID once and throws on the first one that is absent, so
 * every public field is non-null for the life of the instance. After construction nothing is
 * reassigned; callers read the fields and use getRoot to place the sheet.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * Binding for bottom_lyt_teacher_view_evaluation: a submission's remark and files, and the mark-evaluated button.
 */
public final class BottomLytTeacherViewEvaluationBinding implements ViewBinding {
  /**
   * Root of the sheet, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final Button markEvaluatedBtn;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after it has confirmed each view exists.
   */
  private BottomLytTeacherViewEvaluationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView attachmentsRecycler, @NonNull Button markEvaluatedBtn, @NonNull EditText remarks, @NonNull TextView title) {
    this.rootView = rootView;
    this.attachmentsRecycler = attachmentsRecycler;
    this.markEvaluatedBtn = markEvaluatedBtn;
    this.remarks = remarks;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLytTeacherViewEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller gets a detached tree whose root layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLytTeacherViewEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned View is the layout root rather than the parent,
    // then adds it by hand when asked. A true attachToParent needs a non-null parent, otherwise
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_lyt_teacher_view_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLytTeacherViewEvaluationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.attachmentsRecycler;
      RecyclerView attachmentsRecycler = rootView.findViewById(id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.markEvaluatedBtn;
      Button markEvaluatedBtn = rootView.findViewById(id);
      if (markEvaluatedBtn == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // four lookups have succeeded.
      return new BottomLytTeacherViewEvaluationBinding((LinearLayout) rootView, attachmentsRecycler, markEvaluatedBtn, remarks, title);
    }
    // At this point id names the first lookup that returned null. If markEvaluatedBtn is missing,
    // for instance, the exception message carries its resource name and the later remarks and
    // title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
