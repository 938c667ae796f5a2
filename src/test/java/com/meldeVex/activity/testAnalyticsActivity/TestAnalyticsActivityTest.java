/*
 * Opens TestAnalyticsActivity directly with an id and a url extra, the way the analytics entry
 * would, then checks two things: its WebView loads exactly that url, and the back icon finishes
 * the activity.
 */
package com.meldeVex.activity.testAnalyticsActivity;

import static com.meldeVex.activity.QuizScreenSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.meldeVex.R;
import com.meldeVex.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The analytics page of an evaluated test, opened with the extras the test list's Analytics item passes. */
@RunWith(RobolectricTestRunner.class)
public class TestAnalyticsActivityTest {

    @Test
    public void loadsTheTestsAnalyticsPageAndBackCloses() {
        // Resetting before the activity is built means it starts against fresh StandIn state
        // rather than whatever an earlier test left.
        StandIn.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestAnalyticsActivity.class)
                .putExtra("id", "4003").putExtra("url", "https://quiz.classroom.example/analytics/4003");
        TestAnalyticsActivity activity = Robolectric.buildActivity(TestAnalyticsActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        // getLastLoadedUrl reports the url the WebView was last asked to load, so this holds only
        // if the activity passes the url extra through unchanged.
        assertEquals("https://quiz.classroom.example/analytics/4003", shadowOf(web).getLastLoadedUrl());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
