/*
 * Shows the institute's students in a vertical RecyclerView, and its buttons open the add-student
 * sheet or close the host screen. onViewCreated registers with the global event bus, binds the
 * adapter to studentsList, requests the list from the server and wires the buttons. The server
 * reply comes back through getResponse, which fills the shared list. When the add or edit sheet
 * posts Events.SubscribeUi, reloadData empties the list and fetches it again, and onDestroy
 * removes the bus registration.
 */
package com.meldeVex.activity.studentManagementActivity.activities;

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
import com.meldeVex.activity.studentManagementActivity.adapters.InstituteStudentsListAdapter;
import com.meldeVex.activity.studentManagementActivity.fragments.BottomAddStudentsFragment;
import com.meldeVex.activity.studentManagementActivity.models.InstituteStudentsData;
import com.meldeVex.activity.studentManagementActivity.models.InstituteStudentsListModel;
import com.meldeVex.databinding.ActivityStudentManagementBinding;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class StudentManagementActivity extends BaseFragment implements View.OnClickListener {


    private ActivityStudentManagementBinding binding;
    private InstituteStudentsListAdapter adapter;
    /**
     * The adapter holds this same list object, so items added or cleared here show up after
     * notifyDataSetChanged; reassigning the field would disconnect the two.
     */
    private ArrayList<InstituteStudentsData> studentsList=new ArrayList<>();

    @Nullable
    @Override
    public View provideYourFragmentView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
    binding = ActivityStudentManagementBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered before the first fetch so SubscribeUi posts from the add or edit sheet reach
        // reloadData; it must stay matched by the unregister in onDestroy.
        GlobalBus.getBus().register(StudentManagementActivity.this);
        // Runs before getStudentsList so that adapter is already set when getResponse calls
        // notifyDataSetChanged.
        setAdapter();
        getStudentsList();
        clickListener();

        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"ManageStudentsListingScreen");

    }

    @Override
    public void getResponse(String tag, JsonObject response) {
if (tag.equalsIgnoreCase("get_institute_students_list")){

    InstituteStudentsListModel listModel=new Gson().fromJson(response,InstituteStudentsListModel.class);
    // Appends rather than replaces; emptying the list is left to reloadData, which clears it
    // before refetching.
    studentsList.addAll(listModel.getData());
    adapter.notifyDataSetChanged();


}
    }


    private void setAdapter(){
        binding.studentsListRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter=new InstituteStudentsListAdapter(requireContext(),studentsList);
        binding.studentsListRecycler.setAdapter(adapter);

    }


    private void getStudentsList(){

        // Identifies the logged-in user by the stored userid preference and asks only for users of
        // type student; the stored token authorises the request, and the reply arrives in
        // getResponse under the same tag.
        HashMap<String,Object> params=new HashMap<>();
        params.put("user_id",((BaseActivity)requireContext()).preferenceManager.getStringPreference("userid"));
        params.put("user_type", "student");

        hitPostApiWithTokenJsonParams("get_institute_students_list",true,"user/get-institute-users",params,((BaseActivity)requireContext()).preferenceManager.getStringPreference("token"));

    }


    @Subscribe
    public void reloadData(Events.SubscribeUi response){

        // Clearing first stops the refetched students from being appended after the old ones.
        studentsList.clear();
        getStudentsList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(StudentManagementActivity.this);
    }

    private void clickListener(){

        binding.addStudentsBtn.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        // The sheet gets no arguments here, so its data stays null and it creates a new student
        // rather than editing one.
        if (v==binding.addStudentsBtn){


            BottomAddStudentsFragment fragment=new BottomAddStudentsFragment();
            fragment.show(((BaseActivity)requireContext()).getSupportFragmentManager(),"add_student");

        }else if (v==binding.backBtn){
            ((BaseActivity)requireContext()).finishActivity();
        }
    }
}
