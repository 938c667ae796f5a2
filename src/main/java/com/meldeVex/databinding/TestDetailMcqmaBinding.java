/*
 * Binds the views of the test_detail_mcqma layout, a ConstraintLayout root holding a question
 * WebView, four option WebViews each in its own LinearLayout, four TextView blocks, an answer key,
 * a marks label and an image. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind on a view they already have. bind looks up
 * every child by id in a fixed order and builds the binding only when all of them are found, so
 * each public field is non-null once an instance exists. The fields are final and set once, so a
 * binding is a fixed handle to one inflated view tree.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class TestDetailMcqmaBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the same ConstraintLayout the
     * binding was built from.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aBlock;

    @NonNull
    public final TextView answerKey;

    @NonNull
    public final TextView bBlock;

    @NonNull
    public final TextView cBlock;

    @NonNull
    public final TextView dBlock;

    @NonNull
    public final WebView option1;

    @NonNull
    public final LinearLayout option1Lyt;

    @NonNull
    public final WebView option2;

    @NonNull
    public final LinearLayout option2Lyt;

    @NonNull
    public final WebView option3;

    @NonNull
    public final LinearLayout option3Lyt;

    @NonNull
    public final WebView option4;

    @NonNull
    public final LinearLayout option4Lyt;

    @NonNull
    public final LinearLayout optionsLyt;

    @NonNull
    public final WebView quesitonTitle;

    @NonNull
    public final TextView questionMarks;

    @NonNull
    public final ImageView threeDotImg;

    /**
     * Private so that bind is the only way to build an instance, which means every argument has
     * been found in the tree before it is stored.
     */
    private TestDetailMcqmaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aBlock,
        @NonNull TextView answerKey, @NonNull TextView bBlock, @NonNull TextView cBlock,
        @NonNull TextView dBlock, @NonNull WebView option1, @NonNull LinearLayout option1Lyt,
        @NonNull WebView option2, @NonNull LinearLayout option2Lyt, @NonNull WebView option3,
        @NonNull LinearLayout option3Lyt, @NonNull WebView option4, @NonNull LinearLayout option4Lyt,
        @NonNull LinearLayout optionsLyt, @NonNull WebView quesitonTitle,
        @NonNull TextView questionMarks, @NonNull ImageView threeDotImg) {
        this.rootView = rootView;
        this.aBlock = aBlock;
        this.answerKey = answerKey;
        this.bBlock = bBlock;
        this.cBlock = cBlock;
        this.dBlock = dBlock;
        this.option1 = option1;
        this.option1Lyt = option1Lyt;
        this.option2 = option2;
        this.option2Lyt = option2Lyt;
        this.option3 = option3;
        this.option3Lyt = option3Lyt;
        this.option4 = option4;
        this.option4Lyt = option4Lyt;
        this.optionsLyt = optionsLyt;
        this.quesitonTitle = quesitonTitle;
        this.questionMarks = questionMarks;
        this.threeDotImg = threeDotImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static TestDetailMcqmaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestDetailMcqmaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use the parent to build layout
        // params for the root without adding it, so the root is added at most once, by the next
        // step.
        View root = inflater.inflate(R.layout.test_detail_mcqma, parent, false);
        // If attachToParent is true while parent is null, parent.addView throws a
        // NullPointerException; with false, a null parent is fine.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestDetailMcqmaBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each lookup sets id before searching, so when a search returns null the break leaves id
        // holding that view's id. For example, if aBlock, answerKey and bBlock are found but
        // cBlock is missing, the block exits after the cBlock check with id equal to R.id.cBlock,
        // and no later lookups run. Lookups search the whole subtree under rootView, so views
        // nested inside option1Lyt or optionsLyt are still found.
        missingId: {
            id = R.id.aBlock;
            TextView aBlock = rootView.findViewById(id);
            if (aBlock == null) {
                break missingId;
            }

            id = R.id.answerKey;
            TextView answerKey = rootView.findViewById(id);
            if (answerKey == null) {
                break missingId;
            }

            id = R.id.bBlock;
            TextView bBlock = rootView.findViewById(id);
            if (bBlock == null) {
                break missingId;
            }

            id = R.id.cBlock;
            TextView cBlock = rootView.findViewById(id);
            if (cBlock == null) {
                break missingId;
            }

            id = R.id.dBlock;
            TextView dBlock = rootView.findViewById(id);
            if (dBlock == null) {
                break missingId;
            }

            id = R.id.option1;
            WebView option1 = rootView.findViewById(id);
            if (option1 == null) {
                break missingId;
            }

            id = R.id.option1Lyt;
            LinearLayout option1Lyt = rootView.findViewById(id);
            if (option1Lyt == null) {
                break missingId;
            }

            id = R.id.option2;
            WebView option2 = rootView.findViewById(id);
            if (option2 == null) {
                break missingId;
            }

            id = R.id.option2Lyt;
            LinearLayout option2Lyt = rootView.findViewById(id);
            if (option2Lyt == null) {
                break missingId;
            }

            id = R.id.option3;
            WebView option3 = rootView.findViewById(id);
            if (option3 == null) {
                break missingId;
            }

            id = R.id.option3Lyt;
            LinearLayout option3Lyt = rootView.findViewById(id);
            if (option3Lyt == null) {
                break missingId;
            }

            id = R.id.option4;
            WebView option4 = rootView.findViewById(id);
            if (option4 == null) {
                break missingId;
            }

            id = R.id.option4Lyt;
            LinearLayout option4Lyt = rootView.findViewById(id);
            if (option4Lyt == null) {
                break missingId;
            }

            id = R.id.optionsLyt;
            LinearLayout optionsLyt = rootView.findViewById(id);
            if (optionsLyt == null) {
                break missingId;
            }

            id = R.id.quesitonTitle;
            WebView quesitonTitle = rootView.findViewById(id);
            if (quesitonTitle == null) {
                break missingId;
            }

            id = R.id.questionMarks;
            TextView questionMarks = rootView.findViewById(id);
            if (questionMarks == null) {
                break missingId;
            }

            id = com.myTutorhub.ankyo.R.id.threeDotImg;
            ImageView threeDotImg = rootView.findViewById(id);
            if (threeDotImg == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; a root of another type
            // makes this throw ClassCastException even when every child was found.
            return new TestDetailMcqmaBinding((ConstraintLayout) rootView, aBlock, answerKey,
                bBlock, cBlock, dBlock, option1, option1Lyt, option2, option2Lyt, option3,
                option3Lyt, option4, option4Lyt, optionsLyt, quesitonTitle, questionMarks,
                threeDotImg);
        }
        // Turns the numeric id into its resource name, in package:type/entry form, so the
        // exception message names the missing view instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
