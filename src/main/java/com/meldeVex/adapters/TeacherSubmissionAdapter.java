/*
 * Binds each student's submission row through view binding: the name, the submission date, a file
 * count and a published marker. Tapping the row, or the menu's first item, opens
 * TeacherViewSubmissionBottomSheetFragment through showSheet. The menu's other items depend on
 * whether an evaluation exists yet. Every sheet is shown with the fragment manager of the context
 * cast to BaseActivity, so the adapter needs a BaseActivity. Menu actions are matched by their
 * title strings, so each title added and the title it is compared with must stay the same text.
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.activity.batchDetailactivity.Fragments.BottomUplaodVideo_AudioFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.EditViewSubmissionBottomSheetFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.TeacherViewSubmissionBottomSheetFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.ViewEvaluationBottomSheetFragment;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.SubmissionDetail;
import com.meldeVex.databinding.TestSubmissionTeacherViewBinding;

import java.util.ArrayList;

/**
 * Every student's submission for one assignment, as a tutor sees it. A tap opens the submission;
 * the menu adds an evaluation (comment with audio/video) or, once there is one, views or edits it.
 */
public class TeacherSubmissionAdapter extends RecyclerView.Adapter<TeacherSubmissionAdapter.Viewholder> {

    private Context context;
    private ArrayList<SubmissionDetail> submissions;

    public TeacherSubmissionAdapter(Context context, ArrayList<SubmissionDetail> submissions) {
        this.context = context;
        this.submissions = submissions;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(TestSubmissionTeacherViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        SubmissionDetail detail = submissions.get(position);
        TestSubmissionTeacherViewBinding row = holder.binding;
        row.batchTitle.setText(detail.getStudentName());
        row.dueDate.setText(detail.getSubmittedOn());
        // A row with no Submission counts as zero files. The label is pluralised, so 0 gives "0
        // files", 1 gives "1 file" and 3 gives "3 files".
        int files = detail.getSubmission() == null ? 0 : detail.getSubmission().getAttachments().size();
        row.countTxt.setText(files + (files == 1 ? " file" : " files"));
        // Marks a submission whose evaluation is published.
        row.publishedLyt.setVisibility("1".equals(detail.getEvaluationStatus()) ? View.VISIBLE : View.GONE);

        row.mainLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read again by its current adapter position at click time, not taken
                // from the bind-time detail.
                showSheet(new TeacherViewSubmissionBottomSheetFragment(), submissions.get(holder.getAdapterPosition()), "view_submission");
            }
        });
        row.threeDotImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmissionDetail item = submissions.get(holder.getAdapterPosition());
                // The menu is rebuilt on every tap, so its items follow the evaluation state at
                // that moment. With no evaluation it offers View Submission and Add Evaluation;
                // otherwise it offers View Submission, Edit Submission and View Evaluation.
                PopupMenu popupMenu = new PopupMenu(context, row.threeDotImg);
                popupMenu.getMenu().add("View Submission");
                if (item.getEvaluation() == null) {
                    popupMenu.getMenu().add("Add Evaluation");
                } else {
                    popupMenu.getMenu().add("Edit Submission");
                    popupMenu.getMenu().add("View Evaluation");
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Titles are compared ignoring case. A title that matches nothing still
                        // returns true, so the click is consumed.
                        String title = menuItem.getTitle().toString();
                        if (title.equalsIgnoreCase("View Submission")) {
                            showSheet(new TeacherViewSubmissionBottomSheetFragment(), item, "view_submission");
                        } else if (title.equalsIgnoreCase("Edit Submission")) {
                            showSheet(new EditViewSubmissionBottomSheetFragment(), item, "edit_submission");
                        } else if (title.equalsIgnoreCase("Add Evaluation")) {
                            Bundle bundle = new Bundle();
                            // This sheet gets only the Submission, and under "data_submission", a
                            // different key from the one the other sheets read.
                            bundle.putSerializable("data_submission", item.getSubmission());
                            BottomUplaodVideo_AudioFragment fragment = new BottomUplaodVideo_AudioFragment();
                            fragment.setArguments(bundle);
                            fragment.show(((BaseActivity) context).getSupportFragmentManager(), "add_evaluation");
                        } else if (title.equalsIgnoreCase("View Evaluation")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", item.getEvaluation());
                            ViewEvaluationBottomSheetFragment fragment = new ViewEvaluationBottomSheetFragment();
                            fragment.setArguments(bundle);
                            fragment.show(((BaseActivity) context).getSupportFragmentManager(), "view_evaluation");
                        }
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
    }

    /** The submission sheets read the Submission under "data" and its Evaluation under "evaluation_data". */
    private void showSheet(DialogFragment sheet, SubmissionDetail item, String tag) {
        Bundle bundle = new Bundle();
        // Both values are put even when the evaluation is null, so every submission sheet receives
        // the same two keys.
        bundle.putSerializable("data", item.getSubmission());
        bundle.putSerializable("evaluation_data", item.getEvaluation());
        sheet.setArguments(bundle);
        // The tag, "view_submission" or "edit_submission", tells the two sheets apart in the
        // fragment manager.
        sheet.show(((BaseActivity) context).getSupportFragmentManager(), tag);
    }

    @Override
    public int getItemCount() {
        return submissions.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TestSubmissionTeacherViewBinding binding;

        /**
         * Keeps the whole binding so that onBindViewHolder reaches every view without
         * findViewById.
         */
        Viewholder(TestSubmissionTeacherViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
