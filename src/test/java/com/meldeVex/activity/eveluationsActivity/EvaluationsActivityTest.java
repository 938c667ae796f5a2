/*
 * Walks the per-question review a student sees, started with a sample TestListData for test 4003.
 * start waits until the activity's questionDetailList holds the expected number of questions. tap
 * clicks a view and idles the main looper so the screen updates, and statusIcon reads which
 * resource the first answer row's status picture came from. One test steps through all six
 * questions with next, checking ticks, crosses, the true/false labels and the comment dialog, and
 * ends on All done. The other test jumps to a question through the question map dialog.
 */
package com.meldeVex.activity.eveluationsActivity;

import static com.meldeVex.activity.QuizScreenSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A student's per-question review (EvaluationsActivity, extra test_detail as the summary's See all passes it):
 * prev/next through the evaluated questions, the tutor's comment, the question map, ticks and crosses.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationsActivityTest {

    private EvaluationsActivity activity;

    @Before
    public void loggedInStudent() {
        logIn("201", "student");
    }

    private void start(TestListData test, int questions) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationsActivity.class).putExtra("test_detail", test);
        activity = Robolectric.buildActivity(EvaluationsActivity.class, intent).setup().get();
        // Reads questionDetailList straight from the activity and needs an exact match, so the 6
        // passed in is the number of questions in 4003's submission.
        StandIn.until(() -> activity.questionDetailList != null && activity.questionDetailList.size() == questions, "the evaluation");
    }

    private String questionNo() {
        return ((TextView) activity.findViewById(R.id.questionNo)).getText().toString();
    }

    /**
     * Every tap is followed by idling, so text and icons read afterwards reflect the click.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int statusIcon() {
        ImageView status = row(activity.findViewById(R.id.evaluationsRecycler), 0).findViewById(R.id.answerStatusImage);
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void stepsThroughTheQuestionsWithTheirMarksAndComments() {
        start(sampleTest(4003), 6);
        StandIn.awaitRequest("quiz/view-student-submition/201/4003");
        assertEquals("Question 1 of 6", questionNo());
        assertEquals(R.drawable.tick_icon, statusIcon());
        // The comment icon is GONE on question 1 and VISIBLE on question 2, which has a tutor
        // comment.
        assertEquals(View.GONE, activity.findViewById(R.id.commentIcon).getVisibility());

        tap(R.id.nextBtn);
        assertEquals("Question 2 of 6", questionNo());
        View trueFalse = row(activity.findViewById(R.id.evaluationsRecycler), 0);
        assertEquals("True", ((TextView) trueFalse.findViewById(R.id.trueRadioBtn)).getText().toString());
        assertEquals("False", ((TextView) trueFalse.findViewById(R.id.falseRadioBtn)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.commentIcon).getVisibility());
        tap(R.id.commentIcon);
        // The comment opens a dialog whose standard message view holds Well done.
        assertEquals("Well done", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        tap(R.id.nextBtn);
        assertEquals(R.drawable.cross_icon, statusIcon());                   // attempt_status 0
        // The E option block is hidden when the question has four options.
        assertFalse("a 4-option question shows no E",
                row(activity.findViewById(R.id.evaluationsRecycler), 0).findViewById(R.id.eBlock).isShown());
        // Three more next taps move from question 3 to question 6.
        for (int i = 0; i < 3; i++) tap(R.id.nextBtn);
        assertEquals("Question 6 of 6", questionNo());
        assertEquals(R.drawable.tick_icon, statusIcon());                    // INTT: 180.0 equals 180
        // On the last question the next button reads All done, and tapping it finishes the
        // activity instead of advancing.
        assertEquals("All done", ((TextView) activity.findViewById(R.id.nextBtn)).getText().toString());
        tap(R.id.nextBtn);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void questionMapJumpsToTheTappedQuestion() {
        start(sampleTest(4003), 6);
        tap(R.id.questionMapBtn);
        // The map is a dialog fragment found by its question_map_view_evaluation tag.
        DialogFragment map = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("question_map_view_evaluation");
        // The first row of the map's integer list is question 6, so tapping its mainLyt shows
        // Question 6 of 6.
        row(map.getView().findViewById(R.id.integerRecycler), 0).findViewById(R.id.mainLyt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Question 6 of 6", questionNo());
    }

}
