/*
 * Drives QuestionsActivity as logged-in student 201 under Robolectric, with a TestListData passed
 * in the "test_detail" extra. Each test waits for the six sample questions and attempt id 9001,
 * then works the answer screens, the confirm and map sheets, the countdown, the snapshot stored
 * under "quiz_id" plus the quiz id, and the essay image upload. start and startAndLoad create the
 * activity. question, questionOnScreen, next, text and sheet read it back after idling the main
 * looper, so posted work has run before each assertion. The tests treat quiz 4001 as timed (20
 * min) and quiz 4002 as an untimed practice test, as their assertions show.
 */
package com.meldeVex.activity.questionsActivity;

import static com.meldeVex.activity.QuizScreenSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.Model.questionListModal.QuestionListData;
import com.meldeVex.activity.batchDetailactivity.Model.questionListModal.QuestionsListModal;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.activity.questionsActivity.localPreferencesModal.LocalStorageTestModal;
import com.meldeVex.activity.testDetailActivity.TestDetailActivity;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.PreferenceServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * A student takes a test: TestDetailActivity (extra test_detail, as the test list passes it) → QuestionsActivity,
 * which loads the questions and an attempt id, keeps the answers per type, and submits them encoded per type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class QuestionsActivityTest {

    /**
     * Assigned by start or directly in the first test, and read by every helper, so calling a
     * helper before a start throws NullPointerException.
     */
    private QuestionsActivity activity;

    @Before
    public void loggedInStudent() {
        // Student id 201 set here is the one expected later in the get-quiz-questions path and as
        // student_id in the submit body.
        logIn("201", "student");
    }

    private void start(TestListData test) {
        // Uses the same "test_detail" key that TestDetailActivity forwards, so the activity sees
        // the test exactly as it does in the real flow.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionsActivity.class).putExtra("test_detail", test);
        // setup() runs create, start and resume but waits for no network reply, so the snapshot
        // tests depend on the stored snapshot being applied within this call.
        activity = Robolectric.buildActivity(QuestionsActivity.class, intent).setup().get();
    }

    private void startAndLoad(TestListData test) {
        start(test);
        // A question count other than six would never meet this condition; the sample returns
        // exactly six.
        StandIn.until(() -> activity.questionsList.size() == 6, "the questions");
        // The full path pins both the prefix and the order student-then-quiz, e.g. quiz 4001 gives
        // /quiz/api/mobile/quiz/get-quiz-questions/201/4001.
        assertEquals("/quiz/api/mobile/quiz/get-quiz-questions/201/" + test.getQuizId(),
                StandIn.awaitRequest("get-quiz-questions/201/" + test.getQuizId()).path);
        // Only proves the attempt request was made; its value is checked on the next line through
        // attemptId.
        StandIn.awaitRequest("get-quiz-attempt/201/" + test.getQuizId());
        StandIn.until(() -> "9001".equals(activity.attemptId), "the attempt id");
    }

    /** The view of the question on screen. */
    private View question() {
        // After each next() the current question is read from adapter row 0, which the checks
        // below rely on to find the newly shown question.
        return row(activity.findViewById(R.id.questionsRecycler), 0);
    }

    /** The question as laid out on the screen (question() lays the list out again, at another size). */
    private View questionOnScreen() {
        // Idling lets the layout pass posted by the last click finish, so getChildAt(0) is the
        // attached child, with real geometry for isShown and OnScreen.tap.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(R.id.questionsRecycler)).getChildAt(0);
    }

    private void next() {
        activity.findViewById(R.id.nextBtn).performClick();
        // Without idling, the position change and any sheet shown by the click would not yet be
        // visible to the next read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private DialogFragment sheet(String tag) {
        // DialogFragment commits are posted, so the sheet only becomes findable by tag after
        // idling; a missing tag gives null.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void detailStartsTheTestWhichSubmitsEveryAnswerEncodedByType() {
        // Builds the intent as the test list does instead of calling start, so the test proves
        // TestDetailActivity passes the extra on.
        Intent fromList = new Intent(RuntimeEnvironment.getApplication(), TestDetailActivity.class)
                .putExtra("test_detail", sampleTest(4001));
        TestDetailActivity detail = Robolectric.buildActivity(TestDetailActivity.class, fromList).setup().get();
        assertEquals("Algebra quiz 1", ((TextView) detail.findViewById(R.id.testTitle)).getText().toString());
        assertEquals("20 min", ((TextView) detail.findViewById(R.id.timeLimit)).getText().toString());
        detail.findViewById(R.id.startTestBtn).performClick();
        // Start hands over to QuestionsActivity and finishes the detail screen, so Back does not
        // return to it.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(QuestionsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(detail.isFinishing());

        // Reuses the intent the detail screen started, so its extras are the ones under test.
        activity = Robolectric.buildActivity(QuestionsActivity.class, next).setup().get();
        // Questions and attempt id load separately, so both are awaited in one condition.
        StandIn.until(() -> activity.questionsList.size() == 6 && "9001".equals(activity.attemptId), "questions and attempt");
        assertEquals("Question 1 of 6", text(R.id.questionNo));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.timerLyt).getVisibility());
        OnScreen.reach(activity.findViewById(R.id.remainingTime), "the timer");

        ((EditText) question().findViewById(R.id.answerEdt)).setText("2");           // FIB
        // Answers go in one per question in the sample's order FIB, TF, MCQ, MCQMA, ESS, INTT;
        // each next() moves exactly one place, so a missing step shifts every later check.
        next();
        assertEquals("True", ((TextView) question().findViewById(R.id.trueRadioBtn)).getText().toString());
        assertEquals("False", ((TextView) question().findViewById(R.id.falseRadioBtn)).getText().toString());
        question().findViewById(R.id.trueRadioBtn).performClick();                     // TF
        next();
        // The MCQ is read through questionOnScreen because isShown and OnScreen.tap need the
        // laid-out view, not the one question() lays out at another size.
        View mcq = questionOnScreen();                                                  // MCQ
        // A question with four options hides the E block, while the MCQMA question after it shows
        // E.
        assertFalse("a 4-option question shows no E", mcq.findViewById(R.id.eBlock).isShown());
        OnScreen.tap(mcq.findViewById(R.id.option3Lyt), "option C");
        assertEquals("C", ((TextView) question().findViewById(R.id.cBlock)).getText().toString());
        assertEquals("Review later", ((TextView) question().findViewById(R.id.reviewLaterCheckBox)).getText().toString());
        next();
        View mcqma = questionOnScreen();                                                // MCQMA
        assertTrue(mcqma.findViewById(R.id.eBlock).isShown());
        // A and C are tapped in that order, and the expected encoding of this question is "A,C".
        OnScreen.tap(mcqma.findViewById(R.id.option1Lyt), "option A");
        OnScreen.tap(mcqma.findViewById(R.id.option3Lyt), "option C");
        next();
        ((EditText) question().findViewById(R.id.answerEdt)).setText("Isolate x");   // ESS
        next();
        assertEquals("Question 6 of 6", text(R.id.questionNo));
        // On the last question the next button reads Submit; clicking it opens a confirm sheet
        // rather than sending, because this test is timed.
        assertEquals("Submit", text(R.id.nextBtn));
        ((EditText) question().findViewById(R.id.answerEdt)).setText("6");           // INTT
        next();

        DialogFragment confirm = sheet("time_rum_out");
        assertNotNull("a timed test asks before submitting", confirm);
        // Every question had an answer, so the count is 6 of 6; the next test shows empty answers
        // are not counted.
        assertEquals("You have attempted 6 of 6 questions",
                ((TextView) confirm.getView().findViewById(R.id.title)).getText().toString());
        confirm.getView().findViewById(R.id.yesBtn).performClick();

        // Only the yes button leads to the save-student-quiz POST awaited here.
        ApiServer.Recorded submit = StandIn.awaitRequest("quiz/save-student-quiz");
        assertEquals("POST", submit.method);
        JsonObject body = JsonParser.parseString(submit.body).getAsJsonObject();
        assertEquals("4001", body.get("quiz_id").getAsString());
        assertEquals("201", body.get("student_id").getAsString());
        assertEquals("9001", body.get("attempt_id").getAsString());
        // data is a JSON array sent as a string inside the body, so it is parsed a second time.
        JsonArray data = JsonParser.parseString(body.get("data").getAsString()).getAsJsonArray();
        // Per type: FIB and INTT send the text, TF sends lower-case true, MCQ the letter, MCQMA
        // the letters joined by a comma, ESS the text. For example i = 2 expects "C" with
        // question_id 503 and question_no 3.
        String[] expected = {"2", "true", "C", "A,C", "Isolate x", "6"};
        for (int i = 0; i < expected.length; i++) {
            JsonObject answer = data.get(i).getAsJsonObject();
            assertEquals(expected[i], answer.get("answer").getAsString());
            assertEquals(501 + i, answer.get("question_id").getAsInt());
            assertEquals(i + 1, answer.get("question_no").getAsInt());
        }
        // The screen closes once the submit reply arrives.
        StandIn.until(activity::isFinishing, "the test screen to close");
        // A successful submit removes the stored snapshot, so reopening quiz 4001 does not resume
        // it.
        assertNull(PreferenceServices.getInstance().getLocalTest("quiz_id4001"));
    }

    @Test
    public void unansweredQuestionsGoOutEmptyAndAreNotCounted() {
        startAndLoad(sampleTest(4001));
        // Six clicks with no input: five move forward and the sixth presses Submit.
        for (int i = 0; i < 6; i++) next();
        DialogFragment confirm = sheet("time_rum_out");
        assertEquals("You have attempted 0 of 6 questions",
                ((TextView) confirm.getView().findViewById(R.id.title)).getText().toString());
        // Answering no only closes the sheet: no save request is sent and the activity stays open.
        confirm.getView().findViewById(R.id.noBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StandIn.API.requests().stream().noneMatch(r -> r.path.endsWith("save-student-quiz")));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theTimerCountsDownInMinutesAndSavesTheAttemptEachSecond() {
        startAndLoad(sampleTest(4001));
        // Advancing the main looper clock by two seconds lets the countdown tick twice.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The timer shows hours, minutes and seconds separated by spaces; 20:00 less two seconds
        // leaves 19 minutes and a seconds value from 50 to 59.
        assertTrue(text(R.id.remainingTime), text(R.id.remainingTime).matches("00 +19 +5\\d"));
        LocalStorageTestModal saved = PreferenceServices.getInstance().getLocalTest("quiz_id4001");
        assertEquals("9001", saved.getAttemptId());
        // Remaining time is stored in milliseconds: 20 × 60,000 = 1,200,000, and after 2 s it is
        // at most 1,198,000.
        assertTrue(saved.getTime() <= 20 * 60_000 - 2000);
        // The snapshot holds the whole question list, which is what lets a later start resume
        // without the server.
        assertEquals(6, saved.getQuestionsList().size());
    }

    @Test
    public void practiceShowsTheAnswerBeforeMovingOnAndUnlimitedHasNoTimer() {
        startAndLoad(sampleTest(4002));
        // An untimed test hides the whole timer layout.
        assertEquals(View.GONE, activity.findViewById(R.id.timerLyt).getVisibility());
        assertFalse("an untimed test shows no timer", activity.findViewById(R.id.remainingTime).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // An untimed test still saves its snapshot, with time 0.
        assertEquals(0, PreferenceServices.getInstance().getLocalTest("quiz_id4002").getTime());
        assertEquals(View.GONE, question().findViewById(R.id.exactAnswer).getVisibility());
        // In practice mode the first next() only reveals the exact answer and stays on question 1;
        // the second moves on and hides it again.
        next();
        assertEquals("Question 1 of 6", text(R.id.questionNo));
        assertEquals(View.VISIBLE, question().findViewById(R.id.exactAnswer).getVisibility());
        next();
        assertEquals("Question 2 of 6", text(R.id.questionNo));
        assertEquals(View.GONE, question().findViewById(R.id.exactAnswer).getVisibility());
    }

    @Test
    public void questionMapJumpsToTheTappedQuestion() {
        startAndLoad(sampleTest(4001));
        // The map button opens the sheet tagged "question_map".
        activity.findViewById(R.id.questionMapBtn).performClick();
        DialogFragment map = sheet("question_map");
        assertNotNull(map);
        assertEquals("Review later", ((TextView) map.getView().findViewById(R.id.reviewLaterTextView)).getText().toString());
        // The first entry of the map's MCQ list is the third question, so tapping it sets the
        // zero-based position to 2, shown as "Question 3 of 6".
        row(map.getView().findViewById(R.id.mcqRecycler), 0).findViewById(R.id.mainLyt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.position);
        assertEquals("Question 3 of 6", text(R.id.questionNo));
    }

    @Test
    public void aSavedSnapshotResumesWithoutAskingTheServer() {
        // Reads the same sample that the questions request returns, so the snapshot matches what
        // the server would send.
        QuestionsListModal sample = new Gson().fromJson(sample("quiz/api/mobile/quiz/get-quiz-questions.json"), QuestionsListModal.class);
        ArrayList<QuestionListData> saved = new ArrayList<>(sample.getData());
        // Snapshot with attempt 9055, 300,000 ms left, position 3 and saved now; position 3 shows
        // as "Question 4 of 6".
        PreferenceServices.getInstance().saveTestInLocal(
                new LocalStorageTestModal("9055", 300_000, saved, 3, System.currentTimeMillis()), "quiz_id4001");
        start(sampleTest(4001));
        assertEquals("Question 4 of 6", text(R.id.questionNo));
        assertEquals("9055", activity.attemptId);
        // No questions request is made when a snapshot exists for this quiz.
        assertEquals(0, requests("get-quiz-questions/201/4001"));
        // Resuming past the first question shows the previous button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.previousBtn).getVisibility());
    }

    @Test
    public void aSnapshotWhoseTimeRanOutIsSubmittedAtOnce() {
        QuestionsListModal sample = new Gson().fromJson(sample("quiz/api/mobile/quiz/get-quiz-questions.json"), QuestionsListModal.class);
        // Only 60,000 ms were left but the snapshot was saved 120,000 ms ago, so the time has run
        // out before the screen opens.
        PreferenceServices.getInstance().saveTestInLocal(new LocalStorageTestModal("9055", 60_000,
                new ArrayList<>(sample.getData()), 0, System.currentTimeMillis() - 120_000), "quiz_id4001");
        start(sampleTest(4001));
        // The run-out submit goes out at once under the stored attempt id 9055 rather than a new
        // one, and the "time_over" sheet follows.
        JsonObject body = body("quiz/save-student-quiz");
        assertEquals("9055", body.get("attempt_id").getAsString());
        assertNotNull(sheet("time_over"));
    }

    @Test
    public void essayUploadButtonOpensTheImagePicker() {
        startAndLoad(sampleTest(4001));
        // Jumps by question id: 505 is the fifth question, the essay.
        activity.updateThroughQuestionMap(505);
        assertEquals("Question 5 of 6", text(R.id.questionNo));
        // Granting storage and camera permissions first makes the upload button open the picker
        // directly.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        question().findViewById(R.id.uploadBtn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        // The started intent is a chooser that wraps the actual image pick intent in EXTRA_INTENT.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", pick.getType());
    }

    @Test
    public void essayImageIsUploadedAndAttachedToTheQuestion() throws Exception {
        startAndLoad(sampleTest(4001));
        activity.updateThroughQuestionMap(505);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        question().findViewById(R.id.uploadBtn).performClick();
        // Taken as a for-result intent so receiveResult below can route the picked file back to
        // the activity.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        java.io.File file = java.io.File.createTempFile("working", ".png");
        // Writes a small file with a .png name to act as the picked image.
        java.nio.file.Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(file)));

        // The upload is a multipart POST carrying both the attachment and user_id fields.
        ApiServer.Recorded upload = StandIn.awaitRequest("/user/upload-attachments");
        assertEquals("POST", upload.method);
        assertTrue(upload.body.contains("name=\"attachment\""));
        assertTrue(upload.body.contains("name=\"user_id\""));
        // Index 4 is the essay; its attachment list is filled once the upload reply arrives.
        StandIn.until(() -> activity.questionsList.get(4).getMyAttachments() != null, "the attachment on the essay");
        // The attachment name comes from the upload reply, not from the temp file's name.
        assertEquals("notice-board.png", activity.questionsList.get(4).getMyAttachments().get(0).getName());
    }

}
