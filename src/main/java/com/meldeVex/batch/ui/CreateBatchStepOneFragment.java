/*
 * Runs the first step of creating or editing a batch as a full-width dialog anchored to the bottom
 * of the screen. It fetches the tutor's courses and keeps only those without a skill. It fills its
 * fields from the host activity's shared step model. Picking a course loads that course's
 * subjects, classes and curriculum, and picking a type swaps the max-participant options. On next
 * or step two it writes the fields back to the model, dismisses itself and opens the following
 * step dialog, chosen by session type. The host must be a BatchDashBoardActivity, because the
 * stored context is cast to it throughout.
 */
package com.meldeVex.batch.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.R;
import com.meldeVex.activity.shop.fragment.model.CourseModel;
import com.meldeVex.activity.tutorShopActivity.Model.TutorShopData;
import com.meldeVex.adapters.BatchSubjectsAdapter;
import com.meldeVex.batch.adapter.ColorPalletAdapter;
import com.meldeVex.databinding.FragmentCreateBatchStepOneBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/**
 * Implements ColorSelect so the palette popup's adapter can report the chosen color back through
 * selectColor.
 */
public class CreateBatchStepOneFragment extends BaseDialogFragment implements View.OnClickListener, ColorPalletAdapter.ColorSelect {

    FragmentCreateBatchStepOneBinding binding;
    /**
     * Default hex color, replaced in setUi when the model already holds a non-empty color; it must
     * stay parseable by Color.parseColor.
     */
    String color = "#8BC24A";
    /**
     * Set in onAttach, which runs before onViewCreated, so every setup method can use it.
     */
    Context context;
    /**
     * Backs the subject recycler; it is cleared and refilled in place, then its adapter is
     * notified, so the adapter keeps the same list instance.
     */
    ArrayList<String> subjectList = new ArrayList<>();
    BatchSubjectsAdapter subjectsAdapter;
    BatchSubjectsAdapter classAdapter;
    ArrayList<String> classList = new ArrayList<>();
    /**
     * Spinner labels, with a "Select" placeholder at index 0, so spinner position p maps to
     * courseData index p - 1.
     */
    ArrayList<String> coursesList = new ArrayList<>();
    /**
     * Courses kept from the last response, in the same order as coursesList after its placeholder.
     */
    ArrayList<TutorShopData> courseData = new ArrayList<>();

    public static CreateBatchStepOneFragment newInstance() {
        return new CreateBatchStepOneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is not attached to the container here; the dialog fragment attaches
        // the returned root itself.
        binding = FragmentCreateBatchStepOneBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the dialog window to full width and content height at the bottom, over a rounded
        // background.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the recycler adapters must exist before a course response can notify
        // them, and the type spinner needs its adapter before setUi selects a position in it.
        updateRecycleradapter();
        getCourseList();
        setSpinnerAdapter(Arrays.asList(getResources().getStringArray(R.array.typeList)), binding.typeSpinner);
        spinnerSelectionListener();
        clickListener();
        setUi();

        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "Create-Update-Batch-Step-One-Subject-Screen");
    }

    private void updateRecycleradapter() {
        binding.subjectSpinner.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.classSpinner.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // Both adapters take the "subject" tag and wrap lists that this fragment mutates.
        subjectsAdapter = new BatchSubjectsAdapter(context, subjectList, "subject");
        classAdapter = new BatchSubjectsAdapter(context, classList, "subject");

        binding.subjectSpinner.setAdapter(subjectsAdapter);
        binding.classSpinner.setAdapter(classAdapter);
    }

    private void getCourseList() {

        // Requests this user's course data with the stored user id and token; getResponse handles
        // it under the same "course_list_api" mapping name.
        hitGetApiWithToken1("course_list_api", true, "shop/get-course-data/" + (((BaseActivity) context).preferenceManager.getStringPreference("userid")), ((BaseActivity) context).preferenceManager.getStringPreference("token"));

    }

    private void setUi() {
        // An empty saved color keeps the default green.
        if (!((BatchDashBoardActivity) context).getBatchStepModel().getColor().equalsIgnoreCase("")) {
            color = ((BatchDashBoardActivity) context).getBatchStepModel().getColor();
        }

        binding.batchName.setText(((BatchDashBoardActivity) context).getBatchStepModel().getBatchName());
        // Selects the type whose label matches the saved type, ignoring case; with no match the
        // spinner keeps its current position.
        for (int i = 0; i < Arrays.asList(getResources().getStringArray(R.array.typeList)).size(); i++) {
            if (Arrays.asList(getResources().getStringArray(R.array.typeList)).get(i).equalsIgnoreCase(((BatchDashBoardActivity) context).getBatchStepModel().getType())) {
                binding.typeSpinner.setSelection(i);
                break;
            }
        }

        // "Group" gets the full participant list and restores the saved count; any other type gets
        // the single-participant list with its second entry selected.
        if (((BatchDashBoardActivity) context).getBatchStepModel().getType().equalsIgnoreCase("Group")) {
            setSpinnerAdapter(Arrays.asList(getResources().getStringArray(R.array.maxParticipants)), binding.maxParticipantsSpinner);
            for (int i = 0; i < Arrays.asList(getResources().getStringArray(R.array.maxParticipants)).size(); i++) {
                if (Arrays.asList(getResources().getStringArray(R.array.maxParticipants)).get(i).equalsIgnoreCase(((BatchDashBoardActivity) context).getBatchStepModel().getMaxParticipants())) {
                    binding.maxParticipantsSpinner.setSelection(i);
                    break;
                }
            }

        } else {
            setSpinnerAdapter(Arrays.asList(getResources().getStringArray(R.array.maxParticipantsOne)), binding.maxParticipantsSpinner);
            binding.maxParticipantsSpinner.setSelection(1);

        }
        binding.colorBall.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));

        // Each label gets a red asterisk appended through HTML to mark the field as required.
        binding.batchNameText.setText(Html.fromHtml(getResources().getString(R.string.batch_name) + "<font color='#E71F04'>*</b></font>"));
        binding.subjectText.setText(Html.fromHtml(getResources().getString(R.string.all_subject) + "<font color='#E71F04'>*</b></font>"));
        binding.classText.setText(Html.fromHtml(getResources().getString(R.string.all_class) + "<font color='#E71F04'>*</b></font>"));
        binding.curricullumText.setText(Html.fromHtml(getResources().getString(R.string.all_curriculum) + "<font color='#E71F04'>*</b></font>"));
        binding.typeText.setText(Html.fromHtml(getResources().getString(R.string.all_type) + "<font color='#E71F04'>*</b></font>"));
        binding.maxParticipantsText.setText(Html.fromHtml(getResources().getString(R.string.max_participants) + "<font color='#E71F04'>*</b></font>"));
        binding.courseNameText.setText(Html.fromHtml(getResources().getString(R.string.all_course_name) + "<font color='#E71F04'>*</b></font>"));
    }

    private void clickListener() {
        binding.nextBtn.setOnClickListener(this);
        binding.colorBall.setOnClickListener(this);
        binding.stepTwo.setOnClickListener(this);
    }

    @Override
    public void getResponse(String mappingName, JsonObject jsonObject) {
        // Rebuilds the course lists from scratch on every response, so a repeated call does not
        // duplicate entries.
        if (mappingName.equalsIgnoreCase("course_list_api")) {
            try {
                courseData.clear();
                coursesList.clear();
                int index = -1;
                coursesList.add("Select");
                CourseModel getCourse = new Gson().fromJson(jsonObject, CourseModel.class);
                for (int i = 0; i < getCourse.getData().getCourse().size(); i++) {
                    // Keeps only courses whose skill is null or empty. For example, 5 courses with
                    // 2 skill-based ones give courseData 3 entries and coursesList 4 with the
                    // placeholder.
                    if ((getCourse.getData().getCourse().get(i).getSkill() == null || getCourse.getData().getCourse().get(i).getSkill().isEmpty())) {

                        courseData.add(getCourse.getData().getCourse().get(i));
                        coursesList.add(getCourse.getData().getCourse().get(i).getName());
                    }
                }


                for (int i = 0; i < courseData.size(); i++) {
                    // Looks for the saved course id among the kept courses. On a match, subjects
                    // and classes come from the saved model rather than from the course, and only
                    // the curriculum comes from the course.
                    if (((BatchDashBoardActivity) context).getBatchStepModel().getCourse_id().equalsIgnoreCase("" + courseData.get(i).getCourseId())) {
                        subjectList.clear();
                        classList.clear();
                        subjectList.addAll(((BatchDashBoardActivity) context).getBatchStepModel().getSubject());
                        classList.addAll(((BatchDashBoardActivity) context).getBatchStepModel().getClass_());
                        classAdapter.notifyDataSetChanged();
                        subjectsAdapter.notifyDataSetChanged();
                        binding.curriculamSpinner.setText(courseData.get(i).getCurriculum());
                        index = i;
                        break;
                    }
                }


                setSpinnerAdapter(coursesList, binding.courseSpinner);

                // index stays -1 when the saved id is not among the kept courses, so the spinner
                // lands on position 0, "Select". A match at courseData index 2 selects position 3.
                if(!((BatchDashBoardActivity) context).getBatchStepModel().getCourse_id().isEmpty()){
                    binding.courseSpinner.setSelection(index+1);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for the casts to BaseActivity and BatchDashBoardActivity used throughout.
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Checks run in order, and only the first failing one shows a toast. The max participant
        // count is not checked here.
        if (view == binding.nextBtn) {

            if (binding.courseSpinner.getSelectedItem() == null || binding.courseSpinner.getSelectedItem().toString().equalsIgnoreCase("select")) {
                Utility.showToast(context, getResources().getString(R.string.select_course));
            } else if (binding.batchName.getText().toString().trim().equalsIgnoreCase("")) {
                Utility.showToast(context, getResources().getString(R.string.enter_batch_name));
            } else if (subjectList.size() == 0) {
                Utility.showToast(context, getResources().getString(R.string.select_subject));
            } else if (classList.size() == 0) {
                Utility.showToast(context, getResources().getString(R.string.select_class));
            } else if (binding.curriculamSpinner.getText().toString().trim().equalsIgnoreCase("")) {
                Utility.showToast(context, getResources().getString(R.string.select_curriculum));
            }

            else if (binding.typeSpinner.getSelectedItem().toString().equalsIgnoreCase("select")) {
                Utility.showToast(context, getResources().getString(R.string.select_type));
            }

            else {
                // The model is written before dismissing, so the next dialog is opened after the
                // values are stored.
                saveLocaldata();

                getDialog().dismiss();
                // The session type "multiple" opens the multi-slot dialog; anything else opens
                // step two. Both use the same fragment tag.
                if (((BatchDashBoardActivity) context).getBatchStepModel().getSession_type().equalsIgnoreCase("multiple")) {
                    new BottomMultipleSlotBatchFragment().show(((BatchDashBoardActivity) context).getSupportFragmentManager(), "create_batch_two");
                } else {
                    new CreateBatchStepTwoFragment().show(((BatchDashBoardActivity) context).getSupportFragmentManager(), "create_batch_two");
                }
            }
        } else if (view == binding.colorBall) {
            showDialog();
        } else if (view == binding.stepTwo) {
            // Jumping straight to step two saves the fields but skips every validation check that
            // next applies.
            saveLocaldata();
            getDialog().dismiss();
            if (((BatchDashBoardActivity) context).getBatchStepModel().getSession_type().equalsIgnoreCase("multiple")) {
                new BottomMultipleSlotBatchFragment().show(((BatchDashBoardActivity) context).getSupportFragmentManager(), "create_batch_two");
            } else {
                new CreateBatchStepTwoFragment().show(((BatchDashBoardActivity) context).getSupportFragmentManager(), "create_batch_two");
            }
        }

    }


    /**
     * Writes name, subjects, classes, curriculum, color, type and max participants into the
     * activity's step model, which is shared across steps.
     */
    private void saveLocaldata() {
        ((BatchDashBoardActivity) context).getBatchStepModel().setBatchName(binding.batchName.getText().toString());
        ((BatchDashBoardActivity) context).getBatchStepModel().setSubject(subjectList);
        ((BatchDashBoardActivity) context).getBatchStepModel().setClass_(classList);
        ((BatchDashBoardActivity) context).getBatchStepModel().setCurriculum(binding.curriculamSpinner.getText().toString().trim());
        ((BatchDashBoardActivity) context).getBatchStepModel().setColor(color);
        ((BatchDashBoardActivity) context).getBatchStepModel().setType(binding.typeSpinner.getSelectedItem().toString());
        // The participant spinner is empty after the type placeholder is picked, and then the
        // model keeps its previous count.
        if (binding.maxParticipantsSpinner.getSelectedItem() != null) {
            ((BatchDashBoardActivity) context).getBatchStepModel().setMaxParticipants(binding.maxParticipantsSpinner.getSelectedItem().toString());
        }

    }

    /**
     * Builds a fresh adapter on each call, which replaces the spinner's list and resets its
     * selection.
     */
    private void setSpinnerAdapter(List<String> list, Spinner spinner) {
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list);
        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(stringArrayAdapter);
    }

    public void showDialog() {

        // The popup cannot be cancelled by back or an outside tap, so the cross button is the only
        // way to close it.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.color_palate_popup);
        RecyclerView colorPalletRecycler = dialog.findViewById(R.id.colorPalletRecycler);
        // Shows the palette as a grid of five colors per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);

        colorPalletRecycler.setLayoutManager(gridLayoutManager);

        // The adapter receives the current color and this fragment as its callback, so a tap
        // updates the color field through selectColor.
        ColorPalletAdapter colorPalletAdapter = new ColorPalletAdapter(context, context.getResources().getStringArray(R.array.colorList), color, this);
        colorPalletRecycler.setAdapter(colorPalletAdapter);
        ImageView crossBtn = dialog.findViewById(R.id.crossBtn);
        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The color ball is re-tinted only when the popup closes, using whatever
                // selectColor last stored.
                binding.colorBall.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));

            }
        });
        dialog.show();
    }


    // Selection listeners are attached on first touch so that programmatic selections don't trigger them
    private void spinnerSelectionListener() {
        // A fresh item listener is set on each touch, replacing the previous one. Returning false
        // leaves the touch to the spinner so it still opens normally.
        binding.typeSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                binding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 empties the participant spinner, position 1 offers the
                        // single-participant list, and any later type offers the full list.
                        if (position == 0) {
                            //if select is selected
                            setSpinnerAdapter(new ArrayList<>(), binding.maxParticipantsSpinner);
                        } else if (position == 1) {
                            setSpinnerAdapter(Arrays.asList(getResources().getStringArray(R.array.maxParticipantsOne)), binding.maxParticipantsSpinner);
                        } else {
                            setSpinnerAdapter(Arrays.asList(getResources().getStringArray(R.array.maxParticipants)), binding.maxParticipantsSpinner);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                return false;
            }
        });

        // The same touch-time registration keeps the restored selection from setUi or getResponse
        // from resetting the model's course id.
        binding.courseSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                binding.courseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        //if select is selected
                        if (position == 0) {
                            ((BatchDashBoardActivity) context).getBatchStepModel().setCourse_id("");
                            // Choosing the placeholder also clears the saved course id, so next
                            // will reject it.
                            subjectList.clear();
                            classList.clear();
                            classAdapter.notifyDataSetChanged();
                            subjectsAdapter.notifyDataSetChanged();

                        } else {
                            ((BatchDashBoardActivity) context).getBatchStepModel().setCourse_id(""+courseData.get(position - 1).getCourseId());
                            // Position 2, for example, reads courseData index 1 and loads its
                            // curriculum, subjects and classes, replacing any the user had.
                            binding.curriculamSpinner.setText(courseData.get(position - 1).getCurriculum());
                            subjectList.clear();
                            classList.clear();
                            subjectList.addAll(courseData.get(position - 1).getSubjectArray());
                            classList.addAll(courseData.get(position - 1).getClassArray());
                            classAdapter.notifyDataSetChanged();
                            subjectsAdapter.notifyDataSetChanged();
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


    @Override
    public void selectColor(String color) {
        // Only the field changes here; the ball tint and the model are updated later, on popup
        // close and on save.
        this.color = color;
    }
}
