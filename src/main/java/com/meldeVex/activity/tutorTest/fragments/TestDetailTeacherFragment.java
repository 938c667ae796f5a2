/*
 * Shows the questions of one teacher test, one question type at a time, for a fragment hosted
 * inside TeacherTestDetailActivity. The flow starts when the view is created: it fetches the test
 * detail, and getResponse parses it and writes the title and total marks into the activity's
 * binding. It then builds the adapter for the current questionType. A popup changes questionType
 * and swaps the list adapter. A delete request, or a SubscribeUi event on the global bus, triggers
 * a fresh fetch, which rebuilds the list while keeping the selected type.
 */
package com.meldeVex.activity.tutorTest.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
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
import com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters.ESSAdapter;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters.FIBAdapter;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters.InttAdapter;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters.MCQAdapter;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters.MCQMAAdapter;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters.TFAdapter;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Ess;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Fib;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Intt;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Mcq;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Mcqma;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Tab_data;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Tf;
import com.meldeVex.activity.tutorTest.activities.TeacherTestDetailActivity;
import com.meldeVex.activity.tutorTest.model.TeacherTestDetailModel;
import com.meldeVex.databinding.FragmentTestDetailTeacherBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.MixPanelEvents;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the callback for all six question-bank adapters, so any of them can ask this fragment to
 * delete a question.
 */
public class TestDetailTeacherFragment extends BaseFragment implements View.OnClickListener, TFAdapter.QuestionBankInterface,
        FIBAdapter.QuestionBankInterface, ESSAdapter.QuestionBankInterface, MCQAdapter.QuestionBankInterface,
        MCQMAAdapter.QuestionBankInterface, InttAdapter.QuestionBankInterface {

    FragmentTestDetailTeacherBinding binding;
    /**
     * Selects which question list is shown. The first load shows fill-in-the-blank questions, and
     * the popup replaces this value with TF, MCQ, MCQMA, ESS or INTT.
     */
    String questionType = "FIB";
    /**
     * Holds the latest parsed server response, which the popup listeners read. They can only run
     * after tab_data is set, which happens in the same response handler.
     */
    TeacherTestDetailModel testDetailModel;
    TFAdapter tfAdapter;
    FIBAdapter fibAdapter;
    ESSAdapter essAdapter;
    MCQAdapter mcqAdapter;
    MCQMAAdapter mcqmaAdapter;
    InttAdapter inttAdapter;
    Tab_data tab_data;
    /**
     * Recomputed from scratch on each detail response, so reloads after a delete do not
     * accumulate.
     */
    int total;
    int marks;
    int position = 0;
    /**
     * Passed to every adapter it builds. It changes to "locked" once the test is published, and
     * nothing here sets it back, so later reloads stay locked.
     */
    private String adapterType = "selectedQues";
    private Bundle bundle;

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Delegates to BaseFragment, which presumably calls provideYourFragmentView for the actual
        // layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View provideYourFragmentView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching (false), because the returned root is attached by the
        // framework.
        binding = FragmentTestDetailTeacherBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String type, JsonObject response) {
        // The same callback serves both the detail fetch and the delete call, so the request tag
        // chosen in getTestDetail and deleteQuestion decides which branch runs.
        if(type.equalsIgnoreCase("teacher_test_detail")){
            // Assumes data, quizDetails and tab_data are present in the response, since each is
            // dereferenced without a null check.
            testDetailModel = new Gson().fromJson(response, TeacherTestDetailModel.class);
            ((TeacherTestDetailActivity)context).binding.title.setText(testDetailModel.getData().getQuizDetails().getTitle());
            // Kept as a field so the popup can read per-type counts and so its null check can tell
            // whether any detail has arrived yet.
            tab_data = testDetailModel.getData().getTab_data();
            // The per-type marks, plus the integer-type questions' own marks.
            total = tab_data.getFib_marks().intValue() + tab_data.getTf_marks().intValue() + tab_data.getMcq_marks().intValue() + tab_data.getMcqma_marks().intValue() + tab_data.getEss_marks().intValue();
            // The null check sits in the loop condition, so a test without integer questions adds
            // nothing. A marks string that is not an integer makes parseInt throw a
            // NumberFormatException. For example, tab marks of fib 10, tf 5, mcq 0, mcqma 4 and
            // ess 6 give 25, and integer questions with marks "4" and "3" raise it to 32.
            for (int i = 0; testDetailModel.getData().getQuizQuestions().getIntt() != null && i < testDetailModel.getData().getQuizQuestions().getIntt().size(); i++) {
                total += Integer.parseInt(testDetailModel.getData().getQuizQuestions().getIntt().get(i).getMarks());
            }
            ((TeacherTestDetailActivity)context).binding.totalMarks.setText(getResources().getString(R.string.total_colun,  (""+total)));
            // The status is compared ignoring case, and this comparison must run before the
            // adapter is built so the adapter receives the locked mode.
            if(testDetailModel.getData().getQuizDetails().getStatus().equalsIgnoreCase("published"))
            {
                adapterType = "locked";
            }
            // Rebuilds the list for whatever type is currently selected, so a reload after a
            // delete keeps showing the same tab.
            setDataAccordingToQuestionTypes();
        } else if(type.equalsIgnoreCase("delete_question")){
            // After a successful removal the whole test is fetched again instead of editing the
            // list locally, so counts and totals are refreshed too.
            getTestDetail();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers for bus events so reloadData can run. The matching unregister is in onDestroy.
        GlobalBus.getBus().register(this);
        // Read once here. The popup later consults its autoPublish and curriculum entries.
        bundle = getArguments();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        binding.questionTypeLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectQuestionTypePopup();
            }
        });

        // Starts the first fetch, and its response drives all of the initial UI.
        getTestDetail();

        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "TestQuestionsScreen");
    }

    private void getTestDetail() {
        // The URL is the detail endpoint followed by the stored user id, a slash, and the host
        // activity's quizId. The token preference goes along for authorization.
        hitGetApiWithTokenWithNewBaseUrl("teacher_test_detail", true,
        ApiUrls.TEACHER_TEST_DETAIL_API + ((BaseActivity)context).preferenceManager.getStringPreference("userid") +"/"+ ((TeacherTestDetailActivity)context).quizId, ((BaseActivity)context).preferenceManager.getStringPreference("token"));
    }

    /**
     * Each branch pairs a subtitle, a heading, a question count from tab_data and a fresh adapter
     * over the matching question list. An unrecognised questionType leaves the current views and
     * adapter untouched.
     */
    private void setDataAccordingToQuestionTypes() {
        if(questionType.equalsIgnoreCase("FIB")){
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.question_fill_in_blanks));
            binding.questionType.setText(getResources().getString(R.string.all_fill_in_blanks));
            // Shows the number of questions of this type, taken from the count field rather than
            // the marks field, despite the view's name.
            binding.questionTypeMarks.setText(tab_data.getFib_count()+ "");
            fibAdapter = new FIBAdapter(context, testDetailModel.getData().getQuizQuestions().getFib(), this, adapterType);
            binding.recyclerView.setAdapter(fibAdapter);
        } else if(questionType.equalsIgnoreCase("TF")){
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_true_or_false));
            binding.questionType.setText(getResources().getString(R.string.true_false));
            binding.questionTypeMarks.setText(tab_data.getTf_count()+ "");
            tfAdapter = new TFAdapter(context, testDetailModel.getData().getQuizQuestions().getTf(), this, adapterType);
            binding.recyclerView.setAdapter(tfAdapter);
        } else if(questionType.equalsIgnoreCase("MCQ")){
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_multiple_choice_single_ans));
            binding.questionType.setText(getResources().getString(R.string.mc_single_ans));
            binding.questionTypeMarks.setText(tab_data.getMcq_count()+ "");
            mcqAdapter = new MCQAdapter(context, testDetailModel.getData().getQuizQuestions().getMcq(), this, adapterType);
            binding.recyclerView.setAdapter(mcqAdapter);
        } else if(questionType.equalsIgnoreCase("MCQMA")){
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_multiple_choice_multiple_ans));
            binding.questionType.setText(getResources().getString(R.string.mc_multiple_ans));
            binding.questionTypeMarks.setText(tab_data.getMcqma_count()+ "");
            mcqmaAdapter = new MCQMAAdapter(context, testDetailModel.getData().getQuizQuestions().getMcqma() , this, adapterType);
            binding.recyclerView.setAdapter(mcqmaAdapter);
        } else if(questionType.equalsIgnoreCase("ESS")){
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_paragraph_answer));
            binding.questionType.setText(getResources().getString(R.string.paragraph_answer));
            binding.questionTypeMarks.setText(tab_data.getEss_count() + "");
            essAdapter = new ESSAdapter(context, testDetailModel.getData().getQuizQuestions().getEss(), this,  adapterType);
            binding.recyclerView.setAdapter(essAdapter);
        } else if(questionType.equalsIgnoreCase("INTT")){
            // for INTEGER type questions
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_integer_type));
            binding.questionType.setText(getResources().getString(R.string.integer_type));
            binding.questionTypeMarks.setText(tab_data.getIntt_count() + "");
            inttAdapter = new InttAdapter(context, testDetailModel.getData().getQuizQuestions().getIntt(), this, adapterType);
            binding.recyclerView.setAdapter(inttAdapter);
        }

    }

    //for showing popup for selecting question types
    public void showSelectQuestionTypePopup() {
        // Tapping before the first detail response arrives does nothing, because the listeners
        // below need tab_data and testDetailModel.
        if (tab_data == null) {
            return;
        }
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_question_type_popup);

        RelativeLayout tfLayout = dialog.findViewById(R.id.tfLyt);
        RelativeLayout fibLayout = dialog.findViewById(R.id.fibLyt);
        RelativeLayout mcqLayout = dialog.findViewById(R.id.mcqLyt);
        RelativeLayout mcqmaLayout = dialog.findViewById(R.id.mcqmaLyt);
        RelativeLayout essLayout = dialog.findViewById(R.id.essLyt);
        RelativeLayout inttLayout = dialog.findViewById(R.id.inttLyt);

        // When the arguments carry autoPublish equal to "yes" (ignoring case), the
        // paragraph-answer option is hidden.
        if(bundle!=null && bundle.getString("autoPublish")!=null && bundle.getString("autoPublish").equalsIgnoreCase("yes")){
            essLayout.setVisibility(View.GONE);
        } else{
            essLayout.setVisibility(View.VISIBLE);
        }

        // The integer-type option appears only for the curricula "iit-jee", "jee" or "iit/jee",
        // compared ignoring case. A missing bundle or curriculum throws inside the try, is caught,
        // and leaves that row as the layout defines it.
        try {
            String curriculum = bundle.getString("curriculum");
            if(curriculum.equalsIgnoreCase("iit-jee") || curriculum.equalsIgnoreCase("jee") || curriculum.equalsIgnoreCase("iit/jee") ){
                inttLayout.setVisibility(View.VISIBLE);
            } else {
                inttLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // Each option listener stores the new type first, so later reloads keep it, and then
        // repeats the view and adapter setup for that type before closing the dialog.
        tfLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                questionType = "TF";
                binding.questionType.setText(getResources().getString(R.string.true_false));
                binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_true_or_false));
                binding.questionTypeMarks.setText(tab_data.getTf_count()+ "");
                tfAdapter = new TFAdapter(context, testDetailModel.getData().getQuizQuestions().getTf(), TestDetailTeacherFragment.this, adapterType);
                binding.recyclerView.setAdapter(tfAdapter);
                dialog.dismiss();
            }
        });

        fibLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                questionType = "FIB";
                binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_fill_in_blanks));
                binding.questionType.setText(getResources().getString(R.string.all_fill_in_blanks));
                binding.questionTypeMarks.setText(tab_data.getFib_count()+ "");
                fibAdapter = new FIBAdapter(context, testDetailModel.getData().getQuizQuestions().getFib(), TestDetailTeacherFragment.this, adapterType);
                binding.recyclerView.setAdapter(fibAdapter);
                dialog.dismiss();
            }
        });

        mcqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                questionType = "MCQ";
                binding.questionType.setText(getResources().getString(R.string.mc_single_ans));
                binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_multiple_choice_single_ans));
                binding.questionTypeMarks.setText(tab_data.getMcq_count()+ "");
                mcqAdapter = new MCQAdapter(context, testDetailModel.getData().getQuizQuestions().getMcq(), TestDetailTeacherFragment.this, adapterType);
                binding.recyclerView.setAdapter(mcqAdapter);
                dialog.dismiss();
            }
        });

        mcqmaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                questionType = "MCQMA";
                binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_multiple_choice_multiple_ans));
                binding.questionType.setText(getResources().getString(R.string.mc_multiple_ans));
                binding.questionTypeMarks.setText(tab_data.getMcqma_count()+ "");
                mcqmaAdapter = new MCQMAAdapter(context, testDetailModel.getData().getQuizQuestions().getMcqma(), TestDetailTeacherFragment.this, adapterType);
                binding.recyclerView.setAdapter(mcqmaAdapter);
                dialog.dismiss();
            }
        });

        essLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                questionType = "ESS";
                binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_paragraph_answer));
                binding.questionType.setText(getResources().getString(R.string.paragraph_answer));
                binding.questionTypeMarks.setText(tab_data.getEss_count() + "");
                essAdapter = new ESSAdapter(context, testDetailModel.getData().getQuizQuestions().getEss(), TestDetailTeacherFragment.this, adapterType);
                binding.recyclerView.setAdapter(essAdapter);
                dialog.dismiss();
            }
        });

        inttLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                questionType = "INTT";
                binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_integer_type));
                binding.questionType.setText(getResources().getString(R.string.integer_type));
                binding.questionTypeMarks.setText(tab_data.getIntt_count() + "");
                inttAdapter = new InttAdapter(context, testDetailModel.getData().getQuizQuestions().getIntt(), TestDetailTeacherFragment.this, adapterType);
                binding.recyclerView.setAdapter(inttAdapter);
                dialog.dismiss();
            }
        });
        // Each tap on the type selector creates and shows a new dialog, and the dialog is not kept
        // in a field.
        dialog.show();

    }

    /**
     * Any SubscribeUi event posted on the global bus causes a full re-fetch of the test detail.
     */
    @Subscribe
    public void reloadData(Events.SubscribeUi subscribeUi){
        getTestDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, after super, stops bus events from reaching a destroyed fragment.
        GlobalBus.getBus().unregister(this);
    }

    /**
     * This is the adapter callback. It records the tapped row's position and then shows the
     * confirmation dialog. The question_type argument is not used here.
     */
    @Override
    public void deleteQuestion(String id, int pos, @NonNull String question_type) {
        position = pos;
        deleteQuestion(id);
    }

    /**
     * Nothing is sent until the user confirms. Cancelling only closes the dialog.
     */
    public void deleteQuestion(String questionid) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.delete_question_popup);

        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
        Button deleteBtn = dialog.findViewById(R.id.deleteBtn);
        TextView title = dialog.findViewById(com.myTutorhub.ankyo.R.id.titleText);
        TextView subTitle = dialog.findViewById(R.id.subTitleText);
        title.setText(getResources().getString(R.string.remove_question));
        subTitle.setText(getResources().getString(R.string.text_remove_question));

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The request body carries the current user, the quiz from the host activity, and
                // the question to remove.
                HashMap<String, Object> params = new HashMap<>();
                params.put("user_id", ((BaseActivity)context).preferenceManager.getStringPreference("userid"));
                params.put("quiz_id", ((TeacherTestDetailActivity) context).quizId);
                params.put("question_id", questionid);
                // Tagged "delete_question" so that getResponse answers with a reload. The dialog
                // closes right after the request is issued, without waiting for the result.
                hitPostApiWithTokenJsonParamsFullUrl("delete_question", true, ApiUrls.REMOVE_QUESTION_FROM_QUIZ_API,
                        params, ((BaseActivity)context).preferenceManager.getStringPreference("token"));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
