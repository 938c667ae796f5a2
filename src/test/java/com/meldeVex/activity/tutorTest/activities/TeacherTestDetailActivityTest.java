/*
 * Drives TeacherTestDetailActivity under Robolectric as a logged-in tutor and checks what the
 * screen shows and what it sends. Each test builds the activity through detail, so every run
 * carries the same extras. It then waits with StandIn for each request and for its reply to reach
 * the views. Next it clicks rows, popup items and dialogs, and reads results back from request
 * bodies and counts (body, requests), started intents and toasts. picker locates the question-type
 * dialog among all the dialogs shown so far.
 */
package com.meldeVex.activity.tutorTest.activities;

import static com.meldeVex.activity.QuizScreenSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * A tutor's test (TeacherTestDetailActivity, with the extras the test list passes): its questions by type, removing
 * one, and adding questions from a bank (SelectQuestionBankFragment → SelectQuestionsActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TeacherTestDetailActivityTest {

    /**
     * Runs before every test, so each screen belongs to user 101; that id is the first number in
     * the request paths awaited below, such as view-test-details/101/4102.
     */
    @Before
    public void loggedInTutor() {
        logIn("101", "tutor");
    }

    /**
     * Defaults autoPublish to "yes"; only the submissions test passes "no".
     */
    private TeacherTestDetailActivity detail(String status) {
        return detail(status, "yes");
    }

    private TeacherTestDetailActivity detail(String status, String autoPublish) {
        // Test 4102 and group 302 reappear in the awaited paths, e.g.
        // get-test-submissions/101/302/4102, and in the quiz_id of every body checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherTestDetailActivity.class)
                .putExtra("id", "4102").putExtra("group_id", "302").putExtra("status", status)
                .putExtra("autoPublish", autoPublish).putExtra("curriculum", "iit-jee");
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first request has gone out before the test looks.
        return Robolectric.buildActivity(TeacherTestDetailActivity.class, intent).setup().get();
    }

    /** The question-type picker on screen (a reply's progress dialog may have come after it). */
    private static Dialog picker() {
        // Scans every dialog shown, not only the latest, because a progress dialog may have opened
        // after the picker; a dialog counts only if it is still showing and contains mcqLyt.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.mcqLyt) != null) return dialog;
        }
        // Throws instead of returning null, so a missing picker fails with a clear message rather
        // than a NullPointerException inside tap.
        throw new AssertionError("the question-type picker is not open");
    }

    @Test
    public void showsTheQuestionsAndRemovesOne() {
        TeacherTestDetailActivity activity = detail("Draft");
        StandIn.awaitRequest("teacher-quiz/view-test-details/101/4102");
        // A matching title shows the details reply has been bound; the list and total checks below
        // would be premature before it.
        StandIn.until(() -> "Weekly test 2".contentEquals(((TextView) activity.findViewById(R.id.title)).getText()), "the test");
        assertEquals("Total: 16", ((TextView) activity.findViewById(R.id.totalMarks)).getText().toString()); // with the integer-type marks
        RecyclerView questions = activity.findViewById(R.id.recyclerView);
        assertEquals(2, questions.getAdapter().getItemCount());                  // FIB first
        RecyclerView.Adapter<?> first = questions.getAdapter();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selectQuestionsBtn).getVisibility());

        row(questions, 0).findViewById(R.id.threeDotImg).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Remove", menu.getMenu().getItem(0).getTitle().toString());
        // The shadow popup is not clicked through its views, so the menu's own listener is called
        // with item 0, "Remove".
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Remove question", ((TextView) confirm.findViewById(R.id.titleText)).getText().toString());
        confirm.findViewById(R.id.deleteBtn).performClick();

        // body parses the last recorded request on this path, sent when deleteBtn confirms the
        // removal.
        JsonObject body = body("teacher-quiz/remove-question");
        assertEquals("4102", body.get("quiz_id").getAsString());
        assertEquals("701", body.get("question_id").getAsString());
        // Two loads: the one at setup plus the reload after removal.
        StandIn.until(() -> requests("view-test-details/101/4102") == 2, "the test to reload");

        StandIn.until(() -> questions.getAdapter() != first, "the reloaded questions");
        OnScreen.tap(activity.findViewById(R.id.questionTypeLyt), "the question-type picker");
        // Switching the picker to single-answer multiple choice filters the list to one question.
        OnScreen.tap(picker().findViewById(R.id.mcqLyt), "Multiple choice (single answer)");
        assertEquals(1, questions.getAdapter().getItemCount());
        // isShown is false when the E block or any of its parents is hidden.
        assertFalse("a 4-option question shows no E", row(questions, 0).findViewById(R.id.eBlock).isShown());
    }

    @Test
    public void aPublishedTestTakesNoMoreQuestions() {
        TeacherTestDetailActivity activity = detail("Published");
        // Checked straight after setup, without waiting for any reply: the Published status alone
        // hides the add button.
        assertEquals(View.GONE, activity.findViewById(R.id.selectQuestionsBtn).getVisibility());
    }

    @Test
    public void pickABankThenAddItsTickedQuestions() {
        TeacherTestDetailActivity activity = detail("Draft");
        activity.findViewById(R.id.selectQuestionsBtn).performClick();
        // Idling the main looper commits the sheet's fragment transaction, so findFragmentByTag
        // finds it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("select_question_bank");
        StandIn.awaitRequest("question-bank/get-question-bank/101");
        Spinner banks = sheet.getView().findViewById(R.id.questionBankSpinner);
        // The spinner adapter appears only after the bank reply, so both null and the count of
        // four are polled.
        StandIn.until(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 4, "the banks");
        // Next with no bank chosen only toasts; the test checks the toast before choosing.
        sheet.getView().findViewById(R.id.nextBtn).performClick();
        assertEquals("Select question bank", ShadowToast.getTextOfLatestToast());
        // Position 2 is bank 1202, which the next screen receives as its "id" extra.
        banks.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getView().findViewById(R.id.nextBtn).performClick();
        // getNextStartedActivity hands back the intent and consumes it, so a later call returns
        // only a newer one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectQuestionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1202", next.getStringExtra("id"));
        assertEquals("4102", next.getStringExtra("quiz_id"));

        // Built from the captured intent, so SelectQuestionsActivity gets exactly the extras the
        // sheet sent.
        SelectQuestionsActivity select = Robolectric.buildActivity(SelectQuestionsActivity.class, next).setup().get();
        StandIn.awaitRequest("question-bank/get-question-bank-details/101/1202");
        RecyclerView questions = select.findViewById(R.id.viewQuestionBankRecycler);
        StandIn.until(() -> questions.getAdapter() != null, "the bank's questions");
        select.findViewById(R.id.selectQuestionsBtn).performClick();
        assertEquals("Select questions", ShadowToast.getTextOfLatestToast());
        // No question is ticked yet, so the button only toasts and no add request is recorded.
        assertEquals(0, requests("add-question-quiz"));

        OnScreen.tap(select.findViewById(R.id.questionTypeLyt), "the question-type picker");
        OnScreen.tap(picker().findViewById(R.id.mcqLyt), "Multiple choice (single answer)");
        assertEquals("MC - Single Answer", ((TextView) select.findViewById(R.id.questionType)).getText().toString());
        // Ticks the first question shown under the chosen type; the body then carries exactly one
        // id.
        row(questions, 0).performClick();
        select.findViewById(R.id.selectQuestionsBtn).performClick();
        JsonObject body = body("teacher-quiz/add-question-quiz");
        assertEquals("4102", body.get("quiz_id").getAsString());
        assertEquals(1, body.getAsJsonArray("question_ids").size());
        // The screen finishes once the add reply arrives.
        StandIn.until(select::isFinishing, "the screen to close");
    }

    @Test
    public void submissionsPublishAllAndOpenASubmittedOne() {
        TeacherTestDetailActivity activity = detail("Published", "no");
        StandIn.until(() -> "Weekly test 2".contentEquals(((TextView) activity.findViewById(R.id.title)).getText()), "the test"); // its reply needs its tab still there
        // The submissions tab reuses recyclerView for its rows.
        activity.findViewById(R.id.submissionButton).performClick();
        StandIn.awaitRequest("teacher-quiz/get-test-submissions/101/302/4102");
        RecyclerView submissions = activity.findViewById(R.id.recyclerView);
        StandIn.until(() -> submissions.getAdapter() != null && submissions.getAdapter().getItemCount() == 3, "the submissions");

        int[] statusColours = {R.color.color_ffc107, R.color.colorBlue, R.color.grayColor}; // published, evaluated, pending
        for (int i = 0; i < 3; i++) {
            View status = row(submissions, i).findViewById(R.id.viewLine);
            // A zero height would mean the coloured bar was collapsed and invisible even with the
            // right colour.
            assertTrue("the status bar shows", status.getHeight() > 0);
            assertEquals(activity.getColor(statusColours[i]), ((ColorDrawable) status.getBackground()).getColor());
            assertEquals(View.GONE, row(submissions, i).findViewById(R.id.publishedTxt).getVisibility());
        }
        // Row 2, still pending, only toasts and starts nothing.
        row(submissions, 2).performClick();
        assertEquals("Student has not fully submitted his test", ShadowToast.getTextOfLatestToast());
        // Row 0 opens TeacherTestEvaluationsActivity for submission 301 of quiz 4102.
        row(submissions, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.meldeVex.activity.eveluationsActivity.TeacherTestEvaluationsActivity.class.getName(),
                next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("id"));
        assertEquals("4102", next.getStringExtra("quiz_id"));

        View publishAll = activity.findViewById(R.id.publishAllSubmission);
        assertEquals(View.VISIBLE, publishAll.getVisibility());
        // publishAllSubmission is visible for a Published test whose autoPublish is "no"; tapping
        // it sends publish-evaluation.
        publishAll.performClick();
        JsonObject body = body("teacher-quiz/publish-evaluation");
        assertEquals("4102", body.get("quiz_id").getAsString());
        StandIn.until(() -> "All evaluations published".equals(ShadowToast.getTextOfLatestToast()), "the reply");
        // At least two loads: the one on opening the tab plus a reload after the publish reply.
        StandIn.until(() -> requests("get-test-submissions/101/302/4102") >= 2, "the list to reload");
    }
}
