/*
 * A bottom-sheet dialog for the second step of creating or updating a batch with a single-day
 * schedule, working on the shared step model held by the hosting BatchDashBoardActivity. On view
 * creation it builds seven weekday chips, then fills dates, times and selected days from that
 * model. Next re-checks the step-one fields and then this step's fields, writes the entered values
 * back into the model and posts them to "user/create-batch". A response tagged "create_batch"
 * closes the dialog and posts a SubscribeUi event on the global bus. The host must be a
 * BatchDashBoardActivity, because every model access casts the attached context to it.
 */
package com.meldeVex.batch.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.batch.adapter.DaysOfWeekAdapter;
import com.meldeVex.batch.model.createBatch.DaysOfWeekModel;
import com.meldeVex.databinding.FragmentCreateBatchStepTwoBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Selected days are read from the isSelected flags of the day models when saving; the selectDays
 * callback adds nothing to that.
 */
public class CreateBatchStepTwoFragment extends BaseDialogFragment implements View.OnClickListener, DaysOfWeekAdapter.SelectDaysInterface{
    FragmentCreateBatchStepTwoBinding binding;
    /**
     * Filled by setAdapter in Monday-to-Sunday order; its isSelected flags decide which days are
     * saved and sent.
     */
    ArrayList<DaysOfWeekModel> daysOfWeekModelArrayList = new ArrayList<>();
    Context context;
    /**
     * Rebuilt from the day flags before validation and again before saving, so it always mirrors
     * the flags at that moment.
     */
    ArrayList<String> selectedDaysList = new ArrayList<>();
    DaysOfWeekAdapter daysOfWeekAdapter;


    /**
     * Takes no arguments; all input comes from the host activity's step model.
     */
    public static CreateBatchStepTwoFragment newInstance() {
        CreateBatchStepTwoFragment fragment = new CreateBatchStepTwoFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCreateBatchStepTwoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickListener();
        setAdapter();
        setUi();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"Create-Update-Batch-Step-Two-Single-Day-Screen");
    }

    @SuppressLint("StringFormatInvalid")
    private void setUi() {
        if (!((BatchDashBoardActivity) context).getBatchStepModel().isNewBatch()){
            binding.nextBtn.setText("Update");
        }
        binding.startDatePicker.setText(((BatchDashBoardActivity) context).getBatchStepModel().getStartDate());
        binding.endDatePicker.setText(((BatchDashBoardActivity) context).getBatchStepModel().getEndDate());
        binding.fromTime.setText(((BatchDashBoardActivity) context).getBatchStepModel().getFromTime());
        binding.endTime.setText(((BatchDashBoardActivity) context).getBatchStepModel().getToTime());
        // Day names are matched without regard to case, so saved days ["Mon", "fri"] mark the
        // "mon" and "fri" models; a null day list leaves every chip unselected.
        if (((BatchDashBoardActivity) context).getBatchStepModel().getDaysOfWeek()!=null){
            for (int i =0; i< daysOfWeekModelArrayList.size(); i++){
                for (int j =0; j< ((BatchDashBoardActivity) context).getBatchStepModel().getDaysOfWeek().size(); j++){
                    if (((BatchDashBoardActivity) context).getBatchStepModel().getDaysOfWeek().get(j).equalsIgnoreCase(daysOfWeekModelArrayList.get(i).getName())){
                        daysOfWeekModelArrayList.get(i).setSelected(true);
                    }
                }
            }
            daysOfWeekAdapter.notifyDataSetChanged();
        }

        // Each label is run through Html.fromHtml with an appended coloured asterisk that marks
        // the field as required.
        binding.startDateText.setText(Html.fromHtml(getResources().getString(R.string.all_start_date) + "<font color='#E71F04'>*</b></font>"));
        binding.endDateText.setText(Html.fromHtml(getResources().getString(R.string.all_end_date) + "<font color='#E71F04'>*</b></font>"));
        binding.fromTimeText.setText(Html.fromHtml(getResources().getString(R.string.all_from_time) + "<font color='#E71F04'>*</b></font>"));
        binding.toTimeText.setText(Html.fromHtml(getResources().getString(R.string.all_to_time) + "<font color='#E71F04'>*</b></font>"));
        binding.daysOfWeekText.setText(Html.fromHtml(getResources().getString(R.string.days_of_week)+"<font color='#E71F04'>*</b></font>"));
    }

    private void setAdapter() {
        // Clearing first keeps the list at seven entries when the view is created again; the
        // lowercase three-letter names are the values saved and sent, and the single letters are
        // only display labels.
        daysOfWeekModelArrayList.clear();
        daysOfWeekModelArrayList.add(new DaysOfWeekModel("mon","M",false,false));
        daysOfWeekModelArrayList.add(new DaysOfWeekModel("tue","T",false,false));
        daysOfWeekModelArrayList.add(new DaysOfWeekModel("wed","W",false,false));
        daysOfWeekModelArrayList.add(new DaysOfWeekModel("thu","T",false,false));
        daysOfWeekModelArrayList.add(new DaysOfWeekModel("fri","F",false,false));
        daysOfWeekModelArrayList.add(new DaysOfWeekModel("sat","S",false,false));
        daysOfWeekModelArrayList.add(new DaysOfWeekModel("sun","S",false,false));

        // The "edit" string is passed as the adapter's mode argument.
        daysOfWeekAdapter = new DaysOfWeekAdapter(context,daysOfWeekModelArrayList,this,"edit");
        binding.dayOfWeekRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.dayOfWeekRecycler.setAdapter(daysOfWeekAdapter);
    }

    private void saveLocalData() {
        // Collects the names of the selected days, then writes them, the four text fields and
        // session type "single" into the shared model, which createBatch and the step-one dialogs
        // read later.
        selectedDaysList.clear();
        for (int i=0; i< daysOfWeekModelArrayList.size(); i++){
            if (daysOfWeekModelArrayList.get(i).isSelected()){
                selectedDaysList.add(daysOfWeekModelArrayList.get(i).getName());
            }
        }
        ((BatchDashBoardActivity)context).getBatchStepModel().setStartDate(binding.startDatePicker.getText().toString());
        ((BatchDashBoardActivity)context).getBatchStepModel().setEndDate(binding.endDatePicker.getText().toString());
        ((BatchDashBoardActivity)context).getBatchStepModel().setFromTime(binding.fromTime.getText().toString());
        ((BatchDashBoardActivity)context).getBatchStepModel().setToTime(binding.endTime.getText().toString());
        ((BatchDashBoardActivity)context).getBatchStepModel().setDaysOfWeek(selectedDaysList);
        ((BatchDashBoardActivity)context).getBatchStepModel().setSession_type("single");
    }

    private void clickListener() {
        binding.nextBtn.setOnClickListener(this);
        binding.startDatePicker.setOnClickListener(this);
        binding.endDatePicker.setOnClickListener(this);
        binding.fromTime.setOnClickListener(this);
        binding.endTime.setOnClickListener(this);
        binding.stepOne.setOnClickListener(this);
        binding.multipleDayScheduleText.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void getResponse(String tag, JsonObject response) {
        if (tag.equalsIgnoreCase("create_batch")) {
            try {
                getDialog().dismiss();
                Events.SubscribeUi event = new Events.SubscribeUi();
                GlobalBus.getBus().post(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.equals(binding.nextBtn)){
            selectedDaysList.clear();
            for (int i=0; i< daysOfWeekModelArrayList.size(); i++){
                if (daysOfWeekModelArrayList.get(i).isSelected()){
                    selectedDaysList.add(daysOfWeekModelArrayList.get(i).getName());
                }
            }

            // A course id of "select", in any case, counts as unset, like null or blank.
            if (((BatchDashBoardActivity)context).getBatchStepModel().getCourse_id()== null || ((BatchDashBoardActivity)context).getBatchStepModel().getCourse_id().trim().isEmpty() || ((BatchDashBoardActivity)context).getBatchStepModel().getCourse_id().trim().equalsIgnoreCase("select")){
                Utility.showToast(context,getResources().getString(R.string.select_course));
            } else if (((BatchDashBoardActivity)context).getBatchStepModel().getBatchName()== null || ((BatchDashBoardActivity)context).getBatchStepModel().getBatchName().trim().isEmpty()){
                Utility.showToast(context,getResources().getString(R.string.enter_batch_name));
            } else if (((BatchDashBoardActivity)context).getBatchStepModel().getBatchType().equalsIgnoreCase("skill")&&(((BatchDashBoardActivity)context).getBatchStepModel().getSkill() ==null || ((BatchDashBoardActivity)context).getBatchStepModel().getSkill().size()==0)){
                Utility.showToast(context,getResources().getString(R.string.select_skill));
            } else if (((BatchDashBoardActivity)context).getBatchStepModel().getBatchType().equalsIgnoreCase("subject")&&(((BatchDashBoardActivity)context).getBatchStepModel().getCourse_id()==null || ((BatchDashBoardActivity)context).getBatchStepModel().getCourse_id().equalsIgnoreCase(""))){
                Utility.showToast(context,getResources().getString(R.string.select_course));
            } else if (((BatchDashBoardActivity)context).getBatchStepModel().getBatchType().equalsIgnoreCase("subject")&&(((BatchDashBoardActivity)context).getBatchStepModel().getSubject() ==null || ((BatchDashBoardActivity)context).getBatchStepModel().getSubject().size()==0)){
                Utility.showToast(context,getResources().getString(R.string.select_subject));
            } else if (((BatchDashBoardActivity)context).getBatchStepModel().getBatchType().equalsIgnoreCase("subject")&&(((BatchDashBoardActivity)context).getBatchStepModel().getClass_() ==null || ((BatchDashBoardActivity)context).getBatchStepModel().getClass_().size()==0)){
                Utility.showToast(context,getResources().getString(R.string.select_class));
            } else if (((BatchDashBoardActivity)context).getBatchStepModel().getBatchType().equalsIgnoreCase("subject")&&(((BatchDashBoardActivity)context).getBatchStepModel().getCurriculum() ==null || ((BatchDashBoardActivity)context).getBatchStepModel().getCurriculum().trim().isEmpty() || ((BatchDashBoardActivity)context).getBatchStepModel().getCurriculum().trim().equalsIgnoreCase("select"))){
                Utility.showToast(context,getResources().getString(R.string.select_curriculum));
            } else if (((BatchDashBoardActivity)context).getBatchStepModel().getType()== null || ((BatchDashBoardActivity)context).getBatchStepModel().getType().trim().isEmpty() || ((BatchDashBoardActivity)context).getBatchStepModel().getType().trim().equalsIgnoreCase("select")){
                Utility.showToast(context,getResources().getString(R.string.select_type));
            }

            else if (binding.startDatePicker.getText().toString().trim().isEmpty()){
                // These checks only test for non-empty text; start and end values are not compared
                // with each other.
                Utility.showToast(context, getResources().getString(R.string.select_start_date));
            } else if (binding.endDatePicker.getText().toString().trim().isEmpty()){
                Utility.showToast(context, getResources().getString(R.string.select_end_date));
            } else if (binding.fromTime.getText().toString().trim().isEmpty()){
                Utility.showToast(context, getResources().getString(R.string.select_from_time));
            } else if (binding.endTime.getText().toString().trim().isEmpty()){
                Utility.showToast(context, getResources().getString(R.string.select_end_time));
            } else if (selectedDaysList.size()==0){
                // At least one weekday must be selected; the list was rebuilt from the chip flags
                // at the top of this branch.
                Utility.showToast(context, getResources().getString(R.string.select_week_days));
            } else {
                // Saving must come before createBatch, which reads every request value from the
                // model and not from the views.
                saveLocalData();
                createBatch();
            }

        } else if (view.equals(binding.startDatePicker)){
            showDatePicker(binding.startDatePicker);
        } else if (view.equals(binding.endDatePicker)){
            showDatePicker(binding.endDatePicker);
        } else if (view.equals(binding.fromTime)){
            showTimePicker(binding.fromTime);
        } else if (view.equals(binding.endTime)){
            showTimePicker(binding.endTime);
        } else if (view.equals(binding.stepOne)){
            // Going back to step one stores the current inputs in the model, then opens the skill
            // or general step-one dialog according to batch type, both under the tag
            // "create_batch_step1".
            getDialog().dismiss();
            saveLocalData();
            if (((BatchDashBoardActivity)context).getBatchStepModel().getBatchType().equalsIgnoreCase("skill")){
                CreateBatchStepOneSkillFragment fragment = new CreateBatchStepOneSkillFragment();
                fragment.show(((BaseActivity)context).getSupportFragmentManager(),"create_batch_step1");
            } else {
                CreateBatchStepOneFragment fragment = new CreateBatchStepOneFragment();
                fragment.show(((BaseActivity)context).getSupportFragmentManager(),"create_batch_step1");
            }

        } else if (view.equals(binding.multipleDayScheduleText)){
            // Switching to the multiple-slot schedule closes this dialog without saving its inputs
            // into the model.
            getDialog().dismiss();
            BottomMultipleSlotBatchFragment bottomMultipleSlotBatchFragment = new BottomMultipleSlotBatchFragment();
            bottomMultipleSlotBatchFragment.show(((BatchDashBoardActivity)context).getSupportFragmentManager(),"multiple_slots");
        }
    }

    @Override
    public void selectDays(String day) {

    }

    private void createBatch() {
        // Builds the request entirely from the step model plus the stored user id and token. For a
        // "skill" batch, the skill list goes under the "subject" key and no curriculum or class is
        // sent. group_id is added only for an existing batch, so the same endpoint serves both
        // create and update.
        HashMap<String,Object> params = new HashMap<>();
        params.put("user_id",((BaseActivity)context).preferenceManager.getStringPreference("userid"));
        params.put("name",((BatchDashBoardActivity)context).getBatchStepModel().getBatchName());
        params.put("group_type",((BatchDashBoardActivity)context).getBatchStepModel().getBatchType());
        params.put("color_code",((BatchDashBoardActivity)context).getBatchStepModel().getColor());
        params.put("type",((BatchDashBoardActivity)context).getBatchStepModel().getType());
        params.put("start_date",((BatchDashBoardActivity)context).getBatchStepModel().getStartDate());
        params.put("end_date",((BatchDashBoardActivity)context).getBatchStepModel().getEndDate());
        params.put("end_time",((BatchDashBoardActivity)context).getBatchStepModel().getToTime());
        params.put("start_time",((BatchDashBoardActivity)context).getBatchStepModel().getFromTime());
        params.put("days_of_week",((BatchDashBoardActivity)context).getBatchStepModel().getDaysOfWeek());
        params.put("batch_type","regular");
        params.put("session_type","single");
        if (((BatchDashBoardActivity)context).getBatchStepModel().getBatchType().equalsIgnoreCase("skill")){
            params.put("subject",((BatchDashBoardActivity)context).getBatchStepModel().getSkill());
        } else {
            params.put("subject",((BatchDashBoardActivity)context).getBatchStepModel().getSubject());
            params.put("curriculum",((BatchDashBoardActivity)context).getBatchStepModel().getCurriculum());
            params.put("class",((BatchDashBoardActivity)context).getBatchStepModel().getClass_());
        }
        params.put("course_id",((BatchDashBoardActivity)context).getBatchStepModel().getCourse_id());
        if (!((BatchDashBoardActivity)context).getBatchStepModel().isNewBatch())
            params.put("group_id",((BatchDashBoardActivity)context).getBatchStepModel().getGroupId());

        // The "create_batch" tag routes the server's reply to the matching branch in getResponse.
        hitPostApiWithTokenJsonParams("create_batch",true,"user/create-batch",params, ((BaseActivity)context).preferenceManager.getStringPreference("token"));
    }
}
