/*
 * Checks VideoSessionActivity loading its "url" extra into the WebView and its camera and
 * microphone permission flow. With no "fromOther" extra it asks for both permissions and reloads
 * the page once they are granted. With fromOther set to true it asks for nothing. Each test calls
 * StandIn.reset before building the page address from StandIn.API.baseUrl.
 */
package com.meldeVex.activity.videoSessionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.meldeVex.R;
import com.meldeVex.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live session page, started with the "url" extra the sessions list passes. */
@RunWith(RobolectricTestRunner.class)
public class VideoSessionActivityTest {

    @Test
    public void loadsTheSessionPageAndAsksForCameraAndMicrophone() {
        StandIn.reset();
        String url = StandIn.API.baseUrl() + "/app/session/room-5.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSessionActivity.class).putExtra("url", url);
        // setup() creates the activity, which loads the URL and issues the permission request read
        // below.
        VideoSessionActivity activity = Robolectric.buildActivity(VideoSessionActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        // The shadow keeps the last permission request; camera comes first, then audio.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        assertEquals(Manifest.permission.RECORD_AUDIO, asked[1]);
        // the page's own media request was refused while the prompt was open: once granted, it loads again
        shadowOf(activity.getApplication()).grantPermissions(asked);
        // Grants in the shadow application first, then delivers the result with the same request
        // code; the activity answers with exactly one WebView reload.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(1, shadowOf((WebView) activity.findViewById(R.id.webView)).getReloadInvocations());
        // Back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOtherPageAsksForNothing() {
        StandIn.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSessionActivity.class)
                .putExtra("url", StandIn.API.baseUrl() + "/app/recording/5.html").putExtra("fromOther", true);
        VideoSessionActivity activity = Robolectric.buildActivity(VideoSessionActivity.class, intent).setup().get();
        // Null means no permission request was made at all, not even an empty one.
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }
}
