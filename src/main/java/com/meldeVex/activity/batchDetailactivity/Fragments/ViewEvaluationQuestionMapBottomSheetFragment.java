/*
 * Shows a bottom-anchored dialog that groups the host's evaluated questions by type into
 * horizontal rows of numbered cells. Each cell is coloured as current, correct or wrong. In
 * onViewCreated the question list and the current index are read straight from the host activity,
 * so the dialog must be shown from EvaluationsActivity or TeacherTestEvaluationsActivity, and
 * those fields must already be filled. Each non-empty row gets its own MapAdapter over a filtered
 * copy of the list. A tapped cell goes through selectQuestion, which closes the dialog and passes
 * the question id back to the same host.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.evaluationActivity.viewEvaluationsModal.QuestionDetail;
import com.meldeVex.activity.eveluationsActivity.EvaluationsActivity;
import com.meldeVex.activity.eveluationsActivity.TeacherTestEvaluationsActivity;
import com.meldeVex.databinding.BottomSheetQuestionmapBinding;
import com.meldeVex.databinding.QuestionMapItemsRowBinding;

import java.util.ArrayList;

/**
 * Question map of an evaluated attempt, shown by EvaluationsActivity (student) and
 * TeacherTestEvaluationsActivity (tutor): one row per question type, each question marked right
 * or wrong, the one on screen filled blue. A tap closes the map and shows that question.
 */
public class ViewEvaluationQuestionMapBottomSheetFragment extends DialogFragment {
    BottomSheetQuestionmapBinding binding;
    /**
     * Set in onAttach and used afterwards for the host casts, the layout managers and the colour
     * lookups, so it only holds while the fragment is attached.
     */
    Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetQuestionmapBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These settings act on the dialog's window, so they are applied here rather than in
        // onCreateView. Full width, content height and bottom gravity with a one-side rounded
        // background make a plain DialogFragment look like a bottom sheet.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Review later belongs to taking a test, not to its evaluation.
        binding.reviewLaterTextView.setVisibility(View.GONE);
        binding.revireLaterBoxImage.setVisibility(View.GONE);
        // Any host that is not EvaluationsActivity is cast as TeacherTestEvaluationsActivity, so
        // any other kind of host throws ClassCastException here.
        ArrayList<QuestionDetail> questions;
        int position;
        if (context instanceof EvaluationsActivity) {
            questions = ((EvaluationsActivity) context).questionDetailList;
            position = ((EvaluationsActivity) context).position;
        } else {
            questions = ((TeacherTestEvaluationsActivity) context).questionDetailList;
            position = ((TeacherTestEvaluationsActivity) context).position;
        }
        // Cells are highlighted by question id rather than by index, because every row renumbers
        // from 1. position must be a valid index into questions, or get throws.
        int currentId = questions.get(position).getQuestionId();
        // There are six fixed type codes, one per row of the layout. A question whose type matches
        // none of them appears in no row.
        setSection("FIB", questions, currentId, binding.fibLayout, binding.fibRecycler);
        setSection("TF", questions, currentId, binding.tfLyt, binding.tfRecycler);
        setSection("MCQ", questions, currentId, binding.mcqLyt, binding.mcqRecycler);
        setSection("MCQMA", questions, currentId, binding.mcqmaLyt, binding.mcqmaRecycler);
        setSection("ESS", questions, currentId, binding.essLyt, binding.essRecycler);
        setSection("INTT", questions, currentId, binding.inttLyt, binding.integerRecycler);
    }

    /**
     * Builds one row by copying the questions whose trimmed type equals the code, ignoring case,
     * in test order. So " mcq " lands in MCQ, while "MCQMA" does not, since the whole string must
     * match. A null type is skipped. If nothing matches, the whole section is hidden and no
     * adapter is set.
     */
    private void setSection(String type, ArrayList<QuestionDetail> questions, int currentId, LinearLayout section, RecyclerView recycler) {
        ArrayList<QuestionDetail> list = new ArrayList<>();
        for (QuestionDetail detail : questions) {
            if (detail.getType() != null && detail.getType().trim().equalsIgnoreCase(type)) {
                list.add(detail);
            }
        }
        if (list.isEmpty()) {
            section.setVisibility(View.GONE);
            return;
        }
        recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(new MapAdapter(list, currentId));
    }

    /**
     * Dismisses first, then tells the host which question to show. The same host check as in
     * onViewCreated picks the cast.
     */
    private void selectQuestion(int questionId) {
        getDialog().dismiss();
        if (context instanceof EvaluationsActivity) {
            ((EvaluationsActivity) context).updateThroughQuestionMap(questionId);
        } else {
            ((TeacherTestEvaluationsActivity) context).updateThroughQuestionMap(questionId);
        }
    }

    /**
     * Holds a fixed list and current id for one row; the map is only rebuilt when the dialog is
     * shown again.
     */
    private class MapAdapter extends RecyclerView.Adapter<MapAdapter.Holder> {
        private final ArrayList<QuestionDetail> list;
        private final int currentId;

        MapAdapter(ArrayList<QuestionDetail> list, int currentId) {
            this.list = list;
            this.currentId = currentId;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(QuestionMapItemsRowBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            QuestionDetail detail = list.get(position);
            // The label is the index within the row, not within the test. For types [MCQ, FIB,
            // MCQ], the MCQ row shows 1 and 2 and the FIB row shows 1.
            holder.binding.countTxt.setText(String.valueOf(position + 1));
            // Hidden on every bind, so no cell of this map ever shows the review-later marker,
            // recycled or not.
            holder.binding.reviewLaterStatusImage.setVisibility(View.GONE);
            // The current question takes precedence over its result. Otherwise an attempt status
            // of "1" is drawn as correct, and anything else, null included, is drawn as wrong,
            // since "1".equalsIgnoreCase(null) is false. Unattempted questions therefore look
            // wrong too.
            if (detail.getQuestionId() == currentId) {
                holder.binding.countTxt.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.colorBlue)));
                holder.binding.countTxt.setTextColor(context.getColor(R.color.colorWhite));
            } else if ("1".equalsIgnoreCase(detail.getAttemptStatus())) {
                holder.binding.countTxt.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.correct_ans_bg)));
                holder.binding.countTxt.setTextColor(context.getColor(R.color.correct_ans_color));
            } else {
                holder.binding.countTxt.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.wrong_bg_color)));
                holder.binding.countTxt.setTextColor(context.getColor(R.color.wrong_ans_color));
            }
            // The listener is reset on each bind and captures this cell's question, so a recycled
            // view always sends the id it now shows.
            holder.binding.mainLyt.setOnClickListener(v -> selectQuestion(detail.getQuestionId()));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final QuestionMapItemsRowBinding binding;

            Holder(QuestionMapItemsRowBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
