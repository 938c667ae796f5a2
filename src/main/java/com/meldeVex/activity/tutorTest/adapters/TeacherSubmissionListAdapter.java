/*
 * Lists the submissions to one quiz, one row per student, showing awarded marks, name, time, rank
 * and a colored status bar. The constructor takes the list plus the quiz id, group id and
 * autoPublish value. When a row is tapped, those values are sent on in a Bundle to the evaluation
 * screen for that student. The context must be a BaseActivity, because the click handler casts it
 * in order to navigate.
 */
package com.meldeVex.activity.tutorTest.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.eveluationsActivity.TeacherTestEvaluationsActivity;
import com.meldeVex.activity.tutorTest.model.SubmissionListData;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;

public class TeacherSubmissionListAdapter
    extends RecyclerView.Adapter<TeacherSubmissionListAdapter.Viewholder> {

  private Context context;
  /**
   * The list is kept by reference, and getItemCount reads its size each time. A caller that
   * changes the list must notify the adapter so the rows stay in step.
   */
  private ArrayList<SubmissionListData> submissionList;
  private String quizId;
  private String group_id;
  private String autoPublish;

  public TeacherSubmissionListAdapter(
      Context context,
      ArrayList<SubmissionListData> submissionList,
      String quizId,
      String group_id,
      String autoPublish) {
    this.context = context;
    this.submissionList = submissionList;
    this.quizId = quizId;
    this.group_id = group_id;
    this.autoPublish = autoPublish;
  }

  @Override
  public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_layout_teacher_test_submission, parent, false);
    return new Viewholder(v);
  }

  @Override
  public void onBindViewHolder(Viewholder holder, int position) {

    // Joining the marks to "" turns them into text. If a bare int were passed to setText, it would
    // be taken as a string resource id.
    holder.submissionCount.setText("" + submissionList.get(position).getAwardedMarks());

    holder.submissionTitle.setText(submissionList.get(position).getStudentName());
    holder.submitTime.setText(submissionList.get(position).getDateTime());
    holder.rankTextView.setText("Rank: " + submissionList.get(position).getRank());

    // The color comes from the status, ignoring case: "published" gives color_ffc107, "evaluated"
    // gives colorBlue, and anything else gives grayColor. Every branch sets a color, so a recycled
    // row never keeps the previous row's bar. getStatus must not return null, since
    // equalsIgnoreCase is called on it.
    if (submissionList.get(position).getStatus().equalsIgnoreCase("published"))  {
      holder.viewLine.setBackgroundColor(context.getResources().getColor(R.color.color_ffc107));
    }
    else if (submissionList.get(position).getStatus().equalsIgnoreCase("evaluated")) {
      holder.viewLine.setBackgroundColor(context.getResources().getColor(R.color.colorBlue));
    }
    else {
      holder.viewLine.setBackgroundColor(context.getResources().getColor(R.color.grayColor));
    }

    holder.itemView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // A row that has not been fully submitted only shows a toast. A submitted row opens
            // the evaluation screen.
            if (!submissionList.get(position).isSubmited()) {
              Utility.showToast(
                  context, "Student has not fully submitted his test");
            } else {
              // Here "id" holds the student's id, not the quiz id as in the activity's bundle; the
              // quiz id travels under "quiz_id". The final false is passed to navigateToNextScreen
              // together with this bundle.
              Bundle bundle = new Bundle();
              bundle.putString("id", submissionList.get(position).getStudenttId());
              bundle.putString("quiz_id", quizId);
              bundle.putString("group_id", group_id);
              bundle.putString("autoPublish", autoPublish);
              ((BaseActivity) context)
                  .navigateToNextScreen(
                      context, TeacherTestEvaluationsActivity.class, bundle, false);
            }
          }
        });
  }

  @Override
  public int getItemCount() {
    return submissionList.size();
  }

  public interface QuestionBankListInterface {
    void deleteQuestionBank(int position);
  }

  /**
   * Looks up the row's views once, so that binding only has to set values.
   */
  class Viewholder extends RecyclerView.ViewHolder {

    TextView submissionCount, submissionTitle, submitTime, publishedTxt;
    TextView rankTextView;
    View viewLine;

    Viewholder(View itemView) {
      super(itemView);

      submissionCount = itemView.findViewById(R.id.submissionCount);
      submissionTitle = itemView.findViewById(R.id.submissionTitle);
      submitTime = itemView.findViewById(R.id.submitTime);
      publishedTxt = itemView.findViewById(R.id.publishedTxt);
      viewLine = itemView.findViewById(R.id.viewLine);
      rankTextView = itemView.findViewById(R.id.rankTextView);
    }
  }
}
