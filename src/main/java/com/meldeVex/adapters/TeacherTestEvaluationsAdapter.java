/*
 * Renders one question for review and re-marking, choosing its layout from the question's type
 * string rather than from the item position. getItemViewType maps that string to one of six view
 * types. onCreateViewHolder inflates the matching layout into a holder that looks up its views
 * once. onBindViewHolder branches on the same string to fill in the question HTML, the submitted
 * answer or selected options, the answer key, the correct or wrong styling, and the marks fields.
 * All of these read the one shared QuestionDetail, so each holder cast relies on getItemViewType
 * and onBindViewHolder agreeing on the type. Pressing update checks the typed marks against the
 * question's total and passes the accepted text to the TeacherTestEvaluationInterface callback.
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.evaluationActivity.viewEvaluationsModal.Answer;
import com.meldeVex.activity.evaluationActivity.viewEvaluationsModal.QuestionDetail;
import com.meldeVex.utils.Utility;

/**
 * Backs a RecyclerView that always holds exactly one item, so every position RecyclerView passes
 * in is 0. The view type comes from the question's type string alone.
 */
public class TeacherTestEvaluationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate layouts, resolve colour and drawable resources, and show the validation
     * toasts.
     */
    Context context;
    /**
     * View-type ids returned by getItemViewType and compared by plain equality in
     * onCreateViewHolder. They must stay distinct, because the first equal constant decides which
     * layout and holder are created.
     */
    static public int VIEW_FIB = 1;
    static public int VIEW_TF = 2;

    static public int VIEW_MCQ = 3;
    static public int VIEW_MCQMA = 4;
    static public int VIEW_ESS = 5;
    static public int VIEW_INTEGER = 6;
    /**
     * The one question shown. Every method reads its type and fields from here, and the update
     * click handlers read getCorrectPoints from it when clicked, not when bound.
     */
    QuestionDetail questionListData;
    /**
     * Compared case-insensitively with "yes". That value locks the awarded-marks field and hides
     * the update button; null or any other value leaves marking open.
     */
    private String autoPublish;
    /**
     * Toast text for typed marks that Double.parseDouble cannot read, which includes an empty
     * field.
     */
    private String enter_marks = "Enter marks";
    /**
     * Toast text for typed marks that parse but are strictly greater than the question's total
     * points.
     */
    private String awarded_marks_validation = "Awarded marks cannot be greater than total question marks";

    /**
     * Receives accepted marks. It may be null, in which case a valid update press has no effect.
     */
    private TeacherTestEvaluationInterface teacherTestEvaluationInterface;

    /**
     * Stores its arguments by reference without checking them. questionListData must be non-null
     * and carry a type string, since getItemViewType dereferences both as soon as RecyclerView
     * lays out the list.
     */
    public TeacherTestEvaluationsAdapter(Context context, QuestionDetail questionListData, String autoPublish, TeacherTestEvaluationInterface teacherTestEvaluationInterface) {
        this.context = context;
        this.questionListData = questionListData;
        this.autoPublish = autoPublish;
        this.teacherTestEvaluationInterface = teacherTestEvaluationInterface;
    }

    /**
     * Inflates one layout per view type. MCQ and MCQMA share a layout, and the integer type reuses
     * the fill-in-the-blank layout, so its holder looks up the same ids plus a heading label that
     * bind rewrites.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every layout is inflated with attachToRoot false, because RecyclerView adds the item
        // view to the parent itself.
        if (viewType == VIEW_FIB) {
            View view = LayoutInflater.from(context).inflate(R.layout.evaluattion_fib_teacher, parent, false);
            return new ViewholderFIB(view);
        } else if (viewType == VIEW_TF) {
            View view = LayoutInflater.from(context).inflate(R.layout.evaluation_tf_teacher, parent, false);
            return new ViewholderTF(view);
        } else if (viewType == VIEW_MCQ) {
            View view = LayoutInflater.from(context).inflate(R.layout.evaluation_mcq_teacher, parent, false);
            return new ViewholderMCQ(view);
        } else if (viewType == VIEW_MCQMA) {
            // Same layout as VIEW_MCQ. The MCQMA holder differs only in also looking up
            // multipleAnsTxt, which the bind step relabels.
            View view = LayoutInflater.from(context).inflate(R.layout.evaluation_mcq_teacher, parent, false);
            return new ViewholderMCQMA(view);
        } else if (viewType == VIEW_ESS) {
            View view = LayoutInflater.from(context).inflate(R.layout.evaluation_paragraph_teacher, parent, false);
            return new ViewholderESS(view);
        } else {
            // Fallback for any view type not matched above, which from getItemViewType is always
            // VIEW_INTEGER; it reuses the fill-in-the-blank layout.
            View view = LayoutInflater.from(context).inflate(R.layout.evaluattion_fib_teacher, parent, false);
            return new ViewholderINT(view);
        }

    }


    /**
     * Branches on the type string, compared case-insensitively, to cast and fill the holder. FIB
     * and INTT are separate if-statements, and TF, MCQ, MCQMA and ESS form one else-if chain, so a
     * given string runs at most one branch. Each cast relies on getItemViewType mapping the same
     * string to the matching holder. A string that getItemViewType sends to VIEW_INTEGER but that
     * is not "INTT" receives the integer holder, and no branch fills it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fill-in-the-blank: shows the question HTML, the total and awarded marks, the submitted
        // answer and the answer key, then applies the correctness styling, the lock state and the
        // update handler.
        if (questionListData.getType().equalsIgnoreCase("FIB")) {
            ViewholderFIB holder1 = (ViewholderFIB) holder;
            // Topic and difficulty rows are shown or hidden for this question by showTopic, the
            // same call every branch makes first.
            showTopic(holder1.topicTextView,holder1.difficultyLevelTextView);

            // Both marks fields receive the raw strings from the question. The awarded field is
            // what the update handler reads back later, after any edit.
            holder1.totalQuestionMarksText.setText(questionListData.getCorrectPoints());
            holder1.awardedMarksTextView.setText(questionListData.getAwardedPoints());
            // The question arrives as HTML, so it is rendered in a WebView with JavaScript enabled
            // and a hardware layer set before the content is loaded.
            holder1.questionTxt.getSettings().setJavaScriptEnabled(true);
            holder1.questionTxt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // The HTML string is loaded with a null base URL and explicit UTF-8 encoding, so it
            // renders as given, and relative links or images in it have no base address to resolve
            // against.
            holder1.questionTxt.loadDataWithBaseURL(null, questionListData.getQuestion(), "text/html; charset=utf-8", "UTF-8", null);

            // The answer formatting is guarded, so any exception thrown while reading or
            // formatting the answer strings is logged and the rest of the bind still runs.
            try {
                // Emptiness is tested on the trimmed answer, so an answer made only of spaces
                // shows just the label.
                if (questionListData.getYourAnswer().trim().isEmpty()) {
                    ((ViewholderFIB) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>"));
                } else if (questionListData.getYourAnswer().trim().length() == 1) {

                    // A one-character answer after trimming is uppercased as a whole. The
                    // untrimmed string is used, so "b" shows as "B" and " b" as " B".
                    String op = questionListData.getYourAnswer().toUpperCase();
                    ((ViewholderFIB) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>" + op));
                } else {

                    // Longer answers get sentence case, with the first character uppercased and
                    // the rest lowercased. For example, "paris" shows as "Paris" and "NEW delhi"
                    // as "New delhi".
                    String op = questionListData.getYourAnswer().substring(0, 1).toUpperCase() + questionListData.getYourAnswer().substring(1).toLowerCase();
                    ((ViewholderFIB) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>" + op));
                }

                // The answer key gets the same three-way formatting under its own label, so a key
                // of "x" shows as "X".
                if (questionListData.getCurrectAnswer().trim().isEmpty()) {
                    ((ViewholderFIB) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>"));
                } else if (questionListData.getCurrectAnswer().trim().length() == 1) {

                    String op = questionListData.getCurrectAnswer().toUpperCase();
                    ((ViewholderFIB) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + op));
                } else {

                    String op = questionListData.getCurrectAnswer().substring(0, 1).toUpperCase() + questionListData.getCurrectAnswer().substring(1).toLowerCase();
                    ((ViewholderFIB) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + op));
                }

            } catch (Exception e) {
                // Only logs. Nothing resets the answer views here, so they keep whatever text was
                // set before the exception.
                e.printStackTrace();
            }

            // Only an attempt status of "1" counts as correct, giving a tick and the correct
            // colours on totalMarksQuestion. Any other value gets the cross and the wrong colours.
            // Both branches set the icon, tint and text colour, so nothing from an earlier bind
            // carries over.
            if (questionListData.getAttemptStatus().equalsIgnoreCase("1")) {
                holder1.answerStatusImage.setImageResource(R.drawable.tick_icon);
                holder1.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.correct_ans_bg)));
                holder1.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.correct_ans_color));
            } else {
                holder1.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.wrong_bg_color)));
                holder1.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.wrong_ans_color));
                holder1.answerStatusImage.setImageResource(R.drawable.cross_icon);

            }


            // Both branches set the enabled state and visibility explicitly, so a holder
            // previously bound with the opposite setting is corrected.
            if (autoPublish != null && autoPublish.equalsIgnoreCase("yes")) {
                ((ViewholderFIB) holder).awardedMarksTextView.setEnabled(false);
                ((ViewholderFIB) holder).updateBtn.setVisibility(View.GONE);
            } else {
                ((ViewholderFIB) holder).awardedMarksTextView.setEnabled(true);
                ((ViewholderFIB) holder).updateBtn.setVisibility(View.VISIBLE);
            }


            ((ViewholderFIB) holder).updateBtn.setOnClickListener(new View.OnClickListener() {
                // Runs at click time. It re-reads the field, so the edited text is what gets
                // checked and sent, and it compares against getCorrectPoints as it stands at that
                // moment.
                @Override
                public void onClick(View v) {
                    // First rejects text Double.parseDouble cannot read, such as "" or "abc". Then
                    // a parsed value above the total is rejected: 5.5 against "5" shows the toast,
                    // while 5 against "5" passes because the test is strictly greater-than.
                    if (!isNumber(((ViewholderFIB) holder).awardedMarksTextView.getText().toString().trim())) {
                        Utility.showToast(context, enter_marks);
                    } else if (Double.parseDouble(((ViewholderFIB) holder).awardedMarksTextView.getText().toString().trim()) > Double.parseDouble(questionListData.getCorrectPoints())) {
                        Utility.showToast(context, awarded_marks_validation);
                    } else {
                        // With no listener registered, a valid update is dropped without any
                        // message.
                        if (teacherTestEvaluationInterface != null) {
                            // Sends the trimmed text, not the parsed number, so "2.50" arrives as
                            // "2.50". position is the value captured when this listener was
                            // attached during the bind.
                            teacherTestEvaluationInterface.updateMarks(position, ((ViewholderFIB) holder).awardedMarksTextView.getText().toString().trim());
                        }

                    }
                }
            });

        }
        // Integer questions reuse the fill-in-the-blank layout and follow the same steps as the
        // FIB branch, with the heading relabelled.
        if (questionListData.getType().equalsIgnoreCase("INTT")) {

            ViewholderINT holder1 = (ViewholderINT) holder;
            showTopic(holder1.topicTextView,holder1.difficultyLevelTextView);
            // Overwrites the shared layout's heading so the reused layout reads as an integer
            // question.
            holder1.fillInTheBlanksTxt.setText("integer type");
            holder1.totalQuestionMarksText.setText(questionListData.getCorrectPoints());
            holder1.awardedMarksTextView.setText(questionListData.getAwardedPoints());
            holder1.questionTxt.getSettings().setJavaScriptEnabled(true);
            holder1.questionTxt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            holder1.questionTxt.loadDataWithBaseURL(null, questionListData.getQuestion(), "text/html; charset=utf-8", "UTF-8", null);
            // Same guarded three-way formatting as FIB. A numeric answer such as "42" comes out
            // unchanged, because digits have no case.
            try {

                if (questionListData.getYourAnswer().trim().isEmpty()) {
                    ((ViewholderINT) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>"));
                } else if (questionListData.getYourAnswer().trim().length() == 1) {

                    String op = questionListData.getYourAnswer().toUpperCase();
                    ((ViewholderINT) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>" + op));
                } else {

                    String op = questionListData.getYourAnswer().substring(0, 1).toUpperCase() + questionListData.getYourAnswer().substring(1).toLowerCase();
                    ((ViewholderINT) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>" + op));
                }

                // The answer key follows the same rule, so a key of "7" shows as "7".
                if (questionListData.getCurrectAnswer().trim().isEmpty()) {
                    ((ViewholderINT) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>"));
                } else if (questionListData.getCurrectAnswer().trim().length() == 1) {

                    String op = questionListData.getCurrectAnswer().toUpperCase();
                    ((ViewholderINT) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + op));
                } else {

                    String op = questionListData.getCurrectAnswer().substring(0, 1).toUpperCase() + questionListData.getCurrectAnswer().substring(1).toLowerCase();
                    ((ViewholderINT) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + op));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Same correctness styling as FIB: only "1" gets the tick and the correct colours.
            if (questionListData.getAttemptStatus().equalsIgnoreCase("1")) {
                holder1.answerStatusImage.setImageResource(R.drawable.tick_icon);
                holder1.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.correct_ans_bg)));
                holder1.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.correct_ans_color));
            } else {
                holder1.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.wrong_bg_color)));
                holder1.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.wrong_ans_color));
                holder1.answerStatusImage.setImageResource(R.drawable.cross_icon);

            }

            // Same auto-publish lock as FIB, with both states set explicitly.
            if (autoPublish != null && autoPublish.equalsIgnoreCase("yes")) {
                ((ViewholderINT) holder).awardedMarksTextView.setEnabled(false);
                ((ViewholderINT) holder).updateBtn.setVisibility(View.GONE);
            } else {
                ((ViewholderINT) holder).awardedMarksTextView.setEnabled(true);
                ((ViewholderINT) holder).updateBtn.setVisibility(View.VISIBLE);
            }


            ((ViewholderINT) holder).updateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same validation as the FIB handler. Both sides are parsed as doubles, so
                    // "10" typed against a total of "10.0" passes.
                    if (!isNumber(((ViewholderINT) holder).awardedMarksTextView.getText().toString().trim())) {
                        Utility.showToast(context, enter_marks);
                    } else if (Double.parseDouble(((ViewholderINT) holder).awardedMarksTextView.getText().toString().trim()) > Double.parseDouble(questionListData.getCorrectPoints())) {
                        Utility.showToast(context, awarded_marks_validation);
                    } else {
                        if (teacherTestEvaluationInterface != null) {
                            teacherTestEvaluationInterface.updateMarks(position, ((ViewholderINT) holder).awardedMarksTextView.getText().toString().trim());
                        }

                    }
                }
            });


        }

        // True/false: the labels and radio state come from the first two answers, which must both
        // exist. This branch begins the else-if chain that also covers MCQ, MCQMA and ESS.
        if (questionListData.getType().equalsIgnoreCase("TF")) {
            ViewholderTF holder1 = (ViewholderTF) holder;
            showTopic(holder1.topicTextView,holder1.difficultyLevelTextView);

            holder1.questionTxt.getSettings().setJavaScriptEnabled(true);
            holder1.questionTxt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            holder1.questionTxt.loadDataWithBaseURL(null, questionListData.getQuestion(), "text/html; charset=utf-8", "UTF-8", null);

            holder1.totalQuestionMarksText.setText(questionListData.getCorrectPoints());
            holder1.awardedMarksTextView.setText(questionListData.getAwardedPoints());
            // The two options are plain TextViews here and get the answer names as text, unlike
            // the WebView options of MCQ.
            holder1.option1.setText(questionListData.getAnswer().get(0).getName());
            holder1.option2.setText(questionListData.getAnswer().get(1).getName());
            // Same answer-key formatting as FIB, but it is not inside a try, so an exception here
            // propagates out of onBindViewHolder.
            if (questionListData.getCurrectAnswer().trim().isEmpty()) {
                ((ViewholderTF) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>"));
            } else if (questionListData.getCurrectAnswer().trim().length() == 1) {

                String op = questionListData.getCurrectAnswer().toUpperCase();
                ((ViewholderTF) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + op));
            } else {

                String op = questionListData.getCurrectAnswer().substring(0, 1).toUpperCase() + questionListData.getCurrectAnswer().substring(1).toLowerCase();
                ((ViewholderTF) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + op));
            }

            // Same correctness styling as the other types.
            if (questionListData.getAttemptStatus().equalsIgnoreCase("1")) {
                holder1.answerStatusImage.setImageResource(R.drawable.tick_icon);
                holder1.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.correct_ans_bg)));
                holder1.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.correct_ans_color));
            } else {
                holder1.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.wrong_bg_color)));
                holder1.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.wrong_ans_color));
                holder1.answerStatusImage.setImageResource(R.drawable.cross_icon);

            }


            // Radio state mirrors the selection flags, with the first answer tested first. If both
            // answers report "1", only trueRadioBtn is shown checked.
            if (questionListData.getAnswer().get(0).getIsSelected().equalsIgnoreCase("1")) {
                holder1.trueRadioBtn.setChecked(true);
                holder1.falseRadioBtn.setChecked(false);
            } else if (questionListData.getAnswer().get(1).getIsSelected().equalsIgnoreCase("1")) {
                // Reached only when the first answer is not flagged as selected.
                holder1.trueRadioBtn.setChecked(false);
                holder1.falseRadioBtn.setChecked(true);

            } else {
                // With neither answer flagged, both radios are cleared explicitly, so a reused
                // holder shows no stale choice.
                holder1.trueRadioBtn.setChecked(false);
                holder1.falseRadioBtn.setChecked(false);
            }
            // Same auto-publish lock as the other types.
            if (autoPublish != null && autoPublish.equalsIgnoreCase("yes")) {
                ((ViewholderTF) holder).awardedMarksTextView.setEnabled(false);
                ((ViewholderTF) holder).updateBtn.setVisibility(View.GONE);
            } else {
                ((ViewholderTF) holder).awardedMarksTextView.setEnabled(true);
                ((ViewholderTF) holder).updateBtn.setVisibility(View.VISIBLE);
            }


            ((ViewholderTF) holder).updateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same marks validation and callback as FIB.
                    if (!isNumber(((ViewholderTF) holder).awardedMarksTextView.getText().toString().trim())) {
                        Utility.showToast(context, enter_marks);
                    } else if (Double.parseDouble(((ViewholderTF) holder).awardedMarksTextView.getText().toString().trim()) > Double.parseDouble(questionListData.getCorrectPoints())) {
                        Utility.showToast(context, awarded_marks_validation);
                    } else {
                        if (teacherTestEvaluationInterface != null) {
                            teacherTestEvaluationInterface.updateMarks(position, ((ViewholderTF) holder).awardedMarksTextView.getText().toString().trim());
                        }

                    }
                }
            });
        } else if (questionListData.getType().equalsIgnoreCase("MCQ")) {
            // Multiple choice, single answer: the first four answers are always read, so the
            // question must have at least four. A fifth option is shown only when there are
            // exactly five.
            ViewholderMCQ holder1 = (ViewholderMCQ) holder;
            showTopic(holder1.topicTextView,holder1.difficultyLevelTextView);
            holder1.questionTxt.getSettings().setJavaScriptEnabled(true);
            holder1.questionTxt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            holder1.questionTxt.loadDataWithBaseURL(null, questionListData.getQuestion(), "text/html; charset=utf-8", "UTF-8", null);
            holder1.totalQuestionMarksText.setText(questionListData.getCorrectPoints());
            holder1.awardedMarksTextView.setText(questionListData.getAwardedPoints());
            // Each option is HTML rendered in its own WebView, prepared the same way as the
            // question view.
            holder1.option1.getSettings().setJavaScriptEnabled(true);
            holder1.option1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            holder1.option1.loadDataWithBaseURL(null, questionListData.getAnswer().get(0).getName(), "text/html; charset=utf-8", "UTF-8", null);
            holder1.option2.getSettings().setJavaScriptEnabled(true);
            holder1.option2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            holder1.option2.loadDataWithBaseURL(null, questionListData.getAnswer().get(1).getName(), "text/html; charset=utf-8", "UTF-8", null);
            holder1.option3.getSettings().setJavaScriptEnabled(true);
            holder1.option3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            holder1.option3.loadDataWithBaseURL(null, questionListData.getAnswer().get(2).getName(), "text/html; charset=utf-8", "UTF-8", null);
            holder1.option4.getSettings().setJavaScriptEnabled(true);
            holder1.option4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            holder1.option4.loadDataWithBaseURL(null, questionListData.getAnswer().get(3).getName(), "text/html; charset=utf-8", "UTF-8", null);

            // Exactly five answers shows the fifth row. Four answers, or six or more, hides it,
            // and answers past the fifth are never displayed.
            if (questionListData.getAnswer().size() == 5) {
                holder1.option5Lyt.setVisibility(View.VISIBLE);
                holder1.option5.getSettings().setJavaScriptEnabled(true);
                holder1.option5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                holder1.option5.loadDataWithBaseURL(null, questionListData.getAnswer().get(4).getName(), "text/html; charset=utf-8", "UTF-8", null);
            } else {
                holder1.option5Lyt.setVisibility(View.GONE);
            }

            // Answer key formatting as for the other types, so a one-letter key such as "c"
            // displays as "C".
            if (questionListData.getCurrectAnswer().trim().isEmpty()) {
                ((ViewholderMCQ) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>"));
            } else if (questionListData.getCurrectAnswer().trim().length() == 1) {

                String op = questionListData.getCurrectAnswer().toUpperCase();
                ((ViewholderMCQ) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + op));
            } else {

                String op = questionListData.getCurrectAnswer().substring(0, 1).toUpperCase() + questionListData.getCurrectAnswer().substring(1).toLowerCase();
                ((ViewholderMCQ) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + op));
            }

            // Same correctness styling as the other types.
            if (questionListData.getAttemptStatus().equalsIgnoreCase("1")) {
                holder1.answerStatusImage.setImageResource(R.drawable.tick_icon);
                holder1.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.correct_ans_bg)));
                holder1.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.correct_ans_color));
            } else {
                holder1.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.wrong_bg_color)));
                holder1.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.wrong_ans_color));
                holder1.answerStatusImage.setImageResource(R.drawable.cross_icon);

            }
            // Each letter block reflects its answer's selection flag. "0" clears the tint and uses
            // the default text colour, and any other value highlights the block. The same rule
            // repeats for blocks B through D.
            if (questionListData.getAnswer().get(0).getIsSelected().equalsIgnoreCase("0")) {
                holder1.aBlock.setBackgroundTintList(null);
                holder1.aBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {

                holder1.aBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                holder1.aBlock.setTextColor(context.getColor(R.color.dark_blue));
            }

            if (questionListData.getAnswer().get(1).getIsSelected().equalsIgnoreCase("0")) {
                holder1.bBlock.setBackgroundTintList(null);
                holder1.bBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {

                holder1.bBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                holder1.bBlock.setTextColor(context.getColor(R.color.dark_blue));
            }

            if (questionListData.getAnswer().get(2).getIsSelected().equalsIgnoreCase("0")) {
                holder1.cBlock.setBackgroundTintList(null);
                holder1.cBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {

                holder1.cBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                holder1.cBlock.setTextColor(context.getColor(R.color.dark_blue));
            }

            if (questionListData.getAnswer().get(3).getIsSelected().equalsIgnoreCase("0")) {
                holder1.dBlock.setBackgroundTintList(null);
                holder1.dBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {

                holder1.dBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                holder1.dBlock.setTextColor(context.getColor(R.color.dark_blue));
            }

            // Repeats the exactly-five check for the E block, leaving option5Lyt in the same
            // visibility the earlier check set.
            if (questionListData.getAnswer().size() == 5) {
                holder1.option5Lyt.setVisibility(View.VISIBLE);
                if (questionListData.getAnswer().get(4).getIsSelected().equalsIgnoreCase("0")) {
                    holder1.eBlock.setBackgroundTintList(null);
                    holder1.eBlock.setTextColor(context.getColor(R.color.colorShow));
                } else {

                    holder1.eBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                    holder1.eBlock.setTextColor(context.getColor(R.color.dark_blue));
                }
            } else {
                holder1.option5Lyt.setVisibility(View.GONE);
            }

            // Same auto-publish lock as the other types.
            if (autoPublish != null && autoPublish.equalsIgnoreCase("yes")) {
                ((ViewholderMCQ) holder).awardedMarksTextView.setEnabled(false);
                ((ViewholderMCQ) holder).updateBtn.setVisibility(View.GONE);
            } else {
                ((ViewholderMCQ) holder).awardedMarksTextView.setEnabled(true);
                ((ViewholderMCQ) holder).updateBtn.setVisibility(View.VISIBLE);
            }


            ((ViewholderMCQ) holder).updateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same validation and callback as the other handlers.
                    if (!isNumber(((ViewholderMCQ) holder).awardedMarksTextView.getText().toString().trim())) {
                        Utility.showToast(context, enter_marks);
                    } else if (Double.parseDouble(((ViewholderMCQ) holder).awardedMarksTextView.getText().toString().trim()) > Double.parseDouble(questionListData.getCorrectPoints())) {
                        Utility.showToast(context, awarded_marks_validation);
                    } else {
                        if (teacherTestEvaluationInterface != null) {
                            teacherTestEvaluationInterface.updateMarks(position, ((ViewholderMCQ) holder).awardedMarksTextView.getText().toString().trim());
                        }

                    }
                }
            });

        } else if (questionListData.getType().equalsIgnoreCase("MCQMA")) {
            // Multiple choice, multiple answers: the same steps and the same four-answer minimum
            // as MCQ, using the shared layout. Each letter block is tested on its own, so several
            // can be highlighted at once.
            ViewholderMCQMA holder1 = (ViewholderMCQMA) holder;
            showTopic(holder1.topicTextView,holder1.difficultyLevelTextView);
            holder1.questionTxt.getSettings().setJavaScriptEnabled(true);
            holder1.questionTxt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            holder1.questionTxt.loadDataWithBaseURL(null, questionListData.getQuestion(), "text/html; charset=utf-8", "UTF-8", null);
            holder1.totalQuestionMarksText.setText(questionListData.getCorrectPoints());
            holder1.awardedMarksTextView.setText(questionListData.getAwardedPoints());
            // Relabels the shared layout's heading so it reads as a multiple-answer question.
            holder1.multipleAnsTxt.setText("Multiple Choice - Multiple Ans");

            // Options are loaded into WebViews exactly as in the MCQ branch.
            holder1.option1.getSettings().setJavaScriptEnabled(true);
            holder1.option1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            holder1.option1.loadDataWithBaseURL(null, questionListData.getAnswer().get(0).getName(), "text/html; charset=utf-8", "UTF-8", null);
            holder1.option2.getSettings().setJavaScriptEnabled(true);
            holder1.option2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            holder1.option2.loadDataWithBaseURL(null, questionListData.getAnswer().get(1).getName(), "text/html; charset=utf-8", "UTF-8", null);
            holder1.option3.getSettings().setJavaScriptEnabled(true);
            holder1.option3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            holder1.option3.loadDataWithBaseURL(null, questionListData.getAnswer().get(2).getName(), "text/html; charset=utf-8", "UTF-8", null);
            holder1.option4.getSettings().setJavaScriptEnabled(true);
            holder1.option4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            holder1.option4.loadDataWithBaseURL(null, questionListData.getAnswer().get(3).getName(), "text/html; charset=utf-8", "UTF-8", null);

            // The fifth option follows the exactly-five rule described for MCQ.
            if (questionListData.getAnswer().size() == 5) {
                holder1.option5Lyt.setVisibility(View.VISIBLE);
                holder1.option5.getSettings().setJavaScriptEnabled(true);
                holder1.option5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                holder1.option5.loadDataWithBaseURL(null, questionListData.getAnswer().get(4).getName(), "text/html; charset=utf-8", "UTF-8", null);
            } else {
                holder1.option5Lyt.setVisibility(View.GONE);
            }
            // Answer key formatting as for MCQ. A multi-letter key such as "AC" has length two, so
            // sentence case turns it into "Ac".
            if (questionListData.getCurrectAnswer().trim().isEmpty()) {
                ((ViewholderMCQMA) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>"));
            } else if (questionListData.getCurrectAnswer().trim().length() == 1) {

                String op = questionListData.getCurrectAnswer().toUpperCase();
                ((ViewholderMCQMA) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + op));
            } else {

                String op = questionListData.getCurrectAnswer().substring(0, 1).toUpperCase() + questionListData.getCurrectAnswer().substring(1).toLowerCase();
                ((ViewholderMCQMA) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + op));
            }

            // Same correctness styling as the other types.
            if (questionListData.getAttemptStatus().equalsIgnoreCase("1")) {
                holder1.answerStatusImage.setImageResource(R.drawable.tick_icon);
                holder1.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.correct_ans_bg)));
                holder1.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.correct_ans_color));
            } else {
                holder1.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.wrong_bg_color)));
                holder1.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.wrong_ans_color));
                holder1.answerStatusImage.setImageResource(R.drawable.cross_icon);

            }
            // Letter highlighting uses the same rule as MCQ: only "0" counts as unselected.
            if (questionListData.getAnswer().get(0).getIsSelected().equalsIgnoreCase("0")) {
                holder1.aBlock.setBackgroundTintList(null);
                holder1.aBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {

                holder1.aBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                holder1.aBlock.setTextColor(context.getColor(R.color.dark_blue));
            }

            if (questionListData.getAnswer().get(1).getIsSelected().equalsIgnoreCase("0")) {
                holder1.bBlock.setBackgroundTintList(null);
                holder1.bBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {

                holder1.bBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                holder1.bBlock.setTextColor(context.getColor(R.color.dark_blue));
            }

            if (questionListData.getAnswer().get(2).getIsSelected().equalsIgnoreCase("0")) {
                holder1.cBlock.setBackgroundTintList(null);
                holder1.cBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {

                holder1.cBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                holder1.cBlock.setTextColor(context.getColor(R.color.dark_blue));
            }

            if (questionListData.getAnswer().get(3).getIsSelected().equalsIgnoreCase("0")) {
                holder1.dBlock.setBackgroundTintList(null);
                holder1.dBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {

                holder1.dBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                holder1.dBlock.setTextColor(context.getColor(R.color.dark_blue));
            }


            // The E block is updated only when there are exactly five answers; otherwise its row
            // is hidden.
            if (questionListData.getAnswer().size() == 5) {
                holder1.option5Lyt.setVisibility(View.VISIBLE);
                if (questionListData.getAnswer().get(4).getIsSelected().equalsIgnoreCase("0")) {
                    holder1.eBlock.setBackgroundTintList(null);
                    holder1.eBlock.setTextColor(context.getColor(R.color.colorShow));
                } else {

                    holder1.eBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                    holder1.eBlock.setTextColor(context.getColor(R.color.dark_blue));
                }
            } else {
                holder1.option5Lyt.setVisibility(View.GONE);
            }



            // Same auto-publish lock as the other types.
            if (autoPublish != null && autoPublish.equalsIgnoreCase("yes")) {
                ((ViewholderMCQMA) holder).awardedMarksTextView.setEnabled(false);
                ((ViewholderMCQMA) holder).updateBtn.setVisibility(View.GONE);
            } else {
                ((ViewholderMCQMA) holder).awardedMarksTextView.setEnabled(true);
                ((ViewholderMCQMA) holder).updateBtn.setVisibility(View.VISIBLE);
            }


            ((ViewholderMCQMA) holder).updateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same validation and callback as the other types.
                    if (!isNumber(((ViewholderMCQMA) holder).awardedMarksTextView.getText().toString().trim())) {
                        Utility.showToast(context, enter_marks);
                    } else if (Double.parseDouble(((ViewholderMCQMA) holder).awardedMarksTextView.getText().toString().trim()) > Double.parseDouble(questionListData.getCorrectPoints())) {
                        Utility.showToast(context, awarded_marks_validation);
                    } else {
                        if (teacherTestEvaluationInterface != null) {
                            teacherTestEvaluationInterface.updateMarks(position, ((ViewholderMCQMA) holder).awardedMarksTextView.getText().toString().trim());
                        }

                    }
                }
            });

        } else if (questionListData.getType().equalsIgnoreCase("ESS")) {
            // Essay: shows the question and the submitted answer only. This holder has no
            // answer-key view, so no key is formatted.
            ViewholderESS holder1 = (ViewholderESS) holder;
            showTopic(holder1.topicTextView,holder1.difficultyLevelTextView);
            holder1.questionTxt.getSettings().setJavaScriptEnabled(true);
            holder1.questionTxt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            holder1.questionTxt.loadDataWithBaseURL(null, questionListData.getQuestion(), "text/html; charset=utf-8", "UTF-8", null);
            holder1.totalQuestionMarksText.setText(questionListData.getCorrectPoints());
            holder1.awardedMarksTextView.setText(questionListData.getAwardedPoints());

            // Same guarded formatting as FIB, so a paragraph answer is put in sentence case; for
            // example, "The Cell WALL" shows as "The cell wall".
            try {

                if (questionListData.getYourAnswer().trim().isEmpty()) {
                    ((ViewholderESS) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>"));
                } else if (questionListData.getYourAnswer().trim().length() == 1) {

                    String op = questionListData.getYourAnswer().toUpperCase();
                    ((ViewholderESS) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>" + op));
                } else {

                    String op = questionListData.getYourAnswer().substring(0, 1).toUpperCase() + questionListData.getYourAnswer().substring(1).toLowerCase();
                    ((ViewholderESS) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>" + op));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Same correctness styling as the other types.
            if (questionListData.getAttemptStatus().equalsIgnoreCase("1")) {
                holder1.answerStatusImage.setImageResource(R.drawable.tick_icon);
                holder1.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.correct_ans_bg)));
                holder1.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.correct_ans_color));
            } else {
                holder1.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.wrong_bg_color)));
                holder1.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.wrong_ans_color));
                holder1.answerStatusImage.setImageResource(R.drawable.cross_icon);

            }
            // Same auto-publish lock as the other types.
            if (autoPublish != null && autoPublish.equalsIgnoreCase("yes")) {
                ((ViewholderESS) holder).awardedMarksTextView.setEnabled(false);
                ((ViewholderESS) holder).updateBtn.setVisibility(View.GONE);
            } else {
                ((ViewholderESS) holder).awardedMarksTextView.setEnabled(true);
                ((ViewholderESS) holder).updateBtn.setVisibility(View.VISIBLE);
            }


            ((ViewholderESS) holder).updateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same validation and callback as FIB.
                    if (!isNumber(((ViewholderESS) holder).awardedMarksTextView.getText().toString().trim())) {
                        Utility.showToast(context, enter_marks);
                    } else if (Double.parseDouble(((ViewholderESS) holder).awardedMarksTextView.getText().toString().trim()) > Double.parseDouble(questionListData.getCorrectPoints())) {
                        Utility.showToast(context, awarded_marks_validation);
                    } else {
                        if (teacherTestEvaluationInterface != null) {
                            teacherTestEvaluationInterface.updateMarks(position, ((ViewholderESS) holder).awardedMarksTextView.getText().toString().trim());
                        }

                    }
                }
            });
        }
    }

    /**
     * Returns true when Double.parseDouble accepts the text. Plain decimals such as "3" or "2.5"
     * pass, and so does exponent form such as "1e1", which parses to 10; "" and "abc" return
     * false.
     */
    private boolean isNumber(String value) {
        try {
            // Parsed only to see whether an exception is thrown; the value itself is discarded.
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Shows the topic and difficulty rows when the question carries non-blank values and hides
     * them otherwise. Each row is decided separately, so either can appear without the other.
     */
    private void showTopic(TextView topicTextView,TextView difficultyLevelTextView){
        // Null is checked before trim, so a missing topic hides the row instead of throwing, and a
        // topic made only of spaces also hides it.
        if(questionListData.getTopic()!=null && !questionListData.getTopic().trim().isEmpty()){
            topicTextView.setVisibility(View.VISIBLE);
            // The raw topic is appended after the HTML label, so any markup inside it is
            // interpreted by Html.fromHtml as well.
            topicTextView.setText(Html.fromHtml("<font color='#002337'><b> Topic: </b></font>" + questionListData.getTopic() ));

        }else{
            // GONE rather than INVISIBLE, so the hidden row takes no space in the layout.
            topicTextView.setVisibility(View.GONE);

        }
        // Same rule for difficulty: null or blank hides the row, and anything else shows it with a
        // bold label.
        if(questionListData.getDifficultyLevel()!=null && !questionListData.getDifficultyLevel().trim().isEmpty()) {
            difficultyLevelTextView.setVisibility(View.VISIBLE);
            difficultyLevelTextView.setText(Html.fromHtml("<font color='#002337'><b> Difficulty: </b></font>" + questionListData.getDifficultyLevel()));
        }else{
            difficultyLevelTextView.setVisibility(View.GONE);

        }

    }
    /**
     * Ignores position and maps the type string case-insensitively to a view type. Any string not
     * listed, including "INTT", falls through to VIEW_INTEGER.
     */
    @Override
    public int getItemViewType(int position) {

        if (questionListData.getType().equalsIgnoreCase("FIB")) {
            return VIEW_FIB;
        } else if (questionListData.getType().equalsIgnoreCase("TF")) {
            return VIEW_TF;
        } else if (questionListData.getType().equalsIgnoreCase("MCQ")) {
            return VIEW_MCQ;
        } else if (questionListData.getType().equalsIgnoreCase("MCQMA")) {
            return VIEW_MCQMA;
        } else if (questionListData.getType().equalsIgnoreCase("ESS")) {
            return VIEW_ESS;
        } else {
            return VIEW_INTEGER;
        }

    }

    @Override
    public int getItemCount() {
        // Always one item: the adapter shows only the question it was constructed with, so
        // position is always 0.
        return 1;
    }

    /**
     * Callback the host implements to receive a mark that has passed validation.
     */
    public interface TeacherTestEvaluationInterface {
        /**
         * pos is the bound position, and marks is the trimmed text, already known to parse as a
         * number no greater than the question's total.
         */
        void updateMarks(int pos, String marks);
    }


    /**
     * Holder for the fill-in-the-blank layout. Views are looked up once by id when the holder is
     * created and reused on every bind.
     */
    class ViewholderFIB extends RecyclerView.ViewHolder {
        WebView solutionWebView, questionTxt;
        TextView totalMarksQuestion, answerEdt, exactAnswer;
        ImageView answerStatusImage;
        TextView totalQuestionMarksText, awardedMarksTextView, updateBtn,topicTextView,difficultyLevelTextView;

        ViewholderFIB(View view) {
            super(view);
            questionTxt = view.findViewById(R.id.question);
            totalMarksQuestion = view.findViewById(R.id.totalMarksQuestion);
            answerEdt = view.findViewById(R.id.answerEdt);
            exactAnswer = view.findViewById(R.id.exactAnswer);
            answerStatusImage = view.findViewById(R.id.answerStatusImage);
            totalQuestionMarksText = view.findViewById(R.id.totalQuestionMarksText);
            awardedMarksTextView = view.findViewById(R.id.awardedMarksTextView);
            updateBtn = view.findViewById(R.id.updateBtn);
            topicTextView = view.findViewById(R.id.topicTextView);
            difficultyLevelTextView = view.findViewById(R.id.difficultyLevelTextView);

        }
    }


    /**
     * Holder for the true/false layout, including the two radio buttons that bind checks or clears
     * from the selection flags.
     */
    class ViewholderTF extends RecyclerView.ViewHolder {
        WebView solutionWebView, questionTxt;
        TextView totalMarksQuestion, option1, option2, exactAnswer;
        RadioGroup tfRadioGroup;
        RadioButton trueRadioBtn, falseRadioBtn;
        ImageView answerStatusImage;
        TextView totalQuestionMarksText, awardedMarksTextView, updateBtn,topicTextView,difficultyLevelTextView;

        ViewholderTF(View view) {
            super(view);
            questionTxt = view.findViewById(R.id.question);
            totalMarksQuestion = view.findViewById(R.id.totalMarksQuestion);
            tfRadioGroup = view.findViewById(R.id.tfRadioGroup);
            trueRadioBtn = view.findViewById(R.id.trueRadioBtn);
            falseRadioBtn = view.findViewById(R.id.falseRadioBtn);
            option1 = view.findViewById(R.id.option1);
            option2 = view.findViewById(R.id.option2);
            exactAnswer = view.findViewById(R.id.exactAnswer);
            answerStatusImage = view.findViewById(R.id.answerStatusImage);
            totalQuestionMarksText = view.findViewById(R.id.totalQuestionMarksText);
            awardedMarksTextView = view.findViewById(R.id.awardedMarksTextView);
            updateBtn = view.findViewById(R.id.updateBtn);
            topicTextView = view.findViewById(R.id.topicTextView);
            difficultyLevelTextView = view.findViewById(R.id.difficultyLevelTextView);
        }
    }

    /**
     * Holder for the shared multiple-choice layout: for each of up to five options, a row layout,
     * an HTML WebView and a letter block that bind highlights.
     */
    class ViewholderMCQ extends RecyclerView.ViewHolder {
        WebView solutionWebView, questionTxt;
        TextView totalMarksQuestion, aBlock, bBlock, cBlock, dBlock, eBlock, exactAnswer;
        LinearLayout option1Lyt, option2Lyt, option3Lyt, option4Lyt, option5Lyt;
        WebView option1,option2,option3,option4,option5;
        ImageView answerStatusImage;
        TextView totalQuestionMarksText, awardedMarksTextView, updateBtn,topicTextView,difficultyLevelTextView;

        ViewholderMCQ(View view) {
            super(view);
            questionTxt =  view.findViewById(R.id.question);
            totalMarksQuestion = view.findViewById(R.id.totalMarksQuestion);
            option1Lyt = view.findViewById(R.id.option1Lyt);
            option2Lyt = view.findViewById(R.id.option2Lyt);
            option3Lyt = view.findViewById(R.id.option3Lyt);
            option4Lyt = view.findViewById(R.id.option4Lyt);
            option5Lyt = view.findViewById(R.id.option5Lyt);
            option1 = view.findViewById(R.id.option1);
            option2 = view.findViewById(R.id.option2);
            option3 = view.findViewById(R.id.option3);
            option4 = view.findViewById(R.id.option4);
            option5 = view.findViewById(R.id.option5);
            aBlock = view.findViewById(R.id.aBlock);
            bBlock = view.findViewById(R.id.bBlock);
            cBlock = view.findViewById(R.id.cBlock);
            dBlock = view.findViewById(R.id.dBlock);
            eBlock = view.findViewById(R.id.eBlock);
            exactAnswer = view.findViewById(R.id.exactAnswer);
            answerStatusImage = view.findViewById(R.id.answerStatusImage);
            totalQuestionMarksText = view.findViewById(R.id.totalQuestionMarksText);
            awardedMarksTextView = view.findViewById(R.id.awardedMarksTextView);
            updateBtn = view.findViewById(R.id.updateBtn);
            topicTextView = view.findViewById(R.id.topicTextView);
            difficultyLevelTextView = view.findViewById(R.id.difficultyLevelTextView);
        }
    }


    /**
     * Same views as ViewholderMCQ plus multipleAnsTxt, all looked up from the same layout.
     */
    class ViewholderMCQMA extends RecyclerView.ViewHolder {
        WebView solutionWebView, questionTxt;
        TextView multipleAnsTxt, totalMarksQuestion, aBlock, bBlock, cBlock, dBlock, eBlock, exactAnswer;
        LinearLayout option1Lyt, option2Lyt, option3Lyt, option4Lyt, option5Lyt;
        ImageView answerStatusImage;
        WebView option1,option2,option3,option4,option5;
        TextView totalQuestionMarksText, awardedMarksTextView, updateBtn,topicTextView,difficultyLevelTextView;

        ViewholderMCQMA(View view) {
            super(view);
            questionTxt =  view.findViewById(R.id.question);
            totalMarksQuestion = view.findViewById(R.id.totalMarksQuestion);
            multipleAnsTxt = view.findViewById(R.id.multipleAnsTxt);
            option1Lyt = view.findViewById(R.id.option1Lyt);
            option2Lyt = view.findViewById(R.id.option2Lyt);
            option3Lyt = view.findViewById(R.id.option3Lyt);
            option4Lyt = view.findViewById(R.id.option4Lyt);
            option5Lyt = view.findViewById(R.id.option5Lyt);
            option1 = view.findViewById(R.id.option1);
            option2 = view.findViewById(R.id.option2);
            option3 = view.findViewById(R.id.option3);
            option4 = view.findViewById(R.id.option4);
            option5 = view.findViewById(R.id.option5);
            aBlock = view.findViewById(R.id.aBlock);
            bBlock = view.findViewById(R.id.bBlock);
            cBlock = view.findViewById(R.id.cBlock);
            dBlock = view.findViewById(R.id.dBlock);
            eBlock = view.findViewById(R.id.eBlock);
            exactAnswer = view.findViewById(R.id.exactAnswer);
            answerStatusImage = view.findViewById(R.id.answerStatusImage);
            totalQuestionMarksText = view.findViewById(R.id.totalQuestionMarksText);
            awardedMarksTextView = view.findViewById(R.id.awardedMarksTextView);
            updateBtn = view.findViewById(R.id.updateBtn);
            topicTextView = view.findViewById(R.id.topicTextView);
            difficultyLevelTextView = view.findViewById(R.id.difficultyLevelTextView);
        }
    }


    /**
     * Holder for the essay layout. It has no exactAnswer view, which is why the ESS branch formats
     * only the submitted answer.
     */
    class ViewholderESS extends RecyclerView.ViewHolder {
        WebView solutionWebView, questionTxt;
        TextView totalMarksQuestion, answerEdt;
        RecyclerView attachmentsRecycler;
        Button uploadBtn;
        ImageView answerStatusImage;
        TextView totalQuestionMarksText, awardedMarksTextView, updateBtn,topicTextView,difficultyLevelTextView;

        ViewholderESS(View view) {
            super(view);
            questionTxt =  view.findViewById(R.id.question);
            totalMarksQuestion = view.findViewById(R.id.totalMarksQuestion);
            answerEdt = view.findViewById(R.id.answerEdt);
            attachmentsRecycler = view.findViewById(R.id.attachmentsRecycler);
            uploadBtn = view.findViewById(R.id.uploadBtn);
            answerStatusImage = view.findViewById(R.id.answerStatusImage);
            totalQuestionMarksText = view.findViewById(R.id.totalQuestionMarksText);
            awardedMarksTextView = view.findViewById(R.id.awardedMarksTextView);
            updateBtn = view.findViewById(R.id.updateBtn);
            topicTextView = view.findViewById(R.id.topicTextView);
            difficultyLevelTextView = view.findViewById(R.id.difficultyLevelTextView);
        }
    }

    /**
     * Holder for the integer type, built on the fill-in-the-blank layout, with fillInTheBlanksTxt
     * added so bind can relabel the heading.
     */
    class ViewholderINT extends RecyclerView.ViewHolder {
        WebView solutionWebView, questionTxt;
        TextView totalMarksQuestion, answerEdt, exactAnswer;
        ImageView answerStatusImage;
        TextView fillInTheBlanksTxt, totalQuestionMarksText, awardedMarksTextView, updateBtn,topicTextView,difficultyLevelTextView;

        ViewholderINT(View view) {
            super(view);
            questionTxt =  view.findViewById(R.id.question);
            totalMarksQuestion = view.findViewById(R.id.totalMarksQuestion);
            answerEdt = view.findViewById(R.id.answerEdt);
            exactAnswer = view.findViewById(R.id.exactAnswer);
            answerStatusImage = view.findViewById(R.id.answerStatusImage);
            fillInTheBlanksTxt = view.findViewById(R.id.fillInTheBlanksTxt);
            totalQuestionMarksText = view.findViewById(R.id.totalQuestionMarksText);
            awardedMarksTextView = view.findViewById(R.id.awardedMarksTextView);
            updateBtn = view.findViewById(R.id.updateBtn);
            topicTextView = view.findViewById(R.id.topicTextView);
            difficultyLevelTextView = view.findViewById(R.id.difficultyLevelTextView);

        }
    }


}
