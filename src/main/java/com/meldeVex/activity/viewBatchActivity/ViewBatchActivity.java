package com.meldeVex.activity.viewBatchActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.viewBatchActivity.viewBatchModel.ViewBatchData;
import com.meldeVex.activity.viewBatchActivity.viewBatchModel.ViewBatchModel;
import com.meldeVex.batch.model.createBatch.BatchSlotModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only view of one batch (row menu "View" of the batch list). Extras: group_id, and
 * batch_type ("subject" or "skill"; a skill batch has no curriculum or class, and its skills come
 * under "subject"). The details come from user/view-batch-details/{group_id}.
 */
public class ViewBatchActivity extends BaseActivity {
    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    String batchType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_batch);
        batchType = getIntent().getStringExtra("batch_type");
        findViewById(R.id.backBtn).setOnClickListener(v -> finishActivity());
        boolean skill = "skill".equalsIgnoreCase(batchType);
        ((TextView) findViewById(R.id.subjectLabel)).setText(skill ? "Skill" : "Subject");
        findViewById(R.id.classLyt).setVisibility(skill ? View.GONE : View.VISIBLE);
        findViewById(R.id.curriculumLyt).setVisibility(skill ? View.GONE : View.VISIBLE);
        hitGetApiWithToken("view_batch", true, "user/view-batch-details/" + getIntent().getStringExtra("group_id"), preferenceManager.getStringPreference("token"));
    }

    /** Strips a JSON-like list such as ["Maths","Physics"] into "Maths, Physics". */
    private String listText(String text) {
        String plain = text.replace("[", "").replace("]", "").replace("\\", "").replace("\"", "");
        List<String> items = new ArrayList<>();
        for (String item : plain.split(",")) {
            if (!item.trim().isEmpty()) items.add(item.trim());
        }
        return TextUtils.join(", ", items);
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public void getResponse(String type, JsonObject object) {
        if (type.equalsIgnoreCase("view_batch")) {
            ViewBatchData data = new Gson().fromJson(object, ViewBatchModel.class).getData();
            setText(R.id.batchNameTxt, data.getName());
            setText(R.id.courseTxt, data.getCourseName());
            setText(R.id.subjectTxt, listText(data.getSubject()));
            setText(R.id.classTxt, listText(data.getClass_()));
            setText(R.id.curriculumTxt, data.getCurriculum());
            setText(R.id.typeTxt, data.getType());
            setText(R.id.participantsTxt, data.getParticipants());
            setText(R.id.datesTxt, data.getStartDate() + " to " + data.getEndDate());
            StringBuilder schedule = new StringBuilder();
            if ("multiple".equalsIgnoreCase(data.getSession_type())) {
                List<List<BatchSlotModel>> days = new ArrayList<>();
                days.add(data.getSessions().getMonday());
                days.add(data.getSessions().getTuesday());
                days.add(data.getSessions().getWednesday());
                days.add(data.getSessions().getThursday());
                days.add(data.getSessions().getFriday());
                days.add(data.getSessions().getSaturday());
                days.add(data.getSessions().getSunday());
                for (int i = 0; i < days.size(); i++) {
                    if (days.get(i) == null) continue;
                    for (BatchSlotModel slot : days.get(i)) {
                        schedule.append(DAYS[i]).append("  ").append(slot.getStart_time()).append(" to ").append(slot.getEnd_time()).append("\n");
                    }
                }
            } else {
                schedule.append(TextUtils.join(", ", data.getDaysOfWeek())).append("  ")
                        .append(data.getStartTime()).append(" to ").append(data.getEndTime());
            }
            setText(R.id.scheduleTxt, schedule.toString().trim());
            setText(R.id.copyLinkTxt, data.getCopyLink());
        }
    }
}
