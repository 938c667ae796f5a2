/*
 * Drives LoginActivity and ForgotPassword under Robolectric against the recording server reached
 * through StandIn. The tests check what the screens show (toasts, the tick, the next started
 * activity) and what reaches the server (method, Authorization header, JSON body fields). Each
 * test builds a fresh activity through login() or forgot(), types into fields with type() and
 * clicks. It then either asserts that no request was made, or waits for the expected request and
 * then for the next screen. State shared between tests lives in StandIn and the
 * LocalPreferenceManager singleton, which loggedOut() resets before every test so that the tests
 * do not depend on their order.
 */
package com.meldeVex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.newLoginFlow.LoginNewActivity;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** Email/password login with remember-me (LoginActivity) and forgot password (ForgotPassword). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EmailLoginTest {

    /**
     * The app's preference singleton, initialised on the test application before each test; the
     * remember-me test reads the saved token and password from it and writes the email for the
     * second visit.
     */
    private LocalPreferenceManager prefs;

    @Before
    public void loggedOut() {
        // The checks that the request list is empty assume nothing is left over from an earlier
        // test, so the reset must come before any activity is built.
        StandIn.reset();
        prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        // Without this, details remembered by an earlier test would pre-fill the form and show the
        // tick, and the GONE check in the remember-me test would fail.
        prefs.clearAll();
        // The login body must carry exactly this value as mobile_unique_id, so it is fixed here
        // before any LoginActivity can read it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** As LoginNewActivity's "login by email" link starts it. */
    private LoginActivity login() {
        // Every test opens the screen as a student; setup() takes the activity through create,
        // start and resume, so its views are ready for findViewById.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("user_type", "student");
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Sets the text directly, which runs the field's text watchers but sends no key events.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void emptyPasswordIsRefusedWithoutARequest() {
        LoginActivity activity = login();
        type(activity, R.id.etEmail, "asha.rao@example.com");
        activity.findViewById(R.id.tvLogin).performClick();
        // Only the email is typed, so the empty password alone must stop the login; the expected
        // text comes from the app's string resource rather than being written out.
        assertEquals(activity.getString(R.string.all_fields_to_be_filled), ShadowToast.getTextOfLatestToast());
        // The refusal must happen before any call goes out, so the server has recorded nothing.
        assertTrue(StandIn.API.requests().isEmpty());
    }

    @Test
    public void rememberedLoginSendsBasicAuthAndOpensTheDashboard() {
        LoginActivity activity = login();
        // With preferences cleared, a fresh screen starts with remember-me off.
        assertEquals(View.GONE, activity.findViewById(R.id.ivTick).getVisibility());
        type(activity, R.id.etEmail, "asha.rao@example.com");
        type(activity, R.id.etPassword, "Secret@1");
        OnScreen.tap(OnScreen.word(activity.findViewById(android.R.id.content), "Remember Me"), "Remember Me");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivTick).getVisibility());
        activity.findViewById(R.id.tvLogin).performClick();

        // Waits for the login call by its path; the checks that follow read the recorded method,
        // headers and body.
        ApiServer.Recorded request = StandIn.awaitRequest("/user/login");
        assertEquals("POST", request.method);
        // HTTP Basic credentials are the base64 of "email:password" in UTF-8; NO_WRAP leaves out
        // the line break that Base64.DEFAULT would append, which must not appear in the header
        // value.
        String basic = Base64.encodeToString("asha.rao@example.com:Secret@1".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        assertEquals("Basic " + basic, request.header("Authorization"));
        // device_type is the fixed "android", while mobile_unique_id must be the ANDROID_ID set in
        // loggedOut().
        assertEquals("android", JsonParser.parseString(request.body).getAsJsonObject().get("device_type").getAsString());
        assertEquals("a1b2c3d4e5f60718", JsonParser.parseString(request.body).getAsJsonObject().get("mobile_unique_id").getAsString());
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in the same
        // call that tests it; a one-element array is used because a lambda cannot assign to a
        // captured local.
        Intent[] next = new Intent[1];
        StandIn.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, "the dashboard");
        assertEquals(BatchDashBoardActivity.class.getName(), next[0].getComponent().getClassName());
        // Once the answer arrives, the app must have stored the token and, because remember-me was
        // ticked, the password.
        assertEquals("tok-101", prefs.getStringPreference("token"));
        assertEquals("Secret@1", prefs.getStringPreference("password"));

        // The next visit finds the remembered details filled in.
        prefs.setPreference("email", "asha.rao@example.com");
        // A second LoginActivity represents the next visit; with the email preference set, it must
        // fill in the password and show the tick without any tap.
        LoginActivity again = login();
        assertEquals("Secret@1", ((EditText) again.findViewById(R.id.etPassword)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ivTick).getVisibility());
    }

    @Test
    public void linksOpenSignUpAndForgotPassword() {
        LoginActivity activity = login();
        activity.findViewById(R.id.tvSignUp).performClick();
        // Each getNextStartedActivity call takes the oldest pending intent, so this returns the
        // sign-up start and the later call gets the forgot-password one.
        Intent signUp = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoleActivity.class.getName(), signUp.getComponent().getClassName());
        // RoleActivity learns through "from" that it was opened from the login screen.
        assertEquals("login", signUp.getStringExtra("from"));
        activity.findViewById(R.id.tvForgotPass).performClick();
        assertEquals(ForgotPassword.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private ForgotPassword forgot() {
        // Built with no intent; setup() brings it to the resumed state.
        return Robolectric.buildActivity(ForgotPassword.class).setup().get();
    }

    @Test
    public void forgotPasswordNeedsAnEmail() {
        ForgotPassword activity = forgot();
        activity.findViewById(R.id.tvSend).performClick();
        // Unlike the login test, this message is compared as literal English text rather than
        // through getString.
        assertEquals("All fields are required to be filled", ShadowToast.getTextOfLatestToast());
        assertTrue(StandIn.API.requests().isEmpty());
    }

    @Test
    public void forgotPasswordMailsAndReturnsToLogin() {
        ForgotPassword activity = forgot();
        type(activity, R.id.etEmail, "asha.rao@example.com");
        activity.findViewById(R.id.tvSend).performClick();
        ApiServer.Recorded request = StandIn.awaitRequest("/user/forgot-password");
        // The typed email travels as email_id in the JSON body.
        assertEquals("asha.rao@example.com", JsonParser.parseString(request.body).getAsJsonObject().get("email_id").getAsString());
        Intent[] next = new Intent[1];
        // After the mail request, the app returns to LoginNewActivity, not to the email
        // LoginActivity.
        StandIn.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, "the login screen");
        assertEquals(LoginNewActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
