/*
 * First wizard step for subject-type items: it collects title, subtitle, curriculum, subjects,
 * classes and cover photo into the activity's shared model. On view creation it requests the
 * curriculum config; that response fills the curriculum spinner and subject options, and setUI
 * then restores the saved values. Class options depend on the selected subjects and come from a
 * second request, whose response either marks saved classes or opens a picker. Cover photos arrive
 * as PassStringData events on the bus, and saveLocaldata writes the form back before another step
 * is shown.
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
import com.meldeVex.databinding.FragmentTeacherShopBasicDetailsBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CreateTutorShopStepOneFragment extends BaseFragment implements View.OnClickListener {
    FragmentTeacherShopBasicDetailsBinding binding;
    /**
     * Class options, each with its own selected flag. The list is emptied whenever the subject
     * selection is confirmed in the popup.
     */
    ArrayList<ClassListModel> classList = new ArrayList<>();
    /**
     * Subject options, built once from the curriculum response and marked in setUI from the saved
     * subjects.
     */
    ArrayList<ClassListModel> subjectList = new ArrayList<>();
    /**
     * Stays null until the "create_batch_data" response arrives; setUI reads it, so setUI must run
     * after that response.
     */
    CurriculumModal curriculumModal;
    CreateShopDataModel createShopDataModel;
    String coverImage="";
    /**
     * Set once the user taps the class field. While editing, the classes response then opens the
     * picker instead of only marking the saved classes.
     */
    private boolean isClassClicked;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         binding = FragmentTeacherShopBasicDetailsBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroy; the registration lets passStringData receive
        // cover photo events.
        GlobalBus.getBus().register(this);
        // The host must be CreateTutorShopActivity; the fragment edits the activity's own model
        // object, not a copy.
        createShopDataModel = ((CreateTutorShopActivity)context).createShopDataModel;
        getCurriculumList();
        clickListener();
        updateUi();

        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "Create-Update-Shop-Or-Course-Step-One-Subject-Screen");

    }

    @Override
    public void getResponse(String method, JsonObject object) {
         // A "Select" placeholder goes in at index 0. The next button rejects it, and setUI leaves
         // the spinner there when no saved curriculum matches.
         if(method.equalsIgnoreCase("create_batch_data")){
             curriculumModal = new Gson().fromJson(object,CurriculumModal.class);
             curriculumModal.getData().getCurriculum().add(0,"Select");
             for(int i=0;i<curriculumModal.getData().getSubject().size();i++){
                 subjectList.add(new ClassListModel(curriculumModal.getData().getSubject().get(i),false));
             }
             setSpinnerAdapter(curriculumModal.getData().getCurriculum(),binding.curriculamSpinner);
             setUI();
         }else if(method.equalsIgnoreCase("classes_by_subject")){
             // The server's "data" array of names replaces the options, all starting unselected.
             classList.clear();
             for(int i=0;i<object.get("data").getAsJsonArray().size();i++){
                classList.add(new ClassListModel(object.get("data").getAsJsonArray().get(i).getAsString(),false));
             }
             // The automatic fetch that setUI starts while editing only marks saved classes,
             // matching names case-insensitively. For example, a saved "Class 5" selects the
             // option "class 5". A user tap, or any fetch for a new item, opens the picker
             // instead.
             if(((CreateTutorShopActivity)context).isEdit && !isClassClicked) {
                 if (createShopDataModel.getClasses() != null) {

                     for (int i = 0; i < classList.size(); i++) {
                         for (int j = 0; j < createShopDataModel.getClasses().size(); j++) {
                             if(classList.get(i).getName().equalsIgnoreCase(createShopDataModel.getClasses().get(j))) {
                                 classList.get(i).setSelected(true);
                             }
                         }
                     }
                 }
             }else{
                 showPopupList(binding.classSpinner, classList, "Select Classes");
             }
         }
    }

    private void clickListener() {
        binding.nextBtn.setOnClickListener(this);
        binding.uploadBtn.setOnClickListener(this);
        binding.classSpinner.setOnClickListener(this);
        binding.subjectSpinner.setOnClickListener(this);
        binding.stepTwo.setOnClickListener(this);
        binding.stepThree.setOnClickListener(this);

    }

    /**
     * Adds a red asterisk to each required label; the title label reads course or shop wording
     * depending on course_type.
     */
    private void updateUi() {
        if(((CreateTutorShopActivity)context).course_type!=null && ((CreateTutorShopActivity)context).course_type.equalsIgnoreCase("course")) {
            binding.titleText.setText(Html.fromHtml(getResources().getString(R.string.course_and_title) + "<font color='#E71F04'>*</b></font>"));
        }else{
            binding.titleText.setText(Html.fromHtml(getResources().getString(R.string.name_and_title) + "<font color='#E71F04'>*</b></font>"));
        }
        binding.curriclumText.setText(Html.fromHtml(getResources().getString(R.string.all_curriculum) + "<font color='#E71F04'>*</b></font>"));
        binding.classesText.setText(Html.fromHtml(getResources().getString(R.string.class_es) + "<font color='#E71F04'>*</b></font>"));
        binding.subjectText.setText(Html.fromHtml(getResources().getString(R.string.all_subject) + "<font color='#E71F04'>*</b></font>"));
        binding.coverPhotoText.setText(Html.fromHtml(getResources().getString(R.string.cover_photo_without_star) + "<font color='#E71F04'>*</b></font>"));
    }

    /**
     * Restores the saved model into the form once the curriculum data exists: the field texts, the
     * curriculum spinner position, the subject flags, the cover preview, the title and the
     * subtitle, and then the class options.
     */
    private void setUI() {
        if(createShopDataModel.getClasses()!=null && !createShopDataModel.getClasses().isEmpty()) {
            // "no" keeps showListDataToTextView from clearing classes, because this is a restore
            // and not a new subject choice.
            showListDataToTextView(createShopDataModel.getClasses().toString(), binding.classSpinner,"no");
        }
        if(createShopDataModel.getSubject()!=null  && !createShopDataModel.getSubject().isEmpty()) {
            showListDataToTextView(createShopDataModel.getSubject().toString(), binding.subjectSpinner,"no");
        }
        // The first case-insensitive match is selected. With no match the spinner stays on index
        // 0, "Select".
        for(int i=0;i<curriculumModal.getData().getCurriculum().size();i++){
            if(curriculumModal.getData().getCurriculum().get(i).equalsIgnoreCase(createShopDataModel.getCurriculum())){
                binding.curriculamSpinner.setSelection(i);
                break;
            }
        }
        if(createShopDataModel.getSubject()!=null) {
            for (int i = 0; i < subjectList.size(); i++) {
                for (int j = 0; j < createShopDataModel.getSubject().size(); j++) {
                    if (subjectList.get(i).getName().equalsIgnoreCase(createShopDataModel.getSubject().get(j))) {
                        subjectList.get(i).setSelected(true);
                    }
                }
            }
        }
        // A value starting with "http" is loaded as is. Any other value is treated as a path and
        // prefixed with the fixed server host.
        if((createShopDataModel.getCoverPhoto().startsWith("http") || createShopDataModel.getCoverPhoto().startsWith("https"))){
            Picasso.with(context).load(createShopDataModel.getCoverPhoto()).into(binding.coverImage);
        }else{
            Picasso.with(context).load("http://qa.learnsite.example/"+createShopDataModel.getCoverPhoto()).into(binding.coverImage);
        }
        createShopDataModel.setCoverPhoto(createShopDataModel.getCoverPhoto());
        if(!((CreateTutorShopActivity)context).isEdit)
        createShopDataModel.setCourseFormat(((CreateTutorShopActivity)context).courseFormat);
        binding.batchName.setText(createShopDataModel.getName());
        binding.subTitle.setText(createShopDataModel.getSubTitle());

        // Edits fetch the class options for the saved subjects. New items instead seed an empty
        // option list with the saved classes, already selected, so they survive saveLocaldata
        // without a fetch.
        if(((CreateTutorShopActivity)context).isEdit){
            getClassesBySubject();
        }else{
            if (createShopDataModel.getClasses() != null) {
                if (classList.isEmpty()) {
                    for (int j = 0; j < createShopDataModel.getClasses().size(); j++) {
                        classList.add(new ClassListModel(createShopDataModel.getClasses().get(j), true));
                    }
                }

                for (int i = 0; i < classList.size(); i++) {
                    for (int j = 0; j < createShopDataModel.getClasses().size(); j++) {
                        if(classList.get(i).getName().equalsIgnoreCase(createShopDataModel.getClasses().get(j))) {
                            classList.get(i).setSelected(true);
                        }
                    }
                }
            }
        }


    }



    private void setSpinnerAdapter(List<String> list, Spinner spinner) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
    }


    @Override
    public void onClick(View view) {
        // Checks run in order: title, subject text, class text, curriculum not "Select", cover
        // photo present. The first failure shows a toast and stops, and only a fully valid form is
        // saved and moved on to step two.
        if(view==binding.nextBtn){
            if(binding.batchName.getText().toString().trim().equalsIgnoreCase("")) {
                Utility.showToast(context, getResources().getString(R.string.enter_title));
            }else if(binding.subjectSpinner.getText().toString().trim().equalsIgnoreCase("")) {
                Utility.showToast(context, getResources().getString(R.string.select_subject));
            }else if(binding.classSpinner.getText().toString().trim().equalsIgnoreCase("")) {
                Utility.showToast(context, getResources().getString(R.string.select_class));
            }else if(binding.curriculamSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    Utility.showToast(context,getResources().getString(R.string.select_curriculum));
                }
                else if(createShopDataModel.getCoverPhoto()==null|| createShopDataModel.getCoverPhoto().isEmpty())
            {
                Utility.showToast(context, getResources().getString(R.string.select_cover_image));
            }else {
                // next btn click
                saveLocaldata();
                ((BaseActivity) context).setFragment(new CreateTutorShopStepTwoFragment(), "create_shop_step_two");
            }
        }else if(view ==binding.uploadBtn){
            // The chosen image does not come back here directly; it arrives later through
            // passStringData.
            new BottomSelectShopImagesFragment().show(((CreateTutorShopActivity)context).getSupportFragmentManager(),"select_img");

        }else if(view == binding.classSpinner){
            // The flag must be set before the fetch so the response opens the picker even when
            // editing.
            isClassClicked = true;
            getClassesBySubject();

        }
        else if(view ==  binding.subjectSpinner){
            // The popup changes the flags on subjectList itself; closing it rewrites the subject
            // text and clears classes.
            showPopupList(binding.subjectSpinner, subjectList, "Select Subjects");


        } else if (view == binding.stepTwo) {
            ((BaseActivity) context).setFragment(new CreateTutorShopStepTwoFragment(), "create_shop_step_two");
            // Step tabs skip validation. The form is still saved, right after the next fragment is
            // requested.
            saveLocaldata();
        } else if (view == binding.stepThree) {
            // Courses go to the course step three and every other value goes to the shop step
            // three; both save the form.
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
     * Sends the user id in the path and the saved token; the reply comes back to getResponse as
     * "create_batch_data".
     */
    private void getCurriculumList() {
        hitGetApiWithToken1("create_batch_data",true,"user/get-curricullam-config/"+((BaseActivity)context).preferenceManager.getStringPreference("userid"),((BaseActivity)context).preferenceManager.getStringPreference("token"));
    }

    /**
     * Classes and subjects are rebuilt from the selected flags only. The curriculum is stored as
     * the spinner text, which can be "Select" when this step is left through a step tab. A spinner
     * with no items yet keeps the model's stored curriculum.
     */
    private void saveLocaldata() {
        ArrayList<String> selectedClass = new ArrayList<>();
        ArrayList<String> selectedSubject = new ArrayList<>();
        for(int i=0;i<classList.size();i++){
            if(classList.get(i).isSelected()){
                selectedClass.add(classList.get(i).getName());
            }
        }
        for(int i=0;i<subjectList.size();i++){
            if(subjectList.get(i).isSelected()){
                selectedSubject.add(subjectList.get(i).getName());
            }
        }
        createShopDataModel.setName(binding.batchName.getText().toString().trim());
        createShopDataModel.setSubTitle(binding.subTitle.getText().toString().trim());
        if (binding.curriculamSpinner.getSelectedItem() != null) {
            createShopDataModel.setCurriculum(binding.curriculamSpinner.getSelectedItem().toString().trim());
        }
        createShopDataModel.setClasses(selectedClass);
        createShopDataModel.setSubject(selectedSubject);
        // Tags the model "course" only when course_type equals "course" in any case; otherwise it
        // is "shop".
        if(((CreateTutorShopActivity)context).course_type!=null &&  ((CreateTutorShopActivity)context).course_type.equalsIgnoreCase("course") ){
            createShopDataModel.setSelection("course");
        }else{
            createShopDataModel.setSelection("shop");
        }
        ((CreateTutorShopActivity)context).createShopDataModel = createShopDataModel;
    }

    /**
     * The dialog cannot be cancelled, so only the cross button closes it. The adapter gets the
     * option list itself. On close, the selected names are collected in list order and shown with
     * "yes", so a new subject choice resets the classes.
     */
    public void showPopupList(final TextView textView, final ArrayList<ClassListModel> classList, String selectionType) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.session_student_list_popup);
        RecyclerView recycler = (RecyclerView) dialog.findViewById(R.id.studentsRecycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new PopUpSelectionAdapter(context, classList));
        TextView selection = (TextView) dialog.findViewById(R.id.selectionType);
        selection.setText(selectionType);
        selection.setVisibility(View.VISIBLE);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.crossBtn);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ArrayList<String> selected = new ArrayList<>();
                for (int i = 0; i < classList.size(); i++) {
                    if (classList.get(i).isSelected()) {
                        selected.add(classList.get(i).getName());
                    }
                }
                showListDataToTextView(selected.toString(), textView,"yes");

            }
        });
        dialog.show();
    }

    /**
     * Previews the received image and stores the value as given, whether a full URL or a path, as
     * the model's cover photo.
     */
    @Subscribe
    public void passStringData(Events.PassStringData stringData){
        coverImage = stringData.getStringValue();
        if(coverImage.startsWith("http") || coverImage.startsWith("https")){
            Picasso.with(context).load(stringData.getStringValue()).into(binding.coverImage);
        }else{
            Picasso.with(context).load("http://qa.learnsite.example/"+stringData.getStringValue()).into(binding.coverImage);
        }
       createShopDataModel.setCoverPhoto(stringData.getStringValue());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }

    /**
     * Turns a List.toString text into field text by removing brackets, backslashes and quotes,
     * then splitting on commas and joining again with commas. For example, "[Maths, Science]"
     * becomes "Maths, Science", and "[]" becomes "".
     */
    private void showListDataToTextView(String value, TextView spinner, String fired) {
        value = value.replace("[","");
        System.out.println(value);
        value = value.replace("]","");
        value = value.replace("\\","");
        value = value.replace("\"","");
        System.out.println(value);
        ArrayList<String> s = new ArrayList<>(Arrays.asList(value.split(",")));
        System.out.println(s.toString());
        spinner.setText(TextUtils.join(",", s));

        // Only a confirmed subject change empties the class options and the class text, so classes
        // must be fetched again for the new subjects.
        if(fired.equalsIgnoreCase("yes")){
            if(spinner == binding.subjectSpinner) {
                classList.clear();
                binding.classSpinner.setText("");
            }
        }
    }

    /**
     * Sends the selected subjects with the fixed country "India" and course type "subject". With
     * no subject selected it shows a toast and sends nothing.
     */
    private void getClassesBySubject() {
        ArrayList<String> selectedData = new ArrayList<>();
        for(int i=0;i<subjectList.size();i++){
            if(subjectList.get(i).isSelected()){
                selectedData.add(subjectList.get(i).getName());
            }
        }
        if(selectedData.size()>0) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("subject", selectedData);
            data.put("country", "India");
            data.put("course_type", "subject");
            hitPostApiWithTokenJsonParams("classes_by_subject", true, "question-bank/get-class-by-subject", data, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
        }else{
            Utility.showToast(context,getResources().getString(R.string.select_subject_get_classes));
        }
    }

    /**
     * Returns null; this fragment builds its view in onCreateView.
     */
    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return null;
    }
}
