/*
 * Renders one graded question from a QuestionDetail as a read-only review card in a RecyclerView
 * that holds exactly one item. getItemViewType maps the question's type string to a view-type id,
 * onCreateViewHolder inflates the matching layout and wraps it in a holder that looks its views up
 * by id, and onBindViewHolder fills that holder from the same question object. Each bind branch
 * renders the question HTML in a WebView, shows the awarded/correct score, an optional solution
 * and a tick or cross, and calls showTopic for the topic and difficulty rows. The type string is
 * read in both getItemViewType and onBindViewHolder, so the cast in each bind branch holds only
 * while both methods map a type the same way.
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
import com.meldeVex.activity.evaluationActivity.viewEvaluationsModal.QuestionDetail;

/**
 * Uses the base ViewHolder type as its generic parameter so one adapter can return any of the six
 * holder classes below; each bind branch casts back to the concrete class it expects.
 */
public class EvaluationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to inflate item layouts and to resolve color resources while binding.
     */
    Context context;
    /**
     * The single question whose data every bind reads; nothing in this class replaces it after
     * construction, so one adapter instance shows one question.
     */
    QuestionDetail questionListData;


    /**
     * Only stores the two references; nothing is read from the question until the RecyclerView
     * asks for the item count and view type.
     */
    public EvaluationsAdapter(Context context, QuestionDetail questionListData) {
        this.context = context;
        this.questionListData = questionListData;
    }


    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; they only need
     * to differ from one another, and VIEW_INTEGER also serves as the fallback for any type string
     * not listed there.
     */
    public static int VIEW_FIB = 1, VIEW_TF = 2, VIEW_MCQ = 3, VIEW_MCQMA = 4, VIEW_ESS = 5, VIEW_INTEGER = 6;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch inflates with attachToRoot false because RecyclerView attaches item views
        // itself; the parent is passed so the root's layout params resolve against it.
        if (viewType == VIEW_FIB) {
            View view = LayoutInflater.from(context).inflate(R.layout.evaluation_fill_in_the_blanks, parent, false);
            return new ViewholderFIB(view);
        } else if (viewType == VIEW_TF) {
            View view = LayoutInflater.from(context).inflate(R.layout.evaluation_true_false, parent, false);
            return new ViewholderTF(view);
        } else if (viewType == VIEW_MCQ) {
            View view = LayoutInflater.from(context).inflate(R.layout.evaluation_multiple_choice, parent, false);
            return new ViewholderMCQ(view);
        } else if (viewType == VIEW_MCQMA) {
            // Multiple-answer questions reuse the single-answer layout; the visible difference is
            // the label text that onBindViewHolder writes into multipleAnsTxt.
            View view = LayoutInflater.from(context).inflate(R.layout.evaluation_multiple_choice, parent, false);
            return new ViewholderMCQMA(view);
        } else if (viewType == VIEW_ESS) {
            View view = LayoutInflater.from(context).inflate(R.layout.evaluation_paragraph_lyt, parent, false);
            return new ViewholderESS(view);
        } else {
            // Reached for VIEW_INTEGER and for any other id; integer questions reuse the
            // fill-in-the-blanks layout and get its label rewritten to "integer type" during
            // binding.
            View view = LayoutInflater.from(context).inflate(R.layout.evaluation_fill_in_the_blanks, parent, false);
            return new ViewholderINT(view);
        }

    }

    /**
     * Ignores position, since the adapter has one item; every value shown comes from
     * questionListData, and the branch is chosen again from its type string rather than from the
     * holder's class.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // FIB's block stands alone; the INTT test after it opens a separate if/else-if chain, and
        // because the type strings differ, a FIB question passes through that chain without
        // matching any branch.
        if (questionListData.getType().equalsIgnoreCase("FIB")) {
            ViewholderFIB viewholderFIB = (ViewholderFIB) holder;
            showTopic(viewholderFIB.topicTextView, viewholderFIB.difficultyLevelTextView);
            // Score shown as awarded over correct points, e.g. awarded 2 and correct 4 gives
            // "2/4"; the values are joined by string concatenation, so they appear exactly as the
            // getters return them.
            viewholderFIB.totalMarksQuestion.setText(questionListData.getAwardedPoints() + "/" + questionListData.getCorrectPoints());
            // JavaScript is switched on and the view set to a hardware layer before the page is
            // loaded, so both settings apply to this question's HTML.
            viewholderFIB.questionTxt.getSettings().setJavaScriptEnabled(true);
            viewholderFIB.questionTxt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // Loads the question as an HTML string with no base URL, declaring UTF-8 both in the
            // MIME type and as the encoding argument.
            viewholderFIB.questionTxt.loadDataWithBaseURL(null, questionListData.getQuestion(), "text/html; charset=utf-8", "UTF-8", null);

            // The solution row is shown only for a non-null, non-blank solution; the else branch
            // hides it explicitly so a holder rebound for another question does not keep an
            // earlier solution visible.
            if (questionListData.getSolution() != null && !questionListData.getSolution().trim().isEmpty()) {

                viewholderFIB.solutionWebView.setVisibility(View.VISIBLE);
                viewholderFIB.solutionWebView.getSettings().setJavaScriptEnabled(true);
                viewholderFIB.solutionWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                // A bold "Solution:" label is prepended to the solution HTML before loading, so
                // the label renders inside the same WebView.
                viewholderFIB.solutionWebView.loadDataWithBaseURL(null, "<b> Solution: </b>" + questionListData.getSolution(), "text/html; charset=utf-8", "UTF-8", null);
            } else {
                viewholderFIB.solutionWebView.setVisibility(View.GONE);
            }

            // The try covers both answer rows, so an exception from either, such as a null answer
            // string, skips the rest of the block and is only printed; the status icon below still
            // runs.
            try {
                // Three cases by trimmed length: blank shows the label alone; one character is
                // upper-cased whole, so "b" shows as "B"; longer answers get their first character
                // upper-cased and the rest lower-cased, so "nEW york" shows as "New york".
                if (questionListData.getYourAnswer().trim().isEmpty()) {
                    ((ViewholderFIB) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>"));
                } else if (questionListData.getYourAnswer().trim().length() == 1) {
                    // Upper-cases the untrimmed string; length was tested after trimming, so " b"
                    // counts as one character and shows as " B".
                    String yourAnswer = questionListData.getYourAnswer().toUpperCase();
                    ((ViewholderFIB) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>" + yourAnswer));
                } else {
                    // substring(0, 1) and substring(1) split at the first character of the
                    // untrimmed answer, so a leading space stays first and the remaining text is
                    // lower-cased.
                    String yourAnswer = questionListData.getYourAnswer().substring(0, 1).toUpperCase() + questionListData.getYourAnswer().substring(1).toLowerCase();
                    ((ViewholderFIB) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>" + yourAnswer));
                }

                // Same three-way formatting as the user's answer, applied to the answer key under
                // its own label and label color.
                if (questionListData.getCurrectAnswer().trim().isEmpty()) {
                    ((ViewholderFIB) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>"));
                } else if (questionListData.getCurrectAnswer().trim().length() == 1) {
                    String correctAnswer = questionListData.getCurrectAnswer().toUpperCase();
                    ((ViewholderFIB) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + correctAnswer));
                } else {
                    // A multi-word key such as "ROME ITALY" becomes "Rome italy", because only the
                    // very first character keeps upper case.
                    String correctAnswer = questionListData.getCurrectAnswer().substring(0, 1).toUpperCase() + questionListData.getCurrectAnswer().substring(1).toLowerCase();
                    ((ViewholderFIB) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + correctAnswer));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Correctness here comes from the attempt status, not from comparing answers: only the
            // string "1", case-insensitively, counts as correct; any other value, e.g. "0" or "2",
            // selects the cross icon and the wrong-answer colors.
            if (questionListData.getAttemptStatus().equalsIgnoreCase("1")) {
                viewholderFIB.answerStatusImage.setImageResource(R.drawable.tick_icon);
                // Background tint and text color are set together so the score badge stays
                // readable; both are set in each branch so a rebound badge never keeps the other
                // state's colors.
                viewholderFIB.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.correct_ans_bg)));
                viewholderFIB.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.correct_ans_color));
            } else {
                // Wrong-answer path sets the same three properties as the correct path, only in a
                // different order, so either outcome fully overwrites the other.
                viewholderFIB.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.wrong_bg_color)));
                viewholderFIB.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.wrong_ans_color));
                viewholderFIB.answerStatusImage.setImageResource(R.drawable.cross_icon);
            }

        }

        // Integer questions are matched on the string "INTT"; getItemViewType reaches VIEW_INTEGER
        // for it only through its final else, so any type outside the five listed there also
        // receives an integer holder.
        if (questionListData.getType().equalsIgnoreCase("INTT")) {
            ViewholderINT viewholderINT = (ViewholderINT) holder;
            showTopic(viewholderINT.topicTextView, viewholderINT.difficultyLevelTextView);
            // Overwrites the label that the fill-in-the-blanks layout carries, since this holder
            // inflates that same layout.
            viewholderINT.fillInTheBlanksTxt.setText("integer type");
            // Score text is built the same way as for FIB, but its colors are chosen by the
            // numeric comparison further down rather than by the attempt status.
            viewholderINT.totalMarksQuestion.setText(questionListData.getAwardedPoints() + "/" + questionListData.getCorrectPoints());
            viewholderINT.questionTxt.getSettings().setJavaScriptEnabled(true);
            viewholderINT.questionTxt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            viewholderINT.questionTxt.loadDataWithBaseURL(null, questionListData.getQuestion(), "text/html; charset=utf-8", "UTF-8", null);

            // Same solution handling as FIB: shown with a bold label when non-blank, hidden
            // otherwise.
            if (questionListData.getSolution() != null && !questionListData.getSolution().trim().isEmpty()) {

                viewholderINT.solutionWebView.setVisibility(View.VISIBLE);
                viewholderINT.solutionWebView.getSettings().setJavaScriptEnabled(true);
                viewholderINT.solutionWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                viewholderINT.solutionWebView.loadDataWithBaseURL(null, "<b> Solution: </b>" + questionListData.getSolution(), "text/html; charset=utf-8", "UTF-8", null);
            } else {
                viewholderINT.solutionWebView.setVisibility(View.GONE);
            }

            // Same answer formatting and exception handling as the FIB branch; the numeric
            // comparison below runs whether or not this block threw.
            try {
                if (questionListData.getYourAnswer().trim().isEmpty()) {
                    ((ViewholderINT) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>"));
                } else if (questionListData.getYourAnswer().trim().length() == 1) {
                    String yourAnswer = questionListData.getYourAnswer().toUpperCase();
                    ((ViewholderINT) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>" + yourAnswer));
                } else {
                    String yourAnswer = questionListData.getYourAnswer().substring(0, 1).toUpperCase() + questionListData.getYourAnswer().substring(1).toLowerCase();
                    ((ViewholderINT) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>" + yourAnswer));
                }

                // Answer-key row for integer questions, formatted exactly like the FIB key.
                if (questionListData.getCurrectAnswer().trim().isEmpty()) {
                    ((ViewholderINT) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>"));
                } else if (questionListData.getCurrectAnswer().trim().length() == 1) {
                    String correctAnswer = questionListData.getCurrectAnswer().toUpperCase();
                    ((ViewholderINT) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + correctAnswer));
                } else {
                    String correctAnswer = questionListData.getCurrectAnswer().substring(0, 1).toUpperCase() + questionListData.getCurrectAnswer().substring(1).toLowerCase();
                    ((ViewholderINT) holder).exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + correctAnswer));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Both answers must be non-null and non-blank before parsing.
            if (questionListData.getYourAnswer() != null && questionListData.getCurrectAnswer() != null
                    && !questionListData.getYourAnswer().trim().isEmpty() && !questionListData.getCurrectAnswer().trim().isEmpty()) {
                // Unlike the other types, correctness is decided by parsing both answers as
                // numbers, so formatting differences do not matter: "5" and "5.0" both parse to
                // 5.0 and count as equal, while "5" and "6" do not.
                double yourAnswer = Double.parseDouble(questionListData.getYourAnswer());
                double correctAnswer = Double.parseDouble(questionListData.getCurrectAnswer());

                // Exact double equality: "0.1" and "0.10" parse to the same value and match, while
                // answers that differ in any digit do not.
                if (yourAnswer == correctAnswer) {
                    viewholderINT.answerStatusImage.setImageResource(R.drawable.tick_icon);
                    // Correct-answer colors for the badge, matching those used by the other
                    // question types.
                    viewholderINT.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.correct_ans_bg)));
                    viewholderINT.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.correct_ans_color));

                } else {
                    viewholderINT.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.wrong_bg_color)));
                    viewholderINT.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.wrong_ans_color));
                    viewholderINT.answerStatusImage.setImageResource(R.drawable.cross_icon);
                }
            } else {
                // A null or blank answer on either side is shown as wrong without attempting to
                // parse.
                viewholderINT.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.wrong_bg_color)));
                viewholderINT.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.wrong_ans_color));
                viewholderINT.answerStatusImage.setImageResource(R.drawable.cross_icon);
            }
        } else if (questionListData.getType().equalsIgnoreCase("TF")) {
            // True/false branch; it reads answer entries 0 and 1, so the answer list must hold at
            // least two, index 0 for the first option and index 1 for the second.
            ViewholderTF viewholderTF = (ViewholderTF) holder;
            showTopic(viewholderTF.topicTextView, viewholderTF.difficultyLevelTextView);
            viewholderTF.questionTxt.getSettings().setJavaScriptEnabled(true);
            viewholderTF.questionTxt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            viewholderTF.questionTxt.loadDataWithBaseURL(null, questionListData.getQuestion(), "text/html; charset=utf-8", "UTF-8", null);

            viewholderTF.totalMarksQuestion.setText(questionListData.getAwardedPoints() + "/" + questionListData.getCorrectPoints());
            // Option captions come from the entries' names as plain text, unlike MCQ where options
            // are HTML in WebViews.
            viewholderTF.option1.setText(questionListData.getAnswer().get(0).getName());
            viewholderTF.option2.setText(questionListData.getAnswer().get(1).getName());

            // Same solution row handling as the other types.
            if (questionListData.getSolution() != null && !questionListData.getSolution().trim().isEmpty()) {

                viewholderTF.solutionWebView.setVisibility(View.VISIBLE);
                viewholderTF.solutionWebView.getSettings().setJavaScriptEnabled(true);
                viewholderTF.solutionWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                viewholderTF.solutionWebView.loadDataWithBaseURL(null, "<b> Solution: </b>" + questionListData.getSolution(), "text/html; charset=utf-8", "UTF-8", null);
            } else {
                viewholderTF.solutionWebView.setVisibility(View.GONE);
            }



            // The key uses the same three-way capitalization, so "true" shows as "True"; this
            // branch has no row for the user's own answer, because the radio buttons show the
            // selection instead.
            if (questionListData.getCurrectAnswer().trim().isEmpty()) {
                viewholderTF.exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>"));
            } else if (questionListData.getCurrectAnswer().trim().length() == 1) {
                String correctAnswer = questionListData.getCurrectAnswer().toUpperCase();
                viewholderTF.exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + correctAnswer));
            } else {
                String correctAnswer = questionListData.getCurrectAnswer().substring(0, 1).toUpperCase() + questionListData.getCurrectAnswer().substring(1).toLowerCase();
                viewholderTF.exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + correctAnswer));
            }


            // As for FIB, only the status "1" selects the tick and correct colors.
            if (questionListData.getAttemptStatus().equalsIgnoreCase("1")) {
                viewholderTF.answerStatusImage.setImageResource(R.drawable.tick_icon);
                viewholderTF.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.correct_ans_bg)));
                viewholderTF.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.correct_ans_color));
            } else {
                viewholderTF.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.wrong_bg_color)));
                viewholderTF.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.wrong_ans_color));
                viewholderTF.answerStatusImage.setImageResource(R.drawable.cross_icon);
            }

            // Index 0 wins if both entries are marked "1"; when neither is, both buttons are
            // cleared explicitly so a rebound holder does not keep an earlier check.
            if (questionListData.getAnswer().get(0).getIsSelected().equalsIgnoreCase("1")) {
                viewholderTF.trueRadioBtn.setChecked(true);
                viewholderTF.falseRadioBtn.setChecked(false);
            } else if (questionListData.getAnswer().get(1).getIsSelected().equalsIgnoreCase("1")) {
                viewholderTF.trueRadioBtn.setChecked(false);
                viewholderTF.falseRadioBtn.setChecked(true);
            } else {
                viewholderTF.trueRadioBtn.setChecked(false);
                viewholderTF.falseRadioBtn.setChecked(false);
            }



        } else if (questionListData.getType().equalsIgnoreCase("MCQ")) {
            // Single-answer multiple choice: entries 0 to 3 are always read, so the list must hold
            // at least four; a fifth option is shown only when the size is exactly 5.
            ViewholderMCQ viewholderMCQ = (ViewholderMCQ) holder;
            showTopic(viewholderMCQ.topicTextView, viewholderMCQ.difficultyLevelTextView);
            viewholderMCQ.questionTxt.getSettings().setJavaScriptEnabled(true);
            viewholderMCQ.questionTxt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            viewholderMCQ.questionTxt.loadDataWithBaseURL(null, questionListData.getQuestion(), "text/html; charset=utf-8", "UTF-8", null);

            // Score text built as awarded over correct points, as in the other branches.
            viewholderMCQ.totalMarksQuestion.setText(questionListData.getAwardedPoints() + "/" + questionListData.getCorrectPoints());

            // Each option is HTML loaded into its own WebView with the same JavaScript and layer
            // settings as the question body.
            viewholderMCQ.option1.getSettings().setJavaScriptEnabled(true);
            viewholderMCQ.option1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            viewholderMCQ.option1.loadDataWithBaseURL(null, questionListData.getAnswer().get(0).getName(), "text/html; charset=utf-8", "UTF-8", null);

            viewholderMCQ.option2.getSettings().setJavaScriptEnabled(true);
            viewholderMCQ.option2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            viewholderMCQ.option2.loadDataWithBaseURL(null, questionListData.getAnswer().get(1).getName(), "text/html; charset=utf-8", "UTF-8", null);

            viewholderMCQ.option3.getSettings().setJavaScriptEnabled(true);
            viewholderMCQ.option3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            viewholderMCQ.option3.loadDataWithBaseURL(null, questionListData.getAnswer().get(2).getName(), "text/html; charset=utf-8", "UTF-8", null);

            viewholderMCQ.option4.getSettings().setJavaScriptEnabled(true);
            viewholderMCQ.option4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            viewholderMCQ.option4.loadDataWithBaseURL(null, questionListData.getAnswer().get(3).getName(), "text/html; charset=utf-8", "UTF-8", null);

            // Only a size of exactly 5 shows the fifth option; with six entries the row stays
            // hidden and entries 4 and 5 are not displayed.
            if (questionListData.getAnswer().size() == 5) {
                viewholderMCQ.option5Lyt.setVisibility(View.VISIBLE);
                viewholderMCQ.option5.getSettings().setJavaScriptEnabled(true);
                viewholderMCQ.option5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                viewholderMCQ.option5.loadDataWithBaseURL(null, questionListData.getAnswer().get(4).getName(), "text/html; charset=utf-8", "UTF-8", null);

            } else {
                viewholderMCQ.option5Lyt.setVisibility(View.GONE);
            }


            // Answer-key row, formatted like the other branches; a one-letter key such as "c"
            // shows as "C".
            if (questionListData.getCurrectAnswer().trim().isEmpty()) {
                viewholderMCQ.exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>"));
            } else if (questionListData.getCurrectAnswer().trim().length() == 1) {
                String correctAnswer = questionListData.getCurrectAnswer().toUpperCase();
                viewholderMCQ.exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + correctAnswer));
            } else {
                String correctAnswer = questionListData.getCurrectAnswer().substring(0, 1).toUpperCase() + questionListData.getCurrectAnswer().substring(1).toLowerCase();
                viewholderMCQ.exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + correctAnswer));
            }

            // Solution row shown only for a non-blank solution, hidden otherwise.
            if (questionListData.getSolution() != null && !questionListData.getSolution().trim().isEmpty()) {

                viewholderMCQ.solutionWebView.setVisibility(View.VISIBLE);
                viewholderMCQ.solutionWebView.getSettings().setJavaScriptEnabled(true);
                viewholderMCQ.solutionWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                viewholderMCQ.solutionWebView.loadDataWithBaseURL(null, "<b> Solution: </b>" + questionListData.getSolution(), "text/html; charset=utf-8", "UTF-8", null);
            } else {
                viewholderMCQ.solutionWebView.setVisibility(View.GONE);
            }

            // Tick or cross again follows the attempt status alone, not the highlighted options.
            if (questionListData.getAttemptStatus().equalsIgnoreCase("1")) {
                viewholderMCQ.answerStatusImage.setImageResource(R.drawable.tick_icon);
                viewholderMCQ.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.correct_ans_bg)));
                viewholderMCQ.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.correct_ans_color));
            } else {
                viewholderMCQ.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.wrong_bg_color)));
                viewholderMCQ.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.wrong_ans_color));
                viewholderMCQ.answerStatusImage.setImageResource(R.drawable.cross_icon);
            }

            // Selection highlighting: "0" means not chosen and clears the tint back to the layout
            // default with colorShow text; any other value, such as "1", tints the letter block
            // light_blue with dark_blue text. This marks what the user picked, not which option is
            // correct.
            if (questionListData.getAnswer().get(0).getIsSelected().equalsIgnoreCase("0")) {
                viewholderMCQ.aBlock.setBackgroundTintList(null);
                viewholderMCQ.aBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {
                viewholderMCQ.aBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                viewholderMCQ.aBlock.setTextColor(context.getColor(R.color.dark_blue));
            }

            // Each entry is checked on its own, so more than one block can be highlighted if
            // several entries are not "0".
            if (questionListData.getAnswer().get(1).getIsSelected().equalsIgnoreCase("0")) {
                viewholderMCQ.bBlock.setBackgroundTintList(null);
                viewholderMCQ.bBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {
                viewholderMCQ.bBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                viewholderMCQ.bBlock.setTextColor(context.getColor(R.color.dark_blue));
            }

            if (questionListData.getAnswer().get(2).getIsSelected().equalsIgnoreCase("0")) {
                viewholderMCQ.cBlock.setBackgroundTintList(null);
                viewholderMCQ.cBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {
                viewholderMCQ.cBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                viewholderMCQ.cBlock.setTextColor(context.getColor(R.color.dark_blue));
            }

            if (questionListData.getAnswer().get(3).getIsSelected().equalsIgnoreCase("0")) {
                viewholderMCQ.dBlock.setBackgroundTintList(null);
                viewholderMCQ.dBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {
                viewholderMCQ.dBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                viewholderMCQ.dBlock.setTextColor(context.getColor(R.color.dark_blue));
            }

            // Repeats the size check before touching eBlock, so entry 4 is read only when the list
            // has exactly five entries.
            if (questionListData.getAnswer().size() == 5) {
                viewholderMCQ.option5Lyt.setVisibility(View.VISIBLE);
                // Fifth block follows the same "0" versus any-other-value rule as the first four.
                if (questionListData.getAnswer().get(4).getIsSelected().equalsIgnoreCase("0")) {
                    viewholderMCQ.eBlock.setBackgroundTintList(null);
                    viewholderMCQ.eBlock.setTextColor(context.getColor(R.color.colorShow));
                } else {
                    viewholderMCQ.eBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                    viewholderMCQ.eBlock.setTextColor(context.getColor(R.color.dark_blue));
                }
            } else {
                viewholderMCQ.option5Lyt.setVisibility(View.GONE);
            }
        } else if (questionListData.getType().equalsIgnoreCase("MCQMA")) {
            // Multiple-answer choice binds exactly like MCQ: same option count rule, answer key,
            // solution, status and per-option highlighting, so several letter blocks may be
            // highlighted at once.
            ViewholderMCQMA viewholderMCQMA = (ViewholderMCQMA) holder;
            showTopic(viewholderMCQMA.topicTextView, viewholderMCQMA.difficultyLevelTextView);
            viewholderMCQMA.questionTxt.getSettings().setJavaScriptEnabled(true);
            viewholderMCQMA.questionTxt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            viewholderMCQMA.questionTxt.loadDataWithBaseURL(null, questionListData.getQuestion(), "text/html; charset=utf-8", "UTF-8", null);

            viewholderMCQMA.totalMarksQuestion.setText(questionListData.getAwardedPoints() + "/" + questionListData.getCorrectPoints());

            // The shared layout's label is replaced here to tell this type apart from
            // single-answer MCQ.
            viewholderMCQMA.multipleAnsTxt.setText("Multiple Choice - Multiple Ans");

            viewholderMCQMA.option1.getSettings().setJavaScriptEnabled(true);
            viewholderMCQMA.option1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            viewholderMCQMA.option1.loadDataWithBaseURL(null, questionListData.getAnswer().get(0).getName(), "text/html; charset=utf-8", "UTF-8", null);

            viewholderMCQMA.option2.getSettings().setJavaScriptEnabled(true);
            viewholderMCQMA.option2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            viewholderMCQMA.option2.loadDataWithBaseURL(null, questionListData.getAnswer().get(1).getName(), "text/html; charset=utf-8", "UTF-8", null);

            viewholderMCQMA.option3.getSettings().setJavaScriptEnabled(true);
            viewholderMCQMA.option3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            viewholderMCQMA.option3.loadDataWithBaseURL(null, questionListData.getAnswer().get(2).getName(), "text/html; charset=utf-8", "UTF-8", null);

            viewholderMCQMA.option4.getSettings().setJavaScriptEnabled(true);
            viewholderMCQMA.option4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            viewholderMCQMA.option4.loadDataWithBaseURL(null, questionListData.getAnswer().get(3).getName(), "text/html; charset=utf-8", "UTF-8", null);

            // Same rule as MCQ: the fifth option appears only at exactly five entries.
            if (questionListData.getAnswer().size() == 5) {
                viewholderMCQMA.option5Lyt.setVisibility(View.VISIBLE);
                viewholderMCQMA.option5.getSettings().setJavaScriptEnabled(true);
                viewholderMCQMA.option5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                viewholderMCQMA.option5.loadDataWithBaseURL(null, questionListData.getAnswer().get(4).getName(), "text/html; charset=utf-8", "UTF-8", null);

            } else {
                viewholderMCQMA.option5Lyt.setVisibility(View.GONE);
            }


            // Answer key formatted with the same three-way capitalization used for every type.
            if (questionListData.getCurrectAnswer().trim().isEmpty()) {
                viewholderMCQMA.exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>"));
            } else if (questionListData.getCurrectAnswer().trim().length() == 1) {
                String correctAnswer = questionListData.getCurrectAnswer().toUpperCase();
                viewholderMCQMA.exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + correctAnswer));
            } else {
                String correctAnswer = questionListData.getCurrectAnswer().substring(0, 1).toUpperCase() + questionListData.getCurrectAnswer().substring(1).toLowerCase();
                viewholderMCQMA.exactAnswer.setText(Html.fromHtml("<font color='#002337'><b> Answer key: </b></font>" + correctAnswer));
            }

            // Solution row handling shared with every other branch.
            if (questionListData.getSolution() != null && !questionListData.getSolution().trim().isEmpty()) {

                viewholderMCQMA.solutionWebView.setVisibility(View.VISIBLE);
                viewholderMCQMA.solutionWebView.getSettings().setJavaScriptEnabled(true);
                viewholderMCQMA.solutionWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                viewholderMCQMA.solutionWebView.loadDataWithBaseURL(null, "<b> Solution: </b>" + questionListData.getSolution(), "text/html; charset=utf-8", "UTF-8", null);
            } else {
                viewholderMCQMA.solutionWebView.setVisibility(View.GONE);
            }

            // Status "1" selects the tick; any other value selects the cross.
            if (questionListData.getAttemptStatus().equalsIgnoreCase("1")) {
                viewholderMCQMA.answerStatusImage.setImageResource(R.drawable.tick_icon);
                viewholderMCQMA.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.correct_ans_bg)));
                viewholderMCQMA.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.correct_ans_color));
            } else {
                viewholderMCQMA.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.wrong_bg_color)));
                viewholderMCQMA.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.wrong_ans_color));
                viewholderMCQMA.answerStatusImage.setImageResource(R.drawable.cross_icon);
            }

            // Each of the first four entries is highlighted independently, so any combination of
            // selections shows.
            if (questionListData.getAnswer().get(0).getIsSelected().equalsIgnoreCase("0")) {
                viewholderMCQMA.aBlock.setBackgroundTintList(null);
                viewholderMCQMA.aBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {
                viewholderMCQMA.aBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                viewholderMCQMA.aBlock.setTextColor(context.getColor(R.color.dark_blue));
            }

            if (questionListData.getAnswer().get(1).getIsSelected().equalsIgnoreCase("0")) {
                viewholderMCQMA.bBlock.setBackgroundTintList(null);
                viewholderMCQMA.bBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {
                viewholderMCQMA.bBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                viewholderMCQMA.bBlock.setTextColor(context.getColor(R.color.dark_blue));
            }

            if (questionListData.getAnswer().get(2).getIsSelected().equalsIgnoreCase("0")) {
                viewholderMCQMA.cBlock.setBackgroundTintList(null);
                viewholderMCQMA.cBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {
                viewholderMCQMA.cBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                viewholderMCQMA.cBlock.setTextColor(context.getColor(R.color.dark_blue));
            }

            if (questionListData.getAnswer().get(3).getIsSelected().equalsIgnoreCase("0")) {
                viewholderMCQMA.dBlock.setBackgroundTintList(null);
                viewholderMCQMA.dBlock.setTextColor(context.getColor(R.color.colorShow));
            } else {
                viewholderMCQMA.dBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                viewholderMCQMA.dBlock.setTextColor(context.getColor(R.color.dark_blue));
            }

            if (questionListData.getAnswer().size() == 5) {
                viewholderMCQMA.option5Lyt.setVisibility(View.VISIBLE);
                // Entry 4 is read only inside the size-5 check, so a four-option question never
                // indexes past the end of the list.
                if (questionListData.getAnswer().get(4).getIsSelected().equalsIgnoreCase("0")) {
                    viewholderMCQMA.eBlock.setBackgroundTintList(null);
                    viewholderMCQMA.eBlock.setTextColor(context.getColor(R.color.colorShow));
                } else {
                    viewholderMCQMA.eBlock.setBackgroundTintList(context.getColorStateList(R.color.light_blue));
                    viewholderMCQMA.eBlock.setTextColor(context.getColor(R.color.dark_blue));
                }
            } else {
                viewholderMCQMA.option5Lyt.setVisibility(View.GONE);
            }

        } else if (questionListData.getType().equalsIgnoreCase("ESS")) {
            // Essay questions show the user's answer but no answer-key row; the grading look still
            // comes from the attempt status.
            ViewholderESS viewholderESS = (ViewholderESS) holder;
            showTopic(viewholderESS.topicTextView, viewholderESS.difficultyLevelTextView);
            viewholderESS.questionTxt.getSettings().setJavaScriptEnabled(true);
            viewholderESS.questionTxt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // Essay prompt rendered as HTML like every other question body.
            viewholderESS.questionTxt.loadDataWithBaseURL(null, questionListData.getQuestion(), "text/html; charset=utf-8", "UTF-8", null);

            viewholderESS.totalMarksQuestion.setText(questionListData.getAwardedPoints() + "/" + questionListData.getCorrectPoints());

            // Same formatting as the other answer rows; an essay "hello World" shows as "Hello
            // world", because everything after the first character is lower-cased.
            try {
                if (questionListData.getYourAnswer().trim().isEmpty()) {
                    ((ViewholderESS) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>"));
                } else if (questionListData.getYourAnswer().trim().length() == 1) {
                    String yourAnswer = questionListData.getYourAnswer().toUpperCase();
                    ((ViewholderESS) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>" + yourAnswer));
                } else {
                    String yourAnswer = questionListData.getYourAnswer().substring(0, 1).toUpperCase() + questionListData.getYourAnswer().substring(1).toLowerCase();
                    ((ViewholderESS) holder).answerEdt.setText(Html.fromHtml("<font color='#1890FF'><b> Answer: </b></font>" + yourAnswer));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Solution row shown only for a non-blank solution.
            if (questionListData.getSolution() != null && !questionListData.getSolution().trim().isEmpty()) {

                viewholderESS.solutionWebView.setVisibility(View.VISIBLE);
                viewholderESS.solutionWebView.getSettings().setJavaScriptEnabled(true);
                viewholderESS.solutionWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                viewholderESS.solutionWebView.loadDataWithBaseURL(null, "<b> Solution: </b>" + questionListData.getSolution(), "text/html; charset=utf-8", "UTF-8", null);
            } else {
                viewholderESS.solutionWebView.setVisibility(View.GONE);
            }

            // As for FIB, TF and MCQ, the status string "1" alone decides tick versus cross.
            if (questionListData.getAttemptStatus().equalsIgnoreCase("1")) {
                viewholderESS.answerStatusImage.setImageResource(R.drawable.tick_icon);
                viewholderESS.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.correct_ans_bg)));
                viewholderESS.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.correct_ans_color));
            } else {
                viewholderESS.totalMarksQuestion.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.wrong_bg_color)));
                viewholderESS.totalMarksQuestion.setTextColor(context.getResources().getColor(R.color.wrong_ans_color));
                viewholderESS.answerStatusImage.setImageResource(R.drawable.cross_icon);
            }

        }
    }


    /**
     * Fills the topic and difficulty rows present in every layout; the second parameter receives
     * the difficulty view. Each row is shown only for a non-null, non-blank value, with a bold
     * colored label before the raw value, and hidden otherwise so a rebound holder never shows
     * stale text.
     */
    private void showTopic(TextView topicTextView, TextView textView) {
        // The null check comes first so trim is never called on a null topic.
        if (questionListData.getTopic() != null && !questionListData.getTopic().trim().isEmpty()) {
            topicTextView.setVisibility(View.VISIBLE);
            topicTextView.setText(Html.fromHtml("<font color='#002337'><b> Topic: </b></font>" + questionListData.getTopic()));
        } else {
            topicTextView.setVisibility(View.GONE);
        }

        // Difficulty uses the same null-then-blank test, so "  " hides the row just as null does.
        if (questionListData.getDifficultyLevel() != null && !questionListData.getDifficultyLevel().trim().isEmpty()) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml("<font color='#002337'><b> Difficulty: </b></font>" + questionListData.getDifficultyLevel()));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores position because getItemCount is 1; type strings are compared case-insensitively, so
     * "mcq" and "MCQ" both give VIEW_MCQ, and "MCQMA" needs its own test since equalsIgnoreCase
     * requires a full match.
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
            // Every other type string lands here, including "INTT", which is what lets the integer
            // bind branch cast to ViewholderINT.
            return VIEW_INTEGER;
        }
    }

    @Override
    public int getItemCount() {
        // One question per adapter, so RecyclerView only ever binds position 0.
        return 1;
    }


    /**
     * Holds the views of the fill-in-the-blanks layout; they are looked up once at creation so
     * binding does no view searches.
     */
    class ViewholderFIB extends RecyclerView.ViewHolder {
        WebView questionTxt;
        TextView totalMarksQuestion, exactAnswer;
        TextView answerEdt;
        ImageView answerStatusImage;
        WebView solutionWebView;
        TextView topicTextView, difficultyLevelTextView;

        /**
         * Each lookup uses an id from the inflated layout; answerEdt and exactAnswer are TextViews
         * that binding fills with HTML-formatted labels.
         */
        ViewholderFIB(@NonNull View itemView) {
            super(itemView);
            questionTxt = itemView.findViewById(R.id.question);
            totalMarksQuestion = itemView.findViewById(R.id.totalMarksQuestion);
            answerEdt = itemView.findViewById(R.id.answerEdt);
            exactAnswer = itemView.findViewById(R.id.exactAnswer);
            answerStatusImage = itemView.findViewById(R.id.answerStatusImage);
            solutionWebView = itemView.findViewById(R.id.solutionWebView);
            topicTextView = itemView.findViewById(R.id.topicTextView);
            difficultyLevelTextView = itemView.findViewById(R.id.difficultyLevelTextView);
        }
    }

    /**
     * Same views as the FIB holder plus fillInTheBlanksTxt, which binding rewrites because both
     * holders inflate the same layout.
     */
    class ViewholderINT extends RecyclerView.ViewHolder {
        WebView questionTxt;
        TextView totalMarksQuestion, exactAnswer;
        TextView answerEdt;
        ImageView answerStatusImage;
        TextView fillInTheBlanksTxt;
        WebView solutionWebView;
        TextView topicTextView, difficultyLevelTextView;

        ViewholderINT(@NonNull View itemView) {
            super(itemView);
            questionTxt = itemView.findViewById(R.id.question);
            totalMarksQuestion = itemView.findViewById(R.id.totalMarksQuestion);
            answerEdt = itemView.findViewById(R.id.answerEdt);
            exactAnswer = itemView.findViewById(R.id.exactAnswer);
            answerStatusImage = itemView.findViewById(R.id.answerStatusImage);
            fillInTheBlanksTxt = itemView.findViewById(R.id.fillInTheBlanksTxt);
            solutionWebView = itemView.findViewById(R.id.solutionWebView);
            topicTextView = itemView.findViewById(R.id.topicTextView);
            difficultyLevelTextView = itemView.findViewById(R.id.difficultyLevelTextView);

        }
    }


    /**
     * The two option captions are TextViews, and the user's choice is shown through the two radio
     * buttons.
     */
    class ViewholderTF extends RecyclerView.ViewHolder {
        WebView questionTxt;
        TextView totalMarksQuestion, option1, option2, exactAnswer;
        RadioGroup tfRadioGroup;
        RadioButton trueRadioBtn, falseRadioBtn;
        ImageView answerStatusImage;
        WebView solutionWebView;
        TextView topicTextView, difficultyLevelTextView;

        /**
         * Both radio buttons are found here so binding can set each one checked or unchecked
         * explicitly.
         */
        ViewholderTF(@NonNull View itemView) {
            super(itemView);
            questionTxt = itemView.findViewById(R.id.question);
            totalMarksQuestion = itemView.findViewById(R.id.totalMarksQuestion);
            tfRadioGroup = itemView.findViewById(R.id.tfRadioGroup);
            trueRadioBtn = itemView.findViewById(R.id.trueRadioBtn);
            falseRadioBtn = itemView.findViewById(R.id.falseRadioBtn);
            option1 = itemView.findViewById(R.id.option1);
            option2 = itemView.findViewById(R.id.option2);
            exactAnswer = itemView.findViewById(R.id.exactAnswer);
            answerStatusImage = itemView.findViewById(R.id.answerStatusImage);
            solutionWebView = itemView.findViewById(R.id.solutionWebView);
            topicTextView = itemView.findViewById(R.id.topicTextView);
            difficultyLevelTextView = itemView.findViewById(R.id.difficultyLevelTextView);
        }
    }


    /**
     * Five option rows, each with a row container, an HTML WebView and a letter block; binding
     * changes only option5Lyt's visibility, leaving the other four rows as inflated.
     */
    class ViewholderMCQ extends RecyclerView.ViewHolder {
        WebView questionTxt;
        TextView totalMarksQuestion;

        LinearLayout option1Lyt, option2Lyt, option3Lyt, option4Lyt, option5Lyt;
        WebView option1, option2, option3, option4, option5;
        TextView aBlock, bBlock, cBlock, dBlock, eBlock, exactAnswer;
        ImageView answerStatusImage;
        WebView solutionWebView;
        TextView topicTextView, difficultyLevelTextView;

        /**
         * Looks up all five option rows even when a question has four, so option5Lyt can be hidden
         * or shown during binding.
         */
        ViewholderMCQ(@NonNull View itemView) {
            super(itemView);
            questionTxt = itemView.findViewById(R.id.question);
            totalMarksQuestion = itemView.findViewById(R.id.totalMarksQuestion);
            option1Lyt = itemView.findViewById(R.id.option1Lyt);
            option2Lyt = itemView.findViewById(R.id.option2Lyt);
            option3Lyt = itemView.findViewById(R.id.option3Lyt);
            option4Lyt = itemView.findViewById(R.id.option4Lyt);
            option5Lyt = itemView.findViewById(R.id.option5Lyt);

            option1 = itemView.findViewById(R.id.option1);
            option2 = itemView.findViewById(R.id.option2);
            option3 = itemView.findViewById(R.id.option3);
            option4 = itemView.findViewById(R.id.option4);
            option5 = itemView.findViewById(R.id.option5);

            aBlock = itemView.findViewById(R.id.aBlock);
            bBlock = itemView.findViewById(R.id.bBlock);
            cBlock = itemView.findViewById(R.id.cBlock);
            dBlock = itemView.findViewById(R.id.dBlock);
            eBlock = itemView.findViewById(R.id.eBlock);

            exactAnswer = itemView.findViewById(R.id.exactAnswer);
            answerStatusImage = itemView.findViewById(R.id.answerStatusImage);
            solutionWebView = itemView.findViewById(R.id.solutionWebView);
            topicTextView = itemView.findViewById(R.id.topicTextView);
            difficultyLevelTextView = itemView.findViewById(R.id.difficultyLevelTextView);
        }
    }

    /**
     * Same views as the MCQ holder plus multipleAnsTxt; the ids match because both holders inflate
     * the multiple-choice layout.
     */
    class ViewholderMCQMA extends RecyclerView.ViewHolder {
        WebView questionTxt;
        TextView totalMarksQuestion, multipleAnsTxt;

        LinearLayout option1Lyt, option2Lyt, option3Lyt, option4Lyt, option5Lyt;
        WebView option1, option2, option3, option4, option5;
        TextView aBlock, bBlock, cBlock, dBlock, eBlock, exactAnswer;
        ImageView answerStatusImage;
        WebView solutionWebView;
        TextView topicTextView, difficultyLevelTextView;

        /**
         * Lookups mirror the MCQ holder one for one, with the extra label found first.
         */
        ViewholderMCQMA(@NonNull View itemView) {
            super(itemView);
            questionTxt = itemView.findViewById(R.id.question);
            totalMarksQuestion = itemView.findViewById(R.id.totalMarksQuestion);
            multipleAnsTxt = itemView.findViewById(R.id.multipleAnsTxt);

            option1Lyt = itemView.findViewById(R.id.option1Lyt);
            option2Lyt = itemView.findViewById(R.id.option2Lyt);
            option3Lyt = itemView.findViewById(R.id.option3Lyt);
            option4Lyt = itemView.findViewById(R.id.option4Lyt);
            option5Lyt = itemView.findViewById(R.id.option5Lyt);

            option1 = itemView.findViewById(R.id.option1);
            option2 = itemView.findViewById(R.id.option2);
            option3 = itemView.findViewById(R.id.option3);
            option4 = itemView.findViewById(R.id.option4);
            option5 = itemView.findViewById(R.id.option5);

            aBlock = itemView.findViewById(R.id.aBlock);
            bBlock = itemView.findViewById(R.id.bBlock);
            cBlock = itemView.findViewById(R.id.cBlock);
            dBlock = itemView.findViewById(R.id.dBlock);
            eBlock = itemView.findViewById(R.id.eBlock);

            exactAnswer = itemView.findViewById(R.id.exactAnswer);
            answerStatusImage = itemView.findViewById(R.id.answerStatusImage);
            solutionWebView = itemView.findViewById(R.id.solutionWebView);
            topicTextView = itemView.findViewById(R.id.topicTextView);
            difficultyLevelTextView = itemView.findViewById(R.id.difficultyLevelTextView);
        }
    }

    /**
     * Views of the paragraph layout, where answerEdt shows the submitted essay text.
     */
    class ViewholderESS extends RecyclerView.ViewHolder {
        WebView questionTxt;
        TextView totalMarksQuestion;
        TextView answerEdt;
        RecyclerView attachmentsRecycler;
        Button uploadBtn;
        ImageView answerStatusImage;
        WebView solutionWebView;
        TextView topicTextView, difficultyLevelTextView;

        /**
         * Each lookup targets an id in the paragraph layout; binding writes to the question,
         * score, answer, status, solution and topic views.
         */
        ViewholderESS(@NonNull View itemView) {
            super(itemView);
            questionTxt = itemView.findViewById(R.id.question);
            totalMarksQuestion = itemView.findViewById(R.id.totalMarksQuestion);
            answerEdt = itemView.findViewById(R.id.answerEdt);
            attachmentsRecycler = itemView.findViewById(R.id.attachmentsRecycler);
            uploadBtn = itemView.findViewById(R.id.uploadBtn);
            answerStatusImage = itemView.findViewById(R.id.answerStatusImage);
            solutionWebView = itemView.findViewById(R.id.solutionWebView);
            topicTextView = itemView.findViewById(R.id.topicTextView);
            difficultyLevelTextView = itemView.findViewById(R.id.difficultyLevelTextView);
        }
    }
}
