/*
 * Form for recording an offline payment. onCreate fills the payment-type spinner, listens on the
 * course spinner and requests the user's courses. The course reply fills that spinner, and each
 * course chosen requests its students, whose names feed the autocomplete while their ids sit in a
 * parallel list. Save checks course, student, payment type and amount in that order and posts the
 * record. On success it posts a SubscribeUi event, which makes InstallmentListFragment reload, and
 * then closes.
 */
package com.meldeVex.activity.offlineEarningActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.shop.fragment.model.CourseModel;
import com.meldeVex.activity.tutorShopActivity.Model.TutorShopData;
import com.meldeVex.databinding.ActivityOfflineEarningBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.Constantss;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Records a payment a student made outside the app (cash, cheque, transfer) for a course: pick the
 * course, the student and the way it was paid, enter the amount, save. Saving reloads the earnings.
 */
public class OfflineEarningActivity extends BaseActivity implements View.OnClickListener {

    private ActivityOfflineEarningBinding binding;
    /**
     * Index i in courses is course spinner position i + 1, because position 0 is the "Select"
     * prompt.
     */
    private final ArrayList<TutorShopData> courses = new ArrayList<>();
    /**
     * Parallel with studentIds: the name at an index belongs to the id at the same index.
     */
    private final ArrayList<String> studentNames = new ArrayList<>();
    private final ArrayList<String> studentIds = new ArrayList<>();
    /**
     * Empty until a course is picked, and save reads empty as no course chosen; returning the
     * spinner to "Select" keeps the last pick.
     */
    private String courseId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOfflineEarningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.batchLayout.setVisibility(View.GONE);
        binding.backBtn.setOnClickListener(this);
        binding.cancelBtn.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);

        ArrayList<String> paymentTypes = new ArrayList<>();
        // Position 0 is the prompt and save rejects it; any other label is sent as payment_type
        // exactly as shown, e.g. "Cash".
        paymentTypes.add("Select");
        paymentTypes.add("Cash");
        paymentTypes.add("Cheque");
        paymentTypes.add("Bank Transfer");
        setSpinnerAdapter(paymentTypes, binding.selectCourseTypeSpinner);

        binding.selectCourseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports position 0 when its adapter is set, so no student
                // request fires until a real course is chosen.
                if (position > 0) {
                    // Choosing the third row (position 2) picks courses.get(1).
                    courseId = "" + courses.get(position - 1).getCourseId();
                    binding.courseNameText.setText(courses.get(position - 1).getName());
                    // The typed student belonged to the previous course's list, so it is cleared.
                    binding.studentSearchAutoComplete.setText("");
                    hitGetApiWithToken("course_students", true, ApiUrls.GET_COURSE_STUDENTS_LIST_API + courseId,
                            preferenceManager.getStringPreference("token"));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        hitGetApiWithToken("course_list_api", true, ApiUrls.Course_List_API + preferenceManager.getStringPreference("userid"),
                preferenceManager.getStringPreference("token"));
        MixPanelEvents.Companion.appScreenOpenEvent(this, "AddOfflinePaymentScreen");
    }

    private void setSpinnerAdapter(List<String> list, Spinner spinner) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    @Override
    public void getResponse(String apiType, JsonObject response) {
        if (apiType.equalsIgnoreCase("course_list_api")) {
            CourseModel courseModel = new Gson().fromJson(response, CourseModel.class);
            courses.clear();
            courses.addAll(courseModel.getData().getCourse());
            // The spinner is rebuilt with the prompt first, keeping names one position ahead of
            // courses.
            ArrayList<String> names = new ArrayList<>();
            names.add("Select");
            for (TutorShopData course : courses) {
                names.add(course.getName());
            }
            setSpinnerAdapter(names, binding.selectCourseSpinner);
        } else if (apiType.equalsIgnoreCase("course_students")) {
            // Both lists are cleared and filled in the same loop so their indices stay aligned;
            // student_id is read as text whatever its JSON type.
            studentNames.clear();
            studentIds.clear();
            JsonArray data = response.get("data").getAsJsonArray();
            for (int i = 0; i < data.size(); i++) {
                studentNames.add(data.get(i).getAsJsonObject().get("student_name").getAsString());
                studentIds.add(data.get(i).getAsJsonObject().get("student_id").getAsString());
            }
            // Suggestions show after the first typed character.
            binding.studentSearchAutoComplete.setThreshold(1);
            binding.studentSearchAutoComplete.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, studentNames));
        } else if (apiType.equalsIgnoreCase(Constantss.SAVE_OFFLINE_EARNING)) {
            // Posted before closing; subscribers such as InstallmentListFragment fetch their data
            // again on it.
            GlobalBus.getBus().post(new Events.SubscribeUi());
            finishActivity();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backBtn || v == binding.cancelBtn) {
            finishActivity();
        } else if (v == binding.saveBtn) {
            // The typed text must equal a name exactly after trimming; indexOf takes the first
            // match, so two students with the same name resolve to the first one's id.
            int student = studentNames.indexOf(binding.studentSearchAutoComplete.getText().toString().trim());
            // Checks run in this order and stop at the first failure, each with its own toast.
            if (courseId.isEmpty()) {
                Utility.showToast(this, getResources().getString(R.string.select_course));
            } else if (student < 0) {
                Utility.showToast(this, getResources().getString(R.string.select_students));
            } else if (binding.selectCourseTypeSpinner.getSelectedItemPosition() == 0) {
                Utility.showToast(this, getResources().getString(R.string.select_payment_type));
            } else if (binding.amountEdt.getText().toString().trim().isEmpty()) {
                Utility.showToast(this, getResources().getString(R.string.enter_price));
            } else {
                HashMap<String, Object> params = new HashMap<>();
                params.put("user_id", preferenceManager.getStringPreference("userid"));
                params.put("course_id", courseId);
                // The matched name's index finds the id in the parallel list.
                params.put("student_id", studentIds.get(student));
                params.put("payment_type", binding.selectCourseTypeSpinner.getSelectedItem().toString());
                params.put("amount", binding.amountEdt.getText().toString().trim());
                hitPostApiWithTokenJsonParams(Constantss.SAVE_OFFLINE_EARNING, true, ApiUrls.SAVE_OFFLINE_EARNING_API, params,
                        preferenceManager.getStringPreference("token"));
            }
        }
    }
}
