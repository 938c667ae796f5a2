/*
 * Shows a tutor's tests in a RecyclerView, one row per TestListData, each with its title, due date
 * and a green Published or red Draft label. Tapping a row opens TeacherTestDetailActivity with the
 * test's id, the batch group id and its status fields. The three-dot menu appears only on drafts
 * and offers Edit and Delete. Edit opens AddTestFragmentTeacher with the whole test, and Delete is
 * reported to the host through TeacherTestInterface. The adapter reads the caller's list directly
 * and never changes it, so the caller handles removals and must notify the adapter afterwards. The
 * context must be both a BatchDetailActivity and a BaseActivity, as the casts in the listeners
 * require.
 */
package com.meldeVex.activity.batchDetailactivity.teacherTest.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.batchDetailactivity.teacherTest.fragments.AddTestFragmentTeacher;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.activity.tutorTest.activities.TeacherTestDetailActivity;

import java.util.ArrayList;

public class TeacherTestListAdapter extends RecyclerView.Adapter<TeacherTestListAdapter.Viewholder> {
    private Context context;
    private ArrayList<TestListData> testList;
    private TeacherTestInterface teacherTestInterface;

    public TeacherTestListAdapter(Context context, ArrayList<TestListData> testList, TeacherTestInterface
            teacherTestInterface) {
        this.context = context;
        // Keeps the caller's list reference, not a copy, so getItemCount and every bind see the
        // caller's later edits.
        this.testList = testList;
        this.teacherTestInterface = teacherTestInterface;
    }


    @Override
    public TeacherTestListAdapter.Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_test_listing_teacher, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        holder.testNameText.setText(testList.get(position).getTitle());
        holder.dueDateText.setText(testList.get(position).getDueDate());
        // Published rows hide the menu, so only drafts can be edited or deleted from this list.
        // Both branches set the text, color and visibility, so a recycled row never keeps the
        // previous test's state.
        if (testList.get(position).getStatus().equalsIgnoreCase("Published")) {
            holder.threeDotImg.setVisibility(View.GONE);
            holder.publishedText.setText("Published");
            holder.publishedText.setTextColor(context.getResources().getColor(R.color.colorGreen));
            // Tinting the compound drawable gives any icon beside the label the same color as its
            // text.
            holder.publishedText.setCompoundDrawableTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorGreen)));
        } else {
            holder.threeDotImg.setVisibility(View.VISIBLE);
            holder.publishedText.setText("Draft");
            holder.publishedText.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.publishedText.setCompoundDrawableTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorRed)));
        }

        // Listeners are set again on each bind and capture that bind's position, which they later
        // use to look up the test in the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Prepending an empty string turns the Integer id into text. For example, id 42
                // becomes "42", and a null id becomes "null".
                bundle.putString("id", "" + testList.get(position).getQuizId());
                // The group id comes from the hosting activity's batchData, not from the test, so
                // this click works only when the adapter is hosted by BatchDetailActivity.
                bundle.putString("group_id", ((BatchDetailActivity) context).batchData.getGroup_id());
                bundle.putString("status", testList.get(position).getStatus());
                bundle.putString("autoPublish", testList.get(position).getAuto_publish());
                bundle.putString("curriculum", testList.get(position).getCourse_curriculum());
                ((BaseActivity) context).navigateToNextScreen(context, TeacherTestDetailActivity.class, bundle, false);
            }
        });

        holder.threeDotImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is built again on each tap, with two items added by title only and no
                // item ids.
                PopupMenu popupMenu = new PopupMenu(context, holder.threeDotImg);
                popupMenu.getMenu().add("Edit");
                popupMenu.getMenu().add("Delete");
                popupMenu.show();

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Items are told apart by title, ignoring case, so renaming a menu item
                        // also means changing these checks.
                        if (item.getTitle().toString().equalsIgnoreCase("Delete")) {
                            // Delete only reports the position to the host. The adapter does not
                            // remove the row itself, and nothing happens when no callback was
                            // given.
                            if (teacherTestInterface != null)
                                teacherTestInterface.deleteTest(position);
                        } else if (item.getTitle().toString().equalsIgnoreCase("Edit")) {
                            Bundle bundle=new Bundle();
                            // The whole test object goes under the key "data" as a Serializable.
                            // AddTestFragmentTeacher receives it as its arguments and is then
                            // shown as a dialog tagged add_test.
                            bundle.putSerializable("data",testList.get(position));
                            AddTestFragmentTeacher addTestFragmentTeacher=new AddTestFragmentTeacher();
                            addTestFragmentTeacher.setArguments(bundle);
                            addTestFragmentTeacher.show(((BaseActivity)context).getSupportFragmentManager(),"add_test");

                        }
                        // Returning true marks the click as handled for either item and for any
                        // other title.
                        return true;

                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return testList.size();
    }

    /**
     * Caches the row's views once, so binding does not search the layout again.
     */
    class Viewholder extends RecyclerView.ViewHolder {

        TextView testNameText;
        TextView dueDateText;
        TextView publishedText;
        ImageView threeDotImg;

        Viewholder(View itemView) {
            super(itemView);
            testNameText = itemView.findViewById(R.id.testName);
            dueDateText = itemView.findViewById(R.id.due_date);
            publishedText = itemView.findViewById(R.id.publishedText);
            threeDotImg = itemView.findViewById(com.myTutorhub.ankyo.R.id.threeDotImg);
        }
    }

    /**
     * Implemented by the host to delete the test at the given adapter position, then update the
     * list and the adapter.
     */
    public interface TeacherTestInterface {
        void deleteTest(int pos);
    }


}
