/*
 * Binds the true_false_ques_lyt layout: a LinearLayout root containing a question WebView, an
 * exact-answer WebView, a RadioGroup, true and false radio buttons, two option TextViews, a
 * review-later CheckBox, an answer-key label and a marks label. The inflate methods create the
 * tree and pass it to bind, which finds all ten children by id and returns a binding only when
 * each one exists. Every public field therefore refers to a view in the same tree that getRoot
 * returns.
 */
package com.meldeVex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldeVex.R;

public final class TrueFalseQuesLytBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView answerKeyText;

    @NonNull
    public final WebView exactAnswer;

    @NonNull
    public final RadioButton falseRadioBtn;

    @NonNull
    public final TextView option1;

    @NonNull
    public final TextView option2;

    @NonNull
    public final WebView questionTxt;

    @NonNull
    public final CheckBox reviewLaterCheckBox;

    @NonNull
    public final RadioGroup tfRadioGroup;

    @NonNull
    public final TextView totalMarksQuestion;

    @NonNull
    public final RadioButton trueRadioBtn;

    /**
     * Private, so bind is the only caller and each argument has already passed its null check.
     */
    private TrueFalseQuesLytBinding(@NonNull LinearLayout rootView,
        @NonNull TextView answerKeyText, @NonNull WebView exactAnswer,
        @NonNull RadioButton falseRadioBtn, @NonNull TextView option1, @NonNull TextView option2,
        @NonNull WebView questionTxt, @NonNull CheckBox reviewLaterCheckBox,
        @NonNull RadioGroup tfRadioGroup, @NonNull TextView totalMarksQuestion,
        @NonNull RadioButton trueRadioBtn) {
        this.rootView = rootView;
        this.answerKeyText = answerKeyText;
        this.exactAnswer = exactAnswer;
        this.falseRadioBtn = falseRadioBtn;
        this.option1 = option1;
        this.option2 = option2;
        this.questionTxt = questionTxt;
        this.reviewLaterCheckBox = reviewLaterCheckBox;
        this.tfRadioGroup = tfRadioGroup;
        this.totalMarksQuestion = totalMarksQuestion;
        this.trueRadioBtn = trueRadioBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent; the caller is responsible for adding getRoot() to a
     * container.
     */
    @NonNull
    public static TrueFalseQuesLytBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrueFalseQuesLytBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the root is attached only by the
        // addView below; with true and a null parent, that call throws NullPointerException.
        View root = inflater.inflate(R.layout.true_false_ques_lyt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrueFalseQuesLytBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Because findViewById searches every descendant of rootView, trueRadioBtn and
        // falseRadioBtn are found whether or not they sit inside tfRadioGroup. Lookup order
        // decides the reported id: if questionTxt and reviewLaterCheckBox are both missing, the
        // message names questionTxt, because it is checked first.
        missingId: {
            id = R.id.answerKeyText;
            TextView answerKeyText = rootView.findViewById(id);
            if (answerKeyText == null) {
                break missingId;
            }

            id = R.id.exactAnswer;
            WebView exactAnswer = rootView.findViewById(id);
            if (exactAnswer == null) {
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

            id = R.id.questionTxt;
            WebView questionTxt = rootView.findViewById(id);
            if (questionTxt == null) {
                break missingId;
            }

            id = R.id.reviewLaterCheckBox;
            CheckBox reviewLaterCheckBox = rootView.findViewById(id);
            if (reviewLaterCheckBox == null) {
                break missingId;
            }

            id = R.id.tfRadioGroup;
            RadioGroup tfRadioGroup = rootView.findViewById(id);
            if (tfRadioGroup == null) {
                break missingId;
            }

            id = R.id.totalMarksQuestion;
            TextView totalMarksQuestion = rootView.findViewById(id);
            if (totalMarksQuestion == null) {
                break missingId;
            }

            id = R.id.trueRadioBtn;
            RadioButton trueRadioBtn = rootView.findViewById(id);
            if (trueRadioBtn == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if the layout's root is some other
            // view type, even after all children were found.
            return new TrueFalseQuesLytBinding((LinearLayout) rootView, answerKeyText, exactAnswer,
                falseRadioBtn, option1, option2, questionTxt, reviewLaterCheckBox, tfRadioGroup,
                totalMarksQuestion, trueRadioBtn);
        }
        // Converts the id left by the break into its resource name so the exception identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
