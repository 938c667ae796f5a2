/*
 * Loads one question bank from the server, shows its questions one type at a time in a list, and
 * lets the user switch type, open a page for adding a question, or delete a question. onCreate
 * calls getQuestionBankData, whose reply comes back through getResponse under the
 * "view_question_bank" tag; that branch parses the model, works out the total marks and binds the
 * adapter for the current questionType. A delete starts in deleteQuestion, which saves the row
 * position and shows a confirm dialog. Its reply, tagged "delete_question", removes that row from
 * the list for the current questionType and subtracts its marks. The position, questionType, total
 * and the parsed model are shared by these steps, and an event-bus message triggers a fresh load
 * through reloadData.
 */
package com.meldeVex.activity.questionbankActivity;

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
import com.meldeVex.Network.ApiClient;
import com.meldeVex.R;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters.ESSAdapter;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters.FIBAdapter;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters.InttAdapter;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters.MCQAdapter;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters.MCQMAAdapter;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankAdapters.TFAdapter;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.Tab_data;
import com.meldeVex.activity.questionbankActivity.viewQuestionBankModel.ViewQuestionBankModel;
import com.meldeVex.databinding.ActivityViewQuestionBankBinding;
import com.meldeVex.utils.MixPanelEvents;

import org.greenrobot.eventbus.Subscribe;

/**
 * The deleteQuestion override that takes a row position is where a deletion starts. It feeds the
 * saved position and the active questionType into the delete branch of getResponse.
 */
public class ViewQuestionBankActivity extends BaseActivity implements TFAdapter.QuestionBankInterface, FIBAdapter.QuestionBankInterface, ESSAdapter.QuestionBankInterface, MCQAdapter.QuestionBankInterface, MCQMAAdapter.QuestionBankInterface, InttAdapter.QuestionBankInterface {
    ActivityViewQuestionBankBinding binding;
    ViewQuestionBankModel viewQuestionBankModel;
    /**
     * Selects the active list, adapter and delete branch, and is placed in the add-question URL.
     * The expected codes are FIB, TF, MCQ, MCQMA, ESS and INTT, matched ignoring case. It starts
     * as FIB, changes only when a popup option is chosen, and survives reloads, so a reload keeps
     * the same tab.
     */
    String questionType = "FIB";
    FIBAdapter fibAdapter;
    TFAdapter tfAdapter;
    MCQAdapter mcqAdapter;
    MCQMAAdapter mcqmaAdapter;
    ESSAdapter essAdapter;
    InttAdapter inttAdapter;
    /**
     * When true, the type popup opens right after the first load finishes. It is cleared
     * afterwards so later reloads do not reopen it.
     */
    boolean isFromCreate;
    Tab_data tab_data;
    /**
     * total is the running marks sum that decides between the list and the empty message. marks
     * holds the marks of the row being deleted. position is the row index saved by deleteQuestion
     * and read when the delete reply arrives, so only one pending index is held at a time.
     */
    int total, marks, position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewQuestionBankBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Registering here lets reloadData receive SubscribeUi events. It is paired with the
        // unregister in onDestroy.
        GlobalBus.getBus().register(this);
        isFromCreate = getIntent().getBooleanExtra("isFromCreate", false);
        binding.viewQuestionBankRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The request runs asynchronously; nothing that needs the model or tab_data works until
        // getResponse has handled the reply.
        getQuestionBankData();

        binding.createQuestionBtn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The URL is built at click time, so it carries whichever questionType is selected at
            // that moment, along with the bank id from the intent and the stored token.
            bundle.putString("url", ApiClient.baseUrl1 + "question-bank/add-question-mobile-view/" + questionType + "/" + getIntent().getStringExtra("id") + "?http_token=" + preferenceManager.getStringPreference("token"));
            navigateToNextScreen(this, QuestionWebViewActivity.class, bundle, false);
        });

        // showSelectQuestionTypePopup returns without showing anything until the first reply has
        // set tab_data.
        binding.questionTypeLyt.setOnClickListener(v -> showSelectQuestionTypePopup());

        binding.backBtn.setOnClickListener((View.OnClickListener) v -> finishActivity());

        MixPanelEvents.Companion.appScreenOpenEvent(this, "ViewQuestionBankQuestionsScreen");
    }

    @Override
    public void getResponse(String dataResponse, JsonObject response) {
        if (dataResponse.equalsIgnoreCase("view_question_bank")) {
            viewQuestionBankModel = new Gson().fromJson(response, ViewQuestionBankModel.class);
            binding.title.setText(viewQuestionBankModel.getData().getQuestion_bank_data().getTitle());
            tab_data = viewQuestionBankModel.getData().getTab_data();
            // noDatafoundUi tests this total, so it decides whether the list or the empty message
            // shows. For example, marks of 10, 5, 4, 0 and 6 give 25; the integer-type questions'
            // own marks are added to that.
            total = (tab_data.getFib_marks() + tab_data.getTf_marks() + tab_data.getMcq_marks() + tab_data.getMcqma_marks() + tab_data.getEss_marks());
            // The null check sits in the loop condition, so a bank with no integer-type list adds
            // nothing. Each marks string goes through Integer.parseInt, so a non-numeric value
            // throws NumberFormatException.
            for (int i = 0; viewQuestionBankModel.getData().getQuestion_data().getIntt() != null && i < viewQuestionBankModel.getData().getQuestion_data().getIntt().size(); i++) {
                total += Integer.parseInt(viewQuestionBankModel.getData().getQuestion_data().getIntt().get(i).getMarks());
            }
            binding.totalMarks.setText(getResources().getString(R.string.total_colun, total + ""));
            // This runs after total is set but before noDatafoundUi, so the adapter for the kept
            // questionType is in place whether or not the list ends up visible.
            setDataAccordingToQuestionTypes();
            if (isFromCreate) {
                // Only a screen opened with the isFromCreate extra shows the type chooser straight
                // after loading.
                showSelectQuestionTypePopup();
            }
            isFromCreate = false;
            noDatafoundUi();
        } else if (dataResponse.equalsIgnoreCase("delete_question")) {
            // The list to shrink is chosen by questionType, so position must refer to a row of the
            // list currently shown. It is the same type that was active when the row's adapter was
            // bound.
            if (questionType.equalsIgnoreCase("FIB")) {
                // Marks are read before the remove below, because after removal the same index
                // points at the next question or lies past the end.
                marks = Integer.parseInt(viewQuestionBankModel.getData().getQuestion_data().getFib().get(position).getMarks());
                // The shown count is the current list size minus the removed row. tab_data itself
                // is not changed.
                binding.questionTypeMarks.setText((viewQuestionBankModel.getData().getQuestion_data().getFib().size() - 1) + "");
                viewQuestionBankModel.getData().getQuestion_data().getFib().remove(position);
                fibAdapter.notifyDataSetChanged();
            } else if (questionType.equalsIgnoreCase("TF")) {
                marks = Integer.parseInt(viewQuestionBankModel.getData().getQuestion_data().getTf().get(position).getMarks());
                binding.questionTypeMarks.setText((viewQuestionBankModel.getData().getQuestion_data().getTf().size() - 1) + "");
                viewQuestionBankModel.getData().getQuestion_data().getTf().remove(position);
                tfAdapter.notifyDataSetChanged();
            } else if (questionType.equalsIgnoreCase("MCQ")) {
                marks = Integer.parseInt(viewQuestionBankModel.getData().getQuestion_data().getMcq().get(position).getMarks());
                binding.questionTypeMarks.setText((viewQuestionBankModel.getData().getQuestion_data().getMcq().size() - 1) + "");
                viewQuestionBankModel.getData().getQuestion_data().getMcq().remove(position);
                mcqAdapter.notifyDataSetChanged();
            } else if (questionType.equalsIgnoreCase("MCQMA")) {
                marks = Integer.parseInt(viewQuestionBankModel.getData().getQuestion_data().getMcqma().get(position).getMarks());
                binding.questionTypeMarks.setText((viewQuestionBankModel.getData().getQuestion_data().getMcqma().size() - 1) + "");
                viewQuestionBankModel.getData().getQuestion_data().getMcqma().remove(position);
                mcqmaAdapter.notifyDataSetChanged();
            } else if (questionType.equalsIgnoreCase("ESS")) {
                marks = Integer.parseInt(viewQuestionBankModel.getData().getQuestion_data().getEss().get(position).getMarks());
                binding.questionTypeMarks.setText((viewQuestionBankModel.getData().getQuestion_data().getEss().size() - 1) + "");
                viewQuestionBankModel.getData().getQuestion_data().getEss().remove(position);
                essAdapter.notifyDataSetChanged();
            } else if (questionType.equalsIgnoreCase("INTT")) {
                marks = Integer.parseInt(viewQuestionBankModel.getData().getQuestion_data().getIntt().get(position).getMarks());
                binding.questionTypeMarks.setText((viewQuestionBankModel.getData().getQuestion_data().getIntt().size() - 1) + "");
                viewQuestionBankModel.getData().getQuestion_data().getIntt().remove(position);
                inttAdapter.notifyDataSetChanged();
            }

            // For example, a total of 25 with a deleted 4-mark question leaves 21. A total that
            // drops to 0 makes noDatafoundUi hide the list.
            total = total - marks;
            binding.totalMarks.setText(getResources().getString(R.string.total_colun, total + ""));
            // This second setText replaces the text set just above, so the label finally reads,
            // for example, "Total: 21 Marks".
            binding.totalMarks.setText("Total: " + total + " Marks");
            noDatafoundUi();
        }
    }

    /**
     * Creates a new adapter in "view" mode over the model's list for questionType and attaches it.
     * The header count comes from tab_data rather than from the list size. The delete branch later
     * calls notifyDataSetChanged on the adapter field stored here.
     */
    private void setDataAccordingToQuestionTypes() {
        if (questionType.equalsIgnoreCase("FIB")) {
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.question_fill_in_blanks));
            binding.questionType.setText(getResources().getString(R.string.all_fill_in_blanks));
            binding.questionTypeMarks.setText(tab_data.getFib_count() + "");
            fibAdapter = new FIBAdapter(this, viewQuestionBankModel.getData().getQuestion_data().getFib(), this, "view");
            binding.viewQuestionBankRecycler.setAdapter(fibAdapter);
        } else if (questionType.equalsIgnoreCase("TF")) {
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_true_or_false));
            binding.questionType.setText(getResources().getString(R.string.true_false));
            binding.questionTypeMarks.setText(tab_data.getTf_count() + "");
            tfAdapter = new TFAdapter(this, viewQuestionBankModel.getData().getQuestion_data().getTf(), this, "view");
            binding.viewQuestionBankRecycler.setAdapter(tfAdapter);
        } else if (questionType.equalsIgnoreCase("MCQ")) {
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_multiple_choice_single_ans));
            binding.questionType.setText(getResources().getString(R.string.mc_single_ans));
            binding.questionTypeMarks.setText(tab_data.getMcq_count() + "");
            mcqAdapter = new MCQAdapter(this, viewQuestionBankModel.getData().getQuestion_data().getMcq(), this, "view");
            binding.viewQuestionBankRecycler.setAdapter(mcqAdapter);
        } else if (questionType.equalsIgnoreCase("MCQMA")) {
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_multiple_choice_multiple_ans));
            binding.questionType.setText(getResources().getString(R.string.mc_multiple_ans));
            binding.questionTypeMarks.setText(tab_data.getMcqma_count() + "");
            mcqmaAdapter = new MCQMAAdapter(this, viewQuestionBankModel.getData().getQuestion_data().getMcqma(), this, "view");
            binding.viewQuestionBankRecycler.setAdapter(mcqmaAdapter);
        } else if (questionType.equalsIgnoreCase("ESS")) {
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_paragraph_answer));
            binding.questionType.setText(getResources().getString(R.string.paragraph_answer));
            binding.questionTypeMarks.setText(tab_data.getEss_count() + "");
            essAdapter = new ESSAdapter(this, viewQuestionBankModel.getData().getQuestion_data().getEss(), this, "view");
            binding.viewQuestionBankRecycler.setAdapter(essAdapter);
        } else if (questionType.equalsIgnoreCase("INTT")) {
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_integer_type));
            binding.questionType.setText(getResources().getString(R.string.integer_type));
            binding.questionTypeMarks.setText(tab_data.getIntt_count() + "");
            inttAdapter = new InttAdapter(this, viewQuestionBankModel.getData().getQuestion_data().getIntt(), this, "view");
            binding.viewQuestionBankRecycler.setAdapter(inttAdapter);
        }
    }

    /**
     * Each option repeats the matching branch of setDataAccordingToQuestionTypes: it sets
     * questionType, updates the header from tab_data and binds a fresh adapter. The tab_data guard
     * keeps the listeners from reading a model that has not loaded yet.
     */
    public void showSelectQuestionTypePopup() {
        if (tab_data == null) {
            return;
        }
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_question_type_popup);
        RelativeLayout tfLayout = (RelativeLayout) dialog.findViewById(R.id.tfLyt);
        RelativeLayout fibLayout = (RelativeLayout) dialog.findViewById(R.id.fibLyt);
        RelativeLayout mcqLayout = (RelativeLayout) dialog.findViewById(R.id.mcqLyt);
        RelativeLayout mcqmaLayout = (RelativeLayout) dialog.findViewById(R.id.mcqmaLyt);
        RelativeLayout essLayout = (RelativeLayout) dialog.findViewById(R.id.essLyt);
        RelativeLayout inttLayout = (RelativeLayout) dialog.findViewById(R.id.inttLyt);

        // Integer-type questions are only offered for JEE curricula
        String curriculum = getIntent().getStringExtra("curriculum");
        // When the intent has no curriculum extra, getStringExtra returns null and
        // equalsIgnoreCase throws. The catch then leaves the integer-type row with whatever
        // visibility the popup layout gives it.
        try {
            if (curriculum.equalsIgnoreCase("iit-jee") || curriculum.equalsIgnoreCase("jee") || curriculum.equalsIgnoreCase("iit/jee")) {
                inttLayout.setVisibility(View.VISIBLE);
            } else {
                inttLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // questionType is set before the adapter is bound, so a later delete reply and the create
        // button both use the type chosen here. Dismissing the dialog afterwards closes the popup
        // once the choice is applied.
        tfLayout.setOnClickListener(v -> {
            questionType = "TF";
            binding.questionType.setText(getResources().getString(R.string.true_false));
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_true_or_false));
            binding.questionTypeMarks.setText(tab_data.getTf_count() + "");
            tfAdapter = new TFAdapter(this, viewQuestionBankModel.getData().getQuestion_data().getTf(), this, "view");
            binding.viewQuestionBankRecycler.setAdapter(tfAdapter);
            dialog.dismiss();
        });

        fibLayout.setOnClickListener(v -> {
            questionType = "FIB";
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_fill_in_blanks));
            binding.questionType.setText(getResources().getString(R.string.all_fill_in_blanks));
            binding.questionTypeMarks.setText(tab_data.getFib_count() + "");
            fibAdapter = new FIBAdapter(this, viewQuestionBankModel.getData().getQuestion_data().getFib(), this, "view");
            binding.viewQuestionBankRecycler.setAdapter(fibAdapter);
            dialog.dismiss();
        });

        mcqLayout.setOnClickListener(v -> {
            questionType = "MCQ";
            binding.questionType.setText(getResources().getString(R.string.mc_single_ans));
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_multiple_choice_single_ans));
            binding.questionTypeMarks.setText(tab_data.getMcq_count() + "");
            mcqAdapter = new MCQAdapter(this, viewQuestionBankModel.getData().getQuestion_data().getMcq(), this, "view");
            binding.viewQuestionBankRecycler.setAdapter(mcqAdapter);
            dialog.dismiss();
        });

        mcqmaLayout.setOnClickListener(v -> {
            questionType = "MCQMA";
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_multiple_choice_multiple_ans));
            binding.questionType.setText(getResources().getString(R.string.mc_multiple_ans));
            binding.questionTypeMarks.setText(tab_data.getMcqma_count() + "");
            mcqmaAdapter = new MCQMAAdapter(this, viewQuestionBankModel.getData().getQuestion_data().getMcqma(), this, "view");
            binding.viewQuestionBankRecycler.setAdapter(mcqmaAdapter);
            dialog.dismiss();
        });

        essLayout.setOnClickListener(v -> {
            questionType = "ESS";
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_paragraph_answer));
            binding.questionType.setText(getResources().getString(R.string.paragraph_answer));
            binding.questionTypeMarks.setText(tab_data.getEss_count() + "");
            essAdapter = new ESSAdapter(this, viewQuestionBankModel.getData().getQuestion_data().getEss(), this, "view");
            binding.viewQuestionBankRecycler.setAdapter(essAdapter);
            dialog.dismiss();
        });

        // Although this row can be hidden, a chosen INTT tab still relies on the intt list from
        // the model; the total loop above shows that the list may be null.
        inttLayout.setOnClickListener(v -> {
            questionType = "INTT";
            binding.questionTypeSubtitle.setText(getResources().getString(R.string.state_integer_type));
            binding.questionType.setText(getResources().getString(R.string.integer_type));
            binding.questionTypeMarks.setText(tab_data.getIntt_count() + "");
            inttAdapter = new InttAdapter(this, viewQuestionBankModel.getData().getQuestion_data().getIntt(), this, "view");
            binding.viewQuestionBankRecycler.setAdapter(inttAdapter);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * The path combines the stored user id with the bank id from the intent. The
     * "view_question_bank" tag is what routes the reply to the loading branch of getResponse.
     */
    private void getQuestionBankData() {
        String url = "question-bank/get-question-bank-details/" + preferenceManager.getStringPreference("userid") + "/" + getIntent().getStringExtra("id");

        hitGetApiWithToken("view_question_bank", true, url, preferenceManager.getStringPreference("token"));
    }

    /**
     * The index is stored before the dialog appears, because the delete reply arrives later and
     * has only this field to find the row.
     */
    @Override
    public void deleteQuestion(String questionid, int position, String qbId) {
        this.position = position;
        deleteQuestion(questionid, qbId);
    }

    /**
     * Nothing is sent unless the delete button is pressed; cancel only closes the dialog. The
     * request path uses the question bank id from the loaded model.
     */
    public void deleteQuestion(String questionid, String qbId) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.delete_question_popup);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancelBtn);
        Button deleteButton = (Button) dialog.findViewById(R.id.deleteBtn);

        cancelButton.setOnClickListener(v -> dialog.dismiss());

        deleteButton.setOnClickListener(v -> {
            hitGetApiWithToken("delete_question", true, "question-bank/delete-question/" + questionid + "/" + viewQuestionBankModel.getData().getQuestion_bank_data().getQuestion_bank_id(), preferenceManager.getStringPreference("token"));
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Only a total above zero shows the question card. A total of 0, or one pushed below zero by
     * subtraction, shows the empty message instead.
     */
    private void noDatafoundUi() {
        if (total > 0) {
            binding.questionsCardLyt.setVisibility(View.VISIBLE);
            binding.noDataTextView.setVisibility(View.GONE);
        } else {
            binding.questionsCardLyt.setVisibility(View.GONE);
            binding.noDataTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching an activity that has been destroyed. It
        // matches the register call in onCreate.
        GlobalBus.getBus().unregister(this);
    }

    @Subscribe
    public void reloadData(Events.SubscribeUi event) {
        isFromCreate = false;
        getQuestionBankData();
    }
}
