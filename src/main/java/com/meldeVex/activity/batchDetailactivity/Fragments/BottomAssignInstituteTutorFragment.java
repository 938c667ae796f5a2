/*
 * Shows a bottom dialog for choosing which of an institute's tutors are assigned to a batch, and
 * saves the choice to the server. The arguments supply the batch id and the tutors already
 * assigned. When the institute's tutor list arrives, matching entries are marked checked and their
 * names are written into the tutors field. Tapping that field opens a popup over the same tutor
 * objects, and closing the popup rewrites the field from their checked flags. Next sends the ids
 * of all checked tutors; on success the dialog closes and a SubscribeUi event asks listening
 * screens to reload.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.InstituteBatch.InstituteTeacherData;
import com.meldeVex.activity.batchDetailactivity.Model.InstituteBatch.InstituteTeachersModel;
import com.meldeVex.adapters.AssaignTutorListAdapter;
import com.meldeVex.batch.model.Tutor;
import com.meldeVex.databinding.BottomInstituteTutorAssignActiveBatchBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class BottomAssignInstituteTutorFragment extends BaseDialogFragment implements View.OnClickListener {
    BottomInstituteTutorAssignActiveBatchBinding binding;
    Context context;
    LocalPreferenceManager preferenceManager;
    /**
     * Batch id from the arguments; it is used in the fetch path and sent as batch_id.
     */
    String groupId = "";
    ArrayList<String> list;
    /**
     * Tutors from the latest fetch; each fetch replaces this list, and both the popup and the save
     * step read its checked flags.
     */
    ArrayList<InstituteTeacherData> instituteTeacherData = new ArrayList<>();
    ArrayList<InstituteTeachersModel> instituteTeachersModels = new ArrayList<>();
    /**
     * Tutors already assigned to the batch, passed in through the tutors argument and used only to
     * pre-check matching entries.
     */
    private ArrayList<Tutor> tutor;

    public static BottomAssignInstituteTutorFragment newInstance() {
        return new BottomAssignInstituteTutorFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomInstituteTutorAssignActiveBatchBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        subscribeUi();
        Bundle bundle = getArguments();
        // The arguments must hold group_id and tutors. Both are read before the fetch starts,
        // because the reply handler needs the assigned tutors.
        groupId = bundle.getString("group_id");
        tutor= (ArrayList<Tutor>) bundle.getSerializable("tutors");
        clickListener();
        getTutorList();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"Assign-Tutor-To-Batch-Screen");
    }

    private void subscribeUi() {
        // Marks the field as required by appending an asterisk in its own font color.
        binding.activeBatch.setText(Html.fromHtml("Batches"+"<font color='#E71F04'>*</b></font>"));


    }
    private void clickListener() {

        binding.nextBtn.setOnClickListener(this);
        binding.tutors.setOnClickListener(this);
    }

    @Override
    public void getResponse(String taskCode, JsonObject result) {

        if (taskCode.equalsIgnoreCase("assign_tutor")) {

            list = new ArrayList<>();
            // A new list replaces the old one, so earlier checked flags are dropped and rebuilt
            // from the assigned tutors.
            instituteTeacherData = new ArrayList<>();
            InstituteTeachersModel instituteModel = new Gson().fromJson(result, InstituteTeachersModel.class);
            instituteTeacherData.addAll(instituteModel.getData());

            // Marks each fetched tutor whose id equals an assigned tutor's user id, ignoring case;
            // 3 assigned and 20 fetched make 60 comparisons. Assigned ids missing from the fetch
            // are skipped.
            for (int i=0;i<tutor.size();i++){

                for (int j=0;j<instituteTeacherData.size();j++){

                    if (tutor.get(i).getUser_id().equalsIgnoreCase(instituteTeacherData.get(j).getTutorId())){
                        instituteTeacherData.get(j).setChecked(true);
                    }
                }
            }

            // With no assigned tutors the field keeps its existing text. Otherwise it shows the
            // checked names; e.g. Ann and Bob become "Ann, Bob".
            if (tutor.size()>0){
                ArrayList<String> list = new ArrayList<>();
                for (int i=0;i<instituteTeacherData.size();i++){

                    if (instituteTeacherData.get(i).isChecked()){
                        list.add(instituteTeacherData.get(i).getName());
                    }
                }
                showListDataToTextView(list.toString(),binding.tutors);
            }

        }else    if (taskCode.equalsIgnoreCase("save_institute_teacher")) {
            getDialog().dismiss();
            Events.SubscribeUi event = new Events.SubscribeUi();
            GlobalBus.getBus().post(event);
            Utility.showToast(context, getResources().getString(R.string.teacher_assigned));
        }
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.nextBtn) {

            // The placeholder "Select Tutors" and empty text both count as no choice. Unchecking
            // every tutor in the popup leaves the field empty, which this check catches.
            if (binding.tutors.getText().toString().trim().equalsIgnoreCase("Select Tutors") || binding.tutors.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_tutors));
            } else {

                // Ids come from the checked flags rather than the field's text, so they match what
                // the popup left checked.
                ArrayList<String> tutordata=new ArrayList<>();
                for (int i=0;i<instituteTeacherData.size();i++){
                    if (instituteTeacherData.get(i).isChecked()){
                        tutordata.add(instituteTeacherData.get(i).getTutorId());
                    }
                }
                HashMap<String, Object> stringHashMap = new HashMap<>();
               // tutor_id is sent as a list of ids, and batch_id as a single string.
               stringHashMap.put("tutor_id", tutordata);
               stringHashMap.put("batch_id", groupId);

                hitPostApiWithTokenJsonParams("save_institute_teacher", true, "group/save-batch-tutor",stringHashMap, ((BaseActivity) context).preferenceManager.getStringPreference("token"));

            }
        } else if (v == binding.tutors) {
            // The popup opens only after a fetch has returned at least one tutor.
            if (instituteTeacherData != null && instituteTeacherData.size() > 0) {
                showStudentsList(binding.tutors, instituteTeacherData, "Select Tutors");
            } else {
                Utility.showToast(context, getResources().getString(R.string.no_tutor_found));
            }

        }


    }

    ///////tutor List details from api here
    private void getTutorList() {
        hitGetApiWithToken1("assign_tutor", true, "group/get-assign-tutors/" + preferenceManager.getStringPreference("userid") + "/" + groupId, ((BaseActivity) context).preferenceManager.getStringPreference("token"));


    }
    //////show tutor popup list here
    public void showStudentsList(final TextView textView, ArrayList<InstituteTeacherData> list, String selectionType) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close this dialog, so the cross button is the way
        // out, and closing it always rewrites the field.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.session_student_list_popup);
        RecyclerView studentsRecycler = dialog.findViewById(R.id.studentsRecycler);
        studentsRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the same list objects, so any checked flags changed through it are what
        // the close handler and the save step read.
        AssaignTutorListAdapter tutorListAdapter = new AssaignTutorListAdapter(context, list);
        studentsRecycler.setAdapter(tutorListAdapter);

        TextView selection=dialog.findViewById(R.id.selectionType);
        selection.setText(selectionType);
        selection.setVisibility(View.VISIBLE);
        ImageView dismissBtn = dialog.findViewById(R.id.crossBtn);
        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ArrayList<String> list1=new ArrayList<>();

                // Names of checked tutors are collected in list order and written to the field.
                for (int i=0;i<list.size();i++){

                    if (list.get(i).isChecked()){
                        list1.add(list.get(i).getName());
                    }
                }
                showListDataToTextView(list1.toString(),textView);
            }
        });
        dialog.show();
    }
    /**
     * Turns a list's toString form into comma-joined text. Brackets, backslashes and double quotes
     * are removed, then the text is split on commas and rejoined. "[Ann, Bob]" becomes "Ann, Bob"
     * because the space after each comma is kept, and "[]" becomes an empty string.
     */
    private void showListDataToTextView(String text, TextView textView) {
        String s = text.replace("[", "");
        // Displaying the new String
        System.out.println(s);
        String s2 = s.replace("]", "").replace("\\", "").replace("\"", "");
        // Displaying the new String
        System.out.println(s2);


        ArrayList<String> myList = new ArrayList<String>(Arrays.asList(s2.split(",")));
        System.out.println(myList.toString());
        textView.setText(TextUtils.join(",", myList));
    }

}
