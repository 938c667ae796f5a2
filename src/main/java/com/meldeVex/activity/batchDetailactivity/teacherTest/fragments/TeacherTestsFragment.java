/*
 * Loads the batch's tests for the signed-in tutor, shows them through TeacherTestListAdapter and
 * handles the adapter's delete callback with a confirmation dialog. Both the list load and the
 * delete go out through the base fragment's GET helper and come back to getResponse, where the tag
 * tells them apart. The host must be a BatchDetailActivity, since the batch data, preferences and
 * fragment manager are reached by casting context. The fragment stays registered on the event bus
 * from its first view until onDestroy, so a reload event can arrive at any time in between.
 */
package com.meldeVex.activity.batchDetailactivity.teacherTest.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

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
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListModal;
import com.meldeVex.activity.batchDetailactivity.teacherTest.adapters.TeacherTestListAdapter;
import com.meldeVex.databinding.FragmentTestListingTeacherBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * The tests tab of a batch for tutors (hosted by BatchDetailActivity): the batch's tests,
 * published or draft, with create, and edit or delete of a draft. The list reloads on
 * Events.SubscribeUi, which the create sheet posts.
 */
public class TeacherTestsFragment extends BaseFragment implements TeacherTestListAdapter.TeacherTestInterface {

    FragmentTestListingTeacherBinding binding;
    /**
     * A single list instance shared with the adapter; reloads clear and refill it rather than
     * replacing it.
     */
    ArrayList<TestListData> testList = new ArrayList<>();
    TeacherTestListAdapter teacherTestListAdapter;
    /**
     * Row whose delete request is pending.
     */
    int position = 0;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentTestListingTeacherBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarded because onViewCreated can run again for the same fragment when its view is
        // recreated, and EventBus refuses a second registration of one subscriber.
        if (!GlobalBus.getBus().isRegistered(this)) GlobalBus.getBus().register(this);
        binding.batchTitle.setText(((BatchDetailActivity) context).batchData.getGroup_name());
        binding.videoMainLyt.setVisibility(View.GONE);
        binding.testsRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Shown without arguments, so the sheet opens in create mode.
        binding.createNewTestBtn.setOnClickListener(v ->
                new AddTestFragmentTeacher().show(((BaseActivity) context).getSupportFragmentManager(), "add_test"));
        getTests();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "TestListTeacherScreen");
    }

    /**
     * The path is the list endpoint followed by the user id, a slash and the group id, e.g. user
     * 12 and batch 7 end in "12/7".
     */
    private void getTests() {
        hitGetApiWithTokenWithNewBaseUrl("teacher_test_list", true,
                ApiUrls.TEST_LIST_TEACHER_API + ((BaseActivity) context).preferenceManager.getStringPreference("userid") + "/" + ((BatchDetailActivity) context).batchData.getGroup_id(),
                ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    @Override
    public void getResponse(String tag, JsonObject response) {
        if (tag.equalsIgnoreCase("teacher_test_list")) {
            // Each successful load rebuilds the rows from scratch, attaches a fresh adapter and
            // then updates the empty state.
            TestListModal testListModal = new Gson().fromJson(response, TestListModal.class);
            testList.clear();
            testList.addAll(testListModal.getData());
            teacherTestListAdapter = new TeacherTestListAdapter(context, testList, this);
            binding.testsRecycler.setAdapter(teacherTestListAdapter);
            noDataFoundUi();
        } else if (tag.equalsIgnoreCase("delete_teacher_test")) {
            // Removes the row remembered when delete was confirmed, which relies on the list
            // keeping the same order since that confirmation.
            testList.remove(position);
            teacherTestListAdapter.notifyDataSetChanged();
            Utility.showToast(context, response.get("message").getAsString());
            noDataFoundUi();
        }
    }

    /**
     * Shows the empty message and hides the card when there are no tests, and does the reverse
     * otherwise.
     */
    private void noDataFoundUi() {
        binding.noDataTextView.setVisibility(testList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.testListCard.setVisibility(testList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Asks for confirmation, then deletes the draft test of this row.
     */
    @Override
    public void deleteTest(int pos) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.delete_post_popup);
        ((TextView) dialog.findViewById(R.id.title)).setText(getResources().getString(R.string.delete_test));
        ((TextView) dialog.findViewById(R.id.subTitle)).setText(getResources().getString(R.string.delete_test_text));
        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
        Button deleteBtn = dialog.findViewById(R.id.deleteBtn);
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        deleteBtn.setOnClickListener(v -> {
            // position is set only when delete is confirmed, so cancelling leaves any earlier
            // value untouched.
            position = pos;
            // The delete is a GET to the delete endpoint with the row's quiz id appended, and the
            // reply returns under the tag "delete_teacher_test".
            hitGetApiWithTokenWithNewBaseUrl("delete_teacher_test", true,
                    ApiUrls.DELETE_TEACHER_TEST_API + testList.get(pos).getQuizId(),
                    ((BaseActivity) context).preferenceManager.getStringPreference("token"));
            dialog.dismiss();
        });
        dialog.show();
    }

    @Subscribe
    public void reloadData(Events.SubscribeUi subscribeUi) {
        // Refetches the whole list rather than patching one row, so new and edited tests both show
        // their server state.
        getTests();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onViewCreated and ends reload events for this
        // fragment.
        GlobalBus.getBus().unregister(this);
    }
}
