/*
 * Exercises ViewQuestionBankActivity for bank 1202 as tutor 101, together with its add-question
 * web form. open starts the screen with the extras a create passes and waits for the details
 * request and the bank title. With isFromCreate true, the question-type picker pops up at once;
 * with false, the fill-in-the-blank list shows directly. Counts and marks asserted are those of
 * the bank served for 1202.
 */
package com.meldeVex.activity.questionbankActivity;

import static com.meldeVex.activity.QuizScreenSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * A question bank (ViewQuestionBankActivity, with the extras a create passes): its questions by type, deleting one,
 * and adding one through the web form (QuestionWebViewActivity), whose success redirect closes it and reloads the bank.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ViewQuestionBankActivityTest {

    private ViewQuestionBankActivity activity;

    @Before
    public void loggedInTutor() {
        logIn("101", "tutor");
    }

    /**
     * The "isFromCreate" flag decides whether the screen opens with the type picker already
     * showing.
     */
    private void open(boolean fromCreate) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewQuestionBankActivity.class)
                .putExtra("id", "1202").putExtra("isFromCreate", fromCreate).putExtra("curriculum", "CBSE");
        activity = Robolectric.buildActivity(ViewQuestionBankActivity.class, intent).setup().get();
        StandIn.awaitRequest("question-bank/get-question-bank-details/101/1202");
        // getText returns a CharSequence, so contentEquals compares its characters rather than
        // object identity.
        StandIn.until(() -> "Physics for JEE".contentEquals(text(R.id.title)), "the bank");
    }

    private CharSequence text(int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }

    /**
     * Idling first applies adapter updates posted to the main looper, so counts read afterwards
     * are current.
     */
    private RecyclerView questions() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.viewQuestionBankRecycler);
    }

    @Test
    public void afterACreateTheTypePickerChoosesTheListShown() {
        open(true);
        assertEquals("Total: 16", text(R.id.totalMarks).toString());          // FIB+TF+MCQ+MCQMA+ESS+INTT marks
        // The picker was opened by the screen itself because the screen was started as after a
        // create.
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.mcqmaLyt).performClick();
        assertEquals(1, questions().getAdapter().getItemCount());
        // questionTypeMarks shows the marks of the selected type only, unlike the total above.
        assertEquals("1", text(R.id.questionTypeMarks).toString());

        OnScreen.tap(activity.findViewById(R.id.questionTypeLyt), "the question-type picker");
        Dialog again = ShadowDialog.getLatestDialog();
        // Tapping the type row builds a fresh dialog rather than re-showing the first one.
        assertNotSame(picker, again);
        OnScreen.tap(again.findViewById(R.id.tfLyt), "True or false");
        assertEquals("True or false", text(R.id.questionType).toString());
        assertEquals(1, questions().getAdapter().getItemCount());
    }

    @Test
    public void deleteAQuestionAfterConfirming() {
        open(false);
        RecyclerView list = questions();
        assertEquals(2, list.getAdapter().getItemCount());                    // FIB
        row(list, 0).findViewById(R.id.threeDotImg).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Delete", menu.getMenu().getItem(0).getTitle().toString());
        // The popup is not really displayed under Robolectric, so the test calls its click
        // listener directly with the Delete item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        // Delete only goes ahead after the confirmation dialog's button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn).performClick();
        // The delete path carries the question id (701, the first fill-in-the-blank) and then the
        // bank id.
        assertEquals("GET", StandIn.awaitRequest("question-bank/delete-question/701/1202").method);
        StandIn.until(() -> questions().getAdapter().getItemCount() == 1, "the question to go");
        assertEquals("1", text(R.id.questionTypeMarks).toString());
    }

    @Test
    public void aSecondDeleteCountsDownAgain() {
        open(false);
        // The expected row count after each delete: the first leaves one question, the second
        // leaves none.
        for (int left : new int[] {1, 0}) {                                   // FIB: 701, then 702
            row(questions(), 0).findViewById(R.id.threeDotImg).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
            ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn).performClick();
            StandIn.until(() -> questions().getAdapter().getItemCount() == left, "the question to go");
        }
        // Exactly one request for 702 shows the second delete targets the new first row, not a
        // repeat of 701.
        assertEquals(1, requests("question-bank/delete-question/702/1202"));
        assertEquals("0", text(R.id.questionTypeMarks).toString());
    }

    @Test
    public void addAQuestionThroughTheWebForm() {
        open(false);
        // The form opens for the type currently shown (FIB) and the bank, with the login token in
        // the query string.
        activity.findViewById(R.id.createQuestionBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionWebViewActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("url");
        assertTrue(url, url.endsWith("/app/api/mobile/question-bank/add-question-mobile-view/FIB/1202?http_token=tok-101"));

        QuestionWebViewActivity form = Robolectric.buildActivity(QuestionWebViewActivity.class, next).setup().get();
        WebView web = form.findViewById(R.id.webView_session);
        // The form loads the url from its intent as-is.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // A url without the success marker stays inside the WebView and is loaded there.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "&step=2");
        assertEquals(url + "&step=2", shadowOf(web).getLastLoadedUrl());
        // A url carrying response=success finishes the form instead of loading it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "&response=success");
        assertTrue(form.isFinishing());
        // At least two detail requests means the bank was fetched again after the form closed.
        StandIn.until(() -> requests("get-question-bank-details/101/1202") >= 2, "the bank to reload");
    }
}
