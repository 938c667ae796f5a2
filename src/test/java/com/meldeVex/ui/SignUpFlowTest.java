/*
 * Walks the sign-up path screen by screen under Robolectric. RoleActivity must refuse to continue
 * until a role is ticked. SignUpActivity must validate the form locally and then ask the server
 * for a mobile OTP. OtpActivity must compare the typed code with the one it was started with
 * before it posts the sign-up. The signUp() helper fills every field the same way, so the tests
 * differ only in the mobile number; each later screen is built from the intent the previous one
 * started, so extras carry the data forward.
 */
package com.meldeVex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.otpActivity.OtpActivity;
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

/** Sign-up: RoleActivity → SignUpActivity → OtpActivity → user/sign-up → SuccessActivity. */
@RunWith(RobolectricTestRunner.class)
public class SignUpFlowTest {

    /**
     * Clears the request log and the saved preferences, so the request counts below start from
     * zero and no earlier login is found.
     */
    @Before
    public void loggedOut() {
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void roleMustBePickedThenOpensSignUpWithIt() {
        // "from" set to "login" is what the login screen's sign-up link sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoleActivity.class).putExtra("from", "login");
        RoleActivity activity = Robolectric.buildActivity(RoleActivity.class, intent).setup().get();
        // Pressing Next with no role ticked must do nothing but show the toast.
        activity.findViewById(R.id.tvNext).performClick();
        assertEquals(activity.getString(R.string.select_any_role), ShadowToast.getTextOfLatestToast());
        OnScreen.tap(OnScreen.word(activity.findViewById(R.id.llStudent), "Student"), "the Student row");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivStudentTick).getVisibility());
        activity.findViewById(R.id.tvNext).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        // The picked role travels on as user_type, in lower case.
        assertEquals("student", next.getStringExtra("user_type"));
    }

    /**
     * Fills first name, last name, email and password with fixed values and the given mobile, then
     * clicks sign-up; the caller checks what followed.
     */
    private SignUpActivity signUp(String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class).putExtra("user_type", "student");
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        OnScreen.word(activity.getWindow().getDecorView(), "Privacy Policy");
        OnScreen.word(activity.getWindow().getDecorView(), "Terms of Use");
        ((EditText) activity.findViewById(R.id.etFirstName)).setText("Ravi");
        ((EditText) activity.findViewById(R.id.etLastName)).setText("Kumar");
        ((EditText) activity.findViewById(R.id.etMobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.etEmail)).setText("ravi.kumar@example.com");
        ((EditText) activity.findViewById(R.id.etPassword)).setText("Secret@1");
        activity.findViewById(R.id.tvSignUp).performClick();
        return activity;
    }

    @Test
    public void shortMobileIsRefusedWithoutARequest() {
        // Five digits are too few; the toast must come from local validation, so nothing reaches
        // the server.
        SignUpActivity activity = signUp("98765");
        assertEquals(activity.getString(R.string.valid_mobile_number), ShadowToast.getTextOfLatestToast());
        assertTrue(StandIn.API.requests().isEmpty());
    }

    @Test
    public void signUpSendsAnOtpThenTheOtpScreenSignsUp() {
        // Ten digits pass validation, so the OTP request goes out.
        SignUpActivity activity = signUp("9876543210");
        ApiServer.Recorded otpRequest = StandIn.awaitRequest("/user/send-mobile-otp");
        // The OTP request carries the email as "email", while the sign-up body later uses
        // "email_id".
        assertEquals("ravi.kumar@example.com", JsonParser.parseString(otpRequest.body).getAsJsonObject().get("email").getAsString());
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes what it returns, so the lambda stores the intent in the
        // array on the same call that finds it.
        StandIn.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, "the OTP screen");
        assertEquals(OtpActivity.class.getName(), next[0].getComponent().getClassName());
        // The OTP screen is handed the code and the country as extras; the code is what the user
        // must type later.
        assertEquals("4821", next[0].getStringExtra("otp"));
        assertEquals("India", next[0].getStringExtra("country"));

        // Building the OTP screen from the captured intent gives it exactly the extras the app
        // passed.
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, next[0]).setup().get();
        ((EditText) otp.findViewById(R.id.otpView)).setText("1234");
        otp.findViewById(R.id.verify).performClick();
        // A code that differs from the "otp" extra is refused on the spot with this toast.
        assertEquals(otp.getString(R.string.otp_not_verified), ShadowToast.getTextOfLatestToast());
        ((EditText) otp.findViewById(R.id.otpView)).setText("4821");
        otp.findViewById(R.id.verify).performClick();

        // The matching code triggers the sign-up call, whose body joins the fields typed on the
        // sign-up screen with the role chosen in RoleActivity.
        ApiServer.Recorded request = StandIn.awaitRequest("/user/sign-up");
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals("Ravi", body.get("first_name").getAsString());
        assertEquals("9876543210", body.get("mobile_number").getAsString());
        assertEquals("ravi.kumar@example.com", body.get("email_id").getAsString());
        assertEquals("student", body.get("user_type").getAsString());
        // Exactly two calls are made, the OTP request and the sign-up; the wrong code sent
        // nothing, so the OTP is checked inside the app.
        assertEquals(2, StandIn.API.requests().size());
        Intent[] success = new Intent[1];
        StandIn.until(() -> (success[0] = shadowOf(otp).getNextStartedActivity()) != null, "the success screen");
        assertEquals(SuccessActivity.class.getName(), success[0].getComponent().getClassName());
    }
}
