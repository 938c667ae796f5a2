/*
 * Binds the fragment_parent_details layout to typed references. Each inflate overload builds the
 * view tree and hands its root to bind, which finds a RecyclerView and a TextView by id and stores
 * them in final fields beside the ConstraintLayout root. A binding exists only when both views
 * were found; otherwise bind throws a NullPointerException naming the missing id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentParentDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView childrenRecyclerView;

    @NonNull
    public final TextView totalBalanceTextView;

    private FragmentParentDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView childrenRecyclerView, @NonNull TextView totalBalanceTextView) {
        this.rootView = rootView;
        this.childrenRecyclerView = childrenRecyclerView;
        this.totalBalanceTextView = totalBalanceTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach leaves the root detached, with no layout params from a
        // parent, for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentParentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only supplies the root's layout params; attaching happens separately
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_parent_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentParentDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labelled block with id still naming that view and
        // skips the return; e.g. a found childrenRecyclerView but missing totalBalanceTextView
        // leaves id at R.id.totalBalanceTextView for the message.
        missingId: {
            id = R.id.childrenRecyclerView;
            RecyclerView childrenRecyclerView = rootView.findViewById(id);
            if (childrenRecyclerView == null) {
                break missingId;
            }

            id = R.id.totalBalanceTextView;
            TextView totalBalanceTextView = rootView.findViewById(id);
            if (totalBalanceTextView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown here rather than the missing-view error.
            return new FragmentParentDetailsBinding((ConstraintLayout) rootView, childrenRecyclerView,
                    totalBalanceTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
