/*
 * Binds three text fields by id, fills them from the host's shared model, and writes them back on
 * every tap before routing. The step-one link goes back to the subject form or the skill form,
 * depending on the model's course type. The step-three link and the next button go forward to
 * either the course pricing step or the shop pricing step, chosen by the host's course_type. No
 * request is sent, so getResponse stays empty.
 */
package com.meldeVex.activity.tutorShopActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.R;
import com.meldeVex.activity.courses.CreatTutorCourseStepThreeFragment;
import com.meldeVex.utils.MixPanelEvents;

/**
 * Second step of the create / edit wizard: description, requirements and what the learner will
 * learn. It edits the activity's shared model, so the host must be CreateTutorShopActivity.
 */
public class CreateTutorShopStepTwoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Same object as the host's createShopDataModel, so writes made here are shared with the other
     * steps.
     */
    private CreateShopDataModel createShopDataModel;
    private EditText descriptionEdt, requirementEdt, topicEdt;
    private TextView stepOne, stepThree;
    private Button nextBtn;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Views are looked up by id in onViewCreated rather than through a binding.
        return inflater.inflate(R.layout.fragment_teacher_shop_step_two, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createShopDataModel = ((CreateTutorShopActivity) context).createShopDataModel;
        descriptionEdt = view.findViewById(R.id.descriptionEdt);
        requirementEdt = view.findViewById(R.id.requirementEdt);
        topicEdt = view.findViewById(R.id.topicEdt);
        stepOne = view.findViewById(R.id.stepOne);
        stepThree = view.findViewById(R.id.stepThree);
        nextBtn = view.findViewById(R.id.nextBtn);
        descriptionEdt.setText(createShopDataModel.getDescription());
        requirementEdt.setText(createShopDataModel.getRequirement());
        topicEdt.setText(createShopDataModel.getTopic());
        stepOne.setOnClickListener(this);
        stepThree.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "Create-Update-Shop-Or-Course-Step-Two-Screen");
    }

    @Override
    public void onClick(View v) {
        // Runs for every click before routing, so text survives going back as well as going
        // forward.
        saveLocalData();
        if (v == stepOne) {
            if (createShopDataModel.getCourseType().equalsIgnoreCase("subject")) {
                ((BaseActivity) context).setFragment(new CreateTutorShopStepOneFragment(), "create_tutor_shop_steep_one");
            } else {
                ((BaseActivity) context).setFragment(new CreateTutorSkillShopFragment(), "create_tutor_skill_steep_one");
            }
        } else if (v == stepThree || v == nextBtn) {
            // The course flow has its own pricing step.
            String courseType = ((CreateTutorShopActivity) context).course_type;
            // A null or any value other than "course" falls through to the shop pricing step.
            if (courseType != null && courseType.equalsIgnoreCase("course")) {
                ((BaseActivity) context).setFragment(new CreatTutorCourseStepThreeFragment(), "tutor_course_step_three");
            } else {
                ((BaseActivity) context).setFragment(new CreateTutorShopStepThreeFragment(), "tutor_shop_step_three");
            }
        }
    }

    private void saveLocalData() {
        // Values are trimmed, so a field holding only spaces is stored as "".
        createShopDataModel.setDescription(descriptionEdt.getText().toString().trim());
        createShopDataModel.setRequirement(requirementEdt.getText().toString().trim());
        createShopDataModel.setTopic(topicEdt.getText().toString().trim());
        ((CreateTutorShopActivity) context).createShopDataModel = createShopDataModel;
    }

    @Override
    public void getResponse(String apiType, JsonObject response) {

    }
}
