/*
 * Binds the test_detail_tf layout: a ConstraintLayout root with a question WebView, true and false
 * radio buttons, two option TextViews, an answer key, a marks label, a LinearLayout and an image.
 * The inflate methods inflate the layout and hand the root to bind. bind looks up all nine
 * children by id and returns a binding only when each one exists; otherwise it throws with the
 * name of the first missing id.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class TestDetailTfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView answerKey;

    @NonNull
    public final RadioButton falseRadioBtn;

    @NonNull
    public final TextView option1;

    @NonNull
    public final TextView option2;

    @NonNull
    public final WebView quesitonTitle;

    @NonNull
    public final TextView questionMarks;

    @NonNull
    public final LinearLayout tfLyt;

    @NonNull
    public final ImageView threeDotImg;

    @NonNull
    public final RadioButton trueRadioBtn;

    /**
     * Private so that instances come only from bind, after every view has been confirmed non-null.
     */
    private TestDetailTfBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerKey,
        @NonNull RadioButton falseRadioBtn, @NonNull TextView option1, @NonNull TextView option2,
        @NonNull WebView quesitonTitle, @NonNull TextView questionMarks, @NonNull LinearLayout tfLyt,
        @NonNull ImageView threeDotImg, @NonNull RadioButton trueRadioBtn) {
        this.rootView = rootView;
        this.answerKey = answerKey;
        this.falseRadioBtn = falseRadioBtn;
        this.option1 = option1;
        this.option2 = option2;
        this.quesitonTitle = quesitonTitle;
        this.questionMarks = questionMarks;
        this.tfLyt = tfLyt;
        this.threeDotImg = threeDotImg;
        this.trueRadioBtn = trueRadioBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent; the returned root is detached and has no layout
     * params taken from a parent.
     */
    @NonNull
    public static TestDetailTfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestDetailTfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the explicit addView below is the only place
        // the root joins the parent, and it cannot be added twice.
        View root = inflater.inflate(R.layout.test_detail_tf, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestDetailTfBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Lookups run in the order answerKey, falseRadioBtn, option1, option2, quesitonTitle,
        // questionMarks, tfLyt, threeDotImg, trueRadioBtn. So if both radio buttons were missing,
        // the reported id would be falseRadioBtn, because it is checked first.
        missingId: {
            id = R.id.answerKey;
            TextView answerKey = rootView.findViewById(id);
            if (answerKey == null) {
                break missingId;
            }

            id = R.id.falseRadioBtn;
            RadioButton falseRadioBtn = rootView.findViewById(id);
            if (falseRadioBtn == null) {
                break missingId;
            }

            id = R.id.option1;
            TextView option1 = rootView.findViewById(id);
            if (option1 == null) {
                break missingId;
            }

            id = R.id.option2;
            TextView option2 = rootView.findViewById(id);
            if (option2 == null) {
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

            id = R.id.tfLyt;
            LinearLayout tfLyt = rootView.findViewById(id);
            if (tfLyt == null) {
                break missingId;
            }

            id = com.myTutorhub.ankyo.R.id.threeDotImg;
            ImageView threeDotImg = rootView.findViewById(id);
            if (threeDotImg == null) {
                break missingId;
            }

            id = R.id.trueRadioBtn;
            RadioButton trueRadioBtn = rootView.findViewById(id);
            if (trueRadioBtn == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
            // is another view type.
            return new TestDetailTfBinding((ConstraintLayout) rootView, answerKey, falseRadioBtn,
                option1, option2, quesitonTitle, questionMarks, tfLyt, threeDotImg, trueRadioBtn);
        }
        // getResourceName turns the id left by the break into a readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
