/*
 * On opening, the sheet requests the course's active batches and lists their names with selection
 * flags. On Next it collects the ids of the ticked batches and opens StudentCoursePaymentActivity
 * with the course id, those ids and the "from", "id" and payment frequency values. A list that
 * came back empty is not an error: payment then covers the "id" preference alone. A non-empty list
 * needs at least one tick.
 */
package com.meldeVex.activity.courses.studentSelectBatch;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.R;
import com.meldeVex.activity.tutorShopActivity.Model.ClassListModel;
import com.meldeVex.activity.tutorShopActivity.adapter.PopUpSelectionAdapter;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;

/**
 * Bottom sheet where a student picks the batches of a course to join before paying. Arguments:
 * "from", "courseId", "paymentFrequency". The course's active batch id is the "id" preference,
 * written by the public page before this sheet opens. A course with no batches to choose from is
 * paid for its active batch alone.
 */
public class BottomSelectCourseBatchFragment extends BaseDialogFragment {

    /**
     * batchList and batchIds are parallel lists, so index i in one belongs to index i in the
     * other. Both are filled and cleared together so the ticks map to the right ids.
     */
    private final ArrayList<ClassListModel> batchList = new ArrayList<>();
    private final ArrayList<String> batchIds = new ArrayList<>();
    private PopUpSelectionAdapter adapter;
    private TextView emptyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_select_course_batch, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView batchRecycler = view.findViewById(R.id.batchRecycler);
        emptyText = view.findViewById(R.id.emptyText);
        Button nextBtn = view.findViewById(R.id.nextBtn);
        ImageView crossBtn = view.findViewById(R.id.crossBtn);
        // The adapter shows batchList itself, so it reflects changes after notifyDataSetChanged,
        // and the selection flags read at Next live on those same entries.
        adapter = new PopUpSelectionAdapter(requireContext(), batchList);
        batchRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        batchRecycler.setAdapter(adapter);
        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPayment();
            }
        });
        BaseActivity activity = (BaseActivity) requireContext();
        // The URL is GET_COURSE_ACTIVE_BATCHES followed by the courseId argument, "/", and the
        // stored user id. The reply comes back to getResponse under the tag "course_batches".
        hitGetApiWithToken1("course_batches", true, ApiUrls.GET_COURSE_ACTIVE_BATCHES + getArguments().getString("courseId")
                + "/" + activity.preferenceManager.getStringPreference("userid"), activity.preferenceManager.getStringPreference("token"));
    }

    @Override
    public void getResponse(String apiType, JsonObject response) {
        if (apiType.equalsIgnoreCase("course_batches")) {
            batchList.clear();
            batchIds.clear();
            // If "data" is missing or is not an array, both lists stay empty and the empty message
            // is shown.
            if (response.has("data") && response.get("data").isJsonArray()) {
                JsonArray data = response.get("data").getAsJsonArray();
                for (int i = 0; i < data.size(); i++) {
                    JsonObject batch = data.get(i).getAsJsonObject();
                    batchIds.add(batch.get("batch_id").getAsString());
                    batchList.add(new ClassListModel(batch.get("batch_name").getAsString(), false));
                }
            }
            // The empty text shows exactly when no batch came back.
            emptyText.setVisibility(batchList.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    private void openPayment() {
        BaseActivity activity = (BaseActivity) requireContext();
        ArrayList<String> selected = new ArrayList<>();
        // Ticked rows are collected in display order. For example, with batches b1, b2 and b3 and
        // the last two ticked, the list becomes ["b2", "b3"].
        for (int i = 0; i < batchList.size(); i++) {
            if (batchList.get(i).isSelected()) {
                selected.add(batchIds.get(i));
            }
        }
        // Batches were offered but none was ticked, so the student is asked to pick one and
        // nothing opens.
        if (!batchList.isEmpty() && selected.isEmpty()) {
            Utility.showToast(requireContext(), getResources().getString(R.string.select_batch));
            return;
        }
        // This point is reached with nothing ticked only when no batch was listed, so the course's
        // active batch from the "id" preference is paid for alone.
        if (selected.isEmpty()) {
            selected.add(activity.preferenceManager.getStringPreference("id"));
        }
        Bundle bundle = new Bundle();
        bundle.putString("courseId", getArguments().getString("courseId"));
        bundle.putStringArrayList("batch_ids", selected);
        bundle.putString("from", getArguments().getString("from"));
        // The active batch id is passed as well, separately from batch_ids.
        bundle.putString("id", activity.preferenceManager.getStringPreference("id"));
        bundle.putString("paymentFrequency", getArguments().getString("paymentFrequency"));
        activity.navigateToNextScreen(requireContext(), StudentCoursePaymentActivity.class, bundle, false);
        dismiss();
    }
}
