/*
 * Drives the assignment library screens of a logged-in tutor through Robolectric and checks the
 * requests they send and the screens they start. The first test opens a library folder directly
 * with an intent. It waits for the folder's list request, opens the first assignment's detail,
 * then deletes that assignment through its popup menu and confirmation sheet. The second test
 * reaches the library list from the teacher dashboard's side menu and checks that a help video tap
 * starts the video player with a video extra. Both tests match requests by path against what
 * StandIn recorded.
 */
package com.meldeVex.activity.assignment_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.assignment_library.model.AssignmentLibraryData;
import com.meldeVex.activity.tpsModule.ui.Dashboard;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.vimeoPlayer.VimeoVideoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/** The side menu's "assignment_library" list, and a library folder as it opens it: its assignments, one's detail, a delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AssignmentLibraryTest {

    @Test
    public void aFolderListsItsAssignmentsOpensOneAndDeletesOne() {
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        // clearAll runs before the three keys are set, so values an earlier test left in the
        // shared preference instance cannot change the user, token or role this test sees.
        prefs.clearAll();
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        prefs.setPreference("user_type", "tutor");
        // The folder is parsed from JSON with Gson, as a server reply would be. Its group_id 801
        // and the user id 101 set above make up the list path awaited below.
        AssignmentLibraryData folder = new Gson().fromJson("{\"group_id\":\"801\",\"name\":\"Class 8 Maths\",\"assignment_count\":\"2\"}",
                AssignmentLibraryData.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssignmentListFromLibraryActivity.class).putExtra("data", folder);
        AssignmentListFromLibraryActivity activity = Robolectric.buildActivity(AssignmentListFromLibraryActivity.class, intent).setup().get();
        assertEquals("GET", StandIn.awaitRequest("group/get-assignment-list/101/801").method);
        RecyclerView list = activity.findViewById(R.id.test_document_rv);
        // Robolectric gives the RecyclerView no size on its own, so each check measures and lays
        // it out before counting children. At least two rows are needed before row 0 is used
        // below.
        StandIn.until(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            return list.getChildCount() >= 2;
        }, "the assignments");

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AssignmentLibraryDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Robolectric only records the started intent, so the detail activity is built from it by
        // hand. The asserted title is the one the test expects for the first row.
        AssignmentLibraryDetailActivity shown = Robolectric.buildActivity(AssignmentLibraryDetailActivity.class, detail).setup().get();
        assertEquals("Ratio and proportion", ((TextView) shown.findViewById(R.id.assignmentTitle)).getText().toString());

        list.getChildAt(0).findViewById(R.id.threeDotImg).performClick();
        android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's item is fired through its shadow listener, because the popup's items are
        // never laid out as views that could be clicked.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.deleteBtn));
        StandIn.until(() -> activity.getSupportFragmentManager().findFragmentByTag("delete_assignment") != null, "the delete sheet");
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("delete_assignment");
        // The fragment is found first and its view awaited separately, because a DialogFragment
        // can be added before its view is created.
        StandIn.until(() -> sheet.getView() != null, "the delete sheet's view");
        // Clearing here means the list request awaited at the end can only be the reload after the
        // delete, not the first load.
        StandIn.API.clearRequests();
        sheet.requireView().findViewById(R.id.deleteBtn).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("group/delete-assignment").body).getAsJsonObject();
        // Row 0 acted on above is the assignment the test expects as 451, and the user id comes
        // from the preferences set at the start.
        assertEquals("451", body.get("assignment_library_id").getAsString());
        assertEquals("101", body.get("user_id").getAsString());
        StandIn.awaitRequest("group/get-assignment-list/101/801"); // the folder reloads
    }

    @Test
    public void helpVideoOfTheLibraryListOpensInTheVimeoPlayer() {
        BatchDashBoardActivity dash = Dashboard.open("teacher");
        // Picks the side-menu entry by its key and its shown label. The fragment it returns must
        // be the library list for the tap below to find videoLyt1.
        Fragment library = Dashboard.menu(dash, "assignment_library", "Assignment Library");
        assertTrue(library instanceof AssignmentLibraryListFragment);
        OnScreen.tap(library.requireView().findViewById(R.id.videoLyt1), "the first help video");
        Intent video = shadowOf(dash).getNextStartedActivity();
        assertEquals(VimeoVideoViewActivity.class.getName(), video.getComponent().getClassName());
        // The extra carries the full video address the player is given, compared as an exact
        // string.
        assertEquals("https://vimeo.com/646024758/97e9f6d686", video.getStringExtra("videoId_vimeo"));
    }
}
