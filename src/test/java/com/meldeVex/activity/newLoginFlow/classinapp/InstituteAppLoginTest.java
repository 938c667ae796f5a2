/*
 * Walks the institute-app login screens one at a time, building each directly with Robolectric.
 * The phone screen posts send-mobile-otp and passes the code on. The OTP screen checks that code
 * locally and stores the phone number. The role screen signs up an institute with a name and time
 * zone, and the institute-code screen joins an existing institute. The later screens read
 * phone_number and country from preferences, so tests that start them directly seed those first.
 * Every test begins with no recorded requests and empty preferences.
 */
package com.meldeVex.activity.newLoginFlow.classinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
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

/** The institute-app flow, each screen started directly: LoginActivityCIA → OtpActivityCIA → RoleActivityCIA, and InstituteCodeActivity. */
@RunWith(RobolectricTestRunner.class)
public class InstituteAppLoginTest {

    /**
     * The same preference singleton the screens use, read to check what they stored and written to
     * seed what earlier screens would leave.
     */
    private LocalPreferenceManager prefs;

    @Before
    public void loggedOut() {
        // Clears recorded requests and data first, so isEmpty and awaitRequest see only this
        // test's traffic.
        StandIn.reset();
        prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
    }

    /**
     * Polls because screens start the next activity only after an asynchronous response. The array
     * carries the intent out of the lambda, and getNextStartedActivity removes what it returns, so
     * the found intent must be kept.
     */
    private static Intent next(android.app.Activity activity, String what) {
        Intent[] next = new Intent[1];
        StandIn.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, what);
        return next[0];
    }

    @Test
    public void mobileAndOtpLeadToTheRoleScreen() {
        LoginActivityCIA login = Robolectric.buildActivity(LoginActivityCIA.class).setup().get();
        login.findViewById(R.id.tvLogin).performClick();
        // This screen's empty-number toast is checked as literal text, and the empty request list
        // shows nothing was sent.
        assertEquals("Enter mobile number", ShadowToast.getTextOfLatestToast());
        assertTrue(StandIn.API.requests().isEmpty());

        ((EditText) login.findViewById(R.id.etPhone)).setText("9876543210");
        login.findViewById(R.id.tvLogin).performClick();
        assertEquals("9876543210", JsonParser.parseString(StandIn.awaitRequest("/user/send-mobile-otp").body)
                .getAsJsonObject().get("mobile").getAsString());
        // The intent the login screen started is reused to build the OTP screen, so it gets
        // exactly the extras login passed, including "otp".
        Intent toOtp = next(login, "the OTP screen");
        assertEquals(OtpActivityCIA.class.getName(), toOtp.getComponent().getClassName());
        assertEquals("4821", toOtp.getStringExtra("otp"));

        OtpActivityCIA otp = Robolectric.buildActivity(OtpActivityCIA.class, toOtp).setup().get();
        ((EditText) otp.findViewById(R.id.otpView)).setText("4822");
        otp.findViewById(R.id.verify).performClick();
        assertEquals(otp.getString(R.string.otp_not_verified), ShadowToast.getTextOfLatestToast());
        ((EditText) otp.findViewById(R.id.otpView)).setText("4821");
        otp.findViewById(R.id.verify).performClick();
        // The right code starts RoleActivityCIA immediately, with no request awaited, so the
        // intent is read without polling.
        assertEquals(RoleActivityCIA.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        // The phone number is saved for the later screens, which read it instead of an extra.
        assertEquals("9876543210", prefs.getStringPreference("phone_number"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void instituteSignsUpWithNameAndTimeZone() {
        prefs.setPreference("phone_number", "9876543210");
        prefs.setPreference("country", "INDIA");
        // The role screen loads time zones for the "INDIA" country preference seeded above.
        RoleActivityCIA role = Robolectric.buildActivity(RoleActivityCIA.class).setup().get();
        Spinner spinner = role.findViewById(R.id.timezoneSpinner);
        StandIn.until(() -> spinner.getAdapter() != null, "the time zones of /user/get-timezone/INDIA");
        // No role is chosen yet, so Next is refused before any other check.
        role.findViewById(R.id.tvNext).performClick();
        assertEquals("Please Select Role", ShadowToast.getTextOfLatestToast());

        OnScreen.tap(OnScreen.word(role.findViewById(R.id.llInstitiute), "Institute"), "the Institute row");
        assertEquals(View.VISIBLE, role.findViewById(R.id.ivInstitiuteTick).getVisibility());
        ((EditText) role.findViewById(R.id.nameEdt)).setText("Bright Minds Academy");
        role.findViewById(R.id.tvNext).performClick();
        // A role and a name alone are not enough; Next is refused until a time zone is picked.
        assertEquals("Select timezone", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        long now = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The touch before it makes the pick look user-made. The two-argument setSelection avoids
        // the listener being told twice.
        spinner.setSelection(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        role.findViewById(R.id.tvNext).performClick();

        // The signup body carries the phone number from preferences, the chosen role as user_type,
        // and the label at spinner position 1.
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("/user/classin-login-signup").body).getAsJsonObject();
        assertEquals("9876543210", body.get("mobile_number").getAsString());
        assertEquals("institute", body.get("user_type").getAsString());
        assertEquals("(GMT+5:30)", body.get("time_zone").getAsString());
        assertEquals(BatchDashBoardActivity.class.getName(), next(role, "the dashboard").getComponent().getClassName());
        // The token from the signup response is stored before the dashboard opens.
        assertEquals("tok-101", prefs.getStringPreference("token"));
    }

    @Test
    public void instituteCodeJoinsTheInstitute() {
        // Only the phone number is seeded, because this screen sends it along with the typed code.
        prefs.setPreference("phone_number", "9876543210");
        InstituteCodeActivity activity = Robolectric.buildActivity(InstituteCodeActivity.class).setup().get();
        activity.findViewById(R.id.tvNext).performClick();
        // An empty code is refused with a toast before any request.
        assertEquals("Enter Institute Code", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.codeEdt)).setText("BMA01");
        activity.findViewById(R.id.tvNext).performClick();
        ApiServer.Recorded request = StandIn.awaitRequest("/user/classin-login-signup");
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals("BMA01", body.get("institute_code").getAsString());
        assertEquals("9876543210", body.get("mobile_number").getAsString());
        assertEquals(BatchDashBoardActivity.class.getName(), next(activity, "the dashboard").getComponent().getClassName());
    }
}
