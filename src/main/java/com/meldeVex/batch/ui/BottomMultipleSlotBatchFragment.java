/*
 * Slots are added to and removed from the day in currentDay, and the weekday strip marks which
 * days already hold slots. Nothing is sent until the save button is pressed: saveLocalData copies
 * the dates and derives the weekdays from the non-empty slot lists, the same checks as the other
 * steps run, and then createBatch builds the request. Every slot lookup goes through slotsOf and
 * the dashboard's model, so the host must be BatchDashBoardActivity and onAttach must have run
 * before any view method.
 */
package com.meldeVex.batch.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.batch.adapter.DaysOfWeekAdapter;
import com.meldeVex.batch.model.createBatch.BatchSlotModel;
import com.meldeVex.batch.model.createBatch.BatchStepsModel;
import com.meldeVex.batch.model.createBatch.DaysOfWeekModel;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Second step of the batch wizard for a batch with several time slots per weekday
 * (session_type "multiple"). The user picks a day, adds from/to slots to it, and sets the batch's
 * dates. Slots live in the dashboard's BatchStepsModel (mondayList..sundayList), so switching to
 * step one or to the single schedule keeps them. Saving sends user/create-batch with the slots
 * under "sessions" (group_id for an existing batch); the reply closes the dialog and posts
 * SubscribeUi so the batch list reloads.
 */
public class BottomMultipleSlotBatchFragment extends BaseDialogFragment implements View.OnClickListener, DaysOfWeekAdapter.SelectDaysInterface {
    /**
     * The three arrays are parallel, index 0 Monday to 6 Sunday, matching slotsOf and the order of
     * daysOfWeekModelArrayList. DAY_NAMES go into days_of_week and SESSION_KEYS name the entries
     * of "sessions", so reordering one array alone would send slots under the wrong day.
     */
    static final String[] DAY_NAMES = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
    static final String[] DAY_LABELS = {"M", "T", "W", "T", "F", "S", "S"};
    static final String[] SESSION_KEYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};

    Context context;
    ArrayList<DaysOfWeekModel> daysOfWeekModelArrayList = new ArrayList<>();
    DaysOfWeekAdapter daysOfWeekAdapter;
    SlotAdapter slotAdapter;
    /**
     * Index of the day being edited. It starts at Monday each time a new fragment is shown,
     * because it is not stored in the model.
     */
    int currentDay = 0;

    TextView startDatePicker;
    TextView endDatePicker;
    TextView fromTime;
    TextView endTime;
    TextView slotDayText;
    TextView nextBtn;
    View addSlotBtn;
    View stepOne;
    View singleDayScheduleText;
    RecyclerView dayOfWeekRecycler;
    RecyclerView slotsRecycler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_multiple_slot_batch, container, false);
        startDatePicker = view.findViewById(R.id.startDatePicker);
        endDatePicker = view.findViewById(R.id.endDatePicker);
        fromTime = view.findViewById(R.id.fromTime);
        endTime = view.findViewById(R.id.endTime);
        slotDayText = view.findViewById(R.id.slotDayText);
        nextBtn = view.findViewById(R.id.nextBtn);
        addSlotBtn = view.findViewById(R.id.addSlotBtn);
        stepOne = view.findViewById(R.id.stepOne);
        singleDayScheduleText = view.findViewById(R.id.singleDayScheduleText);
        dayOfWeekRecycler = view.findViewById(R.id.dayOfWeekRecycler);
        slotsRecycler = view.findViewById(R.id.slotsRecycler);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window settings are applied here, once the dialog exists: full width, content height,
        // anchored to the bottom.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Looked up on every call instead of kept, so it always reads the model the dashboard
     * currently holds. context is null before onAttach, and a host that is not
     * BatchDashBoardActivity throws ClassCastException.
     */
    BatchStepsModel model() {
        return ((BatchDashBoardActivity) context).getBatchStepModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startDatePicker.setOnClickListener(this);
        endDatePicker.setOnClickListener(this);
        fromTime.setOnClickListener(this);
        endTime.setOnClickListener(this);
        addSlotBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        stepOne.setOnClickListener(this);
        singleDayScheduleText.setOnClickListener(this);

        // An existing batch is saved through the same request, so only the button label changes.
        if (!model().isNewBatch()) {
            nextBtn.setText("Update");
        }
        startDatePicker.setText(model().getStartDate());
        endDatePicker.setText(model().getEndDate());

        // Cleared so the strip always holds exactly seven days, even if the view is created again
        // for this instance. Example: with currentDay 0 and two slots in wednesdayList, entry 0 is
        // selected and entry 2 is marked as having slots.
        daysOfWeekModelArrayList.clear();
        for (int i = 0; i < DAY_NAMES.length; i++) {
            daysOfWeekModelArrayList.add(new DaysOfWeekModel(DAY_NAMES[i], DAY_LABELS[i], i == currentDay, !slotsOf(i).isEmpty()));
        }
        daysOfWeekAdapter = new DaysOfWeekAdapter(context, daysOfWeekModelArrayList, this, "edit");
        dayOfWeekRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dayOfWeekRecycler.setAdapter(daysOfWeekAdapter);

        slotsRecycler.setLayoutManager(new LinearLayoutManager(context));
        slotAdapter = new SlotAdapter();
        slotsRecycler.setAdapter(slotAdapter);
        showDay();
    }

    /** The model's slot list of weekday index 0 (Monday) to 6 (Sunday). */
    ArrayList<BatchSlotModel> slotsOf(int day) {
        switch (day) {
            case 0: return model().getMondayList();
            case 1: return model().getTuesdayList();
            case 2: return model().getWednesdayList();
            case 3: return model().getThursdayList();
            case 4: return model().getFridayList();
            case 5: return model().getSaturdayList();
            default: return model().getSundayList();
        }
    }

    private void showDay() {
        // The heading comes from SESSION_KEYS with only its first letter capitalised, so "monday"
        // shows as "Monday".
        slotDayText.setText(SESSION_KEYS[currentDay].substring(0, 1).toUpperCase() + SESSION_KEYS[currentDay].substring(1));
        slotAdapter.notifyDataSetChanged();
    }

    /**
     * The adapter toggles the tapped day; here the tapped day becomes the one current day whose
     * slots are shown and edited.
     */
    @Override
    public void selectDays(String day) {
        // Names are matched ignoring case. A name matching none leaves every day unselected and
        // currentDay as it was.
        for (int i = 0; i < daysOfWeekModelArrayList.size(); i++) {
            boolean current = daysOfWeekModelArrayList.get(i).getName().equalsIgnoreCase(day);
            daysOfWeekModelArrayList.get(i).setSelected(current);
            if (current) currentDay = i;
        }
        daysOfWeekAdapter.notifyDataSetChanged();
        showDay();
    }

    /**
     * Weekdays are derived, not taken from the strip's selection: a day counts only if it has
     * slots. Slots on tue and fri give ["tue", "fri"], and a tapped day without slots is left out.
     * session_type is forced to "multiple" so that step one's next button opens this step again.
     */
    private void saveLocalData() {
        model().setStartDate(startDatePicker.getText().toString());
        model().setEndDate(endDatePicker.getText().toString());
        ArrayList<String> days = new ArrayList<>();
        for (int i = 0; i < DAY_NAMES.length; i++) {
            if (!slotsOf(i).isEmpty()) days.add(DAY_NAMES[i]);
        }
        model().setDaysOfWeek(days);
        model().setSession_type("multiple");
    }

    @Override
    public void onClick(View view) {
        if (view == startDatePicker) {
            showDatePicker(startDatePicker);
        } else if (view == endDatePicker) {
            showDatePicker(endDatePicker);
        } else if (view == fromTime) {
            showTimePicker(fromTime);
        } else if (view == endTime) {
            showTimePicker(endTime);
        } else if (view == addSlotBtn) {
            // A slot needs both times. The first empty one is reported and nothing is added.
            if (fromTime.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_from_time));
            } else if (endTime.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_end_time));
            } else {
                // The slot is appended straight to the model's list for the current day. The day
                // is then marked and the time fields are emptied for the next slot.
                slotsOf(currentDay).add(new BatchSlotModel(fromTime.getText().toString().trim(), endTime.getText().toString().trim()));
                daysOfWeekModelArrayList.get(currentDay).setSlotAdded(true);
                daysOfWeekAdapter.notifyItemChanged(currentDay);
                fromTime.setText("");
                endTime.setText("");
                showDay();
            }
        } else if (view == nextBtn) {
            // Values are saved first so the checks read what is on screen. Course, name and type
            // are checked again here because step one can be left through its step-two link
            // without validation. The checks stop at the first failure, and a type of "Select"
            // counts as none.
            saveLocalData();
            if (model().getCourse_id().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_course));
            } else if (model().getBatchName().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.enter_batch_name));
            } else if (model().getType().trim().isEmpty() || model().getType().trim().equalsIgnoreCase("select")) {
                Utility.showToast(context, getResources().getString(R.string.select_type));
            } else if (model().getStartDate().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_start_date));
            } else if (model().getEndDate().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_end_date));
            } else if (model().getDaysOfWeek().isEmpty()) {
                // days_of_week is empty only when no weekday has a slot, because saveLocalData has
                // just rebuilt it.
                Utility.showToast(context, getResources().getString(R.string.select_week_days));
            } else {
                createBatch();
            }
        } else if (view == stepOne) {
            // Everything entered here is saved before leaving, and the step one for the model's
            // batch type, skill or subject, is shown.
            saveLocalData();
            getDialog().dismiss();
            if ("skill".equalsIgnoreCase(model().getBatchType())) {
                new CreateBatchStepOneSkillFragment().show(((BaseActivity) context).getSupportFragmentManager(), "create_batch_step1");
            } else {
                new CreateBatchStepOneFragment().show(((BaseActivity) context).getSupportFragmentManager(), "create_batch_step1");
            }
        } else if (view == singleDayScheduleText) {
            saveLocalData();
            // saveLocalData has just set "multiple", so the type is overwritten afterwards. The
            // slot lists stay in the model and reappear if the user comes back to this step.
            model().setSession_type("single");
            getDialog().dismiss();
            new CreateBatchStepTwoFragment().show(((BatchDashBoardActivity) context).getSupportFragmentManager(), "create_batch_two");
        }
    }

    /**
     * Same request as the single-schedule step, with session_type "multiple" and the slots of
     * each weekday under "sessions".
     */
    private void createBatch() {
        BatchStepsModel model = model();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        params.put("name", model.getBatchName());
        params.put("group_type", model.getBatchType());
        params.put("color_code", model.getColor());
        params.put("type", model.getType());
        params.put("start_date", model.getStartDate());
        params.put("end_date", model.getEndDate());
        params.put("days_of_week", model.getDaysOfWeek());
        params.put("batch_type", "regular");
        params.put("session_type", "multiple");
        // Only weekdays with slots get an entry, each a list of start_time/end_time slots. With
        // slots on Tuesday alone, sessions has the single key "tuesday".
        HashMap<String, Object> sessions = new HashMap<>();
        for (int i = 0; i < SESSION_KEYS.length; i++) {
            if (!slotsOf(i).isEmpty()) sessions.put(SESSION_KEYS[i], slotsOf(i));
        }
        params.put("sessions", sessions);
        // A skill batch sends its skills under "subject" and no curriculum or class. A subject
        // batch sends all three.
        if ("skill".equalsIgnoreCase(model.getBatchType())) {
            params.put("subject", model.getSkill());
        } else {
            params.put("subject", model.getSubject());
            params.put("curriculum", model.getCurriculum());
            params.put("class", model.getClass_());
        }
        params.put("course_id", model.getCourse_id());
        // group_id is sent only for a batch loaded for edit or reschedule; a new batch has none.
        if (!model.isNewBatch())
            params.put("group_id", model.getGroupId());
        // The tag "create_batch" is the one getResponse matches. The user id and token come from
        // the activity's preferences.
        hitPostApiWithTokenJsonParams("create_batch", true, "user/create-batch", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    @Override
    public void getResponse(String tag, JsonObject response) {
        // The reply's content is not read: any reply under this tag closes the dialog and posts
        // SubscribeUi. An exception, for instance when the dialog is already gone, is printed and
        // ignored.
        if (tag.equalsIgnoreCase("create_batch")) {
            try {
                getDialog().dismiss();
                GlobalBus.getBus().post(new Events.SubscribeUi());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The current day's slots, each with a cross that removes it. */
    class SlotAdapter extends RecyclerView.Adapter<SlotAdapter.SlotHolder> {
        @NonNull
        @Override
        public SlotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SlotHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_batch_slot, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SlotHolder holder, int position) {
            // Each bind reads the current day's list, so changing currentDay and notifying shows
            // the other day's slots without a new adapter.
            BatchSlotModel slot = slotsOf(currentDay).get(position);
            holder.slotTime.setText(slot.getStart_time() + " - " + slot.getEnd_time());
            holder.removeSlot.setOnClickListener(v -> {
                // The position is read when the cross is tapped, not at bind time, because earlier
                // removals shift the rows. NO_POSITION means the row is no longer in the adapter.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                slotsOf(currentDay).remove(pos);
                // The marker is recomputed, so removing a day's last slot clears it, and the day
                // drops out of days_of_week at the next save.
                daysOfWeekModelArrayList.get(currentDay).setSlotAdded(!slotsOf(currentDay).isEmpty());
                daysOfWeekAdapter.notifyItemChanged(currentDay);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // The count also follows currentDay, so it always matches the list onBindViewHolder
            // reads.
            return slotsOf(currentDay).size();
        }

        class SlotHolder extends RecyclerView.ViewHolder {
            TextView slotTime;
            ImageView removeSlot;

            SlotHolder(@NonNull View itemView) {
                super(itemView);
                slotTime = itemView.findViewById(R.id.slotTime);
                removeSlot = itemView.findViewById(R.id.removeSlot);
            }
        }
    }
}
