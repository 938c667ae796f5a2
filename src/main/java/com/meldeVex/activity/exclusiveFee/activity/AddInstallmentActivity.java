/*
 * Screen for picking a course and a student, editing that student's installment rows, and saving
 * them to the server. onCreate requests the course list, and getResponse handles each reply
 * according to the apiType tag given with the request. A course reply fills the course spinner.
 * Choosing a course loads that course's default installments and requests its students. Choosing a
 * student replaces the rows with that student's own installments or the course defaults. Save
 * posts the complete rows; on success it posts a SubscribeUi event on the global bus and closes.
 * installmentList is shared with the recycler adapter, so it is changed in place and then the
 * adapter is notified.
 */
package com.meldeVex.activity.exclusiveFee.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.exclusiveFee.adapters.AddMoreInstallmentsAdapter;
import com.meldeVex.activity.exclusiveFee.model.CourseByInstallmentData;
import com.meldeVex.activity.exclusiveFee.model.CourseByInstallmentModel;
import com.meldeVex.activity.exclusiveFee.model.Installment;
import com.meldeVex.activity.exclusiveFee.model.StudentByCourseData;
import com.meldeVex.activity.exclusiveFee.model.StudentByCourseModel;
import com.meldeVex.databinding.ActivityAddInstallmentBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddInstallmentActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddInstallmentBinding binding;
    private CourseByInstallmentModel courseModel;
    private ArrayList<CourseByInstallmentData> courseData = new ArrayList<>();
    private ArrayList<String> coursesList = new ArrayList<>();
    private AddMoreInstallmentsAdapter addMoreInstallmentsAdapter;
    /**
     * Holds the student reply with the placeholder at index 0, so its indices match the student
     * spinner's positions.
     */
    private ArrayList<StudentByCourseData> allStudentArrayList = new ArrayList<>();
    private StudentByCourseModel courseStudentModel;
    /**
     * Both stay empty until the user picks a non-placeholder item, and are sent as course_id and
     * student_id when saving.
     */
    private String courseId = "", studentId = "";
    /**
     * This same list object is handed to the adapter in setAdapter, so it must be cleared and
     * refilled rather than replaced, or the recycler would keep showing the old list.
     */
    private ArrayList<Installment> installmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddInstallmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getCourseList();
        spinnerSelectionListener();
        // Creates the adapter that the selection listeners and the add-row button notify; the
        // selection listeners are attached only after a touch.
        setAdapter();
        clickListeners();

        MixPanelEvents.Companion.appScreenOpenEvent(this, "ExclusiveFeeAddInstallmentScreen");
    }

    @Override
    public void getResponse(String apiType, JsonObject response) {
        // The tag matches the first argument of the hitGetApiWithToken or
        // hitPostApiWithTokenJsonParams call that produced this response.
        if (apiType.equalsIgnoreCase("course_by_installment")) {
            try {
                //clear course list
                courseData.clear();
                coursesList.clear();
                Gson gson = new Gson();
                courseModel = gson.fromJson(response, CourseByInstallmentModel.class);
                //setting unselected item to the array list
                courseModel.getData().add(0, new CourseByInstallmentData("", "Select", new ArrayList<>()));
                for (int i = 0; i < courseModel.getData().size(); i++) {
                    courseData.add(courseModel.getData().get(i));
                    coursesList.add(courseModel.getData().get(i).getName());
                }
                setSpinnerAdapter(coursesList, binding.courseSpinner);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (apiType.equalsIgnoreCase("student_installment_by_course")) {
            Gson gson = new Gson();
            courseStudentModel = gson.fromJson(response, StudentByCourseModel.class);
            // Same placeholder scheme as the course list; save rejects a selection whose text is
            // "select", ignoring case.
            courseStudentModel.getData().add(0, new StudentByCourseData("select", 0, new ArrayList<>()));
            allStudentArrayList.clear();
            allStudentArrayList.addAll(courseStudentModel.getData());
            ArrayList<String> studentList = new ArrayList<>();
            for (int i = 0; i < allStudentArrayList.size(); i++) {
                studentList.add(allStudentArrayList.get(i).getStudentName());
            }
            // Builds the names from allStudentArrayList, so position N in the student spinner is
            // student N in that list.
            setSpinnerAdapter(studentList, binding.studentsSpinner);

        } else if (apiType.equalsIgnoreCase("update_student_installments")) {
            // Notifies bus subscribers that installments changed before this screen closes.
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            GlobalBus.getBus().post(subscribeUi);
            finishActivity();
        }
    }

    /**
     * Creates a new adapter on every call, replacing whatever the spinner showed before.
     */
    private void setSpinnerAdapter(List<String> list, Spinner spinner) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                list);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinner.setAdapter(adapter);
    }

    private void getCourseList() {
        // The user id from preferences is appended to the path, and the token is sent with the
        // request.
        hitGetApiWithToken("course_by_installment", true, "shop/get-installment-courses/" + preferenceManager.getStringPreference("userid"),
                preferenceManager.getStringPreference("token"));
    }

    private void spinnerSelectionListener() {
        // The item-selected listener is attached only once the user touches the spinner, so
        // selections made before any touch (such as the initial one after setAdapter) do not
        // trigger a student request. Returning false leaves normal spinner touch handling intact.
        binding.courseSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.courseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is the "Select" placeholder and is ignored.
                        if (position != 0) {
                            if (courseModel.getData().size() > 0) {
                                installmentList.clear();
                                // Fills the rows with the chosen course's default installments; a
                                // later student choice may replace them.
                                installmentList.addAll(courseModel.getData().get(position).getInstallment());
                                addMoreInstallmentsAdapter.notifyDataSetChanged();
                            }
                            courseId = "" + courseModel.getData().get(position).getCourseId();
                            // The student reply rebuilds the student spinner for this course.
                            hitGetApiWithToken("student_installment_by_course", true, "shop/get-student-course-installments/" + courseId,
                                    preferenceManager.getStringPreference("token"));
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                return false;
            }
        });

        binding.studentsSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.studentsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is the "select" placeholder; choosing it leaves the rows and
                        // studentId unchanged.
                        if (position != 0) {
                            studentId = "" + allStudentArrayList.get(position).getStudentId();
                            installmentList.clear();
                            // courseStudentModel data and allStudentArrayList hold the same
                            // elements in the same order. If the student has no installments of
                            // their own, the rows fall back to the course defaults. For example,
                            // student 2 with an empty list and course spinner at 1 gets course 1's
                            // installments.
                            if (courseStudentModel.getData().get(position).getInstallments().size() > 0) {
                                installmentList.addAll(allStudentArrayList.get(position).getInstallments());
                            } else {
                                installmentList.addAll(courseModel.getData().get(binding.courseSpinner.getSelectedItemPosition()).getInstallment());
                            }
                            addMoreInstallmentsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                return false;
            }
        });
    }

    private void setAdapter() {
        // Passes the shared installmentList, so edits made through the adapter rows end up in the
        // list that saveInstallments reads.
        addMoreInstallmentsAdapter = new AddMoreInstallmentsAdapter(this, installmentList, true);
        binding.installmentsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.installmentsRecycler.setAdapter(addMoreInstallmentsAdapter);
    }

    private void clickListeners() {
        binding.addInstallmentText.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.cancelBtn.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
    }

    private void saveInstallments() {
        ArrayList<Installment> sendingList = new ArrayList<>();
        // Keeps only rows whose amount, start date and end date are all non-blank after trimming.
        // For example, three rows where one lacks an end date send two.
        for (int i = 0; i < installmentList.size(); i++) {
            if (!installmentList.get(i).getAmount().trim().isEmpty() && !installmentList.get(i).getStartDate().trim().isEmpty() && !installmentList.get(i).getEndDate().trim().isEmpty())
                sendingList.add(installmentList.get(i));
        }
        // If no row is complete, a toast is shown and nothing is sent.
        if (sendingList.size() > 0)
            updateStudentInstallments(sendingList);
        else Utility.showToast(this, getResources().getString(R.string.one_instalment));
    }

    private void updateStudentInstallments(ArrayList<Installment> installmentList) {
        // The parameter shadows the field, so the filtered rows are sent, not every row on screen.
        HashMap<String, Object> installmentParams = new HashMap<>();
        installmentParams.put("user_id", preferenceManager.getStringPreference("userid"));
        installmentParams.put("course_id", courseId);
        installmentParams.put("student_id", studentId);
        installmentParams.put("installments", installmentList);
        hitPostApiWithTokenJsonParams("update_student_installments", true, "shop/update-student-installments", installmentParams,
                preferenceManager.getStringPreference("token"));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.addInstallmentText) {
            // Appends an empty row for the user to fill in; it is only sent if its amount and both
            // dates are later filled.
            installmentList.add(new Installment("", "", "", "", "",""));
            addMoreInstallmentsAdapter.notifyDataSetChanged();
        } else if (v == binding.backBtn) onBackPressed();
        else if (v == binding.cancelBtn) {
            onBackPressed();
        } else if (v == binding.saveBtn) {
            // A null selected item means the spinner has no adapter or no items yet. Both spinners
            // must show a real choice before saving.
            if (binding.courseSpinner.getSelectedItem() == null || binding.courseSpinner.getSelectedItem().toString().equalsIgnoreCase("select")) {
                Utility.showToast(this, getResources().getString(R.string.select_course));
            } else if (binding.studentsSpinner.getSelectedItem() == null || binding.studentsSpinner.getSelectedItem().toString().equalsIgnoreCase("select")) {
                Utility.showToast(this, getResources().getString(R.string.select_students));
            } else saveInstallments();
        }
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }
}
