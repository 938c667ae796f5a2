/*
 * Checks the marks summary screen, started with an id extra, for logged-in student 201. start
 * builds the activity, band reads which drawable resource the performance picture came from, and
 * text reads a TextView. The tests wait for the expected requests and marks, then compare the
 * marks and the band picture. They also check that See all opens the per-question review for the
 * same test.
 */
package com.meldeVex.activity.evaluationActivity;

import static com.meldeVex.activity.QuizScreenSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.activity.eveluationsActivity.EvaluationsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The marks summary (EvaluationActivity, extra id as the test list's View Evaluation passes it): the test's detail,
 * then its evaluation (adaptive or not), the marks and the band picture for the percentage.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationActivityTest {

    private EvaluationActivity activity;

    @Before
    public void loggedInStudent() {
        logIn("201", "student");
    }

    private void start(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationActivity.class).putExtra("id", id);
        activity = Robolectric.buildActivity(EvaluationActivity.class, intent).setup().get();
    }

    /**
     * getCreatedFromResId gives the resource id the drawable was loaded from, which the tests
     * compare with the band drawables.
     */
    private int band() {
        return shadowOf(((ImageView) activity.findViewById(R.id.performanceImg)).getDrawable()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMarksWithTheirBandAndOpensTheReview() {
        start("4003");
        // The quiz details are requested first, then the student's submission, both for student
        // 201 and test 4003.
        StandIn.awaitRequest("quiz/get-quiz-details/201/4003");
        StandIn.awaitRequest("quiz/view-student-submition/201/4003");
        StandIn.until(() -> text(R.id.gotMarks).equals("7"), "the marks");
        assertEquals("10", text(R.id.totalMarks));
        assertEquals(R.drawable.good_img, band());                           // 7 of 10 = 70 %

        activity.findViewById(R.id.seeAllBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EvaluationsActivity.class.getName(), next.getComponent().getClassName());
        // The review receives the test as a serializable TestListData whose title matches the
        // summary's.
        assertEquals(text(R.id.testTitle), ((TestListData) next.getSerializableExtra("test_detail")).getTitle());
    }

    @Test
    public void anAdaptiveTestWithoutMarksCountsAsZero() {
        // Chosen before start, so the adaptive evaluation loaded for 4005 carries no marks.
        StandIn.useData("evaluation-unmarked");
        start("4005");
        StandIn.awaitRequest("quiz/view-adaptive-evaluation/201/4005");
        StandIn.until(() -> text(R.id.totalMarks).equals("9"), "the marks");
        // Got marks stays blank and the total is 9, so the band is can_do_better: 0 of 9 is 0 %.
        assertEquals("", text(R.id.gotMarks));
        assertEquals(R.drawable.can_do_better_img, band());
    }
}
