/*
 * Tests the tutor's grading screen for one submission. @Before logs in tutor 101, starts
 * TeacherTestEvaluationsActivity with the student, quiz and group ids, and waits for the quiz
 * details and the student's submission to load. Each test works on the first question row, found
 * through question, or on the screen's comment and mark-as-evaluated buttons. It checks either a
 * refusing toast with no request sent, or the body of the request that was sent. The bodies show
 * which ids come from the extras and which from the loaded submission.
 */
package com.meldeVex.activity.eveluationsActivity;

import static com.meldeVex.activity.QuizScreenSteps.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldeVex.R;
import com.meldeVex.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A tutor grades one submission (TeacherTestEvaluationsActivity, with the extras the submission list passes):
 * marks within the question's points, a comment, and marking the whole submission evaluated.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherTestEvaluationsActivityTest {

    private TeacherTestEvaluationsActivity activity;

    @Before
    public void tutorOpensASubmission() {
        logIn("101", "tutor");
        // id 301 is the student, used in the submission request and sent as student_id; quiz_id
        // 4101 names the quiz; group_id 302 is sent as batch_id; autoPublish is no.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherTestEvaluationsActivity.class)
                .putExtra("id", "301").putExtra("quiz_id", "4101").putExtra("group_id", "302").putExtra("autoPublish", "no");
        activity = Robolectric.buildActivity(TeacherTestEvaluationsActivity.class, intent).setup().get();
        // The details request uses the tutor's id and the submission request uses the student's
        // id.
        StandIn.awaitRequest("quiz/get-quiz-details/101/4101");
        StandIn.awaitRequest("quiz/view-student-submition/301/4101");
        // The tests start only once questionDetailList has been set.
        StandIn.until(() -> activity.questionDetailList != null, "the submission");
    }

    /**
     * Looks the row up again on every call instead of keeping it, so each use sees the row
     * currently bound at position 0.
     */
    private View question() {
        RecyclerView recycler = activity.findViewById(R.id.evaluationsRecycler);
        return row(recycler, 0);
    }

    @Test
    public void marksAboveTheQuestionsPointsAreRefusedOthersAreSent() {
        assertEquals("Total: 7", ((TextView) activity.findViewById(R.id.totalMarksText)).getText().toString());
        EditText marks = question().findViewById(R.id.awardedMarksTextView);
        marks.setText("2");                                                   // the question is worth 1
        question().findViewById(R.id.updateBtn).performClick();
        // Marks above the question's points are refused with a toast before any request, so the
        // count of update-awarded-marks requests stays 0.
        assertEquals("Awarded marks cannot be greater than total question marks", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("update-awarded-marks"));

        ((EditText) question().findViewById(R.id.awardedMarksTextView)).setText("0");
        // Zero is accepted and sent with question id 601, attempt id 9003 from the loaded
        // submission, and batch id 302 from group_id.
        question().findViewById(R.id.updateBtn).performClick();
        JsonObject body = body("teacher-quiz/update-awarded-marks");
        assertEquals("601", body.get("question_id").getAsString());
        assertEquals("0", body.get("awarded_val").getAsString());
        assertEquals("9003", body.get("quiz_attempt_id").getAsString());
        assertEquals("302", body.get("batch_id").getAsString());
        // Awarding 0 sets the first question's attempt status to 0, the wrong state.
        StandIn.until(() -> "0".equals(activity.questionDetailList.get(0).getAttemptStatus()), "the question to turn wrong");
    }

    @Test
    public void marksWithADecimalCommaAreAskedForAgain() {
        ((EditText) question().findViewById(R.id.awardedMarksTextView)).setText("0,5");
        // A comma as decimal separator, as in 0,5, is not taken as marks: the toast asks for marks
        // and nothing is sent.
        question().findViewById(R.id.updateBtn).performClick();
        assertEquals("Enter marks", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("update-awarded-marks"));
    }

    @Test
    public void commentNeedsTextThenIsSent() {
        // The comment icon opens a popup dialog, and submitting it empty gives the Enter comment
        // toast.
        activity.findViewById(R.id.commentIcon).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.submitBtn).performClick();
        assertEquals("Enter comment", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.commentEdt)).setText("Check your units");
        // Once it has text, the comment is sent for the first question, 601.
        popup.findViewById(R.id.submitBtn).performClick();
        JsonObject body = body("teacher-quiz/update-comment");
        assertEquals("Check your units", body.get("comment").getAsString());
        assertEquals("601", body.get("question_id").getAsString());
    }

    @Test
    public void markTheSubmissionEvaluated() {
        View mark = activity.findViewById(R.id.markAsEvaluatedBtn);
        // The mark-as-evaluated button is VISIBLE for this submission.
        assertEquals(View.VISIBLE, mark.getVisibility());
        mark.performClick();
        // The body names student 301 and quiz 4101 from the extras, and attempt 9003 from the
        // submission.
        JsonObject body = body("teacher-quiz/update-student-evaluation");
        assertEquals("301", body.get("student_id").getAsString());
        assertEquals("4101", body.get("quiz_id").getAsString());
        assertEquals("9003", body.get("quiz_attempt_id").getAsString());
        // Waits for the Marked as evaluated toast, which only appears after the reply.
        StandIn.until(() -> "Marked as evaluated".equals(ShadowToast.getTextOfLatestToast()), "the reply");
    }
}
