/*
 * Shows a student's attendance for one batch, filtered by a month spinner. onViewCreated sets up
 * the preference manager and then requests the data. getResponse receives it under the
 * "attendance_list" tag and fills the spinner with the batch's months. It also shows every
 * attendance row at first. Each spinner selection rebuilds the list from batchAttendanceArrayList,
 * keeping only rows whose month matches the chosen text. A fresh adapter is built every time the
 * list changes, rather than updating the old one.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.activity.batchDetailactivity.AttendanceAdapter.StudentAttendanceAdapter;
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.AttendanceModel.StudentAttendanceModel.BatchAttendance;
import com.meldeVex.activity.batchDetailactivity.Model.AttendanceModel.StudentAttendanceModel.BatchMonth;
import com.meldeVex.activity.batchDetailactivity.Model.AttendanceModel.StudentAttendanceModel.StudentAttendanceModel;
import com.meldeVex.databinding.FragmentStudentAttendanceBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;
import java.util.List;

public class StudentAttendanceFragment extends BaseFragment {
    FragmentStudentAttendanceBinding binding;
    LinearLayoutManager linearLayoutManager;
    StudentAttendanceAdapter studentAttendanceAdapter;
    LocalPreferenceManager preferenceManager;
    ArrayList<BatchMonth> studentAttendanceData;
    /**
     * filterList is created once and reused for every selection. It is cleared and refilled before
     * being handed to a new adapter.
     */
    ArrayList<BatchAttendance> batchAttendanceArrayList,filterList=new ArrayList<>();
    ArrayList<String> list;
    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
         binding = FragmentStudentAttendanceBinding.inflate(inflater, parent, false);
         return binding.getRoot();
    }

    @Override
    public void getResponse(String tag, JsonObject response) {
        // The tag matches the one passed to hitGetApiWithToken1 in getAttendanceList, compared
        // without regard to case. All three lists are replaced, so a repeated response does not
        // add to the old data.
        if (tag.equalsIgnoreCase("attendance_list")) {
            list=new ArrayList<>();
            batchAttendanceArrayList=new ArrayList<>();
            studentAttendanceData=new ArrayList<>();
            StudentAttendanceModel studentAttendanceModel = new Gson().fromJson(response, StudentAttendanceModel.class);

            studentAttendanceData.addAll(studentAttendanceModel.getData().getBatchMonths());
            batchAttendanceArrayList.addAll(studentAttendanceModel.getData().getStudentAttendanceData());
            // Spinner entries follow the order of getBatchMonths(). For example, months A and B
            // give the entries [A, B].
            for(int i=0;i<studentAttendanceData.size();i++){
                list.add(studentAttendanceData.get(i).getMonth());
            }
            // Setting a non-empty adapter normally makes the spinner report its first item as
            // selected. The full list shown by the next line is then soon replaced by that month's
            // rows.
            setSpinnerAdapter(list,binding.monthTypeSpinner);
            setAdapter(batchAttendanceArrayList);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        // The preference manager must be initialised first, because the request URL reads the
        // stored "userid" from it.
        getAttendanceList();
        setSelectionListener();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "AttendanceScreen");
    }

    private void setAdapter(ArrayList<BatchAttendance> list){
        studentAttendanceAdapter = new StudentAttendanceAdapter(getContext(), list);
        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.studentAttendanceRecycler.setLayoutManager(linearLayoutManager);
        binding.studentAttendanceRecycler.setNestedScrollingEnabled(false);
        binding.studentAttendanceRecycler.setAdapter(studentAttendanceAdapter);
    }
    private void getAttendanceList() {
                // The path is group id, then user id. The cast needs the host to be a
                // BatchDetailActivity, or it throws ClassCastException. The token comes from the
                // host activity's own preference manager.
                hitGetApiWithToken1("attendance_list", true, "group/get-student-attendance/" + ((BatchDetailActivity) context).batchData.getGroup_id() + "/" + preferenceManager.getStringPreference("userid"), ((BaseActivity) context).preferenceManager.getStringPreference("token"));

    }
    private void setSpinnerAdapter(List<String> list, Spinner spinner) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
    }

    private void setSelectionListener() {

        binding.monthTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Only the selected text is trimmed before matching, not each row's month. For
                // example, a selection of " june " matches a row whose month is "June", but not
                // one whose month is "June ".
                filterList.clear();

                for (int i = 0; i < batchAttendanceArrayList.size(); i++) {
                        if (binding.monthTypeSpinner.getSelectedItem().toString().trim().equalsIgnoreCase(batchAttendanceArrayList.get(i).getMonth())) {
                            filterList.add(batchAttendanceArrayList.get(i));
                        }
                    }

                setAdapter(filterList);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

}
