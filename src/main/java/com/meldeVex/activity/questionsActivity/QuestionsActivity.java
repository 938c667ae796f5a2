/*
 * Runs one quiz attempt on screen, showing one question at a time, timed or untimed. Questions
 * come either from a saved snapshot stored under this quiz's key or from the server. questionsList
 * and position are the shared state that navigation, uploads, snapshots and submission all read
 * and write. A countdown timer (timed tests) or a one-second handler loop (untimed tests) saves a
 * snapshot on every tick, so reopening the screen resumes at the same question with the remaining
 * time adjusted. Each navigation click is logged to writeLogToFirebase and as a row in a
 * per-attempt CSV file, and submitQuiz posts every question's answer as one JSON array.
 */
package com.meldeVex.activity.questionsActivity;

import android.Manifest;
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

import androidx.core.app.ActivityCompat;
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
import com.meldeVex.activity.batchDetailactivity.Fragments.QuestionMapBottomSheetDialog;
import com.meldeVex.activity.batchDetailactivity.Fragments.TimeOverBottomSheetFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.TimeRunOutBottomSheetDialog;
import com.meldeVex.activity.batchDetailactivity.Fragments.UnlimitedTimeSubmitBottomSheetFragment;
import com.meldeVex.activity.batchDetailactivity.Model.questionListModal.QuestionListData;
import com.meldeVex.activity.batchDetailactivity.Model.questionListModal.QuestionsListModal;
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments;
import com.meldeVex.activity.batchDetailactivity.Model.submitQuizModal.SubmitQuizModal;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.activity.questionsActivity.attemptIdModal.AttemptIdModal;
import com.meldeVex.activity.questionsActivity.localPreferencesModal.LocalStorageTestModal;
import com.meldeVex.adapters.QuestionsAdapter;
import com.meldeVex.awsservices.AWSService;
import com.meldeVex.databinding.ActivityQuestionsBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.PathUtils;
import com.meldeVex.utils.PreferenceServices;
import com.meldeVex.utils.Utility;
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

/**
 * Serves as the click listener for its own controls; onClick tells them apart by comparing the
 * clicked view with each binding field.
 */
public class QuestionsActivity extends BaseActivity implements View.OnClickListener {
    ActivityQuestionsBinding binding;
    CountDownTimer countDownTimer;
    /**
     * Index into questionsList of the question on screen. It is restored from the snapshot, saved
     * on every tick and moved by previous, next and the question map.
     */
    public int position = 0;
    /**
     * Snapshot read once in checkLocalTestCondition when a saved attempt exists for this quiz key.
     */
    LocalStorageTestModal localStorageTestModal;
    /**
     * The answers stored on these items are what submitQuiz reads, and the whole list is written
     * into every snapshot.
     */
    public ArrayList<QuestionListData> questionsList = new ArrayList<>();
    /**
     * Count of questions with a non-empty answer, reset to 0 and recounted on each submitQuiz
     * call.
     */
    public int attemptCounter = 0;
    /**
     * attemptId stays "1" until a snapshot or the attempt-id reply replaces it. quizIdKey is the
     * preferences key for this quiz's snapshot.
     */
    String attemptId = "1", quizIdKey = "";
    public boolean isBackPressed = false;
    public TestListData testListData;
    /**
     * Previous attempts plus one, i.e. the number of the attempt in progress. For quiz 42 with "2"
     * past attempts it is 3, and the log file deleted after upload is "42_3.csv".
     */
    int totalAttempts = 0;
    /**
     * Snapshot loop used only for untimed tests. It reposts itself every delay milliseconds until
     * removeCallbacks stops it in submitQuiz or onDestroy.
     */
    Runnable runnable;
    final Handler handler = new Handler();
    final int delay = 1000;
    File file;
    /**
     * Request code that onActivityResult matches to recognise a picked image.
     */
    public static final int PICK_IMG = 111;
    /**
     * Permissions requested by pickImage when Utils reports they are missing.
     */
    String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Shared by the multipart upload and overwritten with the server's file_type when an upload
     * succeeds.
     */
    String mime_type = "";
    /**
     * Created only in performUpload, so getResponse wraps its dismiss in a try block in case it
     * was never set.
     */
    ProgressDialog progressDoalog;
    QuestionsAdapter questionsAdapter;

    /**
     * Needs a "test_detail" extra. The binding must be set before checkLocalTestCondition, because
     * that method writes to its views. totalAttempts throws NumberFormatException if the attempts
     * string is not numeric.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        testListData = (TestListData) getIntent().getSerializableExtra("test_detail");
        binding.testName.setText(testListData.getTitle());
        totalAttempts = Integer.parseInt(testListData.getTotalAttempts()) + 1;
        checkLocalTestCondition();
        clickListeners();
        MixPanelEvents.Companion.appScreenOpenEvent(QuestionsActivity.this, "TakeTestScreen");
    }

    /**
     * Chooses between resuming a saved attempt and starting fresh. Resuming restores the
     * questions, attempt id and position, then restarts either the snapshot loop or the timer with
     * the time left.
     */
    private void checkLocalTestCondition() {
        // For quiz id 42 the key is "quiz_id42"; the same key is used to save, read and delete the
        // snapshot.
        quizIdKey = "quiz_id" + testListData.getQuizId();
        if (PreferenceServices.getInstance().getLocalTest(quizIdKey) != null) {

            localStorageTestModal = PreferenceServices.getInstance().getLocalTest(quizIdKey);
            questionsList.clear();
            questionsList.addAll(localStorageTestModal.getQuestionsList());
            attemptId = localStorageTestModal.getAttemptId();
            // Position is restored before setAdapter, so the question label and progress bar
            // reflect the saved question.
            position = localStorageTestModal.getPosition();
            // An empty saved list would make get(position) throw, so drawing is skipped.
            if (questionsList.size() > 0) {
                setAdapter(questionsList.get(position));
            }
            // Previous is hidden on the first question. This visibility is what keeps onClick from
            // stepping below index 0.
            if (position == 0) {
                binding.previousBtn.setVisibility(View.INVISIBLE);
            } else {
                binding.previousBtn.setVisibility(View.VISIBLE);
            }

            // A time of "0" or an empty string (after trimming) means the test has no limit. The
            // timer row is hidden and only the snapshot loop runs.
            if (testListData.getTime().trim().equalsIgnoreCase("0") || testListData.getTime().trim().equalsIgnoreCase("")) {
                binding.timerLyt.setVisibility(View.GONE);
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Untimed snapshots store 0 as the remaining time; the stop time is the
                        // current clock.
                        LocalStorageTestModal localStorageTestModalObj = new LocalStorageTestModal(attemptId, 0, questionsList, position, Calendar.getInstance().getTimeInMillis());
                        PreferenceServices.getInstance().saveTestInLocal(localStorageTestModalObj, quizIdKey);
                        handler.postDelayed(this, delay);
                    }
                };
                handler.postDelayed(runnable, delay);
            } else {

                // Elapsed time since the last snapshot is taken off the saved remaining time.
                // Example: 600000 ms saved with a stop time 120000 ms ago gives 480000, so the
                // timer resumes at eight minutes.
                Calendar calendar = Calendar.getInstance();
                long leftOverTime = calendar.getTimeInMillis() - localStorageTestModal.getTestStopTime();
                long updatedMillis = localStorageTestModal.getTime() - leftOverTime;
                if (updatedMillis > 0) {
                    startTimer(updatedMillis);
                } else {
                    submitQuiz(true);
                    TimeOverBottomSheetFragment timeOverBottomSheetFragment = new TimeOverBottomSheetFragment();
                    timeOverBottomSheetFragment.show(getSupportFragmentManager(), "time_over");
                }
            }

        } else {
            // Fresh start: the question and attempt-id requests go out one after the other.
            // attemptId keeps its default until the attempt-id reply arrives.
            getTests();
            getQuizAttemptId();
        }
    }


    /**
     * Handles server replies by their tag, which matches the tags passed in getTests,
     * getQuizAttemptId, submitQuiz and performUpload.
     */
    @Override
    public void getResponse(String value, JsonObject jsonObject) {
        if (value.equalsIgnoreCase("get_questions")) {
            // Cleared first so that a repeated reply replaces the list instead of appending to it.
            questionsList.clear();
            QuestionsListModal questionsListModal = new Gson().fromJson(jsonObject, QuestionsListModal.class);
            questionsList.addAll(questionsListModal.getData());
            if (questionsList.size() > 0) {
                // On a fresh start position is still 0, so the first question is drawn.
                setAdapter(questionsList.get(position));
            }
            if (testListData.getTime().trim().equalsIgnoreCase("0") || testListData.getTime().trim().equalsIgnoreCase("")) {
                binding.timerLyt.setVisibility(View.GONE);
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        LocalStorageTestModal localStorageTestModalObj = new LocalStorageTestModal(attemptId, 0, questionsList, position, Calendar.getInstance().getTimeInMillis());
                        PreferenceServices.getInstance().saveTestInLocal(localStorageTestModalObj, quizIdKey);
                        handler.postDelayed(this, delay);
                    }
                };
                handler.postDelayed(runnable, delay);
            } else {
                // The limit is given in minutes. For "30" this is 30 * 60 * 1000 = 1800000 ms; a
                // non-numeric value throws from parseLong.
                long timeInMillis = Long.parseLong(testListData.getTime()) * 60 * 1000;
                startTimer(timeInMillis);
            }

            // Header row written first, so the attempt's CSV starts with column names. Every row
            // written later uses the same eight columns in this order.
            String columnString = "\"Test Name\",\"Test Id\",\"Question Type\",\"Question No\",\"Question Id\",\"Timestamp\",\"User Id\",\"Click/Answer\"";
            writeLogFile(columnString, "" + testListData.getQuizId(), totalAttempts);

        } else if (value.equalsIgnoreCase("submit_quiz")) {
            // Removing the snapshot means the next opening of this quiz fetches fresh questions
            // instead of resuming.
            if (PreferenceServices.getInstance().getLocalTest(quizIdKey) != null) {
                PreferenceServices.getInstance().deleteTestFromLocal(quizIdKey, QuestionsActivity.this);
            }
            finishActivity();
        } else if (value.equalsIgnoreCase("get_uiz_attempt_id")) {
            // This tag must match the one passed in getQuizAttemptId exactly for this branch to
            // run.
            AttemptIdModal attemptIdModal = new Gson().fromJson(jsonObject, AttemptIdModal.class);
            attemptId = "" + attemptIdModal.getData().getQuizAttemptId();
        } else if (value.equalsIgnoreCase("save_tests_log")) {
            try {
                progressDoalog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Deletes the local CSV once its S3 URL has been saved. The name is built from the
            // same quiz id and attempt number that writeLogFile receives.
            deleteLogFile(testListData.getQuizId() + "_" + totalAttempts + ".csv");
            finishActivity();
        }
    }

    private void clickListeners() {
        binding.previousBtn.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.questionMapBtn.setOnClickListener(this);
        binding.infoImageView.setOnClickListener(this);
    }

    /**
     * Builds a new adapter and layout manager for the given question every time it is shown.
     * attemptNo is computed the same way as totalAttempts.
     */
    private void setAdapter(QuestionListData data) {
        int attemptNo = Integer.parseInt(testListData.getTotalAttempts()) + 1;
        questionsAdapter = new QuestionsAdapter(QuestionsActivity.this, data, testListData.getQuizId() + "", testListData.getTitle(), attemptNo, false);
        binding.questionsRecycler.setLayoutManager(new LinearLayoutManager(QuestionsActivity.this));
        // A null item animator turns off RecyclerView change animations when the single question
        // is redrawn.
        binding.questionsRecycler.setItemAnimator(null);
        binding.questionsRecycler.setAdapter(questionsAdapter);


        // Maps the type code to its label. Any code not listed here, including "INTT", gets the
        // integer label.
        if (data.getType().equalsIgnoreCase("FIB")) {
            binding.questionType.setText(getResources().getString(R.string.all_fill_in_blanks));
        } else if (data.getType().equalsIgnoreCase("TF")) {
            binding.questionType.setText(getResources().getString(R.string.true_or_false));
        } else if (data.getType().equalsIgnoreCase("MCQ")) {
            binding.questionType.setText(getResources().getString(R.string.multiple_choice_single_ans));
        } else if (data.getType().equalsIgnoreCase("MCQMA")) {
            binding.questionType.setText(getResources().getString(R.string.multiple_choice_multiple_ans));
        } else if (data.getType().equalsIgnoreCase("ESS")) {
            binding.questionType.setText(getResources().getString(R.string.paragraph_ans));
        } else {
            binding.questionType.setText(getResources().getString(R.string.integer_type));
        }


        binding.questionNo.setText(getResources().getString(R.string.ques, (position + 1), questionsList.size()));
        // Integer percentage of questions reached. Question 3 of 8 gives 300 / 8 = 37, and the
        // last question gives 100. Callers only reach this with a non-empty list.
        int progress = ((position + 1) * 100) / questionsList.size();
        binding.progress.setProgress(progress);
    }

    /**
     * Requests the question list for this user and quiz; the reply arrives in getResponse as
     * "get_questions".
     */
    private void getTests() {
        hitGetApiWithTokenWithNewBaseUrl(
                "get_questions",
                true,
                ApiUrls.GET_QUESTIONS_LIST_API + preferenceManager.getStringPreference(
                        "userid") + "/" + testListData.getQuizId(),
                preferenceManager.getStringPreference("token")
        );
    }

    /**
     * Requests a server attempt id; the reply sets attemptId in getResponse.
     */
    private void getQuizAttemptId() {
        hitGetApiWithTokenWithNewBaseUrl(
                "get_uiz_attempt_id",
                false,
                ApiUrls.GET_QUIZ_ATTEMPT_ID_API + preferenceManager.getStringPreference("userid") + "/" + testListData.getQuizId(),
                preferenceManager.getStringPreference("token")
        );
    }

    /**
     * Previous and Next close out time on the current question and log the click before moving.
     * Back does nothing, the map opens a sheet, and the info icon opens the instructions.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.previousBtn) {
            Long logTime;
            // Adds the seconds spent on the question being left before position changes.
            getQuestionsAttemptTimeGap(position);
            questionsList.get(position).setShowAnswer(false);
            // For typed-answer types the current text is logged first. It is the first answer
            // entry's text, or empty when there is none.
            if (questionsList.get(position).getType().equalsIgnoreCase("ESS")
                    || questionsList.get(position).getType().equalsIgnoreCase("FIB")
                    || questionsList.get(position).getType().equalsIgnoreCase("INTT")) {
                logTime = Calendar.getInstance().getTimeInMillis();
                String ans = "";
                if (!questionsList.get(position).getAnswer().isEmpty()) {
                    ans = questionsList.get(position).getAnswer().get(0).getMyAnswer();
                }
                writeLogToFirebase(testListData.getTitle(), "" + testListData.getQuizId(), questionsList.get(position).getType().toUpperCase(), "" + (position + 1),
                        "" + questionsList.get(position).getQuestionId(), ans, totalAttempts, logTime);
                // CSV row in header order. Title and answer go through csvQuote because they may
                // contain commas or quotes.
                writeLogFile(csvQuote(testListData.getTitle()) + "," + testListData.getQuizId() + "," + questionsList.get(position).getType().toUpperCase()
                        + "," + (position + 1) + "," + questionsList.get(position).getQuestionId()
                        + "," + logTime + "," + preferenceManager.getStringPreference("userid") + "," + csvQuote(ans), "" + testListData.getQuizId(), totalAttempts);
            }
            // A second row, with a fresh timestamp, records the click itself.
            logTime = Calendar.getInstance().getTimeInMillis();
            writeLogToFirebase(testListData.getTitle(), "" + testListData.getQuizId(), questionsList.get(position).getType().toUpperCase(), "" + (position + 1),
                    "" + questionsList.get(position).getQuestionId(), "Previous", totalAttempts, logTime);
            writeLogFile(csvQuote(testListData.getTitle()) + "," + testListData.getQuizId() + "," + questionsList.get(position).getType().toUpperCase()
                    + "," + (position + 1) + "," + questionsList.get(position).getQuestionId()
                    + "," + logTime + ","
                    + preferenceManager.getStringPreference("userid") + ",\"Previous\"", "" + testListData.getQuizId(), totalAttempts);
            // No lower bound check is needed because Previous is INVISIBLE at position 0, and
            // invisible views get no clicks.
            --position;
            if (position == 0) {
                binding.previousBtn.setVisibility(View.INVISIBLE);
            } else {
                binding.previousBtn.setVisibility(View.VISIBLE);
            }
            // After stepping back at least one question follows, so the label is always Next.
            binding.nextBtn.setText(getResources().getString(R.string.next));
            questionsList.get(position).setShowAnswer(false);
            setAdapter(questionsList.get(position));
        } else if (view == binding.nextBtn) {
            // Skipped when the answer is already shown. In practice mode the tap that moves on
            // after a reveal does not log again or add time a second time.
            if (!questionsList.get(position).isShowAnswer()) {
                getQuestionsAttemptTimeGap(position);
                Long logTime;

                if (questionsList.get(position).getType().equalsIgnoreCase("ESS") ||
                        questionsList.get(position).getType().equalsIgnoreCase("FIB")
                        || questionsList.get(position).getType().equalsIgnoreCase("INTT")) {
                    logTime = Calendar.getInstance().getTimeInMillis();
                    String ans = "";
                    if (!questionsList.get(position).getAnswer().isEmpty()) {
                        ans = questionsList.get(position).getAnswer().get(0).getMyAnswer();
                    }
                    writeLogToFirebase(testListData.getTitle(), "" + testListData.getQuizId(), questionsList.get(position).getType().toUpperCase(), "" + (position + 1),
                            "" + questionsList.get(position).getQuestionId(), ans, totalAttempts, logTime);
                    writeLogFile(csvQuote(testListData.getTitle()) + "," + testListData.getQuizId() + "," + questionsList.get(position).getType().toUpperCase()
                            + "," + (position + 1) + "," + questionsList.get(position).getQuestionId()
                            + "," + logTime + "," + preferenceManager.getStringPreference("userid") + "," + csvQuote(ans), "" + testListData.getQuizId(), totalAttempts);

                }

                logTime = Calendar.getInstance().getTimeInMillis();
                writeLogToFirebase(testListData.getTitle(), "" + testListData.getQuizId(), questionsList.get(position).getType().toUpperCase(), "" + (position + 1),
                        "" + questionsList.get(position).getQuestionId(), "Next", totalAttempts, logTime);
                writeLogFile(csvQuote(testListData.getTitle()) + "," + testListData.getQuizId() + "," + questionsList.get(position).getType().toUpperCase()
                        + "," + (position + 1) + "," + questionsList.get(position).getQuestionId()
                        + "," + logTime + "," + preferenceManager.getStringPreference("userid") + ",\"Next\"", "" + testListData.getQuizId(), totalAttempts);

            }
            // Not on the last question yet, so the tap either reveals or advances.
            if (position < questionsList.size() - 1) {
                // In practice mode the first tap reveals the answer, the next one moves on
                if (testListData.getIs_practice() == 1 && !questionsList.get(position).isShowAnswer()) {
                    questionsList.get(position).setShowAnswer(true);
                } else {
                    ++position;
                    binding.previousBtn.setVisibility(View.VISIBLE);
                }
                // On the last question in practice mode the label stays Next until its answer is
                // revealed; otherwise the label is Submit.
                if (position == questionsList.size() - 1)
                    if (testListData.getIs_practice() == 1 && !questionsList.get(position).isShowAnswer()) {
                        binding.nextBtn.setText(getResources().getString(R.string.next));
                    } else {
                        binding.nextBtn.setText(getResources().getString(R.string.submit_small));
                    }
                else {
                    binding.nextBtn.setText(getResources().getString(R.string.next));
                }
                // Redraws either the same question with its answer shown or the next one.
                setAdapter(questionsList.get(position));
            } else {
                // On the last question, a tap either reveals the answer (practice mode) or opens a
                // confirmation sheet.
                binding.nextBtn.setText(getResources().getString(R.string.submit_small));
                if (position == questionsList.size() - 1 && testListData.getIs_practice() == 1 && !questionsList.get(position).isShowAnswer()) {
                    questionsList.get(position).setShowAnswer(true);
                    setAdapter(questionsList.get(position));
                } else {
                    // Timed tests get the time-run-out sheet and untimed tests the unlimited-time
                    // sheet. This branch only shows a sheet and posts nothing.
                    if (!testListData.getTime().trim().equalsIgnoreCase("0")
                            && !testListData.getTime().trim().equalsIgnoreCase("")) {
                        TimeRunOutBottomSheetDialog timeRunOutBottomSheetDialog = new TimeRunOutBottomSheetDialog();
                        timeRunOutBottomSheetDialog.show(getSupportFragmentManager(), "time_rum_out");
                    } else {
                        UnlimitedTimeSubmitBottomSheetFragment unlimitedTimeSubmitBottomSheetFragment = new UnlimitedTimeSubmitBottomSheetFragment();
                        unlimitedTimeSubmitBottomSheetFragment.show(getSupportFragmentManager(), "unlimited_time_bottom_sheet_fragment");
                    }
                }
            }
        } else if (view == binding.backBtn) {
            // onBackPressed is overridden as empty, so this button and the system back key both do
            // nothing.
            onBackPressed();
        } else if (view == binding.questionMapBtn) {
            QuestionMapBottomSheetDialog questionMapBottomSheetDialog = new QuestionMapBottomSheetDialog();
            questionMapBottomSheetDialog.show(getSupportFragmentManager(), "question_map");
        } else if (view == binding.infoImageView) {
            showTestInstructionsPopup();
        }
    }

    /**
     * With permissions granted it opens an image picker whose result comes back under PICK_IMG.
     * Otherwise it only requests permissions and opens no picker in this call.
     */
    public void pickImage() {
        if (Utils.Companion.checkPermissions(QuestionsActivity.this)) {
            Intent intent = new Intent();
            // ACTION_OPEN_DOCUMENT is used when Utility reports media-provider support; otherwise
            // ACTION_GET_CONTENT.
            if (Utility.isMediaProviderSupported(QuestionsActivity.this)) {
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            } else {
                intent.setAction(Intent.ACTION_GET_CONTENT);
            }
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMG);
        } else {
            ActivityCompat.requestPermissions(QuestionsActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Counts down in one-second ticks, updating the display and saving a snapshot on each tick; it
     * submits when time runs out.
     */
    private void startTimer(long timeLeft) {
        countDownTimer = new CountDownTimer(timeLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into hours, minutes and seconds. 3725000 ms gives 1
                // hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, shown as 01, 02 and 05.
                String testTimer = String.format("%02d        %02d       %02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                binding.remainingTime.setText(testTimer);
                // Saves remaining millis and the current clock together; checkLocalTestCondition
                // subtracts the gap between them on resume.
                LocalStorageTestModal localStorageTestModalObj = new LocalStorageTestModal(attemptId, millisUntilFinished, questionsList, position, Calendar.getInstance().getTimeInMillis());
                PreferenceServices.getInstance().saveTestInLocal(localStorageTestModalObj, quizIdKey);
            }

            // Expiry submits with showMessage true, which cancels this timer, logs the submit and
            // posts the answers.
            public void onFinish() {
                submitQuiz(true);
                TimeOverBottomSheetFragment timeOverBottomSheetFragment = new TimeOverBottomSheetFragment();
                timeOverBottomSheetFragment.show(getSupportFragmentManager(), "time_over");
            }

        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under PICK_IMG is handled; the URI is resolved to a File through
        // PathUtils before upload.
        if (requestCode == PICK_IMG && resultCode == RESULT_OK) {
            Uri selectedImageUri = data.getData();

            File file = PathUtils.getFile(QuestionsActivity.this, selectedImageUri);
            uploadFileThroughMultipart(selectedImageUri, file);

        }


    }

    /**
     * Posts the picked image as the multipart field "attachment", along with user_id and the TOKEN
     * header. On success it reads file_url, file_name and file_type from the reply's data object
     * and appends an attachment to the current question.
     */
    private void uploadFileThroughMultipart(Uri uri, File file) {
        String URL = ApiClient.baseUrl1 + "user/upload-attachments";
        final ProgressDialog progressDialog = new ProgressDialog(QuestionsActivity.this);
        try {

            progressDialog.setMessage("Uploading...");
            progressDialog.setCancelable(false);
            progressDialog.show();


            try {
                // The MIME type comes from the resolved file. A failure or a null result leaves it
                // as an empty string, so later uses never see null.
                mime_type = Utils.Companion.getMimeType(QuestionsActivity.this, Uri.fromFile(file));
            } catch (Exception e) {
                e.printStackTrace();
                mime_type = "";
            }

            if (mime_type == null) {
                mime_type = "";
            }
            Uri returnUri = uri;
            long bytes_size = file.length();
            // Whole kilobytes by integer division; 2500 bytes gives 2.
            long file_size = bytes_size / 1024;
            Log.d("filesizee", String.valueOf(file.length() / 1024));
            Log.d("mime", mime_type);
            Log.d("size_bytes", String.valueOf(bytes_size));


            // The file is added by its URI string, not by the resolved path; the path is only used
            // for size and MIME type.
            new MultipartUploadRequest(QuestionsActivity.this, URL)
                    .setMethod("POST")
                    .addFileToUpload(returnUri.toString(), "attachment") //Adding file
                    .addParameter("user_id", preferenceManager.getStringPreference("userid")) //Adding text parameter to the request
                    .addHeader("TOKEN", preferenceManager.getStringPreference("token"))
                    .subscribe(QuestionsActivity.this, QuestionsActivity.this, new RequestObserverDelegate() {
                        @Override
                        public void onProgress(Context context, UploadInfo uploadInfo) {
                        }

                        @Override
                        public void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                            progressDialog.dismiss();
                            Toast.makeText(context, "file uploaded", Toast.LENGTH_SHORT).show();

                            try {
                                JSONObject jsonObject = new JSONObject(serverResponse.getBodyString());
                                String file_url = jsonObject.getJSONObject("data").getString("file_url");
                                String file_name = jsonObject.getJSONObject("data").getString("file_name");
                                // The server's reported type replaces the locally derived MIME
                                // type for the stored attachment.
                                mime_type = jsonObject.getJSONObject("data").getString("file_type");

                                ArrayList<SubmitAssignmentAttachments> listFiles = new ArrayList<>();
                                // Position is read when the reply arrives, so the attachment goes
                                // to whichever question is on screen at that moment. An existing
                                // list is appended to; otherwise a new list is used.
                                if (questionsList.get(position).getMyAttachments() != null) {
                                    listFiles = questionsList.get(position).getMyAttachments();
                                }
                                listFiles.add(new SubmitAssignmentAttachments(file_name, preferenceManager.getStringPreference("userid"), file_url, mime_type, "" + file_size, "" + bytes_size));
                                questionsList.get(position).setMyAttachments(listFiles);
                                // Redraws the question so the new attachment appears.
                                setAdapter(questionsList.get(position));


                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                            }

                        }

                        @Override
                        public void onError(Context context, UploadInfo uploadInfo, Throwable exception) {
                            progressDialog.dismiss();

                        }

                        @Override
                        public void onCompleted(Context context, UploadInfo uploadInfo) {
                            progressDialog.dismiss();

                        }

                        @Override
                        public void onCompletedWhileNotObserving() {
                        }


                    });


        } catch (Exception exc) {
            // Errors thrown while building or starting the request are logged and the dialog is
            // closed.
            Log.e("AndroidUploadService", exc.getMessage(), exc);
            progressDialog.dismiss();
        }

    }

    /**
     * Uploads a file to S3 under a random key. With type "log" the resulting URL is posted as the
     * attempt's log; any other type adds the file as an attachment to the current question.
     */
    private void performUpload(File file, String image_type) {

        AWSService awsService = new AWSService(QuestionsActivity.this);
        TransferUtility transferUtility = awsService.getTransferUtility();

        progressDoalog = new ProgressDialog(QuestionsActivity.this);
        progressDoalog.setMessage(getResources().getString(R.string.pleaseWaitDot));
        progressDoalog.setCancelable(false);
        progressDoalog.show();

        String imageName = file.getName();
        String mime_type = Utils.Companion.getMimeType(QuestionsActivity.this, Uri.fromFile(file));

        // The extension keeps its dot. A name without a dot makes lastIndexOf return -1, and
        // substring then throws.
        String extension = imageName.substring(imageName.lastIndexOf("."));
        // Example: "photo.jpg" becomes a random UUID followed by ".jpg", so uploads never collide
        // on name.
        String objectKey = (UUID.randomUUID().toString()) + extension;


        long bytes_size = file.length();
        long file_size = bytes_size / 1024;


        Log.d("objectkeyyyy", objectKey);
        Log.d("filesizee", String.valueOf(file.length() / 1024));
        final String finalUrl = AWSService.getS3UrlForItem("files.quizapp.example", objectKey);

        Log.d("finalurlll", finalUrl);
        Log.d("imagename", imageName);

        // The transfer is only started for a file that exists and can be read.
        if (file.exists() && file.canRead()) {
            TransferObserver observer = transferUtility.upload(
                    "files.quizapp.example",
                    objectKey,
                    file);

            observer.setTransferListener(new TransferListener() {
                public void onStateChanged(int id, TransferState state) {
                    // Only the COMPLETED state acts; all other state changes are ignored.
                    if (TransferState.COMPLETED == state) {
                        // Handle a completed upload.
                        Log.d("Upload Complete at: ", finalUrl);
                        // The log branch keeps the dialog open. It is dismissed in getResponse
                        // when the save_tests_log reply arrives, and the screen then finishes.
                        if (image_type.equalsIgnoreCase("log")) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("quiz_id", testListData.getQuizId() + "");
                            map.put("student_id", preferenceManager.getStringPreference("userid"));
                            map.put("attempt_id", attemptId);
                            map.put("submit_log_url", finalUrl);
                            hitPostApiWithTokenFormDataParamsParamsFullUrl(
                                    "save_tests_log",
                                    false,
                                    ApiUrls.SAVE_TEST_LOGS_API,
                                    map,
                                    preferenceManager.getStringPreference("token")
                            );
                        } else {

                            // The attachment branch closes the dialog right away and appends to
                            // the question currently on screen.
                            progressDoalog.dismiss();
                            ArrayList<SubmitAssignmentAttachments> listFiles = new ArrayList<>();
                            if (questionsList.get(position).getMyAttachments() != null) {
                                listFiles = questionsList.get(position).getMyAttachments();
                            }
                            listFiles.add(new SubmitAssignmentAttachments(imageName, preferenceManager.getStringPreference("userid"), finalUrl, mime_type, "" + file_size, "" + bytes_size));
                            questionsList.get(position).setMyAttachments(listFiles);
                            setAdapter(questionsList.get(position));


                        }
                    }
                }

                public void onProgressChanged(int id, long current, long total) {
                    long progress = (current / total);
                }

                // A failed transfer just closes the dialog; no attachment or log URL is recorded.
                public void onError(int id, Exception ex) {
                    // Handle errors
                    progressDoalog.dismiss();
                }
            });

        }

    }

    /**
     * Builds one entry per question in list order, with a 1-based question number and accumulated
     * seconds, and counts the answered ones in attemptCounter. Only with showMessage true does it
     * stop timers, log the submit and post; with false it only builds and counts.
     */
    public void submitQuiz(boolean showMessage) {
        attemptCounter = 0;
        int questionNumberCounter = 0;
        ArrayList<SubmitQuizModal> submitQuizModalArrayList = new ArrayList<>();
        // Types outside the six handled below add no entry, so their questions are left out of the
        // posted array.
        for (QuestionListData questionListData : questionsList) {
            questionNumberCounter = questionNumberCounter + 1;
            // FIB and INTT count as answered when the answer list is non-empty; the first entry's
            // text is sent.
            if (questionListData.getType().equalsIgnoreCase("FIB")) {
                if (questionListData.getAnswer().size() != 0) {
                    attemptCounter = attemptCounter + 1;
                    submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", questionListData.getAnswer().get(0).getMyAnswer(), "", questionNumberCounter, questionListData.getSecondDifference()));
                } else {
                    submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", "", "", questionNumberCounter,questionListData.getSecondDifference()));
                }
            } else if (questionListData.getType().equalsIgnoreCase("INTT")) {
                if (questionListData.getAnswer().size() != 0) {
                    attemptCounter = attemptCounter + 1;
                    submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", questionListData.getAnswer().get(0).getMyAnswer(), "", questionNumberCounter, questionListData.getSecondDifference()));
                } else {
                    submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", "", "", questionNumberCounter,questionListData.getSecondDifference()));
                }
            } else if (questionListData.getType().equalsIgnoreCase("TF")) {
                // TF sends the first of its two options that has a non-empty answer. If neither
                // has one, an empty answer is sent and the question is not counted.
                if (questionListData.getAnswer().get(0).getMyAnswer() != null && !questionListData.getAnswer().get(0).getMyAnswer().isEmpty()) {
                    attemptCounter = attemptCounter + 1;
                    submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", questionListData.getAnswer().get(0).getMyAnswer(), "", questionNumberCounter,questionListData.getSecondDifference()));
                } else if (questionListData.getAnswer().get(1).getMyAnswer() != null && !questionListData.getAnswer().get(1).getMyAnswer().isEmpty()) {
                    attemptCounter = attemptCounter + 1;
                    submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", questionListData.getAnswer().get(1).getMyAnswer(), "", questionNumberCounter,questionListData.getSecondDifference()));
                } else {
                    submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", "", "", questionNumberCounter,questionListData.getSecondDifference()));
                }

            } else if (questionListData.getType().equalsIgnoreCase("MCQ")) {
                // MCQ takes the first non-empty option among four, plus a fifth only when the list
                // has exactly five entries; the first match wins.
                if (questionListData.getAnswer().get(0).getMyAnswer() != null && !questionListData.getAnswer().get(0).getMyAnswer().equalsIgnoreCase("")) {
                    attemptCounter = attemptCounter + 1;
                    submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", questionListData.getAnswer().get(0).getMyAnswer(), "", questionNumberCounter,questionListData.getSecondDifference()));
                } else if (questionListData.getAnswer().get(1).getMyAnswer() != null && !questionListData.getAnswer().get(1).getMyAnswer().equalsIgnoreCase("")) {
                    attemptCounter = attemptCounter + 1;
                    submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", questionListData.getAnswer().get(1).getMyAnswer(), "", questionNumberCounter,questionListData.getSecondDifference()));
                } else if (questionListData.getAnswer().get(2).getMyAnswer() != null && !questionListData.getAnswer().get(2).getMyAnswer().equalsIgnoreCase("")) {
                    attemptCounter = attemptCounter + 1;
                    submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", questionListData.getAnswer().get(2).getMyAnswer(), "", questionNumberCounter,questionListData.getSecondDifference()));
                } else if (questionListData.getAnswer().get(3).getMyAnswer() != null && !questionListData.getAnswer().get(3).getMyAnswer().equalsIgnoreCase("")) {
                    attemptCounter = attemptCounter + 1;
                    submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", questionListData.getAnswer().get(3).getMyAnswer(), "", questionNumberCounter,questionListData.getSecondDifference()));
                } else if (questionListData.getAnswer().size() == 5 && questionListData.getAnswer().get(4).getMyAnswer() != null && !questionListData.getAnswer().get(4).getMyAnswer().equalsIgnoreCase("")) {
                    attemptCounter = attemptCounter + 1;
                    submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", questionListData.getAnswer().get(4).getMyAnswer(), "", questionNumberCounter,questionListData.getSecondDifference()));
                } else {
                    submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", "", "", questionNumberCounter,questionListData.getSecondDifference()));
                }

            } else if (questionListData.getType().equalsIgnoreCase("MCQMA")) {
                // MCQMA joins every non-empty option answer with commas in option order, e.g. "A"
                // and "C" give "A,C". An entry is always added, but it is counted only when the
                // joined text is non-empty.
                String ans = "";
                if (questionListData.getAnswer().get(0).getMyAnswer() != null && !questionListData.getAnswer().get(0).getMyAnswer().equalsIgnoreCase("")) {
                    ans = questionListData.getAnswer().get(0).getMyAnswer();
                }
                if (questionListData.getAnswer().get(1).getMyAnswer() != null && !questionListData.getAnswer().get(1).getMyAnswer().equalsIgnoreCase("")) {
                    if (!ans.trim().isEmpty()) {
                        ans = ans + "," + questionListData.getAnswer().get(1).getMyAnswer();
                    } else {
                        ans = questionListData.getAnswer().get(1).getMyAnswer();
                    }
                }
                if (questionListData.getAnswer().get(2).getMyAnswer() != null && !questionListData.getAnswer().get(2).getMyAnswer().equalsIgnoreCase("")) {
                    if (!ans.trim().isEmpty()) {
                        ans = ans + "," + questionListData.getAnswer().get(2).getMyAnswer();
                    } else {
                        ans = questionListData.getAnswer().get(2).getMyAnswer();
                    }
                }
                if (questionListData.getAnswer().get(3).getMyAnswer() != null && !questionListData.getAnswer().get(3).getMyAnswer().equalsIgnoreCase("")) {
                    if (!ans.trim().isEmpty()) {
                        ans = ans + "," + questionListData.getAnswer().get(3).getMyAnswer();
                    } else {
                        ans = questionListData.getAnswer().get(3).getMyAnswer();
                    }
                }
                if (questionListData.getAnswer().size() == 5 && questionListData.getAnswer().get(4).getMyAnswer() != null && !questionListData.getAnswer().get(4).getMyAnswer().equalsIgnoreCase("")) {
                    if (!ans.trim().isEmpty()) {
                        ans = ans + "," + questionListData.getAnswer().get(4).getMyAnswer();
                    } else {
                        ans = questionListData.getAnswer().get(4).getMyAnswer();
                    }
                }
                if (!ans.trim().isEmpty()) {
                    attemptCounter = attemptCounter + 1;
                }
                submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", ans, "", questionNumberCounter,questionListData.getSecondDifference()));


            } else if (questionListData.getType().equalsIgnoreCase("ESS")) {
                // ESS sends the first answer text and, when attachments exist, their JSON as the
                // third field.
                if (questionListData.getAnswer().size() != 0) {
                    attemptCounter = attemptCounter + 1;
                    if (questionListData.getMyAttachments() != null && questionListData.getMyAttachments().size() != 0) {
                        submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", questionListData.getAnswer().get(0).getMyAnswer(), new Gson().toJson(questionListData.getMyAttachments()), questionNumberCounter,questionListData.getSecondDifference()));
                    } else {
                        submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", questionListData.getAnswer().get(0).getMyAnswer(), "", questionNumberCounter,questionListData.getSecondDifference()));
                    }
                } else {
                    submitQuizModalArrayList.add(new SubmitQuizModal(questionListData.getQuestionId() + "", "", "", questionNumberCounter,questionListData.getSecondDifference()));
                }
            }

        }
            // Stopping the timer and the loop first prevents another snapshot or a second expiry
            // submit once the request is out.
            if (showMessage) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (handler != null && runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                Long logTime = Calendar.getInstance().getTimeInMillis();
                writeLogToFirebase(testListData.getTitle(), "" + testListData.getQuizId(), "", "", "", "Submit", totalAttempts, logTime);
                // Submit row: the three question columns are left empty between the quiz id and
                // the timestamp.
                writeLogFile(csvQuote(testListData.getTitle()) + "," + testListData.getQuizId() + ",,,,"
                        + logTime + "," + preferenceManager.getStringPreference("userid") + ",\"Submit\"", "" + testListData.getQuizId(), totalAttempts);

                // The whole answer list travels as one JSON array string in the "data" form field;
                // the reply deletes the snapshot and finishes.
                String data = new Gson().toJson(submitQuizModalArrayList);
                HashMap<String, String> map = new HashMap<>();
                map.put("quiz_id", testListData.getQuizId() + "");
                map.put("student_id", preferenceManager.getStringPreference("userid"));
                map.put("attempt_id", attemptId);
                map.put("data", data);
                hitPostApiWithTokenFormDataParamsParamsFullUrl(
                        "submit_quiz",
                        true,
                        ApiUrls.SUBMIT_QUIZ_API,
                        map,
                        preferenceManager.getStringPreference("token")
                );
            }

    }

    /**
     * Jumps to the question with the given id after closing out time on the current one. If no id
     * matches, position stays and nothing is redrawn, though the button labels are still
     * refreshed.
     */
    public void updateThroughQuestionMap(int questionId) {
        getQuestionsAttemptTimeGap(position);
        questionsList.get(position).setShowAnswer(false);
        for (int i = 0; i < questionsList.size(); i++) {
            if (questionsList.get(i).getQuestionId() == questionId) {
                position = i;
                setAdapter(questionsList.get(i));
                break;
            }
        }
        // Same label rule as in onClick: practice mode on an unrevealed last question shows Next,
        // otherwise Submit.
        if (position == questionsList.size() - 1)
            if (testListData.getIs_practice() == 1 && !questionsList.get(position).isShowAnswer()) {
                binding.nextBtn.setText(getResources().getString(R.string.next));
            } else {
                binding.nextBtn.setText(getResources().getString(R.string.submit_small));
            }
        else {
            binding.nextBtn.setText(getResources().getString(R.string.next));
        }
        if (position == 0) {
            binding.previousBtn.setVisibility(View.INVISIBLE);
        } else {
            binding.previousBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * Adds the whole seconds between the question's start and now to its running total. Start
     * 10000 and end 25500 gives 15500 ms, so 15 seconds are added; the fraction is dropped.
     */
    private void getQuestionsAttemptTimeGap(int position) {
        questionsList.get(position).setEndTimeStamp(Calendar.getInstance().getTimeInMillis());
        long totalTime = questionsList.get(position).getSecondDifference();
        long localTime = questionsList.get(position).getEndTimeStamp() - questionsList.get(position).getStartTimeStamp();
        totalTime = totalTime + TimeUnit.MILLISECONDS.toSeconds(localTime);
        questionsList.get(position).setSecondDifference(totalTime);

    }

    /**
     * Wraps a CSV field in quotes and doubles inner quotes: He said "hi" becomes "He said ""hi""".
     * String.valueOf turns null into the text "null".
     */
    private String csvQuote(String value) {
        String text = String.valueOf(value);
        return "\"" + text.replace("\"", "\"\"") + "\"";
    }
    /**
     * Reuses the plan_upgrade_popup layout, replacing its title and body with the test's HTML
     * description. The body scrolls, and because the dialog is not cancelable only its two buttons
     * close it.
     */
    public void showTestInstructionsPopup() {

        Dialog dialog = new Dialog(this, R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.plan_upgrade_popup);


        TextView limitReachedText = dialog.findViewById(R.id.limitReachedText);
        TextView tittleText = dialog.findViewById(com.myTutorhub.ankyo.R.id.titleTextView);
        ImageView crossBtn = dialog.findViewById(R.id.crossBtn);
        Button requestBtn = dialog.findViewById(R.id.requestBtn);
        requestBtn.setText(getResources().getString(R.string.all_ok));
        tittleText.setText(getResources().getString(R.string.text_test_instructions));
        Spanned spanned = Html.fromHtml(testListData.getDescription());
        limitReachedText.setMovementMethod(new ScrollingMovementMethod());
        limitReachedText.setText(spanned);
        requestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    /**
     * Stops the timer and the snapshot loop so that no snapshot or automatic submit runs after the
     * screen is gone.
     */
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
