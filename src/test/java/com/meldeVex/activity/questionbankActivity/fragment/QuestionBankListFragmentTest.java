/*
 * Reaches tutor 1001's question-bank list through the dashboard side menu, with three banks
 * served. It covers the help videos, deleting a bank, and the create sheet. The sheet is a
 * DialogFragment tagged create_questionbank that loads the curriculum config. It then offers
 * curriculum, class and subject spinners when teaching_type is "subject", or level and skill
 * spinners when that preference is not set to subject here, and each pick may fetch the next list.
 * Both create paths post create-question-bank and then open ViewQuestionBankActivity for the new
 * bank 1204 with isFromCreate set.
 */
package com.meldeVex.activity.questionbankActivity.fragment;

import static com.meldeVex.activity.QuizScreenSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.questionbankActivity.ViewQuestionBankActivity;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.batch.ui.Dashboards;
import com.meldeVex.vimeoPlayer.VimeoVideoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * A tutor's question banks, opened from the dashboard's side menu (QuestionBankListFragment): the list, deleting a
 * bank, and creating one with the subject sheet or the skill sheet, which then opens the new bank.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class QuestionBankListFragmentTest {

    private BatchDashBoardActivity dash;
    private RecyclerView banks;

    private void openQuestionBanks() {
        dash = sideMenu("Question Bank");
        // The fragment is swapped in and then fetches its banks, so the test waits for it, for the
        // request, and for all three rows before using them.
        StandIn.until(() -> Dashboards.content(dash) instanceof QuestionBankListFragment, "the question banks");
        StandIn.awaitRequest("question-bank/get-question-bank/1001");
        banks = Dashboards.content(dash).getView().findViewById(R.id.questionBankRecycler);
        StandIn.until(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() == 3, "the banks");
    }

    private DialogFragment createSheet() {
        dash.findViewById(R.id.creeateQuestionBankBtn).performClick();
        // Idling lets the fragment transaction commit, so findFragmentByTag can see the sheet.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) dash.getSupportFragmentManager().findFragmentByTag("create_questionbank");
    }

    /** As a user picks: touches the spinner, then the item (the two-argument form: Robolectric's one-argument form
     *  tells the listener at once, and the spinner's own layout then tells it again). */
    private static void pick(Spinner spinner, int item) {
        // Lists arrive asynchronously and may be replaced, so the spinner must already hold the
        // wanted position before the pick.
        StandIn.until(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > item, "the choices");
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.setSelection(item, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject createRequest() {
        return body("question-bank/create-question-bank");
    }

    private void opensTheNewBank() {
        // getNextStartedActivity removes the intent, so callers wait with peekNextStartedActivity
        // first and leave it here to be read.
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(ViewQuestionBankActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1204", next.getStringExtra("id"));
        assertTrue(next.getBooleanExtra("isFromCreate", false));
    }

    @Test
    public void helpVideosOpenInThePlayer() {
        openQuestionBanks();
        View screen = Dashboards.content(dash).getView();
        // The order matches the tiles array: tile i must open video i.
        String[] videos = {"https://vimeo.com/646090214/cce83f9238", "https://vimeo.com/646089468/1845157b0f"};
        int[] tiles = {R.id.videoLyt1, R.id.videoLyt2};
        for (int i = 0; i < 2; i++) {
            OnScreen.tap(screen.findViewById(tiles[i]), "help video " + (i + 1));
            // The player starts straight from the tap, so the intent is read without polling.
            Intent video = shadowOf(dash).getNextStartedActivity();
            assertEquals(VimeoVideoViewActivity.class.getName(), video.getComponent().getClassName());
            assertEquals(videos[i], video.getStringExtra("videoId_vimeo"));
        }
    }

    @Test
    public void deleteABank() {
        openQuestionBanks();
        row(banks, 0).findViewById(R.id.threeDotImg).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // In a bank's menu Delete is the second item, unlike the question menu, where it is first.
        assertEquals("Delete", menu.getMenu().getItem(1).getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        // 1201 is the id of the first row's bank, and the delete is sent without a confirmation
        // dialog.
        assertEquals("GET", StandIn.awaitRequest("question-bank/delete-question-bank/1201").method);
        StandIn.until(() -> banks.getAdapter().getItemCount() == 2, "the bank to go");
        assertEquals("Question bank deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subjectTutorCreatesABankByCurriculumClassAndSubject() {
        openQuestionBanks();
        // The preference is set before the sheet is created, so the sheet builds its subject
        // layout from it.
        dash.preferenceManager.setPreference("teaching_type", "subject");
        View sheet = createSheet().getView();
        StandIn.awaitRequest("user/get-curricullam-config/1001");
        Spinner classes = sheet.findViewById(R.id.classSpinner), subjects = sheet.findViewById(R.id.subjectSpinner);
        // the sheet's first (blank) class and subject lists are in before the picks reload them
        StandIn.until(() -> ((Spinner) sheet.findViewById(R.id.curriculamSpinner)).getAdapter() != null
                && classes.getAdapter() != null && subjects.getAdapter() != null, "the sheet's lists");
        sheet.findViewById(R.id.nextBtn).performClick();
        assertEquals("Select curriculum", ShadowToast.getTextOfLatestToast());

        // Clearing here makes the awaitRequest calls below match only requests the picks send, not
        // ones from opening the sheet.
        StandIn.API.clearRequests();
        // The first adapters are kept so that a reload shows up as a different adapter object,
        // compared by identity.
        Object firstClasses = classes.getAdapter(), firstSubjects = subjects.getAdapter();
        // Position 1 is CBSE, which the class request then carries as its curriculum.
        pick(sheet.findViewById(R.id.curriculamSpinner), 1);
        assertEquals("CBSE", JsonParser.parseString(StandIn.awaitRequest("question-bank/get-class-by-curriculum").body)
                .getAsJsonObject().get("curriculum").getAsString());
        StandIn.until(() -> classes.getAdapter() != firstClasses, "the classes of CBSE");
        // Position 2 of the reloaded class list is Class 9, which triggers the subject request.
        pick(classes, 2);
        StandIn.awaitRequest("question-bank/get-subject-by-class");
        StandIn.until(() -> subjects.getAdapter() != firstSubjects, "the subjects of Class 9");
        pick(subjects, 1);
        ((EditText) sheet.findViewById(R.id.titleEdt)).setText("Fractions");
        sheet.findViewById(R.id.nextBtn).performClick();

        JsonObject body = createRequest();
        assertEquals("CBSE", body.get("curriculum").getAsString());
        assertEquals("Class 9", body.get("class").getAsString());
        assertEquals("Mathematics", body.get("subject").getAsString());
        assertEquals("Fractions", body.get("title").getAsString());
        assertEquals("subject", body.get("type").getAsString());
        // peek waits for the start without removing it, leaving the intent for opensTheNewBank to
        // read.
        StandIn.until(() -> shadowOf(dash).peekNextStartedActivity() != null, "the new bank to open");
        opensTheNewBank();
    }

    @Test
    public void skillTutorCreatesABankByLevelAndSkill() {
        openQuestionBanks();
        View sheet = createSheet().getView();
        StandIn.awaitRequest("user/get-curricullam-config/1001");
        StandIn.until(() -> ((Spinner) sheet.findViewById(R.id.levelSpinner)).getAdapter() != null, "the levels");
        sheet.findViewById(R.id.nextBtn).performClick();
        assertEquals("Select level", ShadowToast.getTextOfLatestToast());
        // Level position 1 is Beginner and skill position 3 is Chess. The body below sends them as
        // class and subject.
        pick(sheet.findViewById(R.id.levelSpinner), 1);
        pick(sheet.findViewById(R.id.skillSpinner), 3);
        ((EditText) sheet.findViewById(R.id.titleEdt)).setText("Openings");
        sheet.findViewById(R.id.nextBtn).performClick();

        JsonObject body = createRequest();
        assertEquals("Beginner", body.get("class").getAsString());
        assertEquals("Chess", body.get("subject").getAsString());
        assertEquals("abc", body.get("curriculum").getAsString());
        assertEquals("skill", body.get("type").getAsString());
        StandIn.until(() -> shadowOf(dash).peekNextStartedActivity() != null, "the new bank to open");
        opensTheNewBank();
    }
}
