/*
 * Lists a batch's students with their attendance for a chosen date and lets a tutor mark one
 * student or the whole batch. Each fetch posts the group id, user id and selected_date, tagged
 * attendance_list. getResponse refills the student list and the date strings behind the date
 * spinner, then rebuilds the recycler adapter. Picking a date stores it in selected_date and
 * fetches again. Marking, through the adapter callback or the batch button, gets a reply that
 * raises SubscribeUi on the global bus; this fragment receives that in reloadData and fetches the
 * list again. Bus registration lasts from onViewCreated to onDestroy.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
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
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.AttendanceAdapter.TutorAttendanceAdapter;
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.AttendanceModel.TutorAttendanceModel.DateRange;
import com.meldeVex.activity.batchDetailactivity.Model.AttendanceModel.TutorAttendanceModel.StudentListData;
import com.meldeVex.activity.batchDetailactivity.Model.AttendanceModel.TutorAttendanceModel.TutorAttendanceModel;
import com.meldeVex.databinding.FragmentTeacherAttendanceBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public class TutorAttendanceFragment extends BaseFragment implements TutorAttendanceAdapter.MenuClickInterface, View.OnClickListener {

    FragmentTeacherAttendanceBinding binding;
    TutorAttendanceAdapter tutorAttendanceAdapter;
    LinearLayoutManager linearLayoutManager;
    LocalPreferenceManager preferenceManager;
    /**
     * Index of the student last acted on in the adapter, set by menuClick and attendanceData.
     */
    int position;
    /**
     * Backing list of the date spinner's ArrayAdapter. getResponse refills it in place and
     * notifies the adapter rather than building a new one.
     */
    ArrayList<String> date = new ArrayList<>();
    ArrayList<DateRange> dateRanges = new ArrayList<>();
    ArrayAdapter<String> dataAdapter;
    /**
     * The same list instance goes to TutorAttendanceAdapter, so an adapter position indexes it
     * directly in attendanceData.
     */
    ArrayList<StudentListData> studentListData = new ArrayList<>();
    ArrayList<StudentListData> filterList = new ArrayList<>();
    String datee = "";
    /**
     * Sent with every request. It stays empty until the user picks a date, so the first fetch
     * sends an empty date.
     */
    String selected_date = "";

    @Override
    public View provideYourFragmentView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup parent, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = FragmentTeacherAttendanceBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The check prevents a second registration if the view is created again while the fragment
        // lives on, since unregistering happens only in onDestroy.
        if (!GlobalBus.getBus().isRegistered(this)) {
            GlobalBus.getBus().register(this);
        }

        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);

        clickListener();

        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd" );
        Calendar calendar = Calendar.getInstance();
        String currentDate = sdf.format( calendar.getTime() );
        datee = currentDate;
        Log.d("dd", datee);
        // Binds the spinner to the still-empty date list, which fills when the first
        // attendance_list reply arrives.
        setSpinnerAdapter(date, binding.dateSpinner);

        ((BaseActivity) context).openVimeoVideoPlayer(binding.videoMainLyt, binding.videoLyt1, binding.videoLyt2, "https://vimeo.com/000000001/aaaaaaaaaa", "https://vimeo.com/000000002/bbbbbbbbbb");
        // The selection listener is attached only after this first fetch, which uses the empty
        // selected_date.
        getAttendanceList(selected_date);
        setSelectionListener();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "AttendanceScreen");
    }

    @Override
    public void getResponse(String tag, JsonObject response) {

        // All three lists are cleared first, so a repeat reply replaces rather than appends. Null
        // students or date ranges leave that list empty, but getData() itself must be non-null.
        if (tag.equalsIgnoreCase("attendance_list")) {
            studentListData.clear();
            date.clear();
            dateRanges.clear();
            TutorAttendanceModel tutorAttendanceModel = new Gson().fromJson(response, TutorAttendanceModel.class);
            if (tutorAttendanceModel.getData().getStudents() != null) {
                studentListData.addAll(tutorAttendanceModel.getData().getStudents());
            }
            if (tutorAttendanceModel.getData().getDateRange() != null) {
                dateRanges.addAll(tutorAttendanceModel.getData().getDateRange());
            }
            // Copies each range's date string, in server order, into the spinner's list.
            for (int i = 0; i < dateRanges.size(); i++) {
                date.add(dateRanges.get(i).getDate());
            }
            // The spinner adapter wraps the date list itself, so the refill shows once the adapter
            // is notified.
            dataAdapter.notifyDataSetChanged();

            // A new adapter is built on every reply, over the same studentListData instance.
            setAdapter(studentListData);

        } else if (tag.equalsIgnoreCase("post_attendance")) {
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            GlobalBus.getBus().post(subscribeUi);
            Utility.showToast(getContext(), getResources().getString(R.string.attendance_updated));
        } else if (tag.equalsIgnoreCase("post_batch_attendance")) {
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            GlobalBus.getBus().post(subscribeUi);
            Utility.showToast(getContext(), getResources().getString(R.string.attendance_marked));
        }
    }


    private void getAttendanceList(String selected_date) {

        HashMap<String, Object> hashMap = new HashMap<>();
        // The host must be a BatchDetailActivity; its batch group id identifies the batch.
        hashMap.put("group_id", ((BatchDetailActivity) context).batchData.getGroup_id());
        hashMap.put("user_id", preferenceManager.getStringPreference("userid"));
        hashMap.put("date", selected_date);

        hitPostApiWithTokenJsonParams("attendance_list", true, "group/get-tutor-attendance", hashMap, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    private void setAdapter(ArrayList<StudentListData> studentListData) {
        tutorAttendanceAdapter = new TutorAttendanceAdapter(getContext(), studentListData, TutorAttendanceFragment.this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.studentAttendanceRecycler.setLayoutManager(linearLayoutManager);
        binding.studentAttendanceRecycler.setNestedScrollingEnabled(false);
        binding.studentAttendanceRecycler.setAdapter(tutorAttendanceAdapter);

    }

    private void clickListener() {
        binding.markAttendance.setOnClickListener(this);
    }

    @Override
    public void menuClick(int position) {
        this.position = position;

    }

    @Override
    public void attendanceData(String attendance, int position) {
        this.position = position;
        HashMap<String, Object> hashMap = new HashMap<>();
        // position comes from the adapter showing studentListData, so it must be below that list's
        // size.
        hashMap.put("student_id", studentListData.get(position).getUserId());
        hashMap.put("attendance", attendance);
        // The batch is named by the same group id used in the fetch, sent under the key batch_id.
        hashMap.put("batch_id", ((BatchDetailActivity) context).batchData.getGroup_id());
        hashMap.put("date", selected_date);
        hashMap.put("user_id", preferenceManager.getStringPreference("userid"));

        hitPostApiWithTokenJsonParams("post_attendance", true, "group/mark-student-attendance", hashMap, ((BaseActivity) context).preferenceManager.getStringPreference("token"));

    }

    @Override
    public void onClick(View view) {

        if (view == binding.markAttendance) {
            // An item reading "Select" in any case, after trimming, counts as no choice and only
            // shows a toast.
            if (binding.attendanceSpinner.getSelectedItem().toString().trim().equalsIgnoreCase("Select")) {
                Utility.showToast(context, getResources().getString(R.string.attendance_type));
            } else {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
                hashMap.put("batch_id", ((BatchDetailActivity) context).batchData.getGroup_id());
                // The chosen spinner text itself is sent as the attendance value for the whole
                // batch on selected_date.
                hashMap.put("attendance", binding.attendanceSpinner.getSelectedItem().toString().trim());
                hashMap.put("date", selected_date);

                hitPostApiWithTokenJsonParams("post_batch_attendance", true, "group/mark-batch-attendance", hashMap, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated, so the bus stops delivering SubscribeUi to
        // a destroyed fragment.
        GlobalBus.getBus().unregister(this);
    }

    @Subscribe
    public void reloadData(Events.SubscribeUi subscribeUi) {
        getAttendanceList(selected_date);

    }

    private void setSpinnerAdapter(List<String> arrayList, Spinner spinner) {
        // ArrayAdapter keeps a reference to the given list, which is how later changes to date
        // reach the spinner.
        dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, arrayList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
    }

    private void setSelectionListener() {
        binding.dateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the picked date for later marking requests and reloads, then fetches that
                // date's attendance.
                selected_date = adapterView.getSelectedItem().toString().trim();
                getAttendanceList(selected_date);

            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
