/*
 * Tests the settings pages under Robolectric after a login saved the same way the app saves one.
 * loggedInTutor reads the sample login response, stores it through BaseActivity.saveUserInfo and
 * sets "islogin". openSettings reaches SettingsFragment through the dashboard's side menu, while
 * the status, login-details and password screens are built directly and read the saved
 * preferences. change fills and submits the change-password form. The tests check either the
 * mismatch toast or the request body, and whether the new password is kept, which depends on
 * "iccheck".
 */
package com.meldeVex.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
import com.meldeVex.settings.ui.SettingStatusActivity;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Settings: the side menu's "Settings" page and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private LocalPreferenceManager prefs;

    @Before
    public void loggedInTutor() throws Exception {
        StandIn.reset();
        prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        // The login response JSON is read from StandIn.DATA, and only its "data" object is turned
        // into a SignUpResponseModel.
        String json = new String(Files.readAllBytes(new File(StandIn.DATA, "app/api/mobile/user/login.POST.json").toPath()));
        JsonObject data = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
        // The SplashActivity is built but never created. It is used only to call saveUserInfo with
        // prefs injected, so the saved keys are the ones that method writes.
        BaseActivity saver = Robolectric.buildActivity(SplashActivity.class).get();
        saver.preferenceManager = prefs;
        saver.saveUserInfo(new Gson().fromJson(data, SignUpResponseModel.class));
        prefs.setPreference("islogin", true);
    }

    /** The dashboard, with "Settings" picked in its side menu. */
    private SettingsFragment openSettings() {
        BatchDashBoardActivity dash = Robolectric.buildActivity(BatchDashBoardActivity.class).setup().get();
        // Side-menu entry "Settings" picked at index 0, which should put SettingsFragment into
        // content_frame.
        dash.menuClick(new LeftPanelData("9", "Settings", "0", "Settings", "", ""), 0);
        StandIn.until(() -> dash.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SettingsFragment, "the settings page");
        // Cleared so opened() reads the activity started by its own click, not one queued while
        // the dashboard came up.
        shadowOf(dash).clearNextStartedActivities();
        return (SettingsFragment) dash.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Clicks the view and returns the class name of the next started activity. If nothing was
     * started, getComponent is called on null and the test fails.
     */
    private static String opened(SettingsFragment settings, int id) {
        settings.requireView().findViewById(id).performClick();
        return shadowOf(settings.requireActivity()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsPageOpensStatusLoginDetailsAndTheRightPasswordScreen() {
        SettingsFragment settings = openSettings();
        TextView password = settings.requireView().findViewById(R.id.tvCreatePassword);
        // With no "change_create_password" preference set, the label reads change_pass and leads
        // to SettingsChangePasswordActivity.
        assertEquals(settings.getString(R.string.change_pass), password.getText().toString());
        assertEquals(SettingStatusActivity.class.getName(), opened(settings, R.id.tvStatus));
        assertEquals(SettingLoginDetails.class.getName(), opened(settings, R.id.tvLoginDetails));
        assertEquals(SettingsChangePasswordActivity.class.getName(), opened(settings, R.id.tvCreatePassword));

        prefs.setPreference("change_create_password", "create");
        // onResume is called directly so the fragment reads the "create" value again. The label
        // and target then switch to CreatePasswordActivity.
        settings.onResume();
        assertEquals(settings.getString(R.string.create_password), password.getText().toString());
        assertEquals(CreatePasswordActivity.class.getName(), opened(settings, R.id.tvCreatePassword));
    }

    @Test
    public void statusShowsTheJoinDateAndDaysSince() {
        // The stored time is ten days and one extra hour ago, so the whole days elapsed count 10.
        String tenDaysAgo = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() - 10L * 24 * 3600 * 1000 - 3600 * 1000));
        prefs.setPreference("joined_date", tenDaysAgo);
        SettingStatusActivity status = Robolectric.buildActivity(SettingStatusActivity.class).setup().get();
        assertEquals("Since 10 days ago", ((TextView) status.findViewById(R.id.tvMember)).getText().toString());
        // The stored yyyy-MM-dd is reordered into dd-MM-yyyy from its substrings.
        assertEquals(tenDaysAgo.substring(8, 10) + "-" + tenDaysAgo.substring(5, 7) + "-" + tenDaysAgo.substring(0, 4),
                ((TextView) status.findViewById(R.id.tvJoined)).getText().toString());
    }

    @Test
    public void loginDetailsShowTheEmailAndLeadToChangePassword() {
        SettingLoginDetails details = Robolectric.buildActivity(SettingLoginDetails.class).setup().get();
        assertEquals("asha.rao@example.com", ((TextView) details.findViewById(R.id.tvEmail)).getText().toString());
        details.findViewById(R.id.tvChangePassword).performClick();
        assertEquals(SettingsChangePasswordActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    private SettingsChangePasswordActivity change(String current, String next, String confirm) {
        SettingsChangePasswordActivity activity = Robolectric.buildActivity(SettingsChangePasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.currrentPassword)).setText(current);
        ((EditText) activity.findViewById(R.id.newPassword)).setText(next);
        ((EditText) activity.findViewById(R.id.confirmPassword)).setText(confirm);
        activity.findViewById(R.id.tvChange).performClick();
        return activity;
    }

    @Test
    public void changePasswordRefusesAMismatch() {
        SettingsChangePasswordActivity activity = change("Old@pass1", "New@pass12", "New@pass13");
        assertEquals(activity.getString(R.string.pass_match), ShadowToast.getTextOfLatestToast());
        // A mismatched confirmation is refused with the pass_match toast before any request is
        // made.
        assertTrue(StandIn.API.requests().isEmpty());
    }

    @Test
    public void changePasswordSendsOldAndNew() {
        change("Old@pass1", "New@pass12", "New@pass12");
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("/user/change-user-password").body).getAsJsonObject();
        assertEquals("101", body.get("user_id").getAsString());
        assertEquals("Old@pass1", body.get("current_password").getAsString());
        assertEquals("New@pass12", body.get("new_password").getAsString());
        StandIn.until(() -> "Password changed successfully".equals(ShadowToast.getTextOfLatestToast()), "the server's message");
        // With "iccheck" unset, the password preference stays empty even after a successful
        // change.
        assertEquals("", prefs.getStringPreference("password"));             // not remembered: nothing kept

        // With "iccheck" true, the new password is stored once the server answers.
        prefs.setPreference("iccheck", true);
        change("New@pass12", "New@pass34", "New@pass34");
        StandIn.until(() -> "New@pass34".equals(prefs.getStringPreference("password")), "the remembered password");
    }
}
