/*
 * Wraps an inflated fragment_chats tree whose only required child is chatsRecycler. The inflate
 * overloads inflate the layout and pass it to bind, which fails when that child is absent and
 * otherwise returns an instance whose fields are final and non-null.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

/**
 * The root is reached through getRoot and the list through chatsRecycler; instances come only from
 * bind.
 */
public final class FragmentChatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatsRecycler;

  private FragmentChatsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chatsRecycler) {
    this.rootView = rootView;
    this.chatsRecycler = chatsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the tree comes back detached and its root layout params are not
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent. addView then attaches
    // it on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    // id stays set after the block, so the throw below can name the ID that was missing.
    int id;
    missingId: {
      id = R.id.chatsRecycler;
      RecyclerView chatsRecycler = rootView.findViewById(id);
      if (chatsRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentChatsBinding((LinearLayout) rootView, chatsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
