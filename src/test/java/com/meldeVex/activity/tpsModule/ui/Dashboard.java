/*
 * Holds the shared steps for the tps and student-management tests. open builds a logged-in state:
 * it reads the StandIn login response, sets the chosen user_type, saves it through
 * SplashActivity's saveUserInfo, and sets islogin. It then starts BatchDashBoardActivity and waits
 * for its first content fragment. menu swaps screens by calling menuClick directly, so it must
 * follow open. body, requested, row and pick read what the screens sent or show: recorded request
 * bodies and paths, laid-out list rows, and popup menu items.
 */
package com.meldeVex.activity.tpsModule.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.splashActivity.SplashActivity;
import com.meldeVex.batch.model.LeftPanelData;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.model.SignUpResponseModel;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * For the tps and student-management tests: the side-menu host (a user saved as the app saves a login, then
 * BatchDashBoardActivity) and a few ways to reach rows, menus and request bodies.
 */
public final class Dashboard {

    private Dashboard() {
    }

    /** The stand-in's login user, saved with user_type type; the dashboard opened as the splash opens it. */
    public static BatchDashBoardActivity open(String type) {
        StandIn.reset();
        JsonObject data;
        try {
            // Only the data object of the saved login response is kept. A read failure is rethrown
            // unchecked, so callers need no throws clause.
            data = JsonParser.parseString(new String(Files.readAllBytes(new File(StandIn.DATA,
                    "app/api/mobile/user/user-signup-and-login.POST.json").toPath()))).getAsJsonObject().getAsJsonObject("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Overwriting user_type lets one response file serve teacher, institute, parent and
        // student logins alike.
        data.addProperty("user_type", type);
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        // clearAll drops preferences left by a previous test before the new user is saved.
        prefs.clearAll();
        // The SplashActivity is built without setup and used only for its saveUserInfo, which is
        // why its preferenceManager is assigned by hand first.
        BaseActivity saver = Robolectric.buildActivity(SplashActivity.class).get();
        saver.preferenceManager = prefs;
        saver.saveUserInfo(new Gson().fromJson(data, SignUpResponseModel.class));
        prefs.setPreference("islogin", true);
        BatchDashBoardActivity dash = Robolectric.buildActivity(BatchDashBoardActivity.class).setup().get();
        StandIn.until(() -> dash.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null, "the first screen"); // else it replaces a menu's screen later
        // Requests made while the dashboard started up are cleared, so callers see only the
        // requests their own steps cause.
        StandIn.API.clearRequests();
        return dash;
    }

    /** A tap on the side-menu entry with this redirection; returns the fragment it puts in the content frame. */
    public static Fragment menu(BatchDashBoardActivity dash, String redirection, String label) {
        // menuClick receives a built item, so the redirection string picks the screen without the
        // drawer ever being opened; the other LeftPanelData fields are left null or "0".
        LeftPanelData item = new LeftPanelData(null, label, "0", redirection, null, null);
        dash.menuClick(item, 0);
        // Running the pending transactions commits the replacement now, so findFragmentById
        // returns the new screen instead of the previous one.
        dash.getSupportFragmentManager().executePendingTransactions();
        return dash.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    public static JsonObject body(ApiServer.Recorded r) {
        // This throws if the recorded body is not a JSON object, which fails the calling test.
        return JsonParser.parseString(r.body).getAsJsonObject();
    }

    public static boolean requested(String pathEnd) {
        // Matches any recorded request whose path ends with pathEnd; tests use it after invalid
        // input to show that no such request was sent.
        for (ApiServer.Recorded r : StandIn.API.requests()) if (r.path.endsWith(pathEnd)) return true;
        return false;
    }

    /** The list's row at position, laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        // Measuring at exactly 1080 wide and at most 4000 high, then laying out, makes the
        // RecyclerView bind the rows that fit. A position that is not bound gives a null holder,
        // and the itemView access below then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the item titled title from the popup menu shown last, through its listener. */
    public static void pick(String title) {
        // Reads the popup Robolectric recorded last, so this must follow the tap that showed the
        // menu.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                // The listener is called directly instead of clicking a rendered item. The main
                // looper is then idled so work it posts runs before the caller checks.
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test with the title named when no item's title matches exactly.
        throw new AssertionError("no menu item " + title);
    }
}
