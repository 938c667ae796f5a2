/*
 * Shows a bottom dialog where the user picks a curriculum, class and subject from three chained
 * spinners, enters a title, and creates or updates a question bank on the server. Each list is
 * requested with a tag and comes back through getResponse, which fills the matching spinner with a
 * "Select" placeholder at index 0. Choosing a curriculum refetches classes, and choosing a class
 * refetches subjects, so each spinner's options depend on the one before it. When arguments are
 * supplied the dialog starts in edit mode: the saved values preselect each spinner once, and the
 * save request carries the existing id.
 */
package com.meldeVex.activity.questionbankActivity.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.questionbankActivity.ViewQuestionBankActivity;
import com.meldeVex.activity.questionbankActivity.fragment.model.ClassListModel;
import com.meldeVex.batch.model.createBatch.CraeteBatchModel;
import com.meldeVex.databinding.CreateQuestionbankBottomSheetBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The tags sent with each request here ("create_batch_data", "get_class", "get_subject",
 * "create_questionbank") are the ones getResponse branches on.
 */
public class CreateQuestionBankBottomSheetFragment extends BaseDialogFragment implements View.OnClickListener {
    CreateQuestionbankBottomSheetBinding binding;

    ArrayList<String> classList = new ArrayList<>();
    ArrayList<String> subjectList = new ArrayList<>();

    /**
     * These hold the saved values from the arguments in edit mode and stay empty strings in create
     * mode. A non-empty questionBankId is what both onClick and the create response use to tell an
     * update from a create.
     */
    String curriculum = "", className = "", subject = "", title = "", questionBankId = "";

    /**
     * Each flag turns true once its saved value has been matched and selected, so later list
     * responses leave the user's own choice alone.
     */
    boolean curriculumFromEdit = false, classFromEdit = false, subjectFromEdit = false;

    /**
     * Returns a fragment with no arguments, which leaves it in create mode.
     */
    public static CreateQuestionBankBottomSheetFragment newInstance() {
        CreateQuestionBankBottomSheetFragment fragment = new CreateQuestionBankBottomSheetFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CreateQuestionbankBottomSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists only by this point. Full width, content height and bottom
        // gravity make it sit along the bottom edge like a sheet.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // subscribeUi must run first because it copies the saved curriculum and class from the
        // arguments, and getClassList and getSubject send those values. In create mode they go out
        // as empty strings.
        subscribeUi();
        getCurriculamList();
        getClassList();
        getSubject();
        spinnerSelectionListener();
        clickListener();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "CreateQuestionBank-Subject-Screen");
    }

    private void subscribeUi() {
        // A red asterisk is appended to each label through Html markup to mark the field as
        // required.
        binding.curriculumTxt.setText(Html.fromHtml(getResources().getString(R.string.all_curriculum) + "<font color='#E71F04'>*</b></font>"));
        binding.classTxt.setText(Html.fromHtml(getResources().getString(R.string.all_class) + "<font color='#E71F04'>*</b></font>"));
        binding.subjectTxt.setText(Html.fromHtml(getResources().getString(R.string.all_subject) + "<font color='#E71F04'>*</b></font>"));
        binding.titleTxt.setText(Html.fromHtml(getResources().getString(R.string.title) + "<font color='#E71F04'>*</b></font>"));

        Bundle bundle = getArguments();

        // Any arguments at all switch the dialog to edit mode: the fields are read from these
        // keys, and the button and header change to update wording.
        if (bundle != null) {
            curriculum = bundle.getString("curriculum");
            className = bundle.getString("class");
            subject = bundle.getString("subject");
            title = bundle.getString("title");
            binding.titleEdt.setText(title);
            questionBankId = bundle.getString("id");
            binding.nextBtn.setText(getResources().getString(R.string.all_update));
            binding.headerText.setText(getResources().getString(R.string.update_question_bnk));
        }
    }

    private void getCurriculamList() {
        hitGetApiWithToken1("create_batch_data", true, "user/get-curricullam-config/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid"), ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    /**
     * Asks for the subjects of the saved curriculum and class. With both empty in create mode, the
     * request still goes out and its reply fills the subject spinner.
     */
    private void getSubject() {
        Map<String, Object> params = new HashMap<>();
        params.put("curriculum", curriculum);
        params.put("class", className);
        hitPostApiWithTokenJsonParams("get_subject", false, "question-bank/get-subject-by-class", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    private void getClassList() {
        Map<String, Object> params = new HashMap<>();
        params.put("curriculum", curriculum);
        hitPostApiWithTokenJsonParams("get_class", false, "question-bank/get-class-by-curriculum", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    @Override
    public void getResponse(String tag, JsonObject response) {
        if (tag.equalsIgnoreCase("create_batch_data")) {
            CraeteBatchModel craeteBatchModel = new Gson().fromJson(response, CraeteBatchModel.class);
            // Index 0 becomes the placeholder that onClick rejects and the selection listeners
            // ignore. Matching is case-insensitive: for a list ["A", "B"] and a saved curriculum
            // "b", the list becomes ["Select", "A", "B"] and index 2 is selected.
            craeteBatchModel.getData().getCurriculum().add(0, "Select");
            setSpinnerAdapter(craeteBatchModel.getData().getCurriculum(), binding.curriculamSpinner);
            if (!curriculumFromEdit) {
                for (int i = 0; i < craeteBatchModel.getData().getCurriculum().size(); i++) {
                    if (curriculum.equalsIgnoreCase(craeteBatchModel.getData().getCurriculum().get(i))) {
                        // The false argument turns off the animation. Only the first match is
                        // applied, and after that the flag blocks any reselection.
                        binding.curriculamSpinner.setSelection(i, false);
                        curriculumFromEdit = true;
                        break;
                    }
                }
            }
        } else if (tag.equalsIgnoreCase("get_class")) {
            ClassListModel classListModel = new Gson().fromJson(response, ClassListModel.class);
            classListModel.getData().add(0, "Select");
            setSpinnerAdapter(classListModel.getData(), binding.classSpinner);
            if (!classFromEdit) {
                for (int i = 0; i < classListModel.getData().size(); i++) {
                    if (className.equalsIgnoreCase(classListModel.getData().get(i))) {
                        binding.classSpinner.setSelection(i, false);
                        classFromEdit = true;
                        break;
                    }
                }
            } else {
                // Once the class has been preselected, later class lists come only from a
                // curriculum change. The subject spinner is then cut back to just the placeholder
                // until a new class is chosen.
                subjectList.clear();
                subjectList.add("Select");
                setSpinnerAdapter(subjectList, binding.subjectSpinner);
            }
        } else if (tag.equalsIgnoreCase("get_subject")) {
            ClassListModel classListModel = new Gson().fromJson(response, ClassListModel.class);
            classListModel.getData().add(0, "Select");
            setSpinnerAdapter(classListModel.getData(), binding.subjectSpinner);

            if (!subjectFromEdit) {
                for (int i = 0; i < classListModel.getData().size(); i++) {
                    if (subject.equalsIgnoreCase(classListModel.getData().get(i))) {
                        binding.subjectSpinner.setSelection(i);
                        subjectFromEdit = true;
                        break;
                    }
                }

            }
        } else if (tag.equalsIgnoreCase("create_questionbank")) {
            getDialog().dismiss();

            // In edit mode, posting SubscribeUi makes subscribers such as the list screen's
            // reloadData refetch, so the updated bank shows up there.
            if (questionBankId != null && !questionBankId.isEmpty()) {
                Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
                GlobalBus.getBus().post(subscribeUi);
                Utility.showToast(context, getResources().getString(R.string.question_bank_updated));
            } else {
                Bundle bnd = new Bundle();
                // The new id is read as an int from data.question_bank_id and turned into a
                // string, e.g. 42 becomes "42". The next screen also gets isFromCreate and the
                // chosen curriculum.
                bnd.putString("id", response.get("data").getAsJsonObject().get("question_bank_id").getAsInt() + "");
                bnd.putBoolean("isFromCreate", true);
                bnd.putString("curriculum", binding.curriculamSpinner.getSelectedItem().toString());
                ((BaseActivity) context).navigateToNextScreen(context, ViewQuestionBankActivity.class, bnd, false);
                Utility.showToast(context, getResources().getString(R.string.question_bank_created));
            }
        }
    }


    private void setSpinnerAdapter(List<String> list, Spinner spinner) {
        ArrayAdapter aa = new ArrayAdapter(context, android.R.layout.simple_spinner_item, list);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(aa);
    }


    private void spinnerSelectionListener() {
        // A fresh item listener is attached on each touch, and returning false lets the spinner
        // still open normally. Because nothing is attached before the first touch, the
        // setSelection calls made while preselecting edit values send no class or subject request.
        binding.curriculamSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.curriculamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position 0 is the placeholder. Any real curriculum refetches classes,
                        // and that reply goes through the get_class branch, which also resets the
                        // subject spinner once a class was preselected.
                        if (i != 0) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("curriculum", binding.curriculamSpinner.getSelectedItem().toString());
                            hitPostApiWithTokenJsonParams("get_class", true, "question-bank/get-class-by-curriculum", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                return false;
            }
        });

        binding.classSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Subjects depend on both the current curriculum and the chosen class, so
                        // both selected texts are sent.
                        if (i != 0) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("curriculum", binding.curriculamSpinner.getSelectedItem().toString());
                            params.put("class", binding.classSpinner.getSelectedItem().toString());
                            hitPostApiWithTokenJsonParams("get_subject", true, "question-bank/get-subject-by-class", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                return false;
            }
        });

    }


    private void clickListener() {
        binding.nextBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v == binding.nextBtn) {

            // Checks run in order and stop at the first spinner still on the placeholder or a
            // blank title. A title of only spaces counts as empty after trim.
            if (binding.curriculamSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                Utility.showToast(context, getResources().getString(R.string.select_curriculum));
            } else if (binding.classSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                Utility.showToast(context, getResources().getString(R.string.select_class));
            } else if (binding.subjectSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                Utility.showToast(context, getResources().getString(R.string.select_subject));
            } else if (binding.titleEdt.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.enter_title));
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("class", binding.classSpinner.getSelectedItem().toString());
                params.put("subject", binding.subjectSpinner.getSelectedItem().toString());
                params.put("curriculum", binding.curriculamSpinner.getSelectedItem().toString());
                params.put("title", binding.titleEdt.getText().toString().trim());
                params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
                params.put("type", "subject");

                // Only edit mode sends the existing id. getResponse repeats the same test to
                // choose between posting a refresh event and opening the new bank.
                if (questionBankId != null && !questionBankId.isEmpty()) {
                    params.put("question_bank_id", questionBankId);
                }


                hitPostApiWithTokenJsonParams("create_questionbank", true, "question-bank/create-question-bank", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
            }
        }
    }
}
