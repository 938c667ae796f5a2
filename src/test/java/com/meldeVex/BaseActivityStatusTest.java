/*
 * Robolectric tests that drive CreatePasswordActivity end to end. The helper fills the form, taps
 * Create and checks the request StandIn recorded. Each test then picks a response data set with
 * StandIn.useData and waits with StandIn.until for its visible outcome. The
 * "change_create_password" preference shows whether getResponse ran: it flips to "change" on
 * success and stays "create" in both error cases.
 */
package com.meldeVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.activity.settings.CreatePasswordActivity;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * BaseActivity's request methods against the stand-in, through CreatePasswordActivity sending user/create-password:
 * the body's statuscode decides between getResponse, the plan-upgrade dialog and the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityStatusTest {

    private LocalPreferenceManager prefs;

    @Before
    public void loggedInTutor() {
        // Each test starts from StandIn.reset and cleared preferences, so only the data set a test
        // selects itself applies.
        StandIn.reset();
        prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        // The request must carry the id and token set here: user_id 101 in the body and tok-101 in
        // the TOKEN header.
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        // Starts in create mode, the value each test later checks for a change.
        prefs.setPreference("change_create_password", "create");
    }

    /** Started as SettingsFragment starts it (no extras); fills both fields and taps Create, as a user would. */
    private CreatePasswordActivity createPassword() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatePasswordActivity.class);
        CreatePasswordActivity activity = Robolectric.buildActivity(CreatePasswordActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.newPassword)).setText("Secret@123");
        ((EditText) activity.findViewById(R.id.confirmPassword)).setText("Secret@123");
        activity.findViewById(R.id.tvCreate).performClick();

        // Waits for the POST to reach StandIn. It then checks the method, the header and the JSON
        // body built from the preferences and the typed fields.
        ApiServer.Recorded request = StandIn.awaitRequest("/app/api/mobile/user/create-password");
        assertEquals("POST", request.method);
        assertEquals("tok-101", request.header("TOKEN"));
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals("101", body.get("user_id").getAsString());
        assertEquals("Secret@123", body.get("password").getAsString());
        assertEquals("Secret@123", body.get("confirm_password").getAsString());
        return activity;
    }

    @Test
    public void status200ReachesGetResponseWithItsTag() {
        CreatePasswordActivity activity = createPassword();
        // With the default data, the activity closes itself, shows the success toast and records
        // change mode.
        StandIn.until(activity::isFinishing, "the screen to close");
        assertEquals("Password created successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("change", prefs.getStringPreference("change_create_password"));
    }

    @Test
    public void status300OpensThePlanUpgradeDialog() {
        // Selected before the screen is built, so the create-password reply already comes from the
        // status300 data.
        StandIn.useData("status300");
        CreatePasswordActivity activity = createPassword();
        StandIn.until(() -> planUpgradeText() != null, "the plan-upgrade dialog");
        assertEquals("You need to upgrade your plan. Request here to upgrade your plan. ", planUpgradeText());
        // The dialog opens over the screen instead of closing it. The preference stays "create",
        // showing that getResponse was not reached.
        assertFalse(activity.isFinishing());
        assertEquals("create", prefs.getStringPreference("change_create_password"));
    }

    @Test
    public void otherStatusShowsTheServersMessage() {
        StandIn.useData("status-error");
        CreatePasswordActivity activity = createPassword();
        // The toast text comes from the server's message in the status-error data, not from an app
        // string.
        StandIn.until(() -> "Password could not be created".equals(ShadowToast.getTextOfLatestToast()),
                "the server's message");
        assertFalse(activity.isFinishing());
        assertEquals("create", prefs.getStringPreference("change_create_password"));
    }

    /**
     * Returns null until the latest dialog is showing and has a limitReachedText view. That is how
     * the tests tell the plan-upgrade dialog from any other dialog.
     */
    private static String planUpgradeText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.limitReachedText) : null;
        return text == null ? null : text.getText().toString();
    }
}
