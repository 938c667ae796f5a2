package com.meldeVex.activity.adaptiveTestActivity.ui;

import static com.meldeVex.activity.QuizScreenSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.stubs.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * An adaptive test (AdaptiveTestActivity, extra test_detail as the test list's Resume passes it): slot by slot,
 * each save's reply sets the next slot's levels, and quiz_over completes the test.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptiveTestActivityTest {

    private AdaptiveTestActivity activity;

    @Before
    public void loggedInStudent() {
        logIn("201", "student");
    }

    private void start(TestListData test) {
        // The extra carries the quiz's attempt, which the first test expects to be reused, so no
        // get-quiz-attempt request should go out.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdaptiveTestActivity.class).putExtra("test_detail", test);
        activity = Robolectric.buildActivity(AdaptiveTestActivity.class, intent).setup().get();
    }

    private View question() {
        RecyclerView recycler = activity.findViewById(R.id.questionsRecycler);
        // answerTheSlot relies on position 0 holding the current question after each next.
        return row(recycler, 0);
    }

    private void next() {
        activity.findViewById(R.id.nextBtn).performClick();
        // Idling after the click lets the row update and any save request run before the next
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String questionNo() {
        return ((TextView) activity.findViewById(R.id.questionNo)).getText().toString();
    }

    /** Answers the sample slot (MCQ, TF, FIB) and passes its last question, which saves the slot. */
    private JsonObject answerTheSlot() {
        StandIn.until(() -> activity.questionsList.size() == 3, "the slot's questions");
        // The save body later reports this choice as answer B.
        question().findViewById(R.id.bBlock).performClick();
        next();
        question().findViewById(R.id.trueRadioBtn).performClick();
        next();
        ((EditText) question().findViewById(R.id.answerEdt)).setText("5");
        next();
        return body("adaptive-quiz/save-quiz");
    }

    private static JsonObject slotRequest(int n) {
        // skip(n) picks the n-th slot request in send order: 0 is the first slot, 1 the second.
        return JsonParser.parseString(StandIn.API.requests().stream()
                .filter(r -> r.path.endsWith("adaptive-quiz/get-question-slot")).skip(n).findFirst()
                .orElseThrow(AssertionError::new).body).getAsJsonObject();
    }

    @Test
    public void slotsFollowTheLevelsOfEachSaveReply() {
        start(sampleTest(4005));
        ApiServer.Recorded first = StandIn.awaitRequest("adaptive-quiz/get-question-slot");
        assertEquals("POST", first.method);
        assertEquals("/app/api/mobile/adaptive-quiz/get-question-slot", first.path);
        JsonObject slot1 = slotRequest(0);
        assertEquals("9100", slot1.get("attempt_id").getAsString());   // the test's own attempt, no new one
        assertEquals("medium", slot1.get("level").getAsString());
        assertEquals("medium", slot1.get("next_level").getAsString());
        assertEquals("1", slot1.get("position").getAsString());
        assertEquals(1, slot1.get("question_slot").getAsInt());
        assertTrue(StandIn.API.requests().stream().noneMatch(r -> r.path.contains("get-quiz-attempt")));

        // The slot arrives asynchronously, so the first question is checked only once the list
        // holds all three.
        StandIn.until(() -> activity.questionsList.size() == 3, "slot 1");
        assertEquals("Question 1", questionNo());
        JsonObject save = answerTheSlot();
        assertEquals("4005", save.get("quiz_id").getAsString());
        assertEquals("201", save.get("student_id").getAsString());
        assertEquals(1, save.get("question_slot").getAsInt());
        assertEquals("medium", save.get("level").getAsString());
        JsonArray data = save.getAsJsonArray("data");
        assertEquals("B", data.get(0).getAsJsonObject().get("answer").getAsString());
        assertEquals("true", data.get(1).getAsJsonObject().get("answer").getAsString());
        assertEquals("5", data.get(2).getAsJsonObject().get("answer").getAsString());

        // The second slot request goes out only after the save reply, with the levels taken from
        // that reply (hard here).
        StandIn.until(() -> StandIn.API.requests().stream().filter(r -> r.path.endsWith("get-question-slot")).count() == 2,
                "the next slot");
        JsonObject slot2 = slotRequest(1);
        assertEquals("hard", slot2.get("level").getAsString());
        assertEquals("hard", slot2.get("next_level").getAsString());
        // Position 4 follows the three questions of slot 1, and the screen numbers its next
        // question from it.
        assertEquals("4", slot2.get("position").getAsString());
        assertEquals(2, slot2.get("question_slot").getAsInt());
        StandIn.until(() -> "Question 4".equals(questionNo()), "slot 2's first question");
    }

    @Test
    public void quizOverCompletesTheTest() {
        // The adaptive-over folder answers the save with quiz_over, so complete-quiz follows
        // instead of a second slot.
        StandIn.useData("adaptive-over");
        TestListData test = sampleTest(4005);
        start(test);
        answerTheSlot();
        JsonObject complete = body("adaptive-quiz/complete-quiz");
        assertEquals("4005", complete.get("quiz_id").getAsString());
        assertEquals("9100", complete.get("attempt_id").getAsString());
        StandIn.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.okBtn) != null, "the completed popup");
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Total attempted questions: 3",
                ((TextView) done.findViewById(R.id.totalQuesAttemptsTextView)).getText().toString());
        assertEquals(1, StandIn.API.requests().stream().filter(r -> r.path.endsWith("get-question-slot")).count());
        done.findViewById(R.id.okBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNextSlotGoesOnWithTheTimeLeft() {
        start(sampleTest(4005));   // 15 minutes for the whole test
        StandIn.until(() -> activity.questionsList.size() == 3, "slot 1");
        // Five of the test's 15 minutes pass on the looper clock while slot 1 is open.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5));
        answerTheSlot();
        StandIn.until(() -> "Question 4".equals(questionNo()), "slot 2's first question");
        // 15 minutes less the 5 idled and about 2 more seconds is roughly 9:58, so the second
        // token of the timer text must be the minutes, 09. A timer that started over would show
        // 14.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        String left = ((TextView) activity.findViewById(R.id.remainingTime)).getText().toString();
        assertEquals("09", left.trim().split("\\s+")[1]);
    }
}
