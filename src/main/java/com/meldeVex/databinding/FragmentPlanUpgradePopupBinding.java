/*
 * Holds typed references into the fragment_plan_upgrade_popup layout: an ImageView, a TextView and
 * a Button under a LinearLayout root. Both inflate overloads end in bind, which checks the three
 * ids in order and either builds the binding or throws a NullPointerException naming the first id
 * it missed.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentPlanUpgradePopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView crossBtn;

    @NonNull
    public final TextView limitReachedText;

    @NonNull
    public final Button requestBtn;

    private FragmentPlanUpgradePopupBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView crossBtn, @NonNull TextView limitReachedText,
            @NonNull Button requestBtn) {
        this.rootView = rootView;
        this.crossBtn = crossBtn;
        this.limitReachedText = limitReachedText;
        this.requestBtn = requestBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlanUpgradePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the popup root is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlanUpgradePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from it; addView
        // then attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_plan_upgrade_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlanUpgradePopupBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Lookups run crossBtn, limitReachedText, requestBtn; if the first two are found and
        // requestBtn is not, the break leaves id at R.id.requestBtn and control skips the return
        // to reach the throw.
        missingId: {
            id = R.id.crossBtn;
            ImageView crossBtn = rootView.findViewById(id);
            if (crossBtn == null) {
                break missingId;
            }

            id = R.id.limitReachedText;
            TextView limitReachedText = rootView.findViewById(id);
            if (limitReachedText == null) {
                break missingId;
            }

            id = R.id.requestBtn;
            Button requestBtn = rootView.findViewById(id);
            if (requestBtn == null) {
                break missingId;
            }

            // Casting assumes a LinearLayout root; a different root type fails here with
            // ClassCastException.
            return new FragmentPlanUpgradePopupBinding((LinearLayout) rootView, crossBtn,
                    limitReachedText, requestBtn);
        }
        // getResourceName expands the int id into its full package:type/entry name, which becomes
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
