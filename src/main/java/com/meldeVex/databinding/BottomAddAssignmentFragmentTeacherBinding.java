/*
 * Maps the bottom_add_assignment_fragment_teacher layout, rooted in a ScrollView, onto typed
 * fields. These cover a title input, a RichEditor with its formatting-action texts, an HTML
 * preview, due and publish date and time texts, two RecyclerViews and several buttons. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up every child by
 * id in a fixed order and calls the private constructor only when all were found; otherwise it
 * throws a NullPointerException naming the first absent view, so a binding never carries a null
 * field.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;
import jp.wasabeef.richeditor.RichEditor;

/**
 * Binding for bottom_add_assignment_fragment_teacher, the create/edit assignment sheet with its rich-text editor toolbar.
 */
public final class BottomAddAssignmentFragmentTeacherBinding implements ViewBinding {
  /**
   * The same ScrollView that getRoot() returns; bind reaches it by cast, so it never goes through
   * the missing-id check.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The eight action fields are plain TextViews, not buttons; nothing in this class sets click
   * listeners on them.
   */
  @NonNull
  public final TextView actionAlignCenter;

  @NonNull
  public final TextView actionAlignLeft;

  @NonNull
  public final TextView actionAlignRight;

  @NonNull
  public final TextView actionBold;

  @NonNull
  public final TextView actionInsertLink;

  @NonNull
  public final TextView actionInsertNumbers;

  @NonNull
  public final TextView actionItalic;

  @NonNull
  public final TextView actionUnderline;

  /**
   * attachmentsRecycler and solutionsRecycler are two separate RecyclerViews; this class sets
   * neither an adapter nor a layout manager on them.
   */
  @NonNull
  public final RecyclerView attachmentsRecycler;

  /**
   * doneBtn and publishBtn are typed as Button, unlike the other tappable items here, which are
   * TextViews.
   */
  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView dueDateText;

  @NonNull
  public final TextView dueTimeTeacher;

  @NonNull
  public final TextView dueTimeText;

  /**
   * A RichEditor from the jp.wasabeef.richeditor library, held like any other view; this class
   * does not configure it.
   */
  @NonNull
  public final RichEditor editor;

  @NonNull
  public final TextView headerTxt;

  /**
   * htmlPreview is a plain TextView; nothing in this class links it to the editor's content.
   */
  @NonNull
  public final TextView htmlPreview;

  @NonNull
  public final Button publishBtn;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final TextView publishDateText;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView publishTimeText;

  @NonNull
  public final RecyclerView solutionsRecycler;

  @NonNull
  public final EditText titleEdt;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView uploadBtn;

  @NonNull
  public final TextView uploadsBtn;

  /**
   * Private so the only way to get an instance is bind, after every view has been checked against
   * null.
   */
  private BottomAddAssignmentFragmentTeacherBinding(@NonNull ScrollView rootView, @NonNull TextView actionAlignCenter, @NonNull TextView actionAlignLeft, @NonNull TextView actionAlignRight, @NonNull TextView actionBold, @NonNull TextView actionInsertLink, @NonNull TextView actionInsertNumbers, @NonNull TextView actionItalic, @NonNull TextView actionUnderline, @NonNull RecyclerView attachmentsRecycler, @NonNull Button doneBtn, @NonNull TextView dueDate, @NonNull TextView dueDateText, @NonNull TextView dueTimeTeacher, @NonNull TextView dueTimeText, @NonNull RichEditor editor, @NonNull TextView headerTxt, @NonNull TextView htmlPreview, @NonNull Button publishBtn, @NonNull TextView publishDate, @NonNull TextView publishDateText, @NonNull TextView publishTime, @NonNull TextView publishTimeText, @NonNull RecyclerView solutionsRecycler, @NonNull EditText titleEdt, @NonNull TextView titleText, @NonNull TextView uploadBtn, @NonNull TextView uploadsBtn) {
    this.rootView = rootView;
    this.actionAlignCenter = actionAlignCenter;
    this.actionAlignLeft = actionAlignLeft;
    this.actionAlignRight = actionAlignRight;
    this.actionBold = actionBold;
    this.actionInsertLink = actionInsertLink;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionItalic = actionItalic;
    this.actionUnderline = actionUnderline;
    this.attachmentsRecycler = attachmentsRecycler;
    this.doneBtn = doneBtn;
    this.dueDate = dueDate;
    this.dueDateText = dueDateText;
    this.dueTimeTeacher = dueTimeTeacher;
    this.dueTimeText = dueTimeText;
    this.editor = editor;
    this.headerTxt = headerTxt;
    this.htmlPreview = htmlPreview;
    this.publishBtn = publishBtn;
    this.publishDate = publishDate;
    this.publishDateText = publishDateText;
    this.publishTime = publishTime;
    this.publishTimeText = publishTimeText;
    this.solutionsRecycler = solutionsRecycler;
    this.titleEdt = titleEdt;
    this.titleText = titleText;
    this.uploadBtn = uploadBtn;
    this.uploadsBtn = uploadsBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddAssignmentFragmentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddAssignmentFragmentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the layout root reaches bind; the parent only lends layout params,
    // and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_add_assignment_fragment_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddAssignmentFragmentTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The 27 lookups follow alphabetical field order, so when several views are absent only the
      // first in that order is reported; with doneBtn and uploadsBtn both missing, the message
      // names doneBtn.
      id = R.id.actionAlignCenter;
      TextView actionAlignCenter = rootView.findViewById(id);
      if (actionAlignCenter == null) {
        break missingId;
      }

      id = R.id.actionAlignLeft;
      TextView actionAlignLeft = rootView.findViewById(id);
      if (actionAlignLeft == null) {
        break missingId;
      }

      id = R.id.actionAlignRight;
      TextView actionAlignRight = rootView.findViewById(id);
      if (actionAlignRight == null) {
        break missingId;
      }

      id = R.id.actionBold;
      TextView actionBold = rootView.findViewById(id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.actionInsertLink;
      TextView actionInsertLink = rootView.findViewById(id);
      if (actionInsertLink == null) {
        break missingId;
      }

      id = R.id.actionInsertNumbers;
      TextView actionInsertNumbers = rootView.findViewById(id);
      if (actionInsertNumbers == null) {
        break missingId;
      }

      id = R.id.actionItalic;
      TextView actionItalic = rootView.findViewById(id);
      if (actionItalic == null) {
        break missingId;
      }

      id = R.id.actionUnderline;
      TextView actionUnderline = rootView.findViewById(id);
      if (actionUnderline == null) {
        break missingId;
      }

      id = R.id.attachmentsRecycler;
      RecyclerView attachmentsRecycler = rootView.findViewById(id);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      // Looked up as Button; if this id belonged to a view that is not a Button, the assignment
      // would throw ClassCastException rather than breaking out.
      id = R.id.doneBtn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.dueDate;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.dueDateText;
      TextView dueDateText = rootView.findViewById(id);
      if (dueDateText == null) {
        break missingId;
      }

      id = R.id.dueTimeTeacher;
      TextView dueTimeTeacher = rootView.findViewById(id);
      if (dueTimeTeacher == null) {
        break missingId;
      }

      id = R.id.dueTimeText;
      TextView dueTimeText = rootView.findViewById(id);
      if (dueTimeText == null) {
        break missingId;
      }

      // findViewById is generic, so if this id belongs to a view that is not a RichEditor, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      id = R.id.editor;
      RichEditor editor = rootView.findViewById(id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = rootView.findViewById(id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.htmlPreview;
      TextView htmlPreview = rootView.findViewById(id);
      if (htmlPreview == null) {
        break missingId;
      }

      id = R.id.publishBtn;
      Button publishBtn = rootView.findViewById(id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.publishDate;
      TextView publishDate = rootView.findViewById(id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.publishDateText;
      TextView publishDateText = rootView.findViewById(id);
      if (publishDateText == null) {
        break missingId;
      }

      id = R.id.publishTime;
      TextView publishTime = rootView.findViewById(id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.publishTimeText;
      TextView publishTimeText = rootView.findViewById(id);
      if (publishTimeText == null) {
        break missingId;
      }

      id = R.id.solutionsRecycler;
      RecyclerView solutionsRecycler = rootView.findViewById(id);
      if (solutionsRecycler == null) {
        break missingId;
      }

      id = R.id.titleEdt;
      EditText titleEdt = rootView.findViewById(id);
      if (titleEdt == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // uploadBtn and uploadsBtn are distinct ids differing by one letter; each must exist, and a
      // missing one is reported under its own name.
      id = R.id.uploadBtn;
      TextView uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.uploadsBtn;
      TextView uploadsBtn = rootView.findViewById(id);
      if (uploadsBtn == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; since most are TextViews, a swap here would still
      // compile and bind fields to the wrong views.
      return new BottomAddAssignmentFragmentTeacherBinding((ScrollView) rootView, actionAlignCenter, actionAlignLeft, actionAlignRight, actionBold, actionInsertLink, actionInsertNumbers, actionItalic, actionUnderline, attachmentsRecycler, doneBtn, dueDate, dueDateText, dueTimeTeacher, dueTimeText, editor, headerTxt, htmlPreview, publishBtn, publishDate, publishDateText, publishTime, publishTimeText, solutionsRecycler, titleEdt, titleText, uploadBtn, uploadsBtn);
    }
    // Reached only via a break, with id still holding the failed lookup; getResourceName gives
    // package:id/name, e.g. ending in id/doneBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
