/*
 * Binds one chat row that carries two alternative blocks: one for the user's own message and one
 * for the other party's. Each block is a LinearLayout holding a text TextView and a time TextView.
 * inflate creates R.layout.item_message_list and calls bind, which looks up all six IDs in order
 * and throws on the first one that is missing, naming it. Every binding holds both blocks, so
 * choosing which side to show is left to the code that fills the row.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Layout for the user's own message; myMesssageText and myMesssageTimeText are its text and
   * time.
   */
  @NonNull
  public final LinearLayout myMessageLyt;

  @NonNull
  public final TextView myMesssageText;

  @NonNull
  public final TextView myMesssageTimeText;

  /**
   * Layout for the other party's message, paired with otherMessageText and otherMessageTimeText.
   */
  @NonNull
  public final LinearLayout otherMessageLyt;

  @NonNull
  public final TextView otherMessageText;

  @NonNull
  public final TextView otherMessageTimeText;

  private ItemMessageListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout myMessageLyt, @NonNull TextView myMesssageText, @NonNull TextView myMesssageTimeText, @NonNull LinearLayout otherMessageLyt, @NonNull TextView otherMessageText, @NonNull TextView otherMessageTimeText) {
    this.rootView = rootView;
    this.myMessageLyt = myMessageLyt;
    this.myMesssageText = myMesssageText;
    this.myMesssageTimeText = myMesssageTimeText;
    this.otherMessageLyt = otherMessageLyt;
    this.otherMessageText = otherMessageText;
    this.otherMessageTimeText = otherMessageTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it holds the failing ID. The own-message IDs
    // are checked before the other-message IDs.
    int id;
    missingId: {
      id = R.id.myMessageLyt;
      LinearLayout myMessageLyt = rootView.findViewById(id);
      if (myMessageLyt == null) {
        break missingId;
      }

      id = R.id.myMesssageText;
      TextView myMesssageText = rootView.findViewById(id);
      if (myMesssageText == null) {
        break missingId;
      }

      id = R.id.myMesssageTimeText;
      TextView myMesssageTimeText = rootView.findViewById(id);
      if (myMesssageTimeText == null) {
        break missingId;
      }

      id = R.id.otherMessageLyt;
      LinearLayout otherMessageLyt = rootView.findViewById(id);
      if (otherMessageLyt == null) {
        break missingId;
      }

      id = R.id.otherMessageText;
      TextView otherMessageText = rootView.findViewById(id);
      if (otherMessageText == null) {
        break missingId;
      }

      id = R.id.otherMessageTimeText;
      TextView otherMessageTimeText = rootView.findViewById(id);
      if (otherMessageTimeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ItemMessageListBinding((LinearLayout) rootView, myMessageLyt, myMesssageText, myMesssageTimeText, otherMessageLyt, otherMessageText, otherMessageTimeText);
    }
    // The numeric ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
