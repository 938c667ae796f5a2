/*
 * Binds the fragment_question_bank_list layout, whose root is a RelativeLayout, to twelve required
 * views: a button, help title and subtitle texts, a no-data text, two play images, a recycler and
 * three video layouts. The inflate overloads inflate that layout and pass the root to bind. bind
 * checks each id in turn and builds the binding only when none is missing; the first missing id
 * ends the search with a NullPointerException carrying its resource name.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class FragmentQuestionBankListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field keeps the layout id's spelling creeateQuestionBankBtn; bind looks up that exact
     * id, so the field and the id change together.
     */
    @NonNull
    public final Button creeateQuestionBankBtn;

    @NonNull
    public final TextView helpSubTitle1;

    @NonNull
    public final TextView helpSubTitle2;

    @NonNull
    public final TextView helpTitle1;

    @NonNull
    public final TextView helpTitle2;

    @NonNull
    public final TextView noDataTextView;

    @NonNull
    public final ImageView playImg1;

    @NonNull
    public final ImageView playImg2;

    @NonNull
    public final RecyclerView questionBankRecycler;

    @NonNull
    public final ConstraintLayout videoLyt1;

    @NonNull
    public final ConstraintLayout videoLyt2;

    @NonNull
    public final LinearLayout videoMainLyt;

    /**
     * helpSubTitle1 to helpTitle2 are four adjacent TextView parameters; bind must pass them in
     * this same order, since a swap would compile and bind the wrong views.
     */
    private FragmentQuestionBankListBinding(@NonNull RelativeLayout rootView,
            @NonNull Button creeateQuestionBankBtn, @NonNull TextView helpSubTitle1,
            @NonNull TextView helpSubTitle2, @NonNull TextView helpTitle1,
            @NonNull TextView helpTitle2, @NonNull TextView noDataTextView,
            @NonNull ImageView playImg1, @NonNull ImageView playImg2,
            @NonNull RecyclerView questionBankRecycler, @NonNull ConstraintLayout videoLyt1,
            @NonNull ConstraintLayout videoLyt2, @NonNull LinearLayout videoMainLyt) {
        this.rootView = rootView;
        this.creeateQuestionBankBtn = creeateQuestionBankBtn;
        this.helpSubTitle1 = helpSubTitle1;
        this.helpSubTitle2 = helpSubTitle2;
        this.helpTitle1 = helpTitle1;
        this.helpTitle2 = helpTitle2;
        this.noDataTextView = noDataTextView;
        this.playImg1 = playImg1;
        this.playImg2 = playImg2;
        this.questionBankRecycler = questionBankRecycler;
        this.videoLyt1 = videoLyt1;
        this.videoLyt2 = videoLyt2;
        this.videoMainLyt = videoMainLyt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionBankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach leave the root detached, with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionBankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes the root's layout params here; the addView below attaches it on
        // request and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_question_bank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuestionBankListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Lookups follow the constructor order; a break leaves id at the failing view, e.g. a
        // missing noDataTextView after five successful lookups leaves id at R.id.noDataTextView
        // for the message.
        missingId: {
            id = R.id.creeateQuestionBankBtn;
            Button creeateQuestionBankBtn = rootView.findViewById(id);
            if (creeateQuestionBankBtn == null) {
                break missingId;
            }

            id = R.id.helpSubTitle1;
            TextView helpSubTitle1 = rootView.findViewById(id);
            if (helpSubTitle1 == null) {
                break missingId;
            }

            id = R.id.helpSubTitle2;
            TextView helpSubTitle2 = rootView.findViewById(id);
            if (helpSubTitle2 == null) {
                break missingId;
            }

            id = R.id.helpTitle1;
            TextView helpTitle1 = rootView.findViewById(id);
            if (helpTitle1 == null) {
                break missingId;
            }

            id = R.id.helpTitle2;
            TextView helpTitle2 = rootView.findViewById(id);
            if (helpTitle2 == null) {
                break missingId;
            }

            id = R.id.noDataTextView;
            TextView noDataTextView = rootView.findViewById(id);
            if (noDataTextView == null) {
                break missingId;
            }

            id = R.id.playImg1;
            ImageView playImg1 = rootView.findViewById(id);
            if (playImg1 == null) {
                break missingId;
            }

            id = R.id.playImg2;
            ImageView playImg2 = rootView.findViewById(id);
            if (playImg2 == null) {
                break missingId;
            }

            id = R.id.questionBankRecycler;
            // The view found under questionBankRecycler must be a RecyclerView, or the assignment
            // throws ClassCastException before the null check runs.
            RecyclerView questionBankRecycler = rootView.findViewById(id);
            if (questionBankRecycler == null) {
                break missingId;
            }

            id = R.id.videoLyt1;
            ConstraintLayout videoLyt1 = rootView.findViewById(id);
            if (videoLyt1 == null) {
                break missingId;
            }

            id = R.id.videoLyt2;
            ConstraintLayout videoLyt2 = rootView.findViewById(id);
            if (videoLyt2 == null) {
                break missingId;
            }

            id = R.id.videoMainLyt;
            LinearLayout videoMainLyt = rootView.findViewById(id);
            if (videoMainLyt == null) {
                break missingId;
            }

            // The RelativeLayout cast matches getRoot's return type; a layout whose root is
            // another ViewGroup would fail here with ClassCastException.
            return new FragmentQuestionBankListBinding((RelativeLayout) rootView, creeateQuestionBankBtn,
                    helpSubTitle1, helpSubTitle2, helpTitle1, helpTitle2, noDataTextView, playImg1,
                    playImg2, questionBankRecycler, videoLyt1, videoLyt2, videoMainLyt);
        }
        // getResourceName expands the int id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
