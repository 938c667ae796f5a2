/*
 * Puts the app into a logged-in state for a chosen user type and launches it the way a device
 * would, so tests reach the dashboard through the app's own start path. logIn writes the saved
 * login, splash runs the launcher and hands back the intent it started, and open chains them,
 * builds the dashboard from that intent and waits for its first screen.
 */
package com.meldeVex.batch.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.splashActivity.SplashActivity;
import com.meldeVex.model.SignUpResponseModel;
import com.meldeVex.utils.LocalPreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reaches the dashboard from the start: a login saved as the app saves it, then SplashActivity. */
public final class Dashboards {

    private Dashboards() {
    }

    /** Saved as OtpActivityNew saves a login: BaseActivity.saveUserInfo with the server's user, then islogin. */
    public static LocalPreferenceManager logIn(String userType) {
        // The stub server is reset and all preferences cleared first, so a null userType leaves a
        // logged-out state.
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        if (userType == null) return prefs;
        String json;
        try {
            json = new String(Files.readAllBytes(new File(StandIn.DATA,
                    "app/api/mobile/user/user-signup-and-login.POST.json").toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JsonObject data = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
        // The stored signup reply serves every user; only its user_type is replaced.
        data.addProperty("user_type", userType);
        // This SplashActivity is built but never created. It only carries saveUserInfo, with its
        // preferenceManager pointed at the preferences the test reads.
        SplashActivity saver = Robolectric.buildActivity(SplashActivity.class).get();
        saver.preferenceManager = prefs;
        saver.saveUserInfo(new Gson().fromJson(data, SignUpResponseModel.class));
        prefs.setPreference("islogin", true);
        return prefs;
    }

    /** Starts the launcher activity and returns what it opens. */
    public static Intent splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peekNextStartedActivity does not consume the intent, so the next line can still take it.
        StandIn.until(() -> shadowOf(splash).peekNextStartedActivity() != null, "the splash to open a screen");
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Logged in as userType, started from the splash: the dashboard once its side menu and first screen are in. */
    public static BatchDashBoardActivity open(String userType) {
        logIn(userType);
        // Other types use the usual data. Reset follows the splash, and the assert fails if the
        // splash opened anything but BatchDashBoardActivity.
        if (userType.equals("student")) StandIn.useData("student"); // the token refresh answers for a student
        Intent next = splash();
        StandIn.reset();
        assertEquals(BatchDashBoardActivity.class.getName(), next.getComponent().getClassName());
        BatchDashBoardActivity dash = Robolectric.buildActivity(BatchDashBoardActivity.class, next).setup().get();
        StandIn.until(() -> content(dash) != null, "the dashboard's first screen");
        return dash;
    }

    public static Fragment content(BatchDashBoardActivity dash) {
        return dash.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}
