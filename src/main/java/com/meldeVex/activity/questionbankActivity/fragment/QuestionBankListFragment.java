/*
 * Lists the user's question banks in a RecyclerView and lets the user delete one or create a new
 * one. The list is fetched in onResume and again whenever a SubscribeUi event arrives on the
 * global bus. That needs the registration done in onViewCreated, which ends with the unregister in
 * onDestroy. Deleting takes two steps: the adapter callback remembers the row and sends the
 * request, and the delete response removes that same row. The create button opens one of two
 * creation dialogs, chosen by the stored teaching type.
 */
package com.meldeVex.activity.questionbankActivity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.questionbankActivity.CreateSkillTypeQuestionBank;
import com.meldeVex.activity.questionbankActivity.fragment.model.QuestionBankListData;
import com.meldeVex.activity.questionbankActivity.fragment.model.QuestionBankListModel;
import com.meldeVex.adapters.QuestionBankListAdapter;
import com.meldeVex.databinding.FragmentQuestionBankListBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class QuestionBankListFragment extends BaseFragment implements QuestionBankListAdapter.QuestionBankListInterface, View.OnClickListener {
    FragmentQuestionBankListBinding binding;

    ArrayList<QuestionBankListData> questionBankListDataArrayList;
    QuestionBankListAdapter questionBankListAdapter;

    /**
     * Row index of the delete in flight. It is set by deleteQuestionBank, read when the delete
     * response arrives, and then reset to 0.
     */
    int position = 0;

    public QuestionBankListFragment() {
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentQuestionBankListBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check avoids registering twice if the view is recreated while this fragment is still
        // registered, since unregistering happens only in onDestroy.
        if (!GlobalBus.getBus().isRegistered(this)) {
            GlobalBus.getBus().register(this);
        }
        ((BaseActivity) context).openVimeoVideoPlayer(binding.videoMainLyt, binding.videoLyt1, binding.videoLyt2,
                "https://vimeo.com/646090214/cce83f9238",
                "https://vimeo.com/646089468/1845157b0f");
        clickListener();
        updateUI();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "QuestionBankScreen");
    }

    private void updateUI() {
        // Institute tutors get no create button; every other user type sees it.
        if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("Institute Tutor")) {
            binding.creeateQuestionBankBtn.setVisibility(View.GONE);
        } else {
            binding.creeateQuestionBankBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getResponse(String tag, JsonObject elements) {
        if (tag.equalsIgnoreCase("get_question_bank_list")) {
            QuestionBankListModel questionBankListModel = new Gson().fromJson(elements, QuestionBankListModel.class);
            // Each list response builds a fresh list and adapter, replacing what was shown, and
            // then toggles the empty-state text.
            questionBankListDataArrayList = new ArrayList<>();
            questionBankListDataArrayList.addAll(questionBankListModel.getData());
            questionBankListAdapter = new QuestionBankListAdapter(context, questionBankListDataArrayList, this);
            binding.questionBankRecycler.setLayoutManager(new LinearLayoutManager(context));
            binding.questionBankRecycler.setAdapter(questionBankListAdapter);

            noDatafoundUi();
        } else if (tag.equalsIgnoreCase("delete_question_bank")) {
            // Removes the row remembered in deleteQuestionBank. For example, deleting row 2
            // requests the id of item 2 and then drops index 2 here.
            questionBankListDataArrayList.remove(position);
            questionBankListAdapter.notifyDataSetChanged();
            position = 0;
            Utility.showToast(context, getResources().getString(R.string.question_bank_deleted));
            noDatafoundUi();
        }
    }

    private void getQuestionBankList() {
        hitGetApiWithToken1("get_question_bank_list", true, "question-bank/get-question-bank/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid"), ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    private void clickListener() {
        binding.creeateQuestionBankBtn.setOnClickListener(this);
    }

    @Override
    public void deleteQuestionBank(int position) {
        this.position = position;
        // The id is read from the loaded list at the given index, so the list must already have
        // arrived.
        hitGetApiWithToken1("delete_question_bank", true, "question-bank/delete-question-bank/" + questionBankListDataArrayList.get(position).getQuestionBankId(), ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.creeateQuestionBankBtn) {
            // Teaching type "subject" gets the curriculum, class and subject sheet; any other
            // value gets the skill-type dialog.
            if (((BaseActivity) context).preferenceManager.getStringPreference("teaching_type").equalsIgnoreCase("subject")) {
                // The sheet is shown without arguments, so it starts in create mode.
                CreateQuestionBankBottomSheetFragment createQuestionBankBottomSheetFragment = new CreateQuestionBankBottomSheetFragment();
                createQuestionBankBottomSheetFragment.show(((BaseActivity) context).getSupportFragmentManager(), "create_questionbank");
            } else {
                CreateSkillTypeQuestionBank createQuestionBankBottomSheetFragment = new CreateSkillTypeQuestionBank();
                createQuestionBankBottomSheetFragment.show(((BaseActivity) context).getSupportFragmentManager(), "create_questionbank");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the list after returning from other screens, such
        // as the one opened after a bank is created.
        getQuestionBankList();
    }

    private void noDatafoundUi() {
        if (questionBankListDataArrayList.size() == 0) {
            binding.noDataTextView.setVisibility(View.VISIBLE);
        } else {
            binding.noDataTextView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void reloadData(Events.SubscribeUi subscribeUi) {
        getQuestionBankList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }
}
