/*
 * Lets a user pick questions from one question bank and add them to a test. onCreate fetches the
 * bank through the "view_question_bank" request, and getResponse fills six per-type lists that
 * back whichever adapter the current questionType selects. The type-picker dialog swaps the
 * adapter, and the per-question selected flags live on the shared model objects, so picks made
 * under one type survive switching to another. The select button gathers every flagged id from all
 * six lists and posts them under "add_questions". When that succeeds, a SubscribeUi event goes out
 * on the global bus and the screen closes.
 */
package com.meldeVex.activity.tutorTest.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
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
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.ViewQuestionBankModel;
import com.meldeVex.databinding.ActivitySelectQuestionsBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the callback target for all six question adapters, each of which is built here in
 * "select" mode.
 */
public class SelectQuestionsActivity extends BaseActivity implements
        TFAdapter.QuestionBankInterface, FIBAdapter.QuestionBankInterface,
        ESSAdapter.QuestionBankInterface,
        MCQAdapter.QuestionBankInterface, MCQMAAdapter.QuestionBankInterface, InttAdapter.QuestionBankInterface {

    private ActivitySelectQuestionsBinding binding;
    private TFAdapter tfAdapter;
    private FIBAdapter fibAdapter;
    private ESSAdapter essAdapter;
    private MCQAdapter mcqAdapter;
    private MCQMAAdapter mcqmaAdapter;
    private InttAdapter inttAdapter;
    /**
     * Holds the last parsed bank response; deleteQuestion reads the bank id from it, so it must be
     * set before a delete is confirmed.
     */
    private ViewQuestionBankModel viewQuestionBankModel;
    /**
     * Chooses which list and adapter are shown. It starts on fill-in-the-blanks, so the first load
     * shows that type unless the popup changes it.
     */
    private String questionType = "FIB";
    /**
     * Stays null until the first bank response arrives; showSelectQuestionTypePopup checks it
     * because every option reads counts from it.
     */
    private Tab_data tab_data;
    private int position = 0;
    private int total, marks;


    /**
     * Rebuilt from scratch by getSelectedQuestions on each press, then sent as question_ids.
     */
    private ArrayList<Integer> selectedQuestionsList = new ArrayList<>();

    /**
     * Each list is cleared and refilled in place on every bank response, so the adapters built on
     * them always see the latest data.
     */
    private ArrayList<Fib> fibArrayList = new ArrayList<>();
    private ArrayList<Ess> essArrayList = new ArrayList<>();
    private ArrayList<Tf> tfArrayList = new ArrayList<>();
    private ArrayList<Mcq> mcqArrayList = new ArrayList<>();
    private ArrayList<Mcqma> mcqmaArrayList = new ArrayList<>();
    private ArrayList<Intt> inttArrayList = new ArrayList<>();
    /**
     * True only for the first bank response when the launching intent asked for it; it opens the
     * type picker once and is then reset.
     */
    private boolean isFromCreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectQuestionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here so reloadData receives SubscribeUi events; onDestroy unregisters to keep
        // the bus from holding the finished activity.
        GlobalBus.getBus().register(this);

        isFromCreate = getIntent().getBooleanExtra("isFromCreate", false);

        binding.viewQuestionBankRecycler.setLayoutManager(new LinearLayoutManager(this));

        // The request is asynchronous, and its result comes back through getResponse with the
        // "view_question_bank" flag.
        getQuestionBankData();

        handleClickEvents();

        MixPanelEvents.Companion.appScreenOpenEvent(this, "SelectTestQuestionsScreen");

    }

    private void handleClickEvents() {

        binding.selectQuestionsBtn.setOnClickListener(v -> {
            // Selection is read from the model flags only at press time, not tracked as the user
            // taps.
            getSelectedQuestions();
        });

        binding.questionTypeLyt.setOnClickListener(v -> showSelectQuestionTypePopup());

        binding.backBtn.setOnClickListener(v -> finishActivity());


    }

    /**
     * Dispatches on the request flag given when the call was made, so the strings here must match
     * those passed to hitGetApiWithToken and hitPostApiWithTokenJsonParamsFullUrl.
     */
    @Override
    public void getResponse(String apiFlag, JsonObject response) {
        if (apiFlag.equalsIgnoreCase("view_question_bank")) {

            viewQuestionBankModel = new Gson().fromJson(response, ViewQuestionBankModel.class);
            binding.title.setText(viewQuestionBankModel.getData().getQuestion_bank_data().getTitle());

            tab_data = viewQuestionBankModel.getData().getTab_data();

            // Auto-published tests leave paragraph answers out of the total
            if (getIntent().getStringExtra("autoPublish") != null && getIntent().getStringExtra("autoPublish").equalsIgnoreCase("yes")) {


                // Example: with fib 10, tf 5, mcq 8, mcqma 4 and ess 6 marks, an auto-published
                // test shows 27 and any other test shows 33. Integer-type marks are not added in
                // either branch.
                total = (tab_data.getFib_marks().intValue() +
                        tab_data.getTf_marks().intValue() +
                        tab_data.getMcq_marks().intValue() + tab_data.getMcqma_marks().intValue());
            } else {
                total = (tab_data.getFib_marks().intValue() +
                        tab_data.getTf_marks().intValue() +
                        tab_data.getMcq_marks().intValue() + tab_data.getMcqma_marks().intValue() + tab_data.getEss_marks().intValue());
            }
            binding.totalMarks.setText("Total: " + total + " Marks");

            // Clearing before addAll keeps a reload from doubling the rows. The freshly parsed
            // objects replace the old ones, so any earlier selections are lost on reload.
            fibArrayList.clear();
            essArrayList.clear();
            mcqArrayList.clear();
            mcqmaArrayList.clear();
            tfArrayList.clear();
            inttArrayList.clear();

            fibArrayList.addAll(viewQuestionBankModel.getData().getQuestion_data().getFib());
            essArrayList.addAll(viewQuestionBankModel.getData().getQuestion_data().getEss());
            mcqArrayList.addAll(viewQuestionBankModel.getData().getQuestion_data().getMcq());
            mcqmaArrayList.addAll(viewQuestionBankModel.getData().getQuestion_data().getMcqma());
            tfArrayList.addAll(viewQuestionBankModel.getData().getQuestion_data().getTf());
            inttArrayList.addAll(viewQuestionBankModel.getData().getQuestion_data().getIntt());

            // Runs after the lists are filled, so the new adapter starts with the current data for
            // whichever type was last chosen.
            setDataAccordingToQuestionTypes();

            if (isFromCreate) {
                showSelectQuestionTypePopup();
            }
            // Reset after the first load, so later reloads do not reopen the picker.
            isFromCreate = false;
        } else if (apiFlag.equalsIgnoreCase("add_questions")) {
            // Posting is how other screens learn the test changed. Because this activity is still
            // registered, its own reloadData also receives the event before finishActivity runs.
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            GlobalBus.getBus().post(subscribeUi);
            finishActivity();
        }
    }

    /**
     * Rebuilds the header texts and a fresh adapter for the current questionType. It needs
     * tab_data set, and an unrecognised type leaves the view unchanged. The dialog handlers repeat
     * these same texts and adapters per type, so a change here must be mirrored there.
     */
    private void setDataAccordingToQuestionTypes() {

        if (questionType.equalsIgnoreCase("FIB")) {

            binding.questionTypeSubtitle.setText("Q1. Fill in the Blanks.");
            binding.questionType.setText("Fill in the Blanks");
            // The header shows the question count for the type, not its marks, despite the view's
            // name.
            binding.questionTypeMarks.setText("" + tab_data.getFib_count());

            fibAdapter = new FIBAdapter(this, fibArrayList,
                    this, "select");
            binding.viewQuestionBankRecycler.setAdapter(fibAdapter);

        } else if (questionType.equalsIgnoreCase("TF")) {

            binding.questionTypeSubtitle.setText("Q2. State True / False");
            binding.questionType.setText("True / False");
            binding.questionTypeMarks.setText("" + tab_data.getTf_count());

            tfAdapter = new TFAdapter(this, tfArrayList,
                    this, "select");
            binding.viewQuestionBankRecycler.setAdapter(tfAdapter);

        } else if (questionType.equalsIgnoreCase("MCQ")) {

            binding.questionTypeSubtitle.setText("Q3. State Multiple choice - Single answer.");
            binding.questionType.setText("MC - Single Answer");
            binding.questionTypeMarks.setText("" + tab_data.getMcq_count());

            mcqAdapter = new MCQAdapter(this, mcqArrayList,
                    this, "select");
            binding.viewQuestionBankRecycler.setAdapter(mcqAdapter);

        } else if (questionType.equalsIgnoreCase("MCQMA")) {

            binding.questionTypeSubtitle.setText("Q4. State Multiple choice - Multiple answers.");
            binding.questionType.setText("MC - Multiple Answer");
            binding.questionTypeMarks.setText("" + tab_data.getMcqma_count());

            mcqmaAdapter = new MCQMAAdapter(this, mcqmaArrayList,
                    this, "select");
            binding.viewQuestionBankRecycler.setAdapter(mcqmaAdapter);


        } else if (questionType.equalsIgnoreCase("ESS")) {
            binding.questionTypeSubtitle.setText("Q5. Paragraph Answer");
            binding.questionType.setText("Paragraph Answer");
            binding.questionTypeMarks.setText("" + tab_data.getEss_count());

            essAdapter = new ESSAdapter(this, essArrayList,
                    this, "select");
            binding.viewQuestionBankRecycler.setAdapter(essAdapter);

        } else if (questionType.equalsIgnoreCase("INTT")) {

            binding.questionTypeSubtitle.setText("Q6. Integer type");
            binding.questionType.setText("Integer type");
            binding.questionTypeMarks.setText("" + tab_data.getIntt_count());

            inttAdapter = new InttAdapter(this, inttArrayList,
                    this, "select");
            binding.viewQuestionBankRecycler.setAdapter(inttAdapter);

        }
    }

    /**
     * Lets the user switch question type. It only rewires the screen and never refetches data.
     */
    public void showSelectQuestionTypePopup() {
        if (tab_data == null) {
            // Before the first response every option would read counts from a null tab_data, so
            // the dialog is not shown at all.
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_question_type_popup);

        RelativeLayout tfLyt = dialog.findViewById(R.id.tfLyt);
        RelativeLayout fibLyt = dialog.findViewById(R.id.fibLyt);
        RelativeLayout mcqLyt = dialog.findViewById(R.id.mcqLyt);
        RelativeLayout mcqmaLyt = dialog.findViewById(R.id.mcqmaLyt);
        RelativeLayout essLyt = dialog.findViewById(R.id.essLyt);
        RelativeLayout inttLyt = dialog.findViewById(R.id.inttLyt);

        if (getIntent().getStringExtra("autoPublish") != null && getIntent().getStringExtra("autoPublish").equalsIgnoreCase("yes")) {
            // Paragraph questions are hidden when auto-publishing, matching their exclusion from
            // the total in getResponse.
            essLyt.setVisibility(View.GONE);
        } else {
            essLyt.setVisibility(View.VISIBLE);
        }


        // Integer-type questions are only offered for JEE curricula
        try {
            String curriculum = getIntent().getStringExtra("curriculum");
            // If no curriculum extra was passed, the call on null throws, the catch swallows it,
            // and the integer option keeps whatever visibility the layout gives it.
            if (curriculum.equalsIgnoreCase("iit-jee")
                    ||
                    curriculum.equalsIgnoreCase("jee")
                    ||
                    curriculum.equalsIgnoreCase("iit/jee")) {
                inttLyt.setVisibility(View.VISIBLE);
            } else {
                inttLyt.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each handler sets questionType first, so a later setDataAccordingToQuestionTypes call
        // (after a reload) keeps showing this type.
        tfLyt.setOnClickListener(v -> {
            questionType = "TF";

            binding.questionType.setText("True / False");
            binding.questionTypeSubtitle.setText("Q2. State True / False");
            binding.questionTypeMarks.setText("" + tab_data.getTf_count());

            // A new adapter is made on the same list, so selected flags already set on those
            // objects carry over to the new view.
            tfAdapter = new TFAdapter(this, tfArrayList,
                    this, "select");
            binding.viewQuestionBankRecycler.setAdapter(tfAdapter);

            dialog.dismiss();
        });

        fibLyt.setOnClickListener(v -> {
            questionType = "FIB";
            binding.questionTypeSubtitle.setText("Q1. Fill in the Blanks.");
            binding.questionType.setText("Fill in the Blanks");
            binding.questionTypeMarks.setText("" + tab_data.getFib_count());

            fibAdapter = new FIBAdapter(this, fibArrayList,
                    this, "select");
            binding.viewQuestionBankRecycler.setAdapter(fibAdapter);
            dialog.dismiss();
        });

        mcqLyt.setOnClickListener(v -> {
            questionType = "MCQ";

            binding.questionType.setText("MC - Single Answer");
            binding.questionTypeSubtitle.setText("Q3. State Multiple choice - Single answer.");
            binding.questionTypeMarks.setText("" + tab_data.getMcq_count());

            mcqAdapter = new MCQAdapter(this, mcqArrayList,
                    this, "select");
            binding.viewQuestionBankRecycler.setAdapter(mcqAdapter);

            dialog.dismiss();
        });

        mcqmaLyt.setOnClickListener(v -> {
            questionType = "MCQMA";

            binding.questionTypeSubtitle.setText("Q4. State Multiple choice - Multiple answers.");
            binding.questionType.setText("MC - Multiple Answer");
            binding.questionTypeMarks.setText("" + tab_data.getMcqma_count());

            mcqmaAdapter = new MCQMAAdapter(this, mcqmaArrayList,
                    this, "select");
            binding.viewQuestionBankRecycler.setAdapter(mcqmaAdapter);

            dialog.dismiss();
        });

        essLyt.setOnClickListener(v -> {
            questionType = "ESS";

            binding.questionTypeSubtitle.setText("Q5. Paragraph Answer");
            binding.questionType.setText("Paragraph Answer");
            binding.questionTypeMarks.setText("" + tab_data.getEss_count());

            essAdapter = new ESSAdapter(this, essArrayList,
                    this, "select");
            binding.viewQuestionBankRecycler.setAdapter(essAdapter);
            dialog.dismiss();
        });

        inttLyt.setOnClickListener(v -> {
            questionType = "INTT";

            binding.questionTypeSubtitle.setText("Q6. Integer type");
            binding.questionType.setText("Integer type");
            binding.questionTypeMarks.setText("" + tab_data.getIntt_count());

            inttAdapter = new InttAdapter(this, inttArrayList,
                    this, "select");
            binding.viewQuestionBankRecycler.setAdapter(inttAdapter);
            dialog.dismiss();
        });

        dialog.show();
    }


    /**
     * The path joins the stored user id and the bank id from the intent's "id" extra. Its result
     * is handled under "view_question_bank".
     */
    private void getQuestionBankData() {
        hitGetApiWithToken("view_question_bank", true,
                "question-bank/get-question-bank-details/" + preferenceManager.getStringPreference("userid") + "/" + getIntent().getStringExtra("id"),
                preferenceManager.getStringPreference("token"));
    }


    /**
     * Adapter callback: it records the tapped row index and then opens the same confirmation as
     * the two-argument overload.
     */
    @Override
    public void deleteQuestion(String questionId, int position, String questionType) {
        this.position = position;
        deleteQuestion(questionId, questionType);
    }

    /**
     * Nothing is sent until the user confirms. Cancel only closes the dialog.
     */
    public void deleteQuestion(String questionId, String questionType) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.delete_question_popup);

        Button cancelBtn = (Button) dialog.findViewById(R.id.cancelBtn);
        Button deleteBtn = (Button) dialog.findViewById(R.id.deleteBtn);

        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        deleteBtn.setOnClickListener(v -> {
            // The bank id comes from viewQuestionBankModel, which is only set after a bank
            // response, and the request goes out under the "delete_question" flag.
            hitGetApiWithToken("delete_question", true,
                    "question-bank/delete-question/" + questionId + "/" + viewQuestionBankModel.getData().getQuestion_bank_data().getQuestion_bank_id(),
                    preferenceManager.getStringPreference("token"));
            dialog.dismiss();
        });

        dialog.show();
    }


    /**
     * Sends the user id, the target test id from the "quiz_id" extra and the gathered ids as a
     * JSON body; getResponse handles the reply under "add_questions".
     */
    private void addQuestions() {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("user_id", preferenceManager.getStringPreference("userid"));
        dataMap.put("quiz_id", getIntent().getStringExtra("quiz_id"));
        dataMap.put("question_ids", selectedQuestionsList);

        hitPostApiWithTokenJsonParamsFullUrl(
                "add_questions", true, ApiUrls.ADD_QUESTIONS_TO_TEST_API,
                dataMap,
                preferenceManager.getStringPreference("token"));
    }

    /**
     * Walks all six lists regardless of which type is shown, collecting ids in the order TF, MCQ,
     * MCQMA, FIB, ESS, INTT. Example: true/false ids 5 and 7 plus fill-in id 3 selected give [5,
     * 7, 3].
     */
    private void getSelectedQuestions() {

        // Clearing first stops a second press from sending ids twice.
        selectedQuestionsList.clear();
        for (int i = 0; i < tfArrayList.size(); i++) {
            if (tfArrayList.get(i).isSelected()) {
                selectedQuestionsList.add(Integer.valueOf(tfArrayList.get(i).getQuestion_id()));
            }
        }

        for (int i = 0; i < mcqArrayList.size(); i++) {
            if (mcqArrayList.get(i).isSelected()) {
                selectedQuestionsList.add(Integer.valueOf(mcqArrayList.get(i).getQuestion_id()));
            }
        }

        for (int i = 0; i < mcqmaArrayList.size(); i++) {
            if (mcqmaArrayList.get(i).isSelected()) {
                selectedQuestionsList.add(Integer.valueOf(mcqmaArrayList.get(i).getQuestion_id()));
            }
        }

        for (int i = 0; i < fibArrayList.size(); i++) {
            if (fibArrayList.get(i).isSelected()) {
                selectedQuestionsList.add(Integer.valueOf(fibArrayList.get(i).getQuestion_id()));
            }
        }

        for (int i = 0; i < essArrayList.size(); i++) {
            if (essArrayList.get(i).isSelected()) {
                selectedQuestionsList.add(Integer.valueOf(essArrayList.get(i).getQuestion_id()));
            }
        }

        for (int i = 0; i < inttArrayList.size(); i++) {
            if (inttArrayList.get(i).isSelected()) {
                selectedQuestionsList.add(Integer.valueOf(inttArrayList.get(i).getQuestion_id()));
            }
        }

        // With nothing flagged, no request is made and only a prompt is shown.
        if (selectedQuestionsList.size() > 0) {
            addQuestions();
        } else {
            Utility.showToast(this, "Select questions");
        }

    }


    /**
     * Runs for any SubscribeUi posted on the global bus, this activity's own post included, and
     * refetches the bank.
     */
    @Subscribe
    public void reloadData(Events.SubscribeUi ev) {
        // Cleared so a bus-driven reload does not pop the type picker open.
        isFromCreate = false;
        getQuestionBankData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        GlobalBus.getBus().unregister(this);
    }
}
