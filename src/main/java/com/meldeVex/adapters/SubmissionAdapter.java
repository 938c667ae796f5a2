/*
 * Binds each of the student's submission rows with its date, its comment and its attachment names,
 * one per line. It also decides, row by row, whether to show two buttons. The evaluation button
 * opens ViewEvaluationBottomSheetFragment with the evaluation under "data". The solution button
 * opens a dialog that lists the assignment's solution files through RelatedAttachmentAdapter. Both
 * buttons cast the context to BaseActivity, one for its fragment manager and one for its
 * preference manager, so the adapter must be created with a BaseActivity. Every row reads its
 * solution from the single AssignmentDetails given to the constructor, so all rows offer the same
 * files.
 */
package com.meldeVex.adapters;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Fragments.ViewEvaluationBottomSheetFragment;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.AssignmentDetails;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.SubmissionAttachment;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.SubmissionDetail;

import java.util.ArrayList;

/**
 * A student's own submissions for one assignment. A submission with a published evaluation opens
 * it; once the tutor allows it ("can_view_solution", saved by SubmissionFragment) the solution
 * files can be opened too.
 */
public class SubmissionAdapter extends RecyclerView.Adapter<SubmissionAdapter.Viewholder> {

    private Context context;
    private ArrayList<SubmissionDetail> submissions;
    /**
     * Shared by all rows; only its solution list is read, first to decide whether the button shows
     * and then to fill the dialog.
     */
    private AssignmentDetails assignmentDetails;

    public SubmissionAdapter(Context context, ArrayList<SubmissionDetail> submissions, AssignmentDetails assignmentDetails) {
        this.context = context;
        this.submissions = submissions;
        this.assignmentDetails = assignmentDetails;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_submission_student, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        SubmissionDetail detail = submissions.get(position);
        holder.submittedOn.setText(detail.getSubmittedOn());
        // Names are joined with a newline only between entries, so "a.pdf" and "b.png" give
        // "a.pdf\nb.png" with no trailing break. A detail with no Submission leaves the file text
        // empty.
        StringBuilder files = new StringBuilder();
        if (detail.getSubmission() != null) {
            holder.submissionComment.setText(detail.getSubmission().getComment());
            for (SubmissionAttachment attachment : detail.getSubmission().getAttachments()) {
                if (files.length() > 0) files.append("\n");
                files.append(attachment.getName());
            }
        }
        holder.submissionFiles.setText(files.toString());

        // The button needs both an evaluation object and status "1". An evaluation that exists
        // with any other status keeps the button hidden. Visibility is set on every bind, so a
        // recycled row never keeps the previous row's state.
        boolean evaluated = detail.getEvaluation() != null && "1".equals(detail.getEvaluationStatus());
        holder.viewEvaluationBtn.setVisibility(evaluated ? View.VISIBLE : View.GONE);
        // The listener captures this bind's detail and is replaced on each bind, so it always
        // opens the evaluation of the row now shown.
        holder.viewEvaluationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", detail.getEvaluation());
                ViewEvaluationBottomSheetFragment fragment = new ViewEvaluationBottomSheetFragment();
                fragment.setArguments(bundle);
                fragment.show(((BaseActivity) context).getSupportFragmentManager(), "view_evaluation");
            }
        });

        // Neither the stored flag nor the assignment's solution list depends on the row, so this
        // result is the same for every row. An empty solution list hides the button even when the
        // flag is set.
        boolean canViewSolution = ((BaseActivity) context).preferenceManager.getBooleanPreference("can_view_solution", false)
                && assignmentDetails.getSolution() != null && !assignmentDetails.getSolution().isEmpty();
        holder.viewSolutionBtn.setVisibility(canViewSolution ? View.VISIBLE : View.GONE);
        holder.viewSolutionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSolution();
            }
        });
    }

    /**
     * Builds a fresh untitled dialog on every tap. The cross only dismisses it, so nothing is kept
     * between openings.
     */
    private void showSolution() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.attachments_list_popup);
        ((TextView) dialog.findViewById(R.id.popupTitle)).setText(context.getResources().getString(R.string.solution));
        RecyclerView recyclerView = dialog.findViewById(R.id.attachmentsRecycler);
        recyclerView.setAdapter(new RelatedAttachmentAdapter(context, assignmentDetails.getSolution()));
        ImageView crossBtn = dialog.findViewById(R.id.crossBtn);
        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return submissions.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so each bind reuses them.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        TextView submittedOn;
        TextView submissionComment;
        TextView submissionFiles;
        Button viewEvaluationBtn;
        Button viewSolutionBtn;

        Viewholder(View itemView) {
            super(itemView);
            submittedOn = itemView.findViewById(R.id.submittedOn);
            submissionComment = itemView.findViewById(R.id.submissionComment);
            submissionFiles = itemView.findViewById(R.id.submissionFiles);
            viewEvaluationBtn = itemView.findViewById(R.id.viewEvaluationBtn);
            viewSolutionBtn = itemView.findViewById(R.id.viewSolutionBtn);
        }
    }
}
