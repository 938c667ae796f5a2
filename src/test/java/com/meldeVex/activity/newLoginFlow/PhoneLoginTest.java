/*
 * Drives the student phone login end to end under Robolectric. LoginNewActivity posts the mobile
 * number to send-mobile-otp and hands the returned code to OtpActivityNew. OtpActivityNew checks a
 * typed or SMS-retrieved code against that code before it calls user-signup-and-login. It then
 * routes to the dashboard or, for a user returned without a name, to SetupBasicDetailsActivity.
 * Every test starts logged out, and the server's replies come from StandIn's current data set, so
 * expected values such as the code 4821, user 101 and token tok-101 are the ones that set serves.
 */
package com.meldeVex.activity.newLoginFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Phone login (LoginNewActivity → OtpActivityNew) and first-time basic details (SetupBasicDetailsActivity). */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    /**
     * Taken from the same getInstance the screens can use, so the assertions below read what the
     * screens stored.
     */
    private LocalPreferenceManager prefs;

    @Before
    public void loggedOut() {
        // Resetting first drops requests recorded by an earlier test; otherwise
        // requests().isEmpty() and awaitRequest could pass on stale entries.
        StandIn.reset();
        prefs = LocalPreferenceManager.Companion.getInstance();
        // The instance is bound to the test application before clearAll, so no token or user id
        // from a previous test survives.
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
    }

    /**
     * Parses the recorded request body as a JSON object; a body that is not an object makes
     * getAsJsonObject throw.
     */
    private static JsonObject body(ApiServer.Recorded request) {
        return JsonParser.parseString(request.body).getAsJsonObject();
    }

    /** As SplashActivity starts it for a logged-out user. */
    private LoginNewActivity login() {
        // The user_type extra is carried to the OTP screen and into the login body, which the
        // later tests assert as "student".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity.class).putExtra("user_type", "student");
        // setup() runs the activity through create, start and resume, so views exist and their
        // click listeners are attached before the test clicks.
        return Robolectric.buildActivity(LoginNewActivity.class, intent).setup().get();
    }

    @Test
    public void emptyMobileAsksForItAndSendsNothing() {
        LoginNewActivity activity = login();
        activity.findViewById(R.id.tvLogin).performClick();
        // The toast can be posted asynchronously, so the test waits for one before it compares the
        // text.
        StandIn.until(() -> ShadowToast.getTextOfLatestToast() != null, "a toast");
        assertEquals(activity.getString(R.string.enter_mobile_number), ShadowToast.getTextOfLatestToast());
        // No request proves that the empty-number check runs before any network call.
        assertTrue(StandIn.API.requests().isEmpty());
    }

    @Test
    public void mobileGetsAnOtpAndOpensTheOtpScreen() {
        LoginNewActivity activity = login();
        ((EditText) activity.findViewById(R.id.etPhone)).setText("9876543210");
        activity.findViewById(R.id.tvLogin).performClick();

        // awaitRequest waits until a request to this path has been recorded, then returns it for
        // inspection.
        ApiServer.Recorded request = StandIn.awaitRequest("/user/send-mobile-otp");
        assertEquals("POST", request.method);
        assertEquals("9876543210", body(request).get("mobile").getAsString());
        // The test never picks a country, so "91" is the dial code the screen sends by default.
        assertEquals("91", body(request).get("country_code").getAsString());
        // A one-element array lets the lambda store the intent it finds, because lambdas can only
        // capture effectively final locals. getNextStartedActivity removes the intent it returns,
        // so the value has to be kept on the poll that sees it.
        Intent[] next = new Intent[1];
        StandIn.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, "the OTP screen");
        assertEquals(OtpActivityNew.class.getName(), next[0].getComponent().getClassName());
        // The code from the send-mobile-otp reply travels as the "otp" extra, and the OTP screen
        // compares the typed code against it.
        assertEquals("4821", next[0].getStringExtra("otp"));
        assertEquals("9876543210", next[0].getStringExtra("mobile"));
        assertEquals("student", next[0].getStringExtra("user_type"));
    }

    /**
     * Opens the OTP screen, types the given text and presses verify. The countdown test passes ""
     * so that only the timer matters there.
     */
    private OtpActivityNew otp(String typed) {
        OtpActivityNew activity = otpScreen();
        ((EditText) activity.findViewById(R.id.otpView)).setText(typed);
        activity.findViewById(R.id.verify).performClick();
        return activity;
    }

    /** As LoginNewActivity starts it after user/send-mobile-otp. */
    private OtpActivityNew otpScreen() {
        // These extras mirror the ones LoginNewActivity passes. country_code holds the country
        // name "INDIA" and phoneCode holds the dial code; the resend and the basic-details intent
        // read them back.
        Bundle extras = new Bundle();
        extras.putString("country_code", "INDIA");
        extras.putString("phoneCode", "91");
        extras.putString("mobile", "9876543210");
        extras.putString("otp", "4821");
        extras.putString("institute_code", "");
        extras.putString("user_type", "student");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtpActivityNew.class).putExtras(extras);
        return Robolectric.buildActivity(OtpActivityNew.class, intent).setup().get();
    }

    /**
     * The SMS with the code: Play services broadcasts SMS_RETRIEVED with a consent intent, the app shows it, and the
     * user's consent returns the message, whose code fills the PinView; verify then logs in with it.
     */
    @Test
    public void retrievedSmsFillsTheOtpAfterConsent() throws Exception {
        OtpActivityNew activity = otpScreen();
        String gms = "com.google.android.gms";
        // A receiver registered with SmsRetriever.SEND_PERMISSION only accepts senders that hold
        // it. Installing a Play services package with that permission granted and sending from its
        // package context lets the broadcast reach the screen.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = gms;
        playServices.requestedPermissions = new String[]{SmsRetriever.SEND_PERMISSION};
        playServices.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        // A plain intent aimed at the Play services package. assertSame below checks that the
        // screen launched exactly this object for a result.
        Intent consent = new Intent().setPackage(gms);
        RuntimeEnvironment.getApplication().createPackageContext(gms, 0).sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        // Idling the main looper delivers the broadcast, which makes the screen start the consent
        // intent.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
        assertSame(consent, shown.intent);
        // Returns RESULT_OK with the SMS text for the same intent, the way the consent screen
        // would. The screen pulls the four-digit code out of the message and puts it in the
        // PinView.
        shadowOf(activity).receiveResult(shown.intent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your login code is 4821. Do not share it."));
        assertEquals("4821", ((EditText) activity.findViewById(R.id.otpView)).getText().toString());
        activity.findViewById(R.id.verify).performClick();
        // Verifying an auto-filled code sends the same login request a typed code does.
        assertEquals("9876543210", body(StandIn.awaitRequest("/user/user-signup-and-login")).get("mobile").getAsString());
    }

    @Test
    public void countdownEndsThenResendAsksANewOtpAndRestartsIt() {
        // Verify is pressed with nothing typed, so the countdown runs untouched and nothing is
        // sent.
        OtpActivityNew activity = otp("");
        TextView countdown = activity.findViewById(R.id.tvForgotPass);
        // Minutes are shown as two digits, so 30 s in the timer still shows "01 : ". Another 91 s
        // (121 s in all) passes its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(countdown.getText().toString(), countdown.getText().toString().startsWith("01 : "));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        assertEquals(View.GONE, countdown.getVisibility());
        // When the timer ends the code field is disabled, so no code can be entered until a
        // resend.
        assertFalse(activity.findViewById(R.id.otpView).isEnabled());

        // tvMobile acts as the resend control here. It posts the mobile number and dial code again
        // from the screen's extras.
        activity.findViewById(R.id.tvMobile).performClick();
        JsonObject resend = body(StandIn.awaitRequest("/user/send-mobile-otp"));
        assertEquals("9876543210", resend.get("mobile").getAsString());
        assertEquals("91", resend.get("country_code").getAsString());
        // The countdown restarts only after the resend response, so the test waits for it rather
        // than asserting at once.
        StandIn.until(() -> countdown.getVisibility() == View.VISIBLE, "the countdown to restart");
        assertTrue(activity.findViewById(R.id.otpView).isEnabled());
    }

    @Test
    public void wrongOtpIsRefusedWithoutARequest() {
        // 1111 differs from the 4821 in the extras, so the screen refuses it locally without a
        // request.
        OtpActivityNew activity = otp("1111");
        assertEquals(activity.getString(R.string.otp_not_verified), ShadowToast.getTextOfLatestToast());
        assertTrue(StandIn.API.requests().isEmpty());
    }

    @Test
    public void rightOtpLogsInAndOpensTheDashboard() {
        OtpActivityNew activity = otp("4821");
        // Only a code that matches locally reaches the server; the body carries the mobile number
        // and user_type from the extras.
        ApiServer.Recorded request = StandIn.awaitRequest("/user/user-signup-and-login");
        assertEquals("9876543210", body(request).get("mobile").getAsString());
        assertEquals("student", body(request).get("user_type").getAsString());
        Intent[] next = new Intent[1];
        StandIn.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, "the next screen");
        assertEquals(BatchDashBoardActivity.class.getName(), next[0].getComponent().getClassName());
        // The user id and token in the login response are stored in preferences before the
        // dashboard opens.
        assertEquals("101", prefs.getStringPreference("userid"));
        assertEquals("tok-101", prefs.getStringPreference("token"));
    }

    @Test
    public void userWithoutANameIsAskedForBasicDetails() {
        // This data set returns a login user without a name (id 103), which sends the flow to
        // basic details instead of the dashboard.
        StandIn.useData("nameless");
        OtpActivityNew activity = otp("4821");
        Intent[] next = new Intent[1];
        StandIn.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, "the next screen");
        assertEquals(SetupBasicDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("103", next[0].getStringExtra("id"));
        // The country passed on is the country name from the OTP screen's country_code extra, not
        // the dial code.
        assertEquals("INDIA", next[0].getStringExtra("country"));
    }

    /**
     * The token and user_type preferences are set the way a completed login leaves them, because
     * the screen reads them from preferences, not from the intent.
     */
    private SetupBasicDetailsActivity basicDetails() {
        prefs.setPreference("token", "tok-103");
        prefs.setPreference("user_type", "student");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetupBasicDetailsActivity.class)
                .putExtra("id", "103").putExtra("country", "INDIA");
        SetupBasicDetailsActivity activity = Robolectric.buildActivity(SetupBasicDetailsActivity.class, intent).setup().get();
        // The screen fetches time zones for the country extra as soon as it starts, and the
        // spinner fills only after that reply.
        StandIn.awaitRequest("/user/get-timezone/INDIA");
        Spinner spinner = activity.findViewById(R.id.timezoneSpinner);
        StandIn.until(() -> spinner.getAdapter() != null, "the time zones");
        // With four entries, position 0 counts as no choice: saving without another pick is
        // refused with the select-time-zone toast.
        assertEquals(4, spinner.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.timeZoneLyt).getVisibility());
        ((EditText) activity.findViewById(R.id.etFirstName)).setText("Meena");
        ((EditText) activity.findViewById(R.id.etLastName)).setText("Iyer");
        ((EditText) activity.findViewById(R.id.etEmail)).setText("meena@example.com");
        return activity;
    }

    @Test
    public void basicDetailsNeedATimeZone() {
        SetupBasicDetailsActivity activity = basicDetails();
        activity.findViewById(R.id.tvSave).performClick();
        assertEquals(activity.getString(R.string.select_time_zone), ShadowToast.getTextOfLatestToast());
        // The only recorded request is the time-zone fetch, so a refused save sends nothing.
        assertEquals(1, StandIn.API.requests().size());
    }

    @Test
    public void basicDetailsAreSavedWithThePickedTimeZone() {
        SetupBasicDetailsActivity activity = basicDetails();
        Spinner spinner = activity.findViewById(R.id.timezoneSpinner);
        // The idle lets the spinner's pending layout run before the pick. The ACTION_DOWN is the
        // touch a real pick begins with, so the screen treats position 2 as a user's choice.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        long now = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.setSelection(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tvSave).performClick();

        ApiServer.Recorded request = StandIn.awaitRequest("/user/update-username");
        // The TOKEN header comes from the preference seeded in basicDetails.
        assertEquals("tok-103", request.header("TOKEN"));
        JsonObject body = body(request);
        assertEquals("103", body.get("user_id").getAsString());
        assertEquals("Meena", body.get("first_name").getAsString());
        // The label of spinner position 2 is sent as-is as time_zone.
        assertEquals("(GMT+5:45)", body.get("time_zone").getAsString());
        Intent[] next = new Intent[1];
        StandIn.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, "the dashboard");
        assertEquals(BatchDashBoardActivity.class.getName(), next[0].getComponent().getClassName());
        // The currency from the update response is stored in preferences.
        assertEquals("INR", prefs.getStringPreference("currency"));
        // Null here means the save started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
