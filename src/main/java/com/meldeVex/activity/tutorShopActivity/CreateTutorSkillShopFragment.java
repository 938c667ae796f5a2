/*
 * First step of creating or editing a tutor shop or course. It collects title, subtitle, skill,
 * level, age range and a cover photo into the CreateShopDataModel it shares with the hosting
 * CreateTutorShopActivity. onViewCreated registers on the global event bus, takes the activity's
 * model, requests the curriculum config and wires the click handlers. getResponse then fills both
 * spinners, and setUI restores the stored values. A cover photo arrives as a PassStringData event
 * after the image picker sheet is shown. Next validates the inputs, and each path to a later step
 * calls saveLocaldata, which writes the form back into the model and onto the activity.
 */
package com.meldeVex.activity.tutorShopActivity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.courses.CreatTutorCourseStepThreeFragment;
import com.meldeVex.activity.tutorShopActivity.Model.ClassListModel;
import com.meldeVex.activity.tutorShopActivity.adapter.PopUpSelectionAdapter;
import com.meldeVex.activity.tutorShopActivity.curriculamModal.CurriculumModal;
import com.meldeVex.activity.tutorShopActivity.curriculamModal.Level;
import com.meldeVex.databinding.FragmentTeacherCourseSkillBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Every cast of context to CreateTutorShopActivity or BaseActivity assumes the fragment is hosted
 * by CreateTutorShopActivity; any other host throws ClassCastException on the first cast.
 */
public class CreateTutorSkillShopFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Holds the path from the last PassStringData event; validation checks the model's cover
     * photo, not this field.
     */
    String coverImage = "";
    FragmentTeacherCourseSkillBinding binding;
    CreateShopDataModel createShopDataModel;
    /**
     * Spinner entries for level: the "Select" placeholder at index 0 followed by each Level key;
     * getResponse appends to it and never clears it.
     */
    ArrayList<String> addlevel = new ArrayList<>();
    CurriculumModal curriculumModal;

    /**
     * Returns no view; the layout comes from the onCreateView override below through view binding.
     */
    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTeacherCourseSkillBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    /**
     * apitype is not checked; the only request this fragment sends is tagged create_batch_data, so
     * the JSON is read as the curriculum config.
     */
    @Override
    public void getResponse(String apitype, JsonObject object) {
        Gson gson = new Gson();
        curriculumModal = gson.fromJson(object, CurriculumModal.class);
        // Index 0 of both lists becomes the "Select" placeholder, which onClick rejects; for
        // example skills [Art, Music] become [Select, Art, Music].
        curriculumModal.getData().getSkill().add(0, "Select");
        addlevel.add(0, "Select");
        for (int i = 0; i < curriculumModal.getData().getLevel().size(); i++) {
            // The level list holds Level objects; only each key is shown, and that key is what
            // saveLocaldata stores as the level.
            String loc = ((Level) curriculumModal.getData().getLevel().get(i)).getKey();
            addlevel.add(loc);
        }

        setSpinnerAdapter(curriculumModal.getData().getSkill(), binding.skillSpinner);
        setSpinnerAdapter(addlevel, binding.levelSpinner);
        // setUI has to run after both adapters are set, because setSelection indexes into the
        // adapter contents.
        setUI();
    }

    /**
     * All four views route to onClick, which tells them apart by comparing view identity against
     * the binding fields.
     */
    private void clickListener() {
        binding.nextBtn.setOnClickListener(this);
        binding.uploadBtn.setOnClickListener(this);
        binding.stepTwo.setOnClickListener(this);
        binding.stepThree.setOnClickListener(this);
    }

    private void updateUi() {

        // Appends a red asterisk that marks the field as required; Html.fromHtml renders the font
        // tag as coloured text.
        binding.titleText.setText(Html.fromHtml(getResources().getString(R.string.name_and_title) + "<font color='#E71F04'>*</b></font>"));
        binding.skillText.setText(Html.fromHtml(getResources().getString(R.string.all_skill) + "<font color='#E71F04'>*</b></font>"));
        binding.levelText.setText(Html.fromHtml(getResources().getString(R.string.level) + "<font color='#E71F04'>*</b></font>"));
        binding.fromAge.setText(Html.fromHtml(getResources().getString(R.string.from_age) + "<font color='#E71F04'>*</b></font>"));
        binding.toAge.setText(Html.fromHtml(getResources().getString(R.string.to_age) + "<font color='#E71F04'>*</b></font>"));
        binding.coverPhotoText.setText(Html.fromHtml(getResources().getString(R.string.cover_pic) + "<font color='#E71F04'>*</b></font>"));
    }

    /**
     * Matches the stored skill and level against the spinner lists ignoring case. If nothing
     * matches, the spinner stays at index 0, "Select". For example, a stored level "beginner"
     * selects the key "Beginner".
     */
    private void setUI() {
        for (int i = 0; i < curriculumModal.getData().getSkill().size(); i++) {

            // equalsIgnoreCase returns false for a null argument, so a model with no skill leaves
            // the spinner on "Select".
            if (curriculumModal.getData().getSkill().get(i).equalsIgnoreCase(createShopDataModel.getSkill())) {
                binding.skillSpinner.setSelection(i);
                break;
            }
        }

        for (int i = 0; i < addlevel.size(); i++) {
            if (addlevel.get(i).equalsIgnoreCase(createShopDataModel.getLevel())) {
                binding.levelSpinner.setSelection(i);
                break;
            }
        }

        // The stored cover photo is a relative path that is appended to the fixed server base URL
        // and resized to 200 by 200 pixels.
        Picasso.with(context).load("http://qa.learning-portal.example/" + createShopDataModel.getCoverPhoto()).resize(200, 200).into(binding.coverImage);
        createShopDataModel.setCoverPhoto(createShopDataModel.getCoverPhoto());
        // The activity's courseFormat is copied only for a new item, so an edited item keeps the
        // format already in its model.
        if (!((CreateTutorShopActivity) context).isEdit) {
            createShopDataModel.setCourseFormat(((CreateTutorShopActivity) context).courseFormat);
        }
        binding.batchName.setText(createShopDataModel.getName());
        binding.subTitle.setText(createShopDataModel.getSubTitle());
        binding.etFromAge.setText(createShopDataModel.getFromAge());
        binding.etToAge.setText(createShopDataModel.getToAge());


    }

    /**
     * ArrayAdapter uses the given list as its backing data, so the placeholder entries added in
     * getResponse appear as the first item.
     */
    private void setSpinnerAdapter(List<String> list, Spinner spinner) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: title, skill, level, from age, to age, cover photo. The first
        // failure shows a toast and nothing is saved. The title is trimmed before the check; the
        // ages are only tested for empty text.
        if (v == binding.nextBtn) {
            if (binding.batchName.getText().toString().trim().equalsIgnoreCase("")) {
                Utility.showToast(context, getResources().getString(R.string.enter_title));
            } else if (binding.skillSpinner.getSelectedItem() == null || binding.skillSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                Utility.showToast(context, getResources().getString(R.string.select_skill));
            } else if (binding.levelSpinner.getSelectedItem() == null || binding.levelSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                Utility.showToast(context, getResources().getString(R.string.select_level));
            } else if (binding.etFromAge.getText().toString().equalsIgnoreCase("")) {
                Utility.showToast(context, getResources().getString(R.string.enter_from_age));
            } else if (binding.etToAge.getText().toString().equalsIgnoreCase("")) {
                Utility.showToast(context, getResources().getString(R.string.enter_to_age));
            } else if (createShopDataModel.getCoverPhoto() == null || createShopDataModel.getCoverPhoto().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_cover_image));
            } else {
                // Saving first means step two reads the updated model from the activity.
                saveLocaldata();
                ((BaseActivity) context).setFragment(new CreateTutorShopStepTwoFragment(), "create_shop_step_two");
            }
        } else if (v == binding.uploadBtn) {
            // The picked image comes back as a PassStringData event, which passStringData handles.
            BottomSelectShopImagesFragment selectImagesFragment = new BottomSelectShopImagesFragment();
            selectImagesFragment.show(((CreateTutorShopActivity) context).getSupportFragmentManager(), "select_img");
        } else if (v == binding.stepTwo) {
            ((BaseActivity) context).setFragment(new CreateTutorShopStepTwoFragment(), "create_shop_step_two");
            // The step tabs skip validation and save whatever is currently entered.
            saveLocaldata();
        } else if (v == binding.stepThree) {
            // A course_type of "course", in any case, opens the course step three; anything else,
            // including null, opens the shop step three. saveLocaldata applies the same rule to
            // the selection.
            if (((CreateTutorShopActivity) context).course_type != null && ((CreateTutorShopActivity) context).course_type.equalsIgnoreCase("course")) {
                ((BaseActivity) context).setFragment(new CreatTutorCourseStepThreeFragment(), "tutor_course_step_three");
                saveLocaldata();
            } else {
                ((BaseActivity) context).setFragment(new CreateTutorShopStepThreeFragment(), "tutor_shop_step_three");
                saveLocaldata();
            }

        }
    }


    /**
     * Requests the curriculum config for the stored user id, authenticated with the stored token.
     * The reply reaches getResponse.
     */
    private void getCurriculumList() {
        hitGetApiWithToken1("create_batch_data", true, "user/get-curricullam-config/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid"), ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    /**
     * A spinner with no items yet, whose getSelectedItem() returns null, keeps the model's stored
     * value. Selection is "course" only when course_type equals "course" ignoring case;
     * otherwise it is "shop".
     */
    private void saveLocaldata() {

        // Text fields are stored trimmed. The last step assigns the model back to the activity so
        // later steps see the same object.
        createShopDataModel.setName(binding.batchName.getText().toString().trim());
        createShopDataModel.setSubTitle(binding.subTitle.getText().toString().trim());
        createShopDataModel.setFromAge(binding.etFromAge.getText().toString().trim());
        createShopDataModel.setToAge(binding.etToAge.getText().toString().trim());
        if (binding.skillSpinner.getSelectedItem() != null) {
            createShopDataModel.setSkill(binding.skillSpinner.getSelectedItem().toString().trim());
        }
        if (binding.levelSpinner.getSelectedItem() != null) {
            createShopDataModel.setLevel(binding.levelSpinner.getSelectedItem().toString().trim());
        }
        if (((CreateTutorShopActivity) context).course_type != null && ((CreateTutorShopActivity) context).course_type.equalsIgnoreCase("course")) {
            createShopDataModel.setSelection("course");
        } else {
            createShopDataModel.setSelection("shop");
        }
        ((CreateTutorShopActivity) context).createShopDataModel = createShopDataModel;
    }

    /**
     * Shows a dialog listing the items through PopUpSelectionAdapter. The dialog cannot be
     * cancelled, so the cross button is the only way to close it, and closing it writes the names
     * of the selected items into textView.
     */
    public void showPopupList(TextView textView, ArrayList<ClassListModel> list, String selectionType) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.session_student_list_popup);
        RecyclerView studentsRecycler;
        PopUpSelectionAdapter adapter;
        studentsRecycler = dialog.findViewById(R.id.studentsRecycler);
        studentsRecycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PopUpSelectionAdapter(context, list);
        studentsRecycler.setAdapter(adapter);
        TextView sType = dialog.findViewById(R.id.selectionType);
        sType.setText(selectionType);
        sType.setVisibility(View.VISIBLE);
        ImageView crossBtn = dialog.findViewById(R.id.crossBtn);
        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // tempList.toString() gives text such as "[Math, Art]", which
                // showListDataToTextView turns into "Math, Art".
                ArrayList<String> tempList = new ArrayList<>();
                for (int a = 0; a < list.size(); a++) {
                    if (list.get(a).isSelected()) {
                        tempList.add(list.get(a).getName());
                    }
                }
                showListDataToTextView(tempList.toString(), textView);
            }
        });
        dialog.show();
    }

    /**
     * The event carries the relative cover path. Setting it on the model is what lets the
     * cover-photo check in onClick pass.
     */
    @Subscribe
    public void passStringData(Events.PassStringData passStringData) {
        coverImage = passStringData.getStringValue();
        Picasso.with(context).load("http://qa.learning-portal.example/" + passStringData.getStringValue()).into(binding.coverImage);
        createShopDataModel.setCoverPhoto(passStringData.getStringValue());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated, so a destroyed fragment stops receiving
        // bus events.
        GlobalBus.getBus().unregister(this);
    }

    // Strips list brackets, backslashes and quotes, then shows the items comma-separated
    private void showListDataToTextView(String list, TextView tv) {
        String spl;
        spl = list.replace("[", "");
        System.out.println(spl);
        spl = spl.replace("]", "");
        spl = spl.replace("\\", "");
        spl = spl.replace("\"", "");
        System.out.println(spl);

        // Splitting on "," and joining with "," keeps the spaces that toString added, so "Math,
        // Art" stays "Math, Art".
        ArrayList<String> loc = new ArrayList<String>(Arrays.asList(spl.split(",")));
        System.out.println(loc.toString());
        tv.setText(TextUtils.join(",", loc));

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GlobalBus.getBus().register(this);
        // The model is the activity's own object, so setters called here and in setUI change it
        // directly.
        createShopDataModel = ((CreateTutorShopActivity) context).createShopDataModel;
        // The model is assigned before the request so getResponse and setUI can read it. Bus
        // registration happens earlier so picker events can be received.
        getCurriculumList();
        clickListener();
        updateUi();

        // Logs an analytics screen-open event under this step's screen name.
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "Create-Update-Shop-Or-Course-Step-One-Skill-Screen");

    }


}
