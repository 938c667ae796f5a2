/*
 * Screen that loads a batch's students into a tick-box list and removes the ticked ones.
 * getStudents fetches the list under the get_batch_students tag, and getResponse refills the
 * shared list and toggles the empty state. The remove button gathers ticked user ids and posts
 * them with the batch and course ids; the remove_students reply shows a message, posts SubscribeUi
 * and reloads.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.createSessionModel.StudentListModel;
import com.meldeVex.activity.batchDetailactivity.Model.createSessionModel.StudentListdata;
import com.meldeVex.adapters.SessionStudentsAdapter;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the students of one batch with a tick box each and removes the ticked ones from the
 * batch. Extras: "groupID" (the batch) and "courseID". After a removal the list reloads and
 * SubscribeUi tells the batch list to refresh its member counts.
 */
public class StudentListForBatchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Final because SessionStudentsAdapter holds this same list; it is only ever cleared and
     * refilled, never replaced.
     */
    private final ArrayList<StudentListdata> students = new ArrayList<>();
    private RecyclerView studentsRecycler;
    private TextView noDataTextView;
    private Button removeBtn;
    private ImageView backBtn;
    private String groupId;
    private String courseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_list_for_batch);
        // The preference singleton is initialised with this activity before getStudents reads the
        // token.
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(this);
        groupId = getIntent().getStringExtra("groupID");
        courseId = getIntent().getStringExtra("courseID");

        studentsRecycler = findViewById(R.id.studentsRecycler);
        noDataTextView = findViewById(R.id.noDataTextView);
        removeBtn = findViewById(R.id.removeBtn);
        backBtn = findViewById(R.id.backBtn);
        studentsRecycler.setLayoutManager(new LinearLayoutManager(this));
        studentsRecycler.setAdapter(new SessionStudentsAdapter(this, students));
        removeBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        getStudents();
    }

    private void getStudents() {
        // The batch id is appended to the URL, and the reply arrives in getResponse under this
        // tag.
        hitGetApiWithToken("get_batch_students", true, ApiUrls.GET_SESSION_STUDENTS_LIST_API + groupId,
                preferenceManager.getStringPreference("token"));
    }

    @Override
    public void getResponse(String type, JsonObject object) {
        if (type.equalsIgnoreCase("get_batch_students")) {
            // Refilled in place for the shared adapter. Earlier ticks are lost because the entries
            // are replaced by freshly parsed ones.
            students.clear();
            StudentListModel model = new Gson().fromJson(object, StudentListModel.class);
            students.addAll(model.getData());
            studentsRecycler.getAdapter().notifyDataSetChanged();
            noDataTextView.setVisibility(students.isEmpty() ? View.VISIBLE : View.GONE);
            // The remove button hides while there is nobody to remove.
            removeBtn.setVisibility(students.isEmpty() ? View.GONE : View.VISIBLE);
        } else if (type.equalsIgnoreCase("remove_students")) {
            // The server's message is preferred; the fixed string is used only when the reply has
            // no message field.
            Utility.showToast(this, object.has("message") ? object.get("message").getAsString()
                    : getResources().getString(R.string.students_removed));
            GlobalBus.getBus().post(new Events.SubscribeUi());
            // Reloading after a removal drops the removed students and clears all ticks.
            getStudents();
        }
    }

    @Override
    public void onClick(View v) {
        // Compares view references, so only these two buttons do anything.
        if (v == backBtn) {
            finishActivity();
        } else if (v == removeBtn) {
            ArrayList<String> studentIds = new ArrayList<>();
            // The tick state is read from each StudentListdata entry, and ids are collected in
            // list order.
            for (StudentListdata student : students) {
                if (student.isChecked()) {
                    studentIds.add(student.getUserId());
                }
            }
            // With nothing ticked, a toast is shown and no request is sent.
            if (studentIds.isEmpty()) {
                Utility.showToast(this, getResources().getString(R.string.select_students_to_remove));
            } else {
                HashMap<String, Object> params = new HashMap<>();
                params.put("user_id", preferenceManager.getStringPreference("userid"));
                params.put("group_id", groupId);
                params.put("course_id", courseId);
                // students is sent as a list of user ids, next to the batch and course ids.
                params.put("students", studentIds);
                hitPostApiWithTokenJsonParams("remove_students", true, ApiUrls.REMOVE_STUDENTS_TO_BATCH, params,
                        preferenceManager.getStringPreference("token"));
            }
        }
    }
}
