/*
 * Shows the host activity's questions as a bottom-anchored map, grouped by question type into six
 * horizontal lists. onAttach keeps the host context, and onViewCreated then calls setUi, which
 * reads the activity's questionsList and position. setUi sorts each question into a type bucket,
 * and setAdapter either binds a QuestionMapAdapter to that type's recycler or hides the section.
 * The activity owns the question data; this dialog only reads it. A tap comes back through
 * selectQuestion, which closes the dialog and hands the value on to the activity.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.questionListModal.QuestionListData;
import com.meldeVex.activity.questionsActivity.QuestionsActivity;
import com.meldeVex.adapters.QuestionMapAdapter;
import com.meldeVex.databinding.BottomSheetQuestionmapBinding;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;

public class QuestionMapBottomSheetDialog extends DialogFragment implements View.OnClickListener, QuestionMapAdapter.SelectQuestionInterface{
    BottomSheetQuestionmapBinding binding;
    Context context;

    /**
     * Buckets filled by setUi, one per type. Each question goes into at most one bucket, matched
     * on its trimmed type ignoring case, so " mcq " goes to mcqArrayList. A type that matches none
     * of the six is not shown.
     */
    ArrayList<QuestionListData> fibArrayList=new ArrayList<>();
    ArrayList<QuestionListData> tfArrayList=new ArrayList<>();
    ArrayList<QuestionListData> mcqArrayList=new ArrayList<>();
    ArrayList<QuestionListData> mcqmaArrayList=new ArrayList<>();
    ArrayList<QuestionListData> essArrayList=new ArrayList<>();
    ArrayList<QuestionListData> integerArrayList=new ArrayList<>();
    /**
     * Id of the question at the activity's current position. It is passed to every adapter and
     * stays 0 until setUi runs.
     */
    int questionId=0;

    public static QuestionMapBottomSheetDialog newInstance() {
        return new QuestionMapBottomSheetDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=BottomSheetQuestionmapBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog fills the width, is as tall as its content, sits at the bottom and has a
        // rounded background. This gives a plain DialogFragment a bottom-sheet look, and it needs
        // the dialog's window, which exists by this callback.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUi();
        // The screen-open analytics event is sent only after setUi has built the lists.
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"QuestionMapTakeTestScreen");
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        // Kept for the casts to QuestionsActivity in setUi and selectQuestion. Any other host
        // activity makes those casts throw ClassCastException.
        context=mContext;
    }

    private void setUi() {
        binding.reviewLaterTextView.setVisibility(View.VISIBLE);
        binding.revireLaterBoxImage.setVisibility(View.VISIBLE);
        ArrayList<QuestionListData> questionList=((QuestionsActivity)context).questionsList;
        // The activity's position must be a valid index into questionsList, or get throws
        // IndexOutOfBoundsException before any section is built.
        questionId=((QuestionsActivity)context).questionsList.get(((QuestionsActivity)context).position).getQuestionId();
        // Example: types "TF", " mcq " and "MCQ" give mcqArrayList two items and tfArrayList one,
        // and leave the other four buckets empty.
        for (QuestionListData data:questionList){
            if (data.getType().trim().equalsIgnoreCase("FIB")){
                fibArrayList.add(data);
            }else if (data.getType().trim().equalsIgnoreCase("TF")){
                tfArrayList.add(data);
            }else if (data.getType().trim().equalsIgnoreCase("MCQ")){
                mcqArrayList.add(data);
            }else if (data.getType().trim().equalsIgnoreCase("MCQMA")){
                mcqmaArrayList.add(data);
            }else if (data.getType().trim().equalsIgnoreCase("ESS")){
                essArrayList.add(data);
            }else if (data.getType().trim().equalsIgnoreCase("INTT")){
                integerArrayList.add(data);
            }
        }

        // Each call touches only its own views, so the order does not matter. In the example
        // above, the FIB, MCQMA, ESS and INTT sections end up hidden.
        setAdapter("FIB",fibArrayList);
        setAdapter("TF",tfArrayList);
        setAdapter("MCQ",mcqArrayList);
        setAdapter("MCQMA",mcqmaArrayList);
        setAdapter("ESS",essArrayList);
        setAdapter("INTT",integerArrayList);

    }

    /**
     * A non-empty list gets a horizontal LinearLayoutManager and a new adapter built from the
     * list, the type, questionId and this dialog as the selection callback. An empty list hides
     * that type's whole container. A type string outside the six changes nothing.
     */
    private void setAdapter(String type, ArrayList<QuestionListData> list) {
        if (list.size()>0){
            if (type.equalsIgnoreCase("FIB")){
                binding.fibRecycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                binding.fibRecycler.setAdapter(new QuestionMapAdapter(context, list,type,questionId,this));
            }else if (type.equalsIgnoreCase("TF")){
                binding.tfRecycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                binding.tfRecycler.setAdapter(new QuestionMapAdapter(context, list,type,questionId,this));
            }else if (type.equalsIgnoreCase("MCQ")){
                binding.mcqRecycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                binding.mcqRecycler.setAdapter(new QuestionMapAdapter(context, list,type,questionId,this));
            }else if (type.equalsIgnoreCase("MCQMA")){
                binding.mcqmaRecycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                binding.mcqmaRecycler.setAdapter(new QuestionMapAdapter(context, list,type,questionId,this));
            }else if (type.equalsIgnoreCase("ESS")){
                binding.essRecycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                binding.essRecycler.setAdapter(new QuestionMapAdapter(context, list,type,questionId,this));
            }else if (type.equalsIgnoreCase("INTT")){
                binding.integerRecycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                binding.integerRecycler.setAdapter(new QuestionMapAdapter(context, list,type,questionId,this));
            }
        }else{
            if (type.equalsIgnoreCase("FIB")){
                binding.fibLayout.setVisibility(View.GONE);
            }else if (type.equalsIgnoreCase("TF")){
                binding.tfLyt.setVisibility(View.GONE);
            }else if (type.equalsIgnoreCase("MCQ")){
                binding.mcqLyt.setVisibility(View.GONE);
            }else if (type.equalsIgnoreCase("MCQMA")){
                binding.mcqmaLyt.setVisibility(View.GONE);
            }else if (type.equalsIgnoreCase("ESS")){
                binding.essLyt.setVisibility(View.GONE);
            }else if (type.equalsIgnoreCase("INTT")){
                binding.inttLyt.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Does nothing; question taps arrive through selectQuestion instead.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void selectQuestion(int position) {
        // The dialog is dismissed before the activity is told to jump. The adapter reports the
        // tapped question's id, which updateThroughQuestionMap matches.
        getDialog().dismiss();
        ((QuestionsActivity)context).updateThroughQuestionMap(position);
    }
}
