/*
 * Bottom-sheet dialog that creates or updates a question bank of type "skill". On open it fetches
 * the user's curriculum config and fills the level and skill spinners. Each list gets a "Select"
 * placeholder at index 0. When editing, it then preselects the level and skill passed in. Any
 * arguments bundle switches the sheet to update mode, and the "id" argument is sent as
 * question_bank_id. The server reply either posts a SubscribeUi event (update) or opens
 * ViewQuestionBankActivity for the new bank (create). Both requests and their replies are tied
 * together by the tags "create_batch_data" and "create_questionbank".
 */
package com.meldeVex.activity.questionbankActivity;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.meldeVex.batch.model.createBatch.CraeteBatchModel;
import com.meldeVex.databinding.CreateSkillQuestionBankBottomSheetBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateSkillTypeQuestionBank extends BaseDialogFragment implements View.OnClickListener {
    CreateSkillQuestionBankBottomSheetBinding binding;
    /**
     * Level names built from the config response, with the placeholder first.
     */
    ArrayList<String> addlevel=new ArrayList<>();
    /**
     * Empty defaults in create mode match no spinner entry, so the placeholder stays selected.
     */
    String level="",skill="",title="",questionBankId="";


    public CreateSkillTypeQuestionBank() {
        // Required empty public constructor
    }

    public static CreateSkillTypeQuestionBank newInstance() {
       CreateSkillTypeQuestionBank fragment = new CreateSkillTypeQuestionBank();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = CreateSkillQuestionBankBottomSheetBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Full width, content height and bottom gravity make the dialog sit like a sheet at the
        // screen's bottom.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        subscribeUi();
        getCurriculamList();
        clickListener();

        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"CreateQuestionBank-Skill-Screen");
    }

    private void subscribeUi() {

        binding.levelTxt.setText(Html.fromHtml(getResources().getString(R.string.level) + "<font color='#E71F04'>*</b></font>"));
        binding.skillTxt.setText(Html.fromHtml(getResources().getString(R.string.all_skill)+"<font color='#E71F04'>*</b></font>"));
        binding.titleTxt.setText(Html.fromHtml(getResources().getString(R.string.title)+"<font color='#E71F04'>*</b></font>"));

        Bundle bundle = getArguments();
        // A bundle means edit mode: the title is prefilled and the button and header switch to
        // update wording.
        if (bundle != null) {
            level = bundle.getString("level");
            skill = bundle.getString("skill");
            title = bundle.getString("title");
            binding.titleEdt.setText(title);
            questionBankId = bundle.getString("id");
            binding.nextBtn.setText(getResources().getString(R.string.all_update));
            binding.headerText.setText(getResources().getString(R.string.update_question_bnk));

        }
    }

    private void getCurriculamList() {
        // The path ends with the stored user id, and the stored token authorises the request.
        hitGetApiWithToken1("create_batch_data", true,
                "user/get-curricullam-config/"+((BaseActivity)context).preferenceManager.getStringPreference("userid"),((BaseActivity)context).preferenceManager.getStringPreference("token"));
    }

    @Override
    public void getResponse(String reqType, JsonObject response) {
        if (reqType.equalsIgnoreCase("create_batch_data")){
            CraeteBatchModel model = new Gson().fromJson(response,CraeteBatchModel.class);
            // Both spinners start with "Select", which onClick treats as no choice made.
            model.getData().getSkill().add(0,"Select");
            addlevel.add(0,"Select");
            for (int i = 0; i < model.getData().getLevel().size(); i++) {
                // Each level's key, not the whole level object, becomes the spinner text.
                addlevel.add(model.getData().getLevel().get(i).getKey());
            }
            setSpinnerAdapter(model.getData().getSkill(),binding.skillSpinner);
            setSpinnerAdapter(addlevel,binding.levelSpinner);
            for (int i = 0; i < addlevel.size(); i++) {
                // Matching ignores case and stops at the first hit; passing false to setSelection
                // sets the item without animation.
                if(level.equalsIgnoreCase(addlevel.get(i))){
                    binding.levelSpinner.setSelection(i, false);
                    break;
                }
            }
            for (int j = 0; j < model.getData().getSkill().size(); j++) {
                if(skill.equalsIgnoreCase(model.getData().getSkill().get(j))){
                    binding.skillSpinner.setSelection(j, false);
                    // Returning here is the same as breaking out, because nothing follows inside
                    // this branch.
                    return;
                }
            }

        }else  if(reqType.equalsIgnoreCase("create_questionbank")){
            // The sheet closes before either follow-up, whether update or create.
            getDialog().dismiss();
            // A non-empty id from the arguments marks an update; without one the reply carries the
            // new bank.
            if(questionBankId!=null && !questionBankId.isEmpty()) {
                Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
                GlobalBus.getBus().post(subscribeUi);
                Utility.showToast(context, getResources().getString(R.string.question_bank_updated));
            }else {
                Bundle bundle = new Bundle();
                // The new bank's id is read as an int from data.question_bank_id and passed on as
                // a string.
                bundle.putString("id", "" + response.get("data").getAsJsonObject().get("question_bank_id").getAsInt());
                bundle.putBoolean("isFromCreate", true);
                bundle.putString("curriculum", "");
                ((BaseActivity) context).navigateToNextScreen(context, ViewQuestionBankActivity.class, bundle, false);
                Utility.showToast(context, getResources().getString(R.string.question_bank_created));
            }
        }
    }

    private void setSpinnerAdapter(List<String> levelList, Spinner levelSpinner) {
        ArrayAdapter<String>adapter = new ArrayAdapter<>(context,android.R.layout.simple_spinner_item,levelList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        levelSpinner.setAdapter(adapter);
    }
    private void clickListener() {
        binding.nextBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v==binding.nextBtn){
            // Checks run in order (level, skill, title) and only the first failure shows a toast,
            // so no request is sent until all three pass.
            if(binding.levelSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")){
                Utility.showToast(context,getResources().getString(R.string.select_level));
            } else if(binding.skillSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")){
                Utility.showToast(context,getResources().getString(R.string.select_skill));
            }else if(binding.titleEdt.getText().toString().trim().isEmpty()){
                Utility.showToast(context,getResources().getString(R.string.enter_title));
            }else {
                HashMap<String, Object> params = new HashMap<>();
                // The chosen level is sent as "class" and the chosen skill as "subject".
                params.put("class",binding.levelSpinner.getSelectedItem().toString());
                params.put("subject",binding.skillSpinner.getSelectedItem().toString());
                params.put("curriculum","abc");
                params.put("title",binding.titleEdt.getText().toString().trim());
                params.put("type","skill");
                params.put("user_id",((BaseActivity)context).preferenceManager.getStringPreference("userid"));
                // question_bank_id is added only in update mode; its absence lets the same
                // endpoint create a bank.
                if(questionBankId!=null && !questionBankId.isEmpty()) {
                    params.put("question_bank_id", questionBankId);
                }
                hitPostApiWithTokenJsonParams("create_questionbank", true, "question-bank/create-question-bank", params,((BaseActivity)context).preferenceManager.getStringPreference("token"));
            }
        }
    }
}
