/*
 * Binds each question of one type to a row: the numbered question HTML in a WebView, its marks,
 * its answer key, and any extra views a subclass adds through bindOptions. Each subclass fixes the
 * type code and the layout, and the caller's mode string picks the row's control. Ticking a row
 * changes the selected flag on the question object itself. A delete or remove choice goes to the
 * listener with the question's id, row and type, and the adapter leaves the list change and the
 * refresh to that listener.
 */
package com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.BankQuestion;

import java.util.List;

/**
 * Rows of one question type of a question bank or a test, shared by the per-type adapters. The
 * mode decides what a row offers: "view" a menu to delete the question from the bank,
 * "selectedQues" a menu to remove it from the test, "select" a tick box that marks it for adding
 * to a test, and "locked" (a published test) nothing.
 */
public abstract class BankQuestionAdapter<T extends BankQuestion> extends RecyclerView.Adapter<BankQuestionAdapter.Viewholder> {

    /**
     * Asked to delete the question with this id, at this row, of this type (FIB, TF, MCQ, MCQMA,
     * ESS or INTT).
     */
    public interface DeleteQuestionListener {
        void deleteQuestion(String questionId, int position, String questionType);
    }

    /**
     * Held by reference, not copied; the owner must notify the adapter after changing it, since
     * getItemCount and every bind read it directly.
     */
    protected final Context context;
    protected final List<T> list;
    private final DeleteQuestionListener listener;
    private final String mode;
    /**
     * Type code handed back with every delete request, so one listener can serve several adapters.
     */
    private final String questionType;
    /**
     * Layout inflated for every row; it must hold all the ids that Viewholder looks up.
     */
    private final int layout;

    BankQuestionAdapter(Context context, List<T> list, DeleteQuestionListener listener, String mode, String questionType, int layout) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.mode = mode;
        this.questionType = questionType;
        this.layout = layout;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        T question = list.get(position);
        holder.quesitonTitle.getSettings().setJavaScriptEnabled(true);
        // Numbers questions by row, so the third row starts "Q3. "; the question text is HTML and
        // is loaded with a null base URL.
        holder.quesitonTitle.loadDataWithBaseURL(null, "Q" + (position + 1) + ". " + question.getQuestion_text(), "text/html; charset=utf-8", "UTF-8", null);
        holder.questionMarks.setText("" + question.getMarks());
        holder.answerKey.setText(Html.fromHtml("<font color='#002337'><b> Answer Key: </b></font>" + question.getAnswer_key()));
        bindOptions(holder.itemView, question);

        // mode is compared ignoring case, and any value other than select, view or selectedQues
        // falls to the last branch, which hides both controls.
        if (mode.equalsIgnoreCase("select")) {
            holder.threeDotImg.setVisibility(View.GONE);
            holder.selectQuestionLyt.setVisibility(View.VISIBLE);
            // Clears the old listener before setting the state, because a recycled holder's
            // listener would otherwise write this question's state into the question it showed
            // before.
            holder.checkbox.setOnCheckedChangeListener(null);
            holder.checkbox.setChecked(question.isSelected());
            holder.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> question.setSelected(isChecked));
            // A tap anywhere on the row flips the box, which fires the listener set above.
            holder.itemView.setOnClickListener(v -> holder.checkbox.setChecked(!holder.checkbox.isChecked()));
        } else if (mode.equalsIgnoreCase("view") || mode.equalsIgnoreCase("selectedQues")) {
            holder.selectQuestionLyt.setVisibility(View.GONE);
            holder.threeDotImg.setVisibility(View.VISIBLE);
            String action = mode.equalsIgnoreCase("view") ? "Delete" : "Remove";
            holder.threeDotImg.setOnClickListener(v -> {
                PopupMenu menu = new PopupMenu(context, holder.threeDotImg);
                menu.getMenu().add(action);
                menu.setOnMenuItemClickListener(item -> {
                    // Read when the menu item is clicked, not when the row is bound, so a row
                    // shifted by earlier deletions still reports its current place.
                    int pos = holder.getAdapterPosition();
                    listener.deleteQuestion(list.get(pos).getQuestion_id(), pos, questionType);
                    return true;
                });
                menu.show();
            });
        } else {
            holder.selectQuestionLyt.setVisibility(View.GONE);
            holder.threeDotImg.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the views a type adds to the shared ones (the options of a multiple-choice question).
     */
    void bindOptions(View itemView, T question) {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Every view is used without a null check, so each layout must contain all six ids.
     */
    public static class Viewholder extends RecyclerView.ViewHolder {
        final WebView quesitonTitle;
        final TextView questionMarks, answerKey;
        final CheckBox checkbox;
        final View selectQuestionLyt;
        final ImageView threeDotImg;

        Viewholder(View itemView) {
            super(itemView);
            quesitonTitle = itemView.findViewById(R.id.quesitonTitle);
            questionMarks = itemView.findViewById(R.id.questionMarks);
            answerKey = itemView.findViewById(R.id.answerKey);
            checkbox = itemView.findViewById(R.id.checkbox);
            selectQuestionLyt = itemView.findViewById(R.id.selectQuestionLyt);
            threeDotImg = itemView.findViewById(R.id.threeDotImg);
        }
    }
}
