/*
 * Renders one question of a test in progress as a single row whose layout is chosen from the
 * question's type, and records the student's input straight into the question's answer slots as it
 * happens. Each type stores its answer differently: typed text goes in slot 0, true/false uses two
 * fixed slots, and multiple choice has one letter slot per option. The parts every type shares
 * (question HTML, marks, the review-later box and the answer key) are bound by bindCommon. Choices
 * on TF and MCQ questions are also logged through the host activity, which must be a BaseActivity;
 * typed answers are not logged.
 */
package com.meldeVex.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.adaptiveTestActivity.ui.AdaptiveTestActivity;
import com.meldeVex.activity.batchDetailactivity.Model.questionListModal.Answer;
import com.meldeVex.activity.batchDetailactivity.Model.questionListModal.QuestionListData;
import com.meldeVex.activity.questionsActivity.QuestionsActivity;
import com.meldeVex.databinding.FillInTheBlankQuesBinding;
import com.meldeVex.databinding.IntegerTypeQuestionStudentBinding;
import com.meldeVex.databinding.MultipleChoiceQuesBinding;
import com.meldeVex.databinding.PehragraphsQuestionsBinding;
import com.meldeVex.databinding.TrueFalseQuesLytBinding;

import java.util.Calendar;
import java.util.List;

/**
 * Shows the one question on screen of a test being taken (QuestionsActivity, or
 * AdaptiveTestActivity when adaptive is true) and writes the student's answer into the
 * question's answer slots, which the host later encodes and submits. Every choice is also logged
 * the way the host logs its navigation. The host rebuilds this adapter whenever the question on
 * screen changes.
 */
public class QuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Layout codes returned by getItemViewType and read back in onCreateViewHolder; they only need
     * to be distinct.
     */
    private static final int VIEW_FIB = 1, VIEW_TF = 2, VIEW_MCQ = 3, VIEW_ESS = 4, VIEW_INTT = 5;
    /**
     * Answer letters by option position: index i is written into slot i when option i is chosen,
     * so the array must be as long as the five option rows.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E"};

    private final Context context;
    /**
     * The question object is shared with the host, which reads its answer slots, flags and
     * timestamps, so changes made here are seen there without any callback.
     */
    private final QuestionListData data;
    private final String quizId;
    private final String title;
    private final int attemptNo;
    /**
     * When true, review later is hidden and the host is treated as AdaptiveTestActivity for
     * question numbering.
     */
    private final boolean adaptive;

    public QuestionsAdapter(Context context, QuestionListData data, String quizId, String title, int attemptNo, boolean adaptive) {
        this.context = context;
        this.data = data;
        this.quizId = quizId;
        this.title = title;
        this.attemptNo = attemptNo;
        this.adaptive = adaptive;
        // The time on a question runs from when it is shown until the host closes it
        // (setEndTimeStamp). A rebuild while the question stays on screen keeps the running start.
        if (data.getStartTimeStamp() <= data.getEndTimeStamp()) {
            // Example: a question never shown has both stamps at 0, so it gets a fresh start, and
            // one reshown after being closed (end at or after start) restarts too. A start later
            // than the end means the question is still open, and it is left alone.
            data.setStartTimeStamp(Calendar.getInstance().getTimeInMillis());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type names match case-insensitively and ignore surrounding spaces, so " mcq" and "MCQ"
        // pick the same layout.
        String type = data.getType().trim();
        if (type.equalsIgnoreCase("FIB")) {
            return VIEW_FIB;
        } else if (type.equalsIgnoreCase("TF")) {
            return VIEW_TF;
        } else if (type.equalsIgnoreCase("MCQ") || type.equalsIgnoreCase("MCQMA")) {
            return VIEW_MCQ;
        } else if (type.equalsIgnoreCase("ESS")) {
            return VIEW_ESS;
        }
        // Any other type, INTT included, falls back to the integer layout.
        return VIEW_INTT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == VIEW_FIB) {
            return new FibHolder(FillInTheBlankQuesBinding.inflate(inflater, parent, false));
        } else if (viewType == VIEW_TF) {
            return new TfHolder(TrueFalseQuesLytBinding.inflate(inflater, parent, false));
        } else if (viewType == VIEW_MCQ) {
            return new McqHolder(MultipleChoiceQuesBinding.inflate(inflater, parent, false));
        } else if (viewType == VIEW_ESS) {
            return new EssHolder(PehragraphsQuestionsBinding.inflate(inflater, parent, false));
        }
        return new InttHolder(IntegerTypeQuestionStudentBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, which onCreateViewHolder chose from the same view type.
        if (holder instanceof FibHolder) {
            FillInTheBlankQuesBinding b = ((FibHolder) holder).binding;
            bindCommon(b.questionTxt, b.totalMarksQuestion, b.reviewLaterCheckBox, b.answerKeyText, b.exactAnswer);
            b.fibTxt.setText(context.getString(R.string.all_fill_in_blanks));
            bindTyped(b.answerEdt);
        } else if (holder instanceof InttHolder) {
            IntegerTypeQuestionStudentBinding b = ((InttHolder) holder).binding;
            bindCommon(b.questionTxt, b.totalMarksQuestion, b.reviewLaterCheckBox, b.answerKeyText, b.exactAnswer);
            b.fibTxt.setText(context.getString(R.string.integer_type));
            // Number keyboard that allows a minus sign and a decimal point, so answers such as
            // -2.5 can be typed.
            b.answerEdt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            bindTyped(b.answerEdt);
        } else if (holder instanceof EssHolder) {
            PehragraphsQuestionsBinding b = ((EssHolder) holder).binding;
            bindCommon(b.questionTxt, b.totalMarksQuestion, b.reviewLaterCheckBox, b.answerKeyText, b.exactAnswer);
            b.fibTxt.setText(context.getString(R.string.paragraph_ans));
            // An attachment alone also answers the question: the host sends attachments only
            // with an answer slot.
            if (data.getMyAttachments() != null && !data.getMyAttachments().isEmpty() && data.getAnswer().isEmpty()) {
                data.getAnswer().add(new Answer(""));
            }
            // bindTyped runs after the empty slot is added, so it shows empty text and its watcher
            // finds a slot to write into.
            bindTyped(b.answerEdt);
            // Attachments are listed with the submission attachment adapter; with none, the list
            // is hidden.
            if (data.getMyAttachments() != null && !data.getMyAttachments().isEmpty()) {
                b.attachmentsRecycler.setVisibility(View.VISIBLE);
                b.attachmentsRecycler.setLayoutManager(new LinearLayoutManager(context));
                b.attachmentsRecycler.setAdapter(new SubmitAssignmentAttachmentAdapter(context, data.getMyAttachments()));
            } else {
                b.attachmentsRecycler.setVisibility(View.GONE);
            }
            // The upload button only starts the picking; the picked image reaches the question
            // through the host's activity result.
            b.uploadBtn.setOnClickListener(v -> pickImage());
        } else if (holder instanceof TfHolder) {
            bindTf(((TfHolder) holder).binding);
        } else if (holder instanceof McqHolder) {
            bindMcq(((McqHolder) holder).binding);
        }
    }

    @Override
    public int getItemCount() {
        // Exactly one row: the question on screen.
        return 1;
    }

    private void bindCommon(WebView questionTxt, TextView totalMarks, CheckBox reviewLater, TextView answerKeyText, WebView exactAnswer) {
        // JavaScript is enabled so scripts inside the question HTML can run.
        questionTxt.getSettings().setJavaScriptEnabled(true);
        // A null question loads as an empty page rather than failing.
        questionTxt.loadDataWithBaseURL(null, data.getQuestion() == null ? "" : data.getQuestion(), "text/html", "UTF-8", null);
        // Marks are formatted into the marks_colun string; null marks show as empty.
        totalMarks.setText(context.getString(R.string.marks_colun, data.getMarks() == null ? "" : data.getMarks()));
        // The question map is not offered for adaptive tests, so neither is review later.
        if (adaptive) {
            reviewLater.setVisibility(View.GONE);
        } else {
            reviewLater.setVisibility(View.VISIBLE);
            // The listener is detached before setChecked so that restoring the saved state does
            // not write back, then reattached to track the student's changes.
            reviewLater.setOnCheckedChangeListener(null);
            reviewLater.setChecked(data.isReviewLater());
            reviewLater.setOnCheckedChangeListener((buttonView, isChecked) -> data.setReviewLater(isChecked));
        }
        // Practice mode: after the first Next the answer key is shown below the question.
        if (data.isShowAnswer()) {
            answerKeyText.setText("Answer key:");
            answerKeyText.setVisibility(View.VISIBLE);
            exactAnswer.setVisibility(View.VISIBLE);
            // Same null handling as the question text: a missing key shows an empty page.
            exactAnswer.loadDataWithBaseURL(null, data.getAnswerKey() == null ? "" : data.getAnswerKey(), "text/html", "UTF-8", null);
        } else {
            answerKeyText.setVisibility(View.GONE);
            exactAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * FIB, INTT and ESS keep the typed text in slot 0. Clearing the text empties the slots, so the
     * question counts as unanswered again (an ESS answer with attachments keeps an empty slot).
     */
    private void bindTyped(EditText answerEdt) {
        List<Answer> answers = data.getAnswer();
        // The text is set before the watcher is added, so filling in a saved answer does not run
        // afterTextChanged.
        answerEdt.setText(answers.isEmpty() || answers.get(0).getMyAnswer() == null ? "" : answers.get(0).getMyAnswer());
        answerEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                List<Answer> slots = data.getAnswer();
                boolean hasAttachments = data.getMyAttachments() != null && !data.getMyAttachments().isEmpty();
                // Whitespace-only text counts as empty. Example: typing "  " with no attachments
                // clears the slots, while with attachments the later branches keep slot 0 holding
                // "  ".
                if (text.trim().isEmpty() && !hasAttachments) {
                    slots.clear();
                } else if (slots.isEmpty()) {
                    // The first character typed creates slot 0; later edits update it in place.
                    slots.add(new Answer(text));
                } else {
                    slots.get(0).setMyAnswer(text);
                }
            }
        });
    }

    /**
     * Slot 0 holds "true" when True is chosen and slot 1 "false" when False is chosen; the other
     * slot is emptied.
     */
    private void bindTf(TrueFalseQuesLytBinding b) {
        bindCommon(b.questionTxt, b.totalMarksQuestion, b.reviewLaterCheckBox, b.answerKeyText, b.exactAnswer);
        List<Answer> slots = data.getAnswer();
        // Padding to two slots lets chooseTf index 0 and 1 without checks; padded slots have empty
        // answers and so start unchosen.
        while (slots.size() < 2) {
            slots.add(new Answer(""));
        }
        // Option labels come from the slot names when the server sent them, otherwise from the
        // default True and False strings.
        b.option1.setText(slots.get(0).getName() != null ? slots.get(0).getName() : context.getString(R.string.text_true));
        b.option2.setText(slots.get(1).getName() != null ? slots.get(1).getName() : context.getString(R.string.text_false));
        // The group listener is cleared and each button is set from its own slot, so a saved
        // choice is restored; if neither slot holds an answer, both stay unchecked.
        b.tfRadioGroup.setOnCheckedChangeListener(null);
        b.trueRadioBtn.setChecked(isChosen(slots.get(0)));
        b.falseRadioBtn.setChecked(isChosen(slots.get(1)));
        // The radio button and its label both choose the same value.
        b.trueRadioBtn.setOnClickListener(v -> chooseTf(b, true));
        b.option1.setOnClickListener(v -> chooseTf(b, true));
        b.falseRadioBtn.setOnClickListener(v -> chooseTf(b, false));
        b.option2.setOnClickListener(v -> chooseTf(b, false));
    }

    private void chooseTf(TrueFalseQuesLytBinding b, boolean value) {
        List<Answer> slots = data.getAnswer();
        // Example: choosing False writes "" to slot 0 and "false" to slot 1, so after any tap
        // exactly one slot is chosen.
        slots.get(0).setMyAnswer(value ? "true" : "");
        slots.get(1).setMyAnswer(value ? "" : "false");
        // Both buttons are set by hand because the listeners are click listeners on each view, not
        // on the group.
        b.trueRadioBtn.setChecked(value);
        b.falseRadioBtn.setChecked(!value);
        logClick(value ? "true" : "false");
    }

    /**
     * One slot per option, A to E. A chosen option's slot holds its letter; MCQ keeps a single
     * choice, MCQMA toggles each option.
     */
    private void bindMcq(MultipleChoiceQuesBinding b) {
        bindCommon(b.questionTxt, b.totalMarksQuestion, b.reviewLaterCheckBox, b.answerKeyText, b.exactAnswer);
        // Trimmed and case-insensitive, like getItemViewType.
        boolean multiple = data.getType().trim().equalsIgnoreCase("MCQMA");
        b.multipleAnsTxt.setText(context.getString(multiple ? R.string.multiple_choice_multiple_ans : R.string.multiple_choice_single_ans));
        List<Answer> slots = data.getAnswer();
        // At least four option rows are always shown; a fifth appears only when the question
        // brings five slots.
        while (slots.size() < 4) {
            slots.add(new Answer(""));
        }
        LinearLayout[] rows = {b.option1Lyt, b.option2Lyt, b.option3Lyt, b.option4Lyt, b.option5Lyt};
        WebView[] options = {b.option1, b.option2, b.option3, b.option4, b.option5};
        TextView[] blocks = {b.aBlock, b.bBlock, b.cBlock, b.dBlock, b.eBlock};
        for (int i = 0; i < rows.length; i++) {
            // Rows past the slot count are hidden, and slots past five have no row.
            if (i >= slots.size()) {
                rows[i].setVisibility(View.GONE);
                continue;
            }
            rows[i].setVisibility(View.VISIBLE);
            options[i].loadDataWithBaseURL(null, slots.get(i).getName() == null ? "" : slots.get(i).getName(), "text/html", "UTF-8", null);
            final int index = i;
            View.OnClickListener choose = v -> {
                if (multiple) {
                    // Multiple answers: a tap toggles only this option. Example: with slots
                    // ["A","","",""], tapping C gives ["A","","C",""], and tapping C again clears
                    // it.
                    slots.get(index).setMyAnswer(isChosen(slots.get(index)) ? "" : LETTERS[index]);
                } else {
                    // Single answer: every slot is rewritten so only the tapped one holds its
                    // letter, for example tapping B gives ["","B","",""].
                    for (int j = 0; j < slots.size(); j++) {
                        slots.get(j).setMyAnswer(j == index ? LETTERS[j] : "");
                    }
                }
                // Tints are redrawn from the slots after every tap rather than toggled per view,
                // so the screen always matches the stored answer.
                showChoices(blocks, slots);
                // The log records the tapped letter even when a multiple-answer tap has just
                // removed it.
                logClick(LETTERS[index].toUpperCase());
            };
            rows[i].setOnClickListener(choose);
            blocks[i].setOnClickListener(choose);
        }
        // This first tint shows a saved choice when the question is reopened.
        showChoices(blocks, slots);
    }

    private void showChoices(TextView[] blocks, List<Answer> slots) {
        // Stops at whichever is shorter, so blocks without a slot are left as they are.
        for (int i = 0; i < blocks.length && i < slots.size(); i++) {
            if (isChosen(slots.get(i))) {
                blocks[i].setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.light_blue)));
                blocks[i].setTextColor(context.getColor(R.color.dark_blue));
            } else {
                blocks[i].setBackgroundTintList(null);
                blocks[i].setTextColor(context.getColor(R.color.colorShow));
            }
        }
    }

    private static boolean isChosen(Answer answer) {
        // A slot counts as chosen when its answer is non-null and non-empty; every branch here
        // unselects by writing "".
        return answer.getMyAnswer() != null && !answer.getMyAnswer().isEmpty();
    }

    /**
     * Opens the image picker; the host uploads the picked image in onActivityResult and attaches
     * it to the question on screen.
     */
    private void pickImage() {
        // QuestionsActivity has its own picker. Any other host gets the system chooser for images,
        // with QuestionsActivity.PICK_IMG as the request code its onActivityResult receives back.
        if (context instanceof QuestionsActivity) {
            ((QuestionsActivity) context).pickImage();
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            ((Activity) context).startActivityForResult(Intent.createChooser(intent, "Select Picture"), QuestionsActivity.PICK_IMG);
        }
    }

    /**
     * Logs a choice in the same columns as the host's navigation log.
     */
    private void logClick(String clickAnswer) {
        // Hosts keep a 0-based position, so the question number is one more; an unknown host logs
        // question 1.
        int questionNo = 1;
        if (context instanceof QuestionsActivity) {
            questionNo = ((QuestionsActivity) context).position + 1;
        } else if (context instanceof AdaptiveTestActivity) {
            questionNo = ((AdaptiveTestActivity) context).position + 1;
        }
        // The host must be a BaseActivity, which provides both log writers and the preferences
        // read for the user id.
        BaseActivity activity = (BaseActivity) context;
        long logTime = Calendar.getInstance().getTimeInMillis();
        // Uppercased for the log; unlike the layout choice, it is not trimmed.
        String type = data.getType().toUpperCase();
        activity.writeLogToFirebase(title, quizId, type, "" + questionNo, "" + data.getQuestionId(), clickAnswer, attemptNo, logTime);
        // The file line is comma-separated in this order: title, quiz id, type, question number,
        // question id, time in milliseconds, user id, clicked answer.
        activity.writeLogFile(title + "," + quizId + "," + type + "," + questionNo + "," + data.getQuestionId()
                + "," + logTime + "," + activity.preferenceManager.getStringPreference("userid") + "," + clickAnswer, quizId, attemptNo);
    }

    /**
     * The holders only keep the inflated binding; having one class per layout lets
     * onBindViewHolder dispatch with instanceof.
     */
    static class FibHolder extends RecyclerView.ViewHolder {
        final FillInTheBlankQuesBinding binding;

        FibHolder(FillInTheBlankQuesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class TfHolder extends RecyclerView.ViewHolder {
        final TrueFalseQuesLytBinding binding;

        TfHolder(TrueFalseQuesLytBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class McqHolder extends RecyclerView.ViewHolder {
        final MultipleChoiceQuesBinding binding;

        McqHolder(MultipleChoiceQuesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class EssHolder extends RecyclerView.ViewHolder {
        final PehragraphsQuestionsBinding binding;

        EssHolder(PehragraphsQuestionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class InttHolder extends RecyclerView.ViewHolder {
        final IntegerTypeQuestionStudentBinding binding;

        InttHolder(IntegerTypeQuestionStudentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
