/*
 * Builds the numbered cells for one type's row of the question map, with the id of the question on
 * screen fixed when the adapter is built. Each bind numbers the cell by its position and picks one
 * of three looks from the question's state. It then wires the tap so the host's listener gets that
 * question's id and can move to it.
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.questionListModal.QuestionListData;
import com.meldeVex.databinding.QuestionMapItemsRowBinding;

import java.util.ArrayList;

/**
 * One row of the question map: the questions of one type, numbered within the type. The question
 * on screen is filled blue, answered ones light blue, and the review-later mark shows on those
 * the student flagged. A tap hands the question's id to the listener.
 */
public class QuestionMapAdapter extends RecyclerView.Adapter<QuestionMapAdapter.Viewholder> {

    private final Context context;
    /**
     * Held by reference, so answered and review-later flags changed on these objects show at the
     * next bind.
     */
    private final ArrayList<QuestionListData> list;
    private final String type;
    /**
     * Id of the question on screen. It is final and has no setter, so moving the highlight needs a
     * new adapter.
     */
    private final int questionId;
    private final SelectQuestionInterface selectQuestionInterface;

    public QuestionMapAdapter(Context context, ArrayList<QuestionListData> list, String type, int questionId, SelectQuestionInterface selectQuestionInterface) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.questionId = questionId;
        this.selectQuestionInterface = selectQuestionInterface;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(QuestionMapItemsRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        QuestionListData data = list.get(position);
        // Cells count from 1 within this list: the third question of this type reads 3, whatever
        // its place in the whole test.
        holder.binding.countTxt.setText(String.valueOf(position + 1));
        // The current question takes precedence over answered: if it is also answered it still
        // shows blue with white text.
        if (data.getQuestionId() == questionId) {
            holder.binding.countTxt.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.colorBlue)));
            holder.binding.countTxt.setTextColor(context.getColor(R.color.colorWhite));
        } else if (data.isAnswered()) {
            holder.binding.countTxt.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.light_blue)));
            holder.binding.countTxt.setTextColor(context.getColor(R.color.dark_blue));
        } else {
            // Clearing the tint and resetting the text colour matters because a recycled cell may
            // still carry another question's colours.
            holder.binding.countTxt.setBackgroundTintList(null);
            holder.binding.countTxt.setTextColor(context.getColor(R.color.colorShow));
        }
        // Set both ways for the same reason; setting only VISIBLE would leave marks on recycled
        // cells.
        holder.binding.reviewLaterStatusImage.setVisibility(data.isReviewLater() ? View.VISIBLE : View.GONE);
        // The listener captures the data from this bind, so a tap reports the question the cell
        // shows now.
        holder.binding.mainLyt.setOnClickListener(v -> selectQuestionInterface.selectQuestion(data.getQuestionId()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the id of the tapped question.
     */
    public interface SelectQuestionInterface {
        void selectQuestion(int questionId);
    }

    public static class Viewholder extends RecyclerView.ViewHolder {
        final QuestionMapItemsRowBinding binding;

        Viewholder(QuestionMapItemsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
