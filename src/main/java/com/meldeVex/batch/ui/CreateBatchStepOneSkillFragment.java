/*
 * The user's courses are fetched once the view exists. Only when the reply comes back is the
 * course spinner filled and its listener attached, and each course pick then writes course id,
 * curriculum and skill into the model. The type spinner drives the participants spinner, and the
 * colour dialog updates the colour field as swatches are tapped. Nothing reaches the model except
 * through selectCourse and saveLocalData. The next button validates first, while the step-two link
 * saves and moves on without checks, and the model's session_type decides which step two opens.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.R;
import com.meldeVex.activity.shop.fragment.model.CourseModel;
import com.meldeVex.activity.tutorShopActivity.Model.TutorShopData;
import com.meldeVex.batch.adapter.ColorPalletAdapter;
import com.meldeVex.batch.model.createBatch.BatchStepsModel;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Step one of a skill batch, the counterpart of CreateBatchStepOneFragment for courses that teach
 * a skill: the course spinner lists only the user's courses that have a skill, and the chosen
 * course gives the batch its skill and curriculum. Name, type, max participants and colour work as
 * in the subject step one. Everything is kept in the dashboard's BatchStepsModel.
 */
public class CreateBatchStepOneSkillFragment extends BaseDialogFragment implements View.OnClickListener, ColorPalletAdapter.ColorSelect {
    Context context;
    /**
     * Colour used when the model has none yet. It must be a string Color.parseColor accepts,
     * because setUi and the colour dialog parse it.
     */
    String color = "#8BC24A";
    /**
     * The two lists are offset by one: coursesList[0] is "Select", and coursesList[i] is the name
     * of courseData[i - 1]. This offset is how selectCourse maps a spinner position to a course.
     */
    ArrayList<String> coursesList = new ArrayList<>();
    ArrayList<TutorShopData> courseData = new ArrayList<>();

    EditText batchName;
    Spinner courseSpinner;
    TextView skillValue;
    Spinner typeSpinner;
    Spinner maxParticipantsSpinner;
    TextView colorBall;
    View nextBtn;
    View stepTwo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_batch_step_one_skill, container, false);
        batchName = view.findViewById(R.id.batchName);
        courseSpinner = view.findViewById(R.id.courseSpinner);
        skillValue = view.findViewById(R.id.skillValue);
        typeSpinner = view.findViewById(R.id.typeSpinner);
        maxParticipantsSpinner = view.findViewById(R.id.maxParticipantsSpinner);
        colorBall = view.findViewById(R.id.colorBall);
        nextBtn = view.findViewById(R.id.nextBtn);
        stepTwo = view.findViewById(R.id.stepTwo);

        ((TextView) view.findViewById(R.id.batchNameText)).setText(Html.fromHtml(getResources().getString(R.string.batch_name) + "<font color='#E71F04'>*</b></font>"));
        ((TextView) view.findViewById(R.id.courseNameText)).setText(Html.fromHtml(getResources().getString(R.string.all_course_name) + "<font color='#E71F04'>*</b></font>"));
        ((TextView) view.findViewById(R.id.typeText)).setText(Html.fromHtml(getResources().getString(R.string.all_type) + "<font color='#E71F04'>*</b></font>"));
        ((TextView) view.findViewById(R.id.maxParticipantsText)).setText(Html.fromHtml(getResources().getString(R.string.max_participants) + "<font color='#E71F04'>*</b></font>"));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
     * Read from the dashboard on each call, so it needs onAttach to have run and a
     * BatchDashBoardActivity host.
     */
    private BatchStepsModel model() {
        return ((BatchDashBoardActivity) context).getBatchStepModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The type adapter must be set before setUi, which selects the saved type by position.
        setSpinnerAdapter(Arrays.asList(getResources().getStringArray(R.array.typeList)), typeSpinner);
        setUi();
        // Every type pick rebuilds the participants list. The saved count is reselected when it is
        // offered, so a rebuild for the same type keeps it.
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                setParticipantsAdapter(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        nextBtn.setOnClickListener(this);
        stepTwo.setOnClickListener(this);
        colorBall.setOnClickListener(this);
        // The course spinner stays empty until the course list reply arrives in getResponse.
        getCourseList();
    }

    private void getCourseList() {
        // The user id is part of the path, and the reply comes back under the tag
        // "course_list_api".
        hitGetApiWithToken1("course_list_api", true, "shop/get-course-data/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid"), ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    /**
     * Skills of an existing skill batch come back under "subject", so they are taken from there
     * when the model has none yet.
     */
    private void setUi() {
        // Runs only for a loaded batch whose skills are still empty. Empty strings are skipped, so
        // subjects ["a", ""] give skills ["a"].
        if (model().getSkill().isEmpty() && !model().isNewBatch()) {
            for (String s : model().getSubject()) {
                if (!s.isEmpty()) model().getSkill().add(s);
            }
        }
        skillValue.setText(android.text.TextUtils.join(", ", model().getSkill()));
        if (!model().getColor().isEmpty()) {
            color = model().getColor();
        }
        // The colour ball is tinted with the model's colour, or with the default for a new batch.
        colorBall.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        batchName.setText(model().getBatchName());
        List<String> types = Arrays.asList(getResources().getStringArray(R.array.typeList));
        // A saved type is selected by its position in typeList, and the participants list is built
        // at once. With no saved type, the spinner keeps its first entry and the list waits for
        // the listener.
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).equalsIgnoreCase(model().getType())) {
                typeSpinner.setSelection(i);
                setParticipantsAdapter(i);
                break;
            }
        }
    }

    /**
     * Position 0 ("Select") offers nothing, position 1 the one-to-one counts, any other type the
     * group counts; the saved count is selected again when it is offered.
     */
    private void setParticipantsAdapter(int typePosition) {
        List<String> list;
        if (typePosition == 0) {
            // With no entries the spinner has no selected item, so saveLocalData leaves
            // maxParticipants as it was.
            list = new ArrayList<>();
        } else if (typePosition == 1) {
            list = Arrays.asList(getResources().getStringArray(R.array.maxParticipantsOne));
        } else {
            list = Arrays.asList(getResources().getStringArray(R.array.maxParticipants));
        }
        setSpinnerAdapter(list, maxParticipantsSpinner);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equalsIgnoreCase(model().getMaxParticipants())) {
                maxParticipantsSpinner.setSelection(i);
                break;
            }
        }
    }

    private void setSpinnerAdapter(List<String> list, Spinner spinner) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    @Override
    public void getResponse(String tag, JsonObject response) {
        if (tag.equalsIgnoreCase("course_list_api")) {
            try {
                // Both lists are rebuilt from scratch, so a second reply does not duplicate
                // courses.
                courseData.clear();
                coursesList.clear();
                coursesList.add("Select");
                CourseModel getCourse = new Gson().fromJson(response, CourseModel.class);
                int selected = 0;
                for (TutorShopData course : getCourse.getData().getCourse()) {
                    // Courses whose skill is null or empty are left out of the spinner.
                    if (course.getSkill() != null && !course.getSkill().isEmpty()) {
                        courseData.add(course);
                        coursesList.add(course.getName());
                        // selected is taken after the add, so it equals the spinner position.
                        // Example: course A without a skill, then B and C with skills, with C
                        // matching the saved id, give ["Select", "B", "C"] and selected 2.
                        if (model().getCourse_id().equalsIgnoreCase("" + course.getCourseId())) {
                            selected = courseData.size();
                        }
                    }
                }
                setSpinnerAdapter(coursesList, courseSpinner);
                courseSpinner.setSelection(selected);
                // The listener is attached after the selection is set, and selectCourse then
                // receives each pick, handling "Select" through its position 0 check.
                courseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        selectCourse(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } catch (Exception e) {
                // A failure while mapping the reply is printed and ignored. If it happens before
                // the adapter is set, the spinner keeps its old entries.
                e.printStackTrace();
            }
        }
    }

    /**
     * A course sets the batch's course id, curriculum and skill; "Select" clears them. Selecting
     * the batch's own course again keeps its saved skills.
     */
    private void selectCourse(int position) {
        // Choosing "Select" resets only course id and skills; curriculum is left as it was.
        if (position == 0) {
            model().setCourse_id("");
            model().getSkill().clear();
        } else {
            TutorShopData course = courseData.get(position - 1);
            String id = "" + course.getCourseId();
            // Example: a loaded batch of course 7 with skills x and y keeps both when course 7 is
            // selected again. Picking course 9 replaces them with course 9's one skill, and an
            // empty skill list is always refilled.
            if (!id.equalsIgnoreCase(model().getCourse_id()) || model().getSkill().isEmpty()) {
                model().getSkill().clear();
                model().getSkill().add(course.getSkill());
            }
            model().setCourse_id(id);
            // A course without a curriculum stores an empty string, never null.
            model().setCurriculum(course.getCurriculum() == null ? "" : course.getCurriculum());
        }
        skillValue.setText(android.text.TextUtils.join(", ", model().getSkill()));
    }

    @Override
    public void onClick(View view) {
        if (view == nextBtn) {
            // Checks run in order and stop at the first failure. The course check reads the
            // spinner label, so "Select" or an empty spinner counts as no course.
            if (courseSpinner.getSelectedItem() == null || courseSpinner.getSelectedItem().toString().equalsIgnoreCase("select")) {
                Utility.showToast(context, getResources().getString(R.string.select_course));
            } else if (batchName.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.enter_batch_name));
            } else if (model().getSkill().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_skill));
            } else if (typeSpinner.getSelectedItem().toString().equalsIgnoreCase("select")) {
                Utility.showToast(context, getResources().getString(R.string.select_type));
            } else {
                saveLocalData();
                openNextStep();
            }
        } else if (view == stepTwo) {
            // The step-two link saves and moves on without checks. The multiple-slot step checks
            // course, name and type again before sending.
            saveLocalData();
            openNextStep();
        } else if (view == colorBall) {
            showColorDialog();
        }
    }

    private void saveLocalData() {
        model().setBatchName(batchName.getText().toString());
        model().setColor(color);
        // Type is stored as the spinner's text, including "Select", which the multiple-slot step
        // treats as none.
        model().setType(typeSpinner.getSelectedItem().toString());
        if (maxParticipantsSpinner.getSelectedItem() != null) {
            model().setMaxParticipants(maxParticipantsSpinner.getSelectedItem().toString());
        }
    }

    private void openNextStep() {
        getDialog().dismiss();
        // session_type picks the step two: "multiple" opens the slot step, and anything else,
        // including null, opens the single schedule.
        if ("multiple".equalsIgnoreCase(model().getSession_type())) {
            new BottomMultipleSlotBatchFragment().show(((BatchDashBoardActivity) context).getSupportFragmentManager(), "create_batch_two");
        } else {
            new CreateBatchStepTwoFragment().show(((BatchDashBoardActivity) context).getSupportFragmentManager(), "create_batch_two");
        }
    }

    private void showColorDialog() {
        // The dialog cannot be cancelled, so the cross is the only way out. The cross also retints
        // the ball with the colour picked meanwhile.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.color_palate_popup);
        RecyclerView colorPalletRecycler = dialog.findViewById(R.id.colorPalletRecycler);
        colorPalletRecycler.setLayoutManager(new GridLayoutManager(context, 5));
        // The palette gets the current colour and this fragment as its callback, laid out five per
        // row.
        colorPalletRecycler.setAdapter(new ColorPalletAdapter(context, context.getResources().getStringArray(R.array.colorList), color, this));
        ImageView crossBtn = dialog.findViewById(R.id.crossBtn);
        crossBtn.setOnClickListener(v -> {
            dialog.dismiss();
            colorBall.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        });
        dialog.show();
    }

    @Override
    public void selectColor(String color) {
        // Only the field changes here. The ball is retinted when the palette closes, and the model
        // gets the colour at the next saveLocalData.
        this.color = color;
    }
}
