/*
 * Shows a bottom dialog where a tutor picks a question bank from a spinner and then moves on to
 * SelectQuestionsActivity. onAttach keeps the host context, which must be a BaseActivity because
 * the request, stored preferences and navigation all go through it. onViewCreated wires the Next
 * button, requests the bank list and sets the spinner listener. getResponse fills two parallel
 * lists, with a "Select" placeholder at index 0. On Next, the chosen bank id and three values from
 * the dialog's arguments are forwarded.
 */
package com.meldeVex.activity.tutorTest.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.R;
import com.meldeVex.activity.tutorTest.activities.SelectQuestionsActivity;
import com.meldeVex.activity.questionbankActivity.fragment.model.QuestionBankListData;
import com.meldeVex.activity.questionbankActivity.fragment.model.QuestionBankListModel;
import com.meldeVex.databinding.FragmentSelectQuestionBankBinding;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class SelectQuestionBankFragment extends BaseDialogFragment implements View.OnClickListener {
    FragmentSelectQuestionBankBinding binding;
    Context context;
    /**
     * Spinner titles, kept in the same order as questionBankList so one spinner position indexes
     * both lists.
     */
    ArrayList<String> list;
    ArrayList<QuestionBankListData> questionBankList;
    /**
     * Stays empty until the spinner reports a selection, then holds the chosen bank's id as text.
     */
    String questionBankId = "";


    public static SelectQuestionBankFragment newInstance() {

        return new SelectQuestionBankFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSelectQuestionBankBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stretches the dialog to full width with content height, pins it to the bottom of the
        // screen and gives it a rounded background.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickListener();
        // The answer does not come back here; it arrives later in getResponse under the tag
        // "select_question_bank".
        getQuestionBankListApi();
        spinnerSelectionListener();

    }

    private void getQuestionBankListApi() {
        // The path ends with the stored user id, and the stored token goes along with the request.
        hitGetApiWithToken1("select_question_bank", true, "question-bank/get-question-bank/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid"), ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    private void clickListener() {
        binding.nextBtn.setOnClickListener(this);
    }

    @Override
    public void getResponse(String extras, JsonObject jsonObject) {
        // Only replies tagged as the bank-list request are handled; any other tag is ignored.
        if (extras.equalsIgnoreCase("select_question_bank")) {
            list = new ArrayList<>();
            questionBankList = new ArrayList<>();
            QuestionBankListModel questionBankListModel = new Gson().fromJson(jsonObject, QuestionBankListModel.class);
            // The placeholder takes index 0 with id 0. If the server returns two banks, the
            // spinner shows three entries, and position 1 is the first real bank.
            questionBankList.add(new QuestionBankListData(0, "Select"));
            questionBankList.addAll(questionBankListModel.getData());
            for (int i = 0; i < questionBankList.size(); i++) {
                list.add(questionBankList.get(i).getTitle());
            }
            setSpinnerAdapter(list, binding.questionBankSpinner);
        }
    }

    private void setSpinnerAdapter(List<String> list, Spinner spinner) {
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is saved here because the spinner adapter, the request helpers and
        // navigation all read this field rather than calling getContext.
        this.context = context;

    }

    private void spinnerSelectionListener() {
        binding.questionBankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The position maps straight into questionBankList because the titles were built
                // in the same order; picking the placeholder gives "0".
                questionBankId = questionBankList.get(position).getQuestionBankId() + "";

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == binding.nextBtn) {
            // The placeholder is detected by its displayed title, compared without regard to case.
            if (binding.questionBankSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                Utility.showToast(context, getResources().getString(R.string.select_question_bank));
            } else {
                // The quiz_id, autoPublish and curriculum values come from the arguments the
                // opener set on this dialog. They are passed on with the chosen bank id under the
                // key "id".
                Bundle bundle = getArguments();
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", questionBankId);
                bundle1.putString("quiz_id", bundle.getString("quiz_id"));
                bundle1.putString("autoPublish", bundle.getString("autoPublish"));
                bundle1.putString("curriculum", bundle.getString("curriculum"));
                ((BaseActivity) context).navigateToNextScreen(context, SelectQuestionsActivity.class, bundle1, false);
                // The dialog closes only after navigation has started, and only when a real bank
                // was chosen.
                getDialog().dismiss();

            }
        }
    }
}
