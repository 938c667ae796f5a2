/*
 * Checks how SplashActivity routes by the login saved in preferences. Dashboards.logIn sets up the
 * login and Dashboards.splash runs the launcher and returns the intent it started. A logged-out
 * user goes to the login screen with no network traffic. A teacher first posts a token update,
 * whose result is stored. A parent goes directly to the dashboard without any request.
 */
package com.meldeVex.activity.splashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.newLoginFlow.LoginNewActivity;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.batch.ui.Dashboards;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher screen routes by the saved login; its colours come from the assets. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void loggedOutUserGoesToPhoneLogin() {
        // Passing null leaves no user logged in.
        Dashboards.logIn(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // dynamicsplash.json's entry for this package: its colour and the logo shown
        assertEquals(0xFF1A73E8, ((ColorDrawable) splash.findViewById(R.id.rlMain).getBackground()).getColor());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.logoImg).getVisibility());
        Intent next = org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is opened for the student user type.
        assertEquals("student", next.getStringExtra("user_type"));
        assertTrue(splash.isFinishing());
        // No request at all is made for a logged-out user.
        assertTrue(StandIn.API.requests().isEmpty());
    }

    @Test
    public void loggedInTutorRefreshesTokenThenOpensDashboard() {
        // The returned preferences are used at the end to read the token saved after the refresh.
        LocalPreferenceManager prefs = Dashboards.logIn("teacher");
        Intent next = Dashboards.splash();
        assertEquals(BatchDashBoardActivity.class.getName(), next.getComponent().getClassName());
        ApiServer.Recorded request = StandIn.awaitRequest("/app/api/mobile/user/update-user-token");
        assertEquals("POST", request.method);
        // The header carries the token that was stored before the refresh (tok-101).
        assertEquals("tok-101", request.header("TOKEN"));
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals("101", body.get("user_id").getAsString());
        assertEquals("android", body.get("operating_system").getAsString());
        assertEquals("1.3.44", body.get("app_version").getAsString());
        // the refreshed user is saved
        assertEquals("stand-in-token-1001", prefs.getStringPreference("token"));
    }

    @Test
    public void parentGoesStraightToDashboard() {
        Dashboards.logIn("parent");
        Intent next = Dashboards.splash();
        assertEquals(BatchDashBoardActivity.class.getName(), next.getComponent().getClassName());
        // Unlike the teacher, a parent causes no token refresh, so the request log stays empty.
        assertTrue(StandIn.API.requests().isEmpty());
    }
}
