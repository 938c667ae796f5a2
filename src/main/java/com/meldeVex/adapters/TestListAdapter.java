/*
 * Binds a list of tests to rows that show the title, due date, rank and, for tests whose take-test
 * code is "3", the score as marks out of total points. onBindViewHolder sets each row's status
 * colour and decides whether its menu button shows, using the take-test code and the "user_type"
 * preference. Tapping the button on a published test opens a popup built by showPopupMenu, whose
 * first item is retitled from the locally saved test, the take-test code and the user type. A menu
 * click is routed by its title text to the evaluation, questions, adaptive test, analytics or test
 * detail screen.
 */
package com.meldeVex.adapters;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.adaptiveTestActivity.ui.AdaptiveTestActivity;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.activity.evaluationActivity.EvaluationActivity;
import com.meldeVex.activity.questionsActivity.QuestionsActivity;
import com.meldeVex.activity.testAnalyticsActivity.TestAnalyticsActivity;
import com.meldeVex.activity.testDetailActivity.TestDetailActivity;
import com.meldeVex.utils.PreferenceServices;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;

public class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.Viewholder> {

    private final int REQUEST_EXTERNAL_STORAGE = 1;
    String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA
    };
    /**
     * Held by reference and read directly by getItemCount and every bind, so a caller that changes
     * this list must notify the adapter.
     */
    ArrayList<TestListData> testListData;
    /**
     * Cast to BaseActivity for the preference manager and for navigation, so the adapter only
     * works when created with a BaseActivity.
     */
    private Context context;

    public TestListAdapter(Context context, ArrayList<TestListData> testListData) {
        this.context = context;
        this.testListData = testListData;
    }


    @NonNull
    @Override
    public TestListAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.students_tests_list_row, parent, false);
        return new TestListAdapter.Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        holder.testTitle.setText(testListData.get(position).getTitle());
        holder.due_date.setText(testListData.get(position).getDueDate());
        // The leading space separates the rank from the label beside it, e.g. rank 2 is shown as "
        // 2".
        holder.rank_count.setText(" " + testListData.get(position).getRank());
        // getTakeTest is dereferenced with no null check, so each item must carry a non-null code;
        // e.g. code "3" with marks 7 and total 10 shows "7/10" on an orange bar.
        if (testListData.get(position).getTakeTest().equalsIgnoreCase("3")) {
            holder.attemptCount.setVisibility(View.VISIBLE);
            holder.rankLayout.setVisibility(View.VISIBLE);
            holder.attemptCount.setText(testListData.get(position).getMyMarks() + "/" + testListData.get(position).getTotalPoints());
            holder.testStatus.setBackgroundColor(context.getColor(R.color.colorOrange));
        } else {
            holder.attemptCount.setVisibility(View.GONE);
            holder.testStatus.setBackgroundColor(context.getColor(R.color.gray_view_bar));
        }
        // The listener captures the bind-time position, so it reads the item that was at that
        // index when the row was bound.
        holder.popupMenuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null publish status counts as unpublished; only "1", ignoring case, opens the
                // menu.
                if (testListData.get(position).getPublish_status() != null && testListData.get(position).getPublish_status().equalsIgnoreCase("1")) {
                    showPopupMenu(holder.popupMenuBtn, testListData.get(position));
                } else {
                    Utility.showToast(context, "Test is not published yet");
                }
            }

        });
        // Code "4" shows the awaiting layout instead of the menu, and an empty or "0" code hides
        // both.
        if (testListData.get(position).getTakeTest().equalsIgnoreCase("4")) {
            holder.awaitingLyt.setVisibility(View.VISIBLE);
            holder.popupMenuBtn.setVisibility(View.GONE);
        } else if (testListData.get(position).getTakeTest().trim().isEmpty() || testListData.get(position).getTakeTest().trim().equalsIgnoreCase("0")) {
            holder.awaitingLyt.setVisibility(View.GONE);
            holder.popupMenuBtn.setVisibility(View.GONE);
        } else {
            holder.awaitingLyt.setVisibility(View.GONE);

            // Students see the menu for every other code; anyone else sees it only for code "3",
            // so a non-student with code "1" gets no button.
            if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
                holder.popupMenuBtn.setVisibility(View.VISIBLE);
            } else {
                if (testListData.get(position).getTakeTest().trim().equalsIgnoreCase("3")) {
                    holder.popupMenuBtn.setVisibility(View.VISIBLE);
                } else {
                    holder.popupMenuBtn.setVisibility(View.GONE);

                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return testListData.size();
    }

    /**
     * Only the first item's title changes here, and the click handler dispatches on that title, so
     * the two branch chains must agree.
     */
    void showPopupMenu(ImageView view, TestListData testListData) {
        PopupMenu popup = new PopupMenu(context, view);

        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        // A test saved locally under "quiz_id" plus the quiz id takes precedence over the
        // take-test code, so a student with a saved test always sees "Resume".
        if (PreferenceServices.getInstance().getLocalTest("quiz_id" + testListData.getQuizId()) != null) {
            if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
                popup.getMenu().getItem(0).setTitle("Resume");
            }
        } else if (testListData.getTakeTest().trim().equalsIgnoreCase("1")) {
            if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
                popup.getMenu().getItem(0).setTitle("Take Test");
            }
        } else if (testListData.getTakeTest().equalsIgnoreCase("2")) {
            if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
                popup.getMenu().getItem(0).setTitle("Repeat Test");
            }
        } else if (testListData.getTakeTest().equalsIgnoreCase("3")) {
            // Code "3" is the only case retitled for every user type, not just for students.
            popup.getMenu().getItem(0).setTitle("View Evaluation");
            // If the menu has fewer than two items the exception is printed and the popup still
            // shows.
            try{
                popup.getMenu().getItem(1).setVisible(true);

            }catch (Exception e){
                e.printStackTrace();
            }

        } else if (testListData.getTakeTest().equalsIgnoreCase("4")) {
            if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
                popup.getMenu().getItem(0).setTitle("Awaiting");
            }
        } else if (testListData.getTakeTest().equalsIgnoreCase("5")) {
            if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
                if (testListData.getIsAdaptive() == 1) {
                    popup.getMenu().getItem(0).setTitle("Resume");
                } else {
                    popup.getMenu().getItem(0).setTitle("Web/Other Device");
                }
            }
        }
        // Titles are compared ignoring case, so the "View Evaluation" title set above matches the
        // "View evaluation" check below.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                if (menuItem.getTitle().toString().equalsIgnoreCase("View evaluation")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", testListData.getQuizId().toString());
                    ((BaseActivity) context).navigateToNextScreen(context, EvaluationActivity.class, bundle, false);

                } else if (menuItem.getTitle().toString().equalsIgnoreCase("Resume")) {

                    // An adaptive flag of 1 resumes in the adaptive test screen, and any other
                    // value in the regular questions screen; both receive the whole item as
                    // "test_detail".
                    if (testListData.getIsAdaptive() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("test_detail", testListData);
                        ((BaseActivity) context).navigateToNextScreen(context, AdaptiveTestActivity.class, bundle, false);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("test_detail", testListData);
                        ((BaseActivity) context).navigateToNextScreen(context, QuestionsActivity.class, bundle, false);
                    }
                } else if (menuItem.getTitle().toString().equalsIgnoreCase("Web/Other Device")) {
                    // Only a message is shown for this title, and no screen opens.
                    Utility.showToast(context, "you have started this test from Web/Other Device so submit your test from there.");
                } else if (menuItem.getTitle().toString().equalsIgnoreCase("Analytics")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", testListData.getQuizId().toString());
                    bundle.putSerializable("url", testListData.getAnalytic_url());
                    ((BaseActivity) context).navigateToNextScreen(context, TestAnalyticsActivity.class, bundle, false);
                } else {
                    // Any title not matched above, including "Take Test", "Repeat Test",
                    // "Awaiting" or the default title, opens the test detail screen with the item.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("test_detail", testListData);
                    ((BaseActivity) context).navigateToNextScreen(context, TestDetailActivity.class, bundle, false);
                }

                // Returning true marks the click as handled.
                return true;
            }
        });

        popup.show();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TextView testTitle, due_date, attemptCount, rank_count;
        ImageView popupMenuBtn;
        View testStatus;
        LinearLayout mainLyt;
        RelativeLayout awaitingLyt,rankLayout;
        CardView cardView;

        Viewholder(@NonNull View itemView) {
            super(itemView);
            testTitle = itemView.findViewById(R.id.testTitle);
            due_date = itemView.findViewById(R.id.due_date);
            attemptCount = itemView.findViewById(R.id.attemptCount);
            testStatus = itemView.findViewById(R.id.testStatus);
            mainLyt = itemView.findViewById(R.id.mainLyt);
            popupMenuBtn = itemView.findViewById(R.id.popupMenuBtn);
            awaitingLyt = itemView.findViewById(R.id.awaitingLyt);
            rank_count = itemView.findViewById(R.id.rank_pos);
            rankLayout = itemView.findViewById(R.id.rankLyt);

            cardView = itemView.findViewById(R.id.cardLyt);


        }
    }
}
