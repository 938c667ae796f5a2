/*
 * Checks the marketplace screen against StandIn. openMarketplace stores user 101 with its token,
 * opens MarketplaceActivity, and waits for the first get-marketplace request and its three
 * courses. It then clears the recorded requests, so each test sees only its own traffic. The
 * filter test goes through the subjects popup and expects a second list request naming the picked
 * subject. The shop test adds the first course and expects its label to change once the server's
 * message shows.
 */
package com.meldeVex.marketPlace.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Marketplace (side menu "market_place"): list, filter by subject, add to my shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MarketplaceActivityTest {

    /**
     * Set up fresh before each test; list is its course RecyclerView.
     */
    private MarketplaceActivity activity;
    private RecyclerView list;

    @Before
    public void openMarketplace() {
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        // 101 reappears in the subjects request path, and its token is stored beside it.
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        activity = Robolectric.buildActivity(MarketplaceActivity.class).setup().get();
        ApiServer.Recorded request = StandIn.awaitRequest("/shop/get-marketplace");
        // The first list request sends an empty subject array, the unfiltered list.
        assertEquals(0, JsonParser.parseString(request.body).getAsJsonObject().getAsJsonArray("subject").size());
        list = activity.findViewById(R.id.marketPlaceRecycler);
        // The courses arrive after the response, so this polls for all three.
        StandIn.until(() -> list.getAdapter().getItemCount() == 3, "three courses");
        // Idling binds the rows' view holders, which the shop test looks up by position.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the opening request, so awaitRequest in a test cannot match it.
        StandIn.API.clearRequests();
    }

    @Test
    public void filterBySubjectAsksAgainWithIt() {
        activity.findViewById(R.id.filterIcon).performClick();
        // The filter icon first fetches this user's subjects; the popup opens only after that
        // response.
        StandIn.awaitRequest("/user/get-user-subjects/101");
        // Polls until the latest dialog is showing and holds the subject list, since another
        // dialog may be the latest before then.
        StandIn.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.categoryRecycler) != null, "the subjects popup");
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView subjects = popup.findViewById(R.id.categoryRecycler);
        // Lays out the popup's rows before one is looked up by position.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, subjects.getAdapter().getItemCount());
        // Row 1 is Physics, as the request below shows.
        OnScreen.tap(subjects.findViewHolderForAdapterPosition(1).itemView, "the Physics row");
        popup.findViewById(R.id.showCoursesBtn).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("/shop/get-marketplace").body).getAsJsonObject();
        // The new list request now names the picked subject first in its subject array.
        assertEquals("Physics", body.getAsJsonArray("subject").get(0).getAsString());
    }

    @Test
    public void addToShopMarksTheCourseAdded() {
        TextView add = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addToShopText);
        // Before the tap the first row offers "add to shop".
        assertEquals(activity.getString(R.string.marketplace_add_to_shop), add.getText().toString());
        add.performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("/shop/add-marketplace-to-shop").body).getAsJsonObject();
        // The first course's id is 401.
        assertEquals("401", body.get("course_id").getAsString());
        // The toast text is the server's message, so it appears only after the response.
        StandIn.until(() -> "Course added to your shop".equals(ShadowToast.getTextOfLatestToast()), "the server's message");
        // Idling lets the adapter rebind the row; the view holder is fetched again below instead
        // of reusing add.
        shadowOf(Looper.getMainLooper()).idle();
        TextView after = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addToShopText);
        assertEquals(activity.getString(R.string.marketplace_added), after.getText().toString());
    }
}
