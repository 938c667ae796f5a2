/*
 * Runs an adaptive quiz one question at a time, fetching questions from the server in slots and
 * saving each slot's answers before the next slot is requested. onCreate reads the test from the
 * intent and gets an attempt id, either the test's own or a new one from the server. getTests then
 * asks for a slot, and getResponse handles every reply by its API tag. The next button moves
 * position through questionsList, records time spent and log rows, and calls saveQuizQuestions
 * after the slot's last question. The save reply either supplies the level, position and slot
 * number for the next fetch or leads to the quiz being completed, so position, questionsList,
 * attemptId, the level fields, questionSlot and remainingMillis carry over from one slot to the
 * next.
 */
package com.meldeVex.activity.adaptiveTestActivity.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.R;
import com.meldeVex.activity.adaptiveTestActivity.model.SaveAdaptiveQuestionsModel;
import com.meldeVex.activity.batchDetailactivity.Fragments.TimeOverBottomSheetFragment;
import com.meldeVex.activity.batchDetailactivity.Model.questionListModal.Answer;
import com.meldeVex.activity.batchDetailactivity.Model.questionListModal.QuestionListData;
import com.meldeVex.activity.batchDetailactivity.Model.questionListModal.QuestionsListModal;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;
import com.meldeVex.activity.batchDetailactivity.Model.submitQuizModal.SubmitQuizModal;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.activity.questionsActivity.attemptIdModal.AttemptIdModal;
import com.meldeVex.adapters.QuestionsAdapter;
import com.meldeVex.awsservices.AWSService;
import com.meldeVex.databinding.ActivityAdaptiveTestBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.PathUtils;
import com.meldeVex.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

import org.json.JSONObject;

public class AdaptiveTestActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The test taken from the "test_detail" intent extra; it supplies the quiz id, title, time
     * limit, description and earlier attempt count used throughout.
     */
    public TestListData testListData;
    /**
     * Holds only the current slot's questions; each get_adaptive_quiz_questions reply clears and
     * refills it, so earlier slots' answers exist only in what was already sent on save.
     */
    public ArrayList<QuestionListData> questionsList = new ArrayList<>();
    /**
     * Number of answered questions in the current slot, recounted from zero on every
     * saveQuizQuestions pass.
     */
    public int attemptCounter = 0;
    private ActivityAdaptiveTestBinding binding;
    /**
     * Index into questionsList of the question on screen; the next button advances it, and a save
     * reply resets it to 0 for the new slot.
     */
    public int position = 0;
    private QuestionsAdapter questionsAdapter;
    /**
     * Starts as "1" and is replaced by the test's own attempt id or by the one the attempt-id API
     * returns; it is sent with every fetch, save and completion request.
     */
    private String attemptId = "1";
    /**
     * Stored attempts plus one, so the number of this attempt; it is part of the log file name and
     * of every log row.
     */
    private int totalAttempts = 0;
    /**
     * One timer per slot load; it is cancelled when a slot is submitted and in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private final Handler handler = new Handler();
    private Runnable runnable;
    private final int delay = 1000;
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Request code that onActivityResult matches before it uploads a picked file.
     */
    private static final int PICK_IMG = 111;
    /**
     * Dialog shown by performUpload and dismissed when the save_tests_log reply arrives;
     * uploadFileThroughMultipart uses its own local dialog instead.
     */
    private ProgressDialog progressDoalog;
    /**
     * Shared between uploads; it is set from the local file and then overwritten by the server's
     * file_type once an upload succeeds.
     */
    String mime_type = "";
    /**
     * level, nextLevel, adaptivePosition and questionSlot start as "medium", "medium", "1" and 1
     * for the first slot. Each save reply replaces them and getTests sends them back, so the
     * server sets the difficulty path.
     */
    private String  level = "medium";
    private String  nextLevel = "medium";
    private String  adaptivePosition = "1";
    private int questionSlot = 1;
    /**
     * -1 means no timer has run yet, so the full limit is used; onTick keeps the time left so the
     * next slot resumes from it, and onFinish sets it to 0.
     */
    private long remainingMillis = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdaptiveTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra gives null here, and the getTitle call below then throws a
        // NullPointerException.
        testListData = (TestListData) getIntent().getSerializableExtra("test_detail");
        binding.testName.setText(testListData.getTitle());
        // The stored count must be a numeric string, for example "2" gives attempt 3; anything
        // else throws NumberFormatException.
        totalAttempts = Integer.parseInt(testListData.getTotalAttempts())+1;
        // The fetch is asynchronous, so the listeners are attached before any question is shown;
        // pressing next before the first reply would index an empty list.
        getTestQuestions();
        clickListeners();

        MixPanelEvents.Companion.appScreenOpenEvent(this,"TakeTestAdaptiveScreen");
    }

    /**
     * A positive stored attempt id resumes that attempt and fetches a slot directly; zero or less
     * asks the server for a new id, and its reply calls getTests.
     */
    private void getTestQuestions() {
        // containing some attempt id
        if(testListData.getAttemptId()>0){
            attemptId = "" + testListData.getAttemptId();
            getTests();
        }
        else
            getQuizAttemptId();
    }

    @Override
    public void getResponse(String api, JsonObject obj) {
        if(api.equalsIgnoreCase("get_adaptive_quiz_questions")){
            // Clearing first makes the new slot replace the previous one instead of being appended
            // to it.
            questionsList.clear();
            QuestionsListModal selectedQuestionModal = new Gson().fromJson(obj,QuestionsListModal.class);
            questionsList.addAll(selectedQuestionModal.getData());

            // position is 0 here on the first load and after every save reply, so the slot opens
            // at its first question; an empty slot shows nothing, but the timer and header row
            // below still run.
            if(questionsList.size()>0)
                setAdapter(questionsList.get(position));

            // A limit of "0" or blank, after trimming, hides the timer; any other value must parse
            // as a whole number of minutes.
            if(testListData.getTime().trim().equalsIgnoreCase("0") || testListData.getTime().trim().equalsIgnoreCase("")){
                binding.timerLyt.setVisibility(View.GONE);
            }
            else{
                // The time is in minutes. For example, "30" gives 1,800,000 ms. This runs on every
                // slot load, and the timer was cancelled in saveQuizQuestions, so later slots
                // continue from the time left. The CSV header row is also written on every
                // slot load.
                startTimer(remainingMillis >= 0 ? remainingMillis : Long.parseLong(testListData.getTime())*60000L);
            }
            // The header row goes to the log file named from the quiz id and attempt number, the
            // same file the click rows below append to.
            writeLogFile("\"Test Name\",\"Test Id\",\"Question Type\",\"Question No\",\"Question Id\",\"Timestamp\",\"User Id\",\"Click/Answer\"",""+testListData.getQuizId(),totalAttempts);
        }
        else if(api.equalsIgnoreCase("save_adaptive_questions")){
            // Save reply: a true quiz_over completes the attempt, while false or missing means
            // another slot is to be fetched.
            SaveAdaptiveQuestionsModel model = new Gson().fromJson(obj,SaveAdaptiveQuestionsModel.class);
            // keep fetching question slots until the server reports "quiz_over" inside data
            if (model.getData().getQuiz_over() != null && model.getData().getQuiz_over()) {
                // complete the quiz
                HashMap<String, Object> params = new HashMap<>();
                // The completion reply comes back as submit_adaptive_quiz, which shows the result
                // popup.
                params.put("quiz_id", "" + testListData.getQuizId());
                params.put("student_id", preferenceManager.getStringPreference("userid"));
                params.put("attempt_id", attemptId);
                hitPostApiWithTokenJsonParams("submit_adaptive_quiz", true, "adaptive-quiz/complete-quiz", params, preferenceManager.getStringPreference("token"));
            }
            else {
                // else call get test api to get next set of questions
                position = 0;
                level = model.getData().getCurrent_level();
                nextLevel = model.getData().getNext_level();
                // next_position must be present in the reply, since toString on null throws.
                adaptivePosition = model.getData().getNext_position().toString();
                questionSlot = model.getData().getQuestion_slot();
                getTests();
            }
        }
        else if(api.equalsIgnoreCase("get_uiz_attempt_id")){
            // The new attempt id is kept as a string and used by getTests and by every later save
            // and completion request.
            AttemptIdModal attemptIdModal = new Gson().fromJson(obj,AttemptIdModal.class);
            attemptId = ""+attemptIdModal.getData().getQuizAttemptId();
            getTests();
        }
        else if(api.equalsIgnoreCase("submit_adaptive_quiz")){
            showTestSubmitPopup();
        }
        else if(api.equalsIgnoreCase("save_tests_log")){
            // The dialog field is only set by performUpload, so the try/catch stops a null or
            // closed dialog from blocking the log cleanup and finish.
            try {
               progressDoalog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
            // The name is quizId_attempt.csv, for example quiz 42 on attempt 3 gives "42_3.csv",
            // the file the log rows were written to.
            deleteLogFile(""+testListData.getQuizId()+"_"+totalAttempts+".csv");
            finishActivity();
        }
    }

    // click listener of different views
    private void clickListeners() {
        binding.nextBtn.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.infoImageView.setOnClickListener(this);
    }

    /**
     * A new single-question adapter is built each time a question is shown, so the screen always
     * reflects the model's current answers and attachments.
     */
    private void setAdapter(QuestionListData model) {
        // Same value as totalAttempts, worked out again from the test's stored count.
        int attemptNo = Integer.parseInt(testListData.getTotalAttempts())+1;
        questionsAdapter = new QuestionsAdapter(this,model,""+testListData.getQuizId(),testListData.getTitle(),attemptNo,true);
        binding.questionsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.questionsRecycler.setItemAnimator(null); // to avoid blink when notify the adapter
        binding.questionsRecycler.setAdapter(questionsAdapter);

        // Maps the type code to its label; any code not listed, INTT included, gets the
        // integer-type label.
        if(model.getType().equalsIgnoreCase("FIB"))
            binding.questionType.setText(getResources().getString(R.string.all_fill_in_blanks));
        else if(model.getType().equalsIgnoreCase("TF"))
            binding.questionType.setText(R.string.true_or_false);
        else if(model.getType().equalsIgnoreCase("MCQ"))
            binding.questionType.setText(R.string.multiple_choice_single_ans);
        else if(model.getType().equalsIgnoreCase("MCQMA"))
            binding.questionType.setText(R.string.multiple_choice_multiple_ans);
        else if(model.getType().equalsIgnoreCase("ESS"))
            binding.questionType.setText(R.string.paragraph_ans);
        else
            binding.questionType.setText(R.string.integer_type);

        //actual questionno in whole test
        int questionNumber = questionSlot * 3 - (questionsList.size() - position) +1;
        // The number assumes three questions per slot: with questionSlot 2, a three-question slot
        // and position 0 it gives 2*3-3+1 = 4, and position 2 gives 6.
        String questionNo = getString(R.string.all_ques, questionNumber);
        binding.questionNo.setText(questionNo);

        // Progress within the slot uses integer division: position 0 of 3 gives 33 and position 2
        // gives 100; the list is never empty here because callers check or index it first.
        int value = (position + 1) * 100 / questionsList.size();
        binding.progress.setProgress(value);
    }

    // api call for getting questions
    private void getTests() {
        // The reply arrives as get_adaptive_quiz_questions; level, nextLevel, adaptivePosition and
        // questionSlot hold their first-slot defaults until a save reply replaces them.
        HashMap<String, Object> params = new HashMap<>();
        params.put("quiz_id", testListData.getQuizId());
        params.put("attempt_id", attemptId);
        params.put("level",level);
        params.put("next_level",nextLevel);
        params.put("position", adaptivePosition);
        params.put("question_slot", questionSlot);
        params.put("user_id",preferenceManager.getStringPreference("userid"));
        hitPostApiWithTokenJsonParams("get_adaptive_quiz_questions", true, "adaptive-quiz/get-question-slot", params, preferenceManager.getStringPreference("token"));
    }

    // api call to get quiz attempt id
    private void getQuizAttemptId() {
        // The URL ends in userid/quizId, and the reply tag "get_uiz_attempt_id" must match the
        // getResponse branch exactly as spelled.
        hitGetApiWithTokenWithNewBaseUrl("get_uiz_attempt_id", true, ApiUrls.GET_QUIZ_ATTEMPT_ID_API
                +preferenceManager.getStringPreference("userid")+"/"+testListData.getQuizId(), preferenceManager.getStringPreference("token"));
    }

    @Override
    public void onClick(View v) {
        // The next button records the current question, then either shows the next one or submits
        // the whole slot.
        if (v == binding.nextBtn) {
            // time and logs are recorded only while the answer is not being shown
            if (!questionsList.get(position).isShowAnswer()) {
                // Runs before the logs so the time spent on this visit is added to the question's
                // seconds before the slot is saved.
                getQuestionsAttemptTimeGap(position);
                // Text-entry types log the typed answer, taken from the first Answer entry, as an
                // extra row before the Next row; an empty answer list logs "".
                if (questionsList.get(position).getType().equalsIgnoreCase("ESS") || questionsList.get(position).getType().equalsIgnoreCase("FIB") || questionsList.get(position).getType().equalsIgnoreCase("INTT")) {
                    long tsNew = Calendar.getInstance().getTimeInMillis();
                    String myAnswer = "";
                    if (!questionsList.get(position).getAnswer().isEmpty()) {
                        myAnswer = questionsList.get(position).getAnswer().get(0).getMyAnswer();
                    }
                    // The question number logged is position+1, the place within the slot, not the
                    // number shown on screen.
                    writeLogToFirebase(testListData.getTitle(), "" + testListData.getQuizId(), questionsList.get(position).getType().toUpperCase(), "" + (position + 1), "" + questionsList.get(position).getQuestionId(), myAnswer, totalAttempts, tsNew);
                    writeLogFile("" + testListData.getTitle() + "," + testListData.getQuizId() + "," + questionsList.get(position).getType().toUpperCase() + "," + (position + 1) + "," + questionsList.get(position).getQuestionId() + "," + tsNew + "," + preferenceManager.getStringPreference("userid") + "," + myAnswer, "" + testListData.getQuizId(), totalAttempts);
                }

                // Every recorded Next press gets a Firebase entry and a CSV row that share the
                // same timestamp.
                long ts = Calendar.getInstance().getTimeInMillis();
                writeLogToFirebase(testListData.getTitle(), "" + testListData.getQuizId(), questionsList.get(position).getType().toUpperCase(), "" + (position + 1), "" + questionsList.get(position).getQuestionId(), "Next", totalAttempts, ts);
                writeLogFile("" + testListData.getTitle() + "," + testListData.getQuizId() + "," + questionsList.get(position).getType().toUpperCase() + "," + (position + 1) + "," + questionsList.get(position).getQuestionId() + "," + ts + "," +
                                preferenceManager.getStringPreference("userid") + ",\"Next\"",
                        "" + testListData.getQuizId(), totalAttempts);
            }
            // Questions left in the slot are shown in turn; after the last one the slot is saved
            // and submitted, and the next slot arrives through the save reply.
            if (position < questionsList.size() - 1) {
                position = position + 1;
                setAdapter(questionsList.get(position));
            } else
                saveQuizQuestions(true);
        }
        else if (v == binding.backBtn) {
            // onBackPressed is overridden with an empty body, so this button does nothing either
            // while the test runs.
            onBackPressed();
        }
        else if (v == binding.infoImageView) {
            // Opens the instructions dialog built from the test description.
            showTestInstructionsPopup();
        }
    }

    // start timer method
    private void startTimer(long millisInFuture) {
        // Ticks once a second and formats hours, minutes and seconds with wide gaps for the
        // layout; for example 3,725,000 ms shows as 01, 02 and 05.
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            public void onTick(long millisUntilFinished) {
                // Stored on every tick so that saveQuizQuestions can cancel this timer and the
                // next slot's timer resumes from here.
                remainingMillis = millisUntilFinished;
                @SuppressLint("DefaultLocale") final String hms = String.format("%02d        %02d       %02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                binding.remainingTime.setText(hms);
            }

            public void onFinish() {
                // Marks the time as used up and shows the time-over sheet; this timer itself
                // submits nothing.
                remainingMillis = 0;
                TimeOverBottomSheetFragment bottomSheetDialogFragment = new TimeOverBottomSheetFragment();
                bottomSheetDialogFragment.show(getSupportFragmentManager(), "time_over");
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for PICK_IMG is handled, and the result Intent is expected to
        // carry a content Uri.
        if (requestCode == PICK_IMG && resultCode == RESULT_OK) {
            Uri selectedImageUri = data.getData();
            // The resolved File is used for the mime type and size, while the upload itself sends
            // the picked Uri.
            File source = PathUtils.getFile(AdaptiveTestActivity.this, selectedImageUri);
            uploadFileThroughMultipart(selectedImageUri, source);
        }
    }

    // upload file through api
    private void uploadFileThroughMultipart(Uri selectedImageUri, File source) {
        // The dialog cannot be cancelled, so the user waits until a success, error or completion
        // callback dismisses it.
        String url = ApiClient.baseUrl1 + "user/upload-attachments";

        ProgressDialog progressDoalog = new ProgressDialog(this);
        try {
            progressDoalog.setMessage("Uploading...");
            progressDoalog.setCancelable(false);
            progressDoalog.show();
            try {
                // A lookup that fails or returns null leaves mime_type as "".
                mime_type = Utils.Companion.getMimeType(AdaptiveTestActivity.this, Uri.fromFile(source));
            } catch (Exception e) {
                e.printStackTrace();
                mime_type = "";
            }
            if (mime_type == null)
                mime_type = "";
            final long size = source.length();
            // Integer division: 2,500 bytes gives "2" KB, and both figures are stored on the
            // attachment.
            final long size_kb = size / 1024; //converting into KB
            Log.d("filesizee", String.valueOf(source.length() / 1024));
            Log.d("mime", mime_type);
            Log.d("size_bytes", String.valueOf(size));
            // Sends the picked Uri as the "attachment" part, the user id as a form field and the
            // token in a TOKEN header.
            MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(this, url)
                    .setMethod("POST")
                    .addFileToUpload(selectedImageUri.toString(), "attachment")
                    .addParameter("user_id", preferenceManager.getStringPreference("userid"))
                    .addHeader("TOKEN", preferenceManager.getStringPreference("token"));

            multipartUploadRequest
                    .subscribe(this, this, new RequestObserverDelegate() {
                        @Override
                        public void onProgress(Context context, UploadInfo uploadInfo) { }

                        @Override
                        public void onSuccess(Context context, UploadInfo uploadInfo,
                                              ServerResponse serverResponse) {
                            progressDoalog.dismiss();
                            Toast.makeText(context, "file uploaded", Toast.LENGTH_SHORT).show();

                            try {
                                // The reply must carry data.file_url, data.file_name and
                                // data.file_type; any other shape goes to the catch, which only
                                // closes the dialog.
                                JSONObject obj = new JSONObject(serverResponse.getBodyString());
                                String fileUrl = obj.getJSONObject("data").getString("file_url");
                                String fileName = obj.getJSONObject("data").getString("file_name");
                                mime_type = obj.getJSONObject("data").getString("file_type");

                                // The attachment is added to the question at position when the
                                // reply arrives, reusing its existing list if it has one.
                                ArrayList<SubmitAssignmentAttachments> myAttachments = new ArrayList<>();
                                if (questionsList.get(position).getMyAttachments() != null) {
                                    myAttachments = questionsList.get(position).getMyAttachments();
                                }
                                myAttachments.add(new SubmitAssignmentAttachments(fileName, preferenceManager.getStringPreference("userid"), fileUrl, mime_type, "" + size_kb, "" + size));
                                questionsList.get(position).setMyAttachments(myAttachments);

                                // Rebuilding the adapter makes the new attachment appear on the
                                // current question.
                                setAdapter(questionsList.get(position));
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDoalog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Context context, UploadInfo uploadInfo, Throwable exception) {
                            progressDoalog.dismiss();
                        }

                        @Override
                        public void onCompleted(Context context, UploadInfo uploadInfo) {
                            progressDoalog.dismiss();
                        }

                        @Override
                        public void onCompletedWhileNotObserving() { }
                    });

        } catch (Exception exc) {
            Log.e("AndroidUploadService", exc.getMessage(), exc);
            // Covers failures while building or subscribing the request, before any callback could
            // close the dialog.
            progressDoalog.dismiss();
        }
    }

    // not called anywhere; files are uploaded through uploadFileThroughMultipart
    private void performUpload(File source, String imageType) {

        // Uploads to S3 under a random UUID key that keeps the original extension, for example
        // "notes.pdf" gives "<uuid>.pdf", so the file name must contain a dot.
        AWSService awsService = new AWSService(AdaptiveTestActivity.this);
        TransferUtility transferUtility = awsService.getTransferUtility();

        // The dialog is held in the field so the save_tests_log reply can dismiss it for log
        // uploads.
        progressDoalog = new ProgressDialog(AdaptiveTestActivity.this);
        progressDoalog.setMessage("Please wait...");
        progressDoalog.setCancelable(false);
        progressDoalog.show();

        String filename = source.getName();
        String mime_type = Utils.Companion.getMimeType(AdaptiveTestActivity.this, Uri.fromFile(source));
        String extension = filename.substring(filename.lastIndexOf("."));
        String object_key = UUID.randomUUID().toString() + extension;

        final long size = source.length();
        final long size_kb = size / 1024; //converting into KB

        Log.d("objectkeyyyy", object_key);
        Log.d("filesizee", String.valueOf(source.length() / 1024));
        String finalUrl = AWSService.getS3UrlForItem("uploads.example", object_key);
        Log.d("finalurlll", finalUrl);
        Log.d("imagename", filename);

        // The transfer starts only for a file that exists and can be read.
        if (source.exists() && source.canRead()) {
            TransferObserver transferObserver = transferUtility.upload("uploads.example", object_key, source);
            transferObserver.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // Only the COMPLETED state acts; other state changes are ignored.
                    if (state == TransferState.COMPLETED) {
                        Log.d("Upload Complete at: ", finalUrl);

                        // A "log" upload reports the S3 URL to the log API, whose save_tests_log
                        // reply deletes the local CSV and closes the screen; any other type
                        // becomes an attachment.
                        if (imageType.equalsIgnoreCase("log")) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("quiz_id", "" + testListData.getQuizId());
                            params.put("student_id", preferenceManager.getStringPreference("userid"));
                            params.put("attempt_id", attemptId);
                            params.put("submit_log_url", finalUrl);
                            hitPostApiWithTokenJsonParams("save_tests_log", false, ApiUrls.SAVE_TEST_LOGS_API, params, preferenceManager.getStringPreference("token"));
                        } else {
                            // Attachment uploads close the dialog here, and the new file is added
                            // to the question at the current position.
                            progressDoalog.dismiss();
                            ArrayList<SubmitAssignmentAttachments> myAttachments = new ArrayList<>();
                            if (questionsList.get(position).getMyAttachments() != null) {
                                myAttachments = questionsList.get(position).getMyAttachments();
                            }
                            myAttachments.add(new SubmitAssignmentAttachments(filename, preferenceManager.getStringPreference("userid"), finalUrl, mime_type, "" + size_kb, "" + size));
                            questionsList.get(position).setMyAttachments(myAttachments);

                            setAdapter(questionsList.get(position));
                        }
                    }
                }

                @Override          
                public void onProgressChanged(int id, long current, long total) {
                    long percentage = (current / total);
                }

                // Do in case of failure
                @Override
                public void onError(int id, Exception ex) {
                    // On a failed transfer the dialog is closed and nothing is attached or
                    // reported.
                    progressDoalog.dismiss();
                }
            });
        }
    }

    /**
     * Builds one answer entry per question of the slot, holding id, answer text, attachment JSON,
     * position and seconds spent, and counts the answered ones; with isSubmit false it only
     * recounts attemptCounter.
     */
    public void saveQuizQuestions(boolean isSubmit) {
        attemptCounter = 0;
        ArrayList<SubmitQuizModal> answerList = new ArrayList<>();
        for (QuestionListData data : questionsList) {
            int ques_pos = data.getPosition();
            // FIB and INTT take the first Answer entry's text; an empty Answer list sends "" and
            // is not counted.
            if (data.getType().equalsIgnoreCase("FIB")) {
                if (data.getAnswer().size() != 0) {
                    attemptCounter++;
                    answerList.add(new SubmitQuizModal("" + data.getQuestionId(), data.getAnswer().get(0).getMyAnswer(), "", ques_pos , data.getSecondDifference()));
                } else
                    answerList.add(new SubmitQuizModal("" + data.getQuestionId(), "", "", ques_pos, data.getSecondDifference()));
            } else if (data.getType().equalsIgnoreCase("INTT")) {
                if (data.getAnswer().size() != 0) {
                    attemptCounter++;
                    answerList.add(new SubmitQuizModal("" + data.getQuestionId(), data.getAnswer().get(0).getMyAnswer(), "", ques_pos, data.getSecondDifference()));
                } else
                    answerList.add(new SubmitQuizModal("" + data.getQuestionId(), "", "", ques_pos, data.getSecondDifference()));
            } else if (data.getType().equalsIgnoreCase("TF")) {
                // TF expects two Answer entries and sends the first one with non-empty text.
                if (data.getAnswer().get(0).getMyAnswer() != null && !data.getAnswer().get(0).getMyAnswer().isEmpty()) {
                    attemptCounter++;
                    answerList.add(new SubmitQuizModal("" + data.getQuestionId(), data.getAnswer().get(0).getMyAnswer(), "", ques_pos, data.getSecondDifference()));
                } else if (data.getAnswer().get(1).getMyAnswer() != null && !data.getAnswer().get(1).getMyAnswer().isEmpty()) {
                    attemptCounter++;
                    answerList.add(new SubmitQuizModal("" + data.getQuestionId(), data.getAnswer().get(1).getMyAnswer(), "", ques_pos, data.getSecondDifference()));
                } else
                    answerList.add(new SubmitQuizModal("" + data.getQuestionId(), "", "", ques_pos, data.getSecondDifference()));
            } else if (data.getType().equalsIgnoreCase("MCQ")) {
                // MCQ expects at least four Answer entries and sends the first one with non-empty
                // text; a fifth entry is checked only when there are exactly five.
                if (data.getAnswer().get(0).getMyAnswer() != null && !data.getAnswer().get(0).getMyAnswer().equalsIgnoreCase("")) {
                    attemptCounter++;
                    answerList.add(new SubmitQuizModal("" + data.getQuestionId(), data.getAnswer().get(0).getMyAnswer(), "", ques_pos, data.getSecondDifference()));
                } else if (data.getAnswer().get(1).getMyAnswer() != null && !data.getAnswer().get(1).getMyAnswer().equalsIgnoreCase("")) {
                    attemptCounter++;
                    answerList.add(new SubmitQuizModal("" + data.getQuestionId(), data.getAnswer().get(1).getMyAnswer(), "", ques_pos, data.getSecondDifference()));
                } else if (data.getAnswer().get(2).getMyAnswer() != null && !data.getAnswer().get(2).getMyAnswer().equalsIgnoreCase("")) {
                    attemptCounter++;
                    answerList.add(new SubmitQuizModal("" + data.getQuestionId(), data.getAnswer().get(2).getMyAnswer(), "", ques_pos, data.getSecondDifference()));
                } else if (data.getAnswer().get(3).getMyAnswer() != null && !data.getAnswer().get(3).getMyAnswer().equalsIgnoreCase("")) {
                    attemptCounter++;
                    answerList.add(new SubmitQuizModal("" + data.getQuestionId(), data.getAnswer().get(3).getMyAnswer(), "", ques_pos, data.getSecondDifference()));
                } else if (data.getAnswer().size() == 5) {
                    if (data.getAnswer().get(4).getMyAnswer() != null && !data.getAnswer().get(4).getMyAnswer().equalsIgnoreCase("")) {
                        attemptCounter++;
                        answerList.add(new SubmitQuizModal("" + data.getQuestionId(), data.getAnswer().get(4).getMyAnswer(), "", ques_pos, data.getSecondDifference()));
                    } else
                        answerList.add(new SubmitQuizModal("" + data.getQuestionId(), "", "", ques_pos, data.getSecondDifference()));
                } else
                    answerList.add(new SubmitQuizModal("" + data.getQuestionId(), "", "", ques_pos, data.getSecondDifference()));
            } else if (data.getType().equalsIgnoreCase("MCQMA")) {
                // MCQMA joins every non-empty choice with commas in order, for example entries 0
                // and 2 holding "x" and "y" give "x,y"; it counts as answered only if the result
                // is non-blank.
                String aws = "";
                if (data.getAnswer().get(0).getMyAnswer() != null && !data.getAnswer().get(0).getMyAnswer().equalsIgnoreCase("")) {
                    aws = data.getAnswer().get(0).getMyAnswer();
                }

                if (data.getAnswer().get(1).getMyAnswer() != null && !data.getAnswer().get(1).getMyAnswer().equalsIgnoreCase("")) {
                    if (!aws.trim().isEmpty()) {
                        aws = aws + "," + data.getAnswer().get(1).getMyAnswer();
                    } else
                        aws = data.getAnswer().get(1).getMyAnswer();
                }
                if (data.getAnswer().get(2).getMyAnswer() != null && !data.getAnswer().get(2).getMyAnswer().equalsIgnoreCase("")) {
                    if (!aws.trim().isEmpty()) {
                        aws = aws + "," + data.getAnswer().get(2).getMyAnswer();
                    } else
                        aws = data.getAnswer().get(2).getMyAnswer();
                }
                if (data.getAnswer().get(3).getMyAnswer() != null && !data.getAnswer().get(3).getMyAnswer().equalsIgnoreCase("")) {
                    if (!aws.trim().isEmpty()) {
                        aws = aws + "," + data.getAnswer().get(3).getMyAnswer();
                    } else
                        aws = data.getAnswer().get(3).getMyAnswer();
                }
                if (data.getAnswer().size() == 5) {
                    if (data.getAnswer().get(4).getMyAnswer() != null && !data.getAnswer().get(4).getMyAnswer().equalsIgnoreCase("")) {
                        if (!aws.trim().isEmpty()) {
                            aws = aws + "," + data.getAnswer().get(4).getMyAnswer();
                        } else
                            aws = data.getAnswer().get(4).getMyAnswer();
                    }
                }
                if (!aws.trim().isEmpty())
                    attemptCounter++;
                answerList.add(new SubmitQuizModal("" + data.getQuestionId(), aws, "", ques_pos, data.getSecondDifference()));
            } else if (data.getType().equalsIgnoreCase("ESS")) {
                // ESS counts as answered whenever the Answer list is non-empty, even with blank
                // text; attachments are sent as a Gson JSON array string.
                if (data.getAnswer().size() != 0) {
                    attemptCounter++;
                    if (data.getMyAttachments() != null && data.getMyAttachments().size() != 0) {
                        String json_urls = new Gson().toJson(data.getMyAttachments());
                        answerList.add(new SubmitQuizModal("" + data.getQuestionId(), data.getAnswer().get(0).getMyAnswer(), json_urls, ques_pos, data.getSecondDifference()));
                    } else
                        answerList.add(new SubmitQuizModal("" + data.getQuestionId(), data.getAnswer().get(0).getMyAnswer(), "", ques_pos, data.getSecondDifference()));
                } else
                    answerList.add(new SubmitQuizModal("" + data.getQuestionId(), "", "", ques_pos, data.getSecondDifference()));
            }
        }
        // Stopping the timer here keeps remainingMillis at its last tick, which the next slot's
        // timer starts from.
        if (isSubmit) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
            }
            long ts = Calendar.getInstance().getTimeInMillis();
            // The Submit row has empty type, number and question id columns, which are the four
            // empty fields in the CSV row.
            writeLogToFirebase(testListData.getTitle(), "" + testListData.getQuizId(), "", "", "", "Submit", totalAttempts, ts);
            writeLogFile(testListData.getTitle() + "," + testListData.getQuizId() + ",,,," + ts + "," + preferenceManager.getStringPreference("userid") + ",\"Submit\"", "" + testListData.getQuizId(), totalAttempts);

            HashMap<String, Object> params = new HashMap<>();
            params.put("quiz_id", "" + testListData.getQuizId());
            params.put("student_id", preferenceManager.getStringPreference("userid"));
            params.put("attempt_id", attemptId);
            // Slot and level are read from the first question, so the list must not be empty; the
            // reply arrives as save_adaptive_questions.
            params.put("question_slot", questionsList.get(0).getQuestionSlot());
            params.put("level", questionsList.get(0).getLevel());
            params.put("data",answerList);
            hitPostApiWithTokenJsonParams("save_adaptive_questions", true, "adaptive-quiz/save-quiz", params, preferenceManager.getStringPreference("token"));
        }
    }

    // using this method for calculating time spent on each individual question
    private void getQuestionsAttemptTimeGap(int currentPagePos) {
        // Adds the time since the question's start timestamp to its running total, so repeat
        // visits add up: start 10,000 and end 25,500 ms add 15 s, because toSeconds truncates.
        questionsList.get(currentPagePos).setEndTimeStamp(Calendar.getInstance().getTimeInMillis());
        long final_time_seconds = questionsList.get(currentPagePos).getSecondDifference();
        long single_attampt_time_for_question = (questionsList.get(currentPagePos).getEndTimeStamp() - questionsList.get(currentPagePos).getStartTimeStamp());
        long final_seconds = final_time_seconds + TimeUnit.MILLISECONDS.toSeconds(single_attampt_time_for_question);

        questionsList.get(currentPagePos).setSecondDifference(final_seconds);
    }

    //method for showing test instructions popup
    public void showTestInstructionsPopup() {
        @SuppressLint("InflateParams")
        Dialog popup = new Dialog(AdaptiveTestActivity.this, R.style.DialogCustomTheme);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setCancelable(false);
        // Reuses the plan-upgrade layout; its text view shows the test description as scrollable
        // HTML.
        popup.setContentView(R.layout.plan_upgrade_popup);
        TextView limitReachedText = popup.findViewById(R.id.limitReachedText);
        TextView titleTextView = popup.findViewById(R.id.titleTextView);
        ImageView crossBtn = popup.findViewById(R.id.crossBtn);
        Button okBtn = popup.findViewById(R.id.requestBtn);
        okBtn.setText(R.string.all_ok);
        titleTextView.setText(getResources().getString(R.string.text_test_instructions));
        Spanned spanned = Html.fromHtml(testListData.getDescription());
        limitReachedText.setMovementMethod(new ScrollingMovementMethod());
        limitReachedText.setText(spanned);

        okBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        crossBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.show();
    }

    //shows the result popup once the adaptive test is completed
    public void showTestSubmitPopup() {
        @SuppressLint("InflateParams")
        Dialog popup = new Dialog(AdaptiveTestActivity.this, R.style.DialogCustomTheme);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.setCancelable(false);
        popup.setContentView(R.layout.popup_submit_adaptive_test);
        TextView totalQuesAttemptsTextView = popup.findViewById(R.id.totalQuesAttemptsTextView);
        Button okBtn = popup.findViewById(R.id.okBtn);
        // The total assumes three questions per slot, for example a final questionSlot of 4 shows
        // 12.
        int Total_slot_questions = questionSlot*3;
        String attampted_questions_string = getResources().getString(R.string.total_attampted_questions, Total_slot_questions);
        totalQuesAttemptsTextView.setText(attampted_questions_string);

        okBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finishActivity();
            }
        });
        popup.show();
    }

    @Override
    public void onBackPressed() {
        // back press is disabled while the test is running
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }
}
