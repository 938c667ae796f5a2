/*
 * Bottom-sheet dialog that collects a date, a from time, a to time, optional students and optional
 * batches, then posts a new session to the server. When the view is created it marks the required
 * labels, requests the member list of the host's group and wires each input to onClick. The
 * member-list, batch-list and create requests all answer through getResponse, which tells them
 * apart by the tag string given when each request was made. Student and batch selections are
 * stored as flags on the model objects, so the popups and the final submit read the same lists. A
 * successful create dismisses the sheet and posts a SubscribeUi event on the global bus.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.createSession.GroupListModel;
import com.meldeVex.activity.batchDetailactivity.Model.createSessionModel.StudentListModel;
import com.meldeVex.activity.batchDetailactivity.Model.createSessionModel.StudentListdata;
import com.meldeVex.activity.tutorShopActivity.Model.ClassListModel;
import com.meldeVex.activity.tutorShopActivity.adapter.PopUpSelectionAdapter;
import com.meldeVex.adapters.SessionStudentsAdapter;
import com.meldeVex.databinding.BottomLytCreateSessionsBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CreateSessionBottomSheetFragment extends BaseDialogFragment implements View.OnClickListener {

    BottomLytCreateSessionsBinding binding;
    Context context;
    /**
     * Members of the host group; it stays null until the member-list response arrives, and both
     * the Students button and the submit loop check for that. This list is handed to the popup
     * adapter, and the checked flags read after the popup closes are the ones that get submitted.
     */
    ArrayList<StudentListdata> studentListdata;
    /**
     * Cached batch list that starts empty, so the first tap on the batches field sends a request
     * and later taps reuse the list, keeping earlier selections.
     */
    ArrayList<ClassListModel> groupsList = new ArrayList<>();


    public static CreateSessionBottomSheetFragment newInstance() {
        CreateSessionBottomSheetFragment fragment = new CreateSessionBottomSheetFragment();
        return fragment;
    }

    public CreateSessionBottomSheetFragment() {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomLytCreateSessionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Sizes the dialog window to full width and content height, anchors it at the bottom edge and
     * gives it the rounded background, so it behaves as a bottom sheet.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        getDialog().getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    /**
     * The member request starts before any tap. If Students is pressed before the response lands,
     * studentListdata is still null and the no-student toast shows.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateUi();
        getStudentsList();
        clickListener();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"CreateSessionScreen");
    }

    private void updateUi() {

        // Appends a red asterisk to each required label (date, from, to); the batches row is made
        // visible and gets no asterisk.
        binding.dateText.setText(Html.fromHtml(getResources().getString(R.string.all_date) + "<font color='#E71F04'>*" + "</b></font>"));
        binding.fromTimeText.setText(Html.fromHtml(getResources().getString(R.string.all_from_time) + "<font color='#E71F04'>*" + "</b></font>"));
        binding.toTimeText.setText(Html.fromHtml(getResources().getString(R.string.all_to_time) + "<font color='#E71F04'>*" + "</b></font>"));
        binding.batchesLyt.setVisibility(View.VISIBLE);

    }

    private void clickListener() {
        binding.doneBtn.setOnClickListener(this);
        binding.fromtime.setOnClickListener(this);
        binding.date.setOnClickListener(this);
        binding.toTime.setOnClickListener(this);
        binding.students.setOnClickListener(this);
        binding.batchesText.setOnClickListener(this);
    }


    /**
     * "create_session" closes the sheet and notifies subscribers. "get_session_students_list"
     * replaces studentListdata with a fresh list, which drops any earlier checks. "get_group_list"
     * refills the cached batches and opens the batch popup at once, because that request is only
     * made from a batches tap.
     */
    @Override
    public void getResponse(String tag, JsonObject response) {
        if (tag.equalsIgnoreCase("create_session")) {

            getDialog().dismiss();
            Events.SubscribeUi ui = new Events.SubscribeUi();
            GlobalBus.getBus().post(ui);
        } else if (tag.equalsIgnoreCase("get_session_students_list")) {
            studentListdata = new ArrayList<>();
            StudentListModel studentsModel = new Gson().fromJson(response, StudentListModel.class);
            studentListdata.addAll(studentsModel.getData());
        } else if (tag.equalsIgnoreCase("get_group_list")) {
            groupsList.clear();
            GroupListModel groupListModel = new Gson().fromJson(response, GroupListModel.class);
            groupsList.addAll(groupListModel.getData());
            showBatchesPopupList(binding.batchesText,groupsList, "Select Batches");
        }
    }

    /**
     * Keeps the host context. The API calls and casts below need it to be a BatchDetailActivity
     * that is also a BaseActivity; otherwise the casts throw ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.fromtime) {

            showTimePicker(binding.fromtime);

        }
        else if(v == binding.toTime){
            showTimePicker(binding.toTime);

        }
        else if (v == binding.date) {

            // Show Date picker here
            showDatePicker(binding.date);

        }
        else if(v==binding.batchesText) {

            // Reopening passes the same ClassListModel objects again, so batches picked earlier
            // stay selected.
            if (groupsList.size() > 0) {
             showBatchesPopupList(binding.batchesText,groupsList, "Select Batches");
            } else {
                getGroupsList();
            }
        }
        else if (v == binding.doneBtn) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MINUTE, -5);
            // Checks run in order and stop at the first failure: empty date, empty from time,
            // empty to time, a to time already past, then a from time not before the to time.
            if (binding.date.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_date));
            } else if (binding.fromtime.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_from_time));
            } else if (binding.toTime.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_to_time));
            }
            else if(getDate(binding.date.getText().toString().trim()+" "+binding.toTime.getText().toString().trim()).getTime() <  Calendar.getInstance().getTimeInMillis()) {
                Utility.showToast(context, getResources().getString(R.string.to_time_cannot_earlier));
            }
            else if(getDate(binding.date.getText().toString().trim()+" "+binding.fromtime.getText().toString().trim()).getTime() >= getDate(binding.date.getText().toString().trim()+" "+binding.toTime.getText().toString().trim()).getTime()) {
                Utility.showToast(context, getResources().getString(R.string.to_time_cannot_earlier));
            } else {

                // Only checked students are sent. If the member list never loaded, this list stays
                // empty and the session goes out with no students.
                ArrayList<String> studentIds = new ArrayList<>();
                if (studentListdata != null) {
                    for (int i = 0; i < studentListdata.size(); i++) {
                        if (studentListdata.get(i).isChecked()) {
                            studentIds.add(studentListdata.get(i).getUserId());
                        }
                    }
                }

                // The payload carries the selected batch ids, while the popup writes batch names
                // into the field, so the shown text and the sent values differ.
                ArrayList<String> groupids = new ArrayList<>();

                for (int i = 0; i < groupsList.size(); i++) {
                    if (groupsList.get(i).isSelected()) {
                        groupids.add(groupsList.get(i).getGroupId());
                    }
                }

                // The user id and token come from the host's preferences. The date and times are
                // sent trimmed, exactly as shown in the fields, with the host batch's group id and
                // the two id lists.
                HashMap<String, Object> postHashMap = new HashMap<>();
                postHashMap.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
                postHashMap.put("fromDate", binding.date.getText().toString().trim());
                postHashMap.put("fromTime", binding.fromtime.getText().toString().trim());
                postHashMap.put("toTime", binding.toTime.getText().toString().trim());
                postHashMap.put("students", studentIds);
                postHashMap.put("group_id", ((BatchDetailActivity) context).batchData.getGroup_id());
                postHashMap.put("batches", groupids);

                hitPostApiWithTokenJsonParams("create_session", true, "user/create-session", postHashMap, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
            }

        }
        else if(v==binding.students) {

            // An empty or not-yet-loaded member list shows a toast instead of opening an empty
            // popup.
            if(studentListdata !=null && studentListdata.size()>0) {
                showStudentsList();
            } else {
                Utility.showToast(context, getResources().getString(R.string.no_student_found));
            }
        }
    }

    /**
     * Requests the members of the host batch's group; the result arrives in getResponse under the
     * same tag.
     */
    private void getStudentsList() {
        hitGetApiWithToken1("get_session_students_list", true, "group/get-group-members/" + ((BatchDetailActivity) context).batchData.getGroup_id(), ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    /**
     * The popup can't be cancelled from outside, so the cross button is the way out; on close it
     * writes the names of the checked students into the Students field.
     */
    public void showStudentsList() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.session_student_list_popup);

        RecyclerView studentsRecycler = dialog.findViewById(R.id.studentsRecycler);

        studentsRecycler.setLayoutManager(new LinearLayoutManager(context));
        studentsRecycler.setAdapter(new SessionStudentsAdapter(context, studentListdata));

        ImageView crossBtn = dialog.findViewById(R.id.crossBtn);
        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ArrayList<String> names = new ArrayList<>();
                for (int i = 0; i < studentListdata.size(); i++) {
                    if (studentListdata.get(i).isChecked()) {
                        names.add(studentListdata.get(i).getName());
                    }
                }
                showListDataToTextView(names.toString(), binding.students);
            }
        });
        dialog.show();
    }

    /**
     * The path carries the user id and the host batch's group id; the answer arrives in
     * getResponse, which then opens the popup.
     */
    private void getGroupsList() {
        hitGetApiWithToken1("get_group_list", true, "group/get-group-list/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid") + "/" + ((BatchDetailActivity) context).batchData.getGroup_id(), ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    /**
     * Reuses the student popup layout but shows a title row; on close, the names of the selected
     * batches are written into textView.
     */
    public void showBatchesPopupList(TextView textView, ArrayList<ClassListModel> list, String text) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.session_student_list_popup);
        RecyclerView studentsRecycler = dialog.findViewById(R.id.studentsRecycler);
        studentsRecycler.setLayoutManager(new LinearLayoutManager(context));
        studentsRecycler.setAdapter(new PopUpSelectionAdapter(context, list));

        TextView selectionType = dialog.findViewById(R.id.selectionType);
        selectionType.setText(text);
        selectionType.setVisibility(View.VISIBLE);

        ImageView crossBtn = dialog.findViewById(R.id.crossBtn);
        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ArrayList<String> grpIds = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        grpIds.add(list.get(i).getName());
                    }
                }
                showListDataToTextView(grpIds.toString(), textView);

            }
        });
        dialog.show();
    }


    /**
     * Turns a List.toString() into display text. "[A, B]" loses its brackets, plus any backslashes
     * or double quotes, giving "A, B". Splitting on commas gives "A" and " B", and rejoining with
     * commas gives "A, B" again. An empty selection "[]" leaves the field empty.
     */
    private void showListDataToTextView(String listData, TextView textView) {
        String result = listData.replace("[", "");
        System.out.println(result);
        result = result.replace("]", "");
        result = result.replace("\\", "");
        result = result.replace("\"", "");
        System.out.println(result);
        List<String> beforeStripping = new ArrayList<>(Arrays.asList(result.split(",")));
        System.out.println(beforeStripping.toString());
        textView.setText(TextUtils.join(",", beforeStripping));

    }
}
