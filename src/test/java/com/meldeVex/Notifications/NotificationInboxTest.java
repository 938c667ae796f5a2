/*
 * Opens CustomNotificationActivity as a logged-in tutor, waits for the first page of
 * notifications, then taps rows and checks which screen each tap starts. The inbox helper asserts
 * the list request and settles the main looper. The tap helper scrolls a row into view before
 * clicking it. Rows 0 and 3 open BatchDetailActivity at a tab. Row 1 asks the server for a meeting
 * URL, which opens inside or outside the app depending on the data set.
 */
package com.meldeVex.Notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.videoSessionActivity.VideoSessionActivity;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The notification inbox (CustomNotificationActivity, opened by the dashboard's bell). */
@RunWith(RobolectricTestRunner.class)
public class NotificationInboxTest {

    @Before
    public void loggedInTutor() {
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        // Granted before any screen starts, so a screen that checks these permissions finds them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CAMERA);
    }

    private CustomNotificationActivity inbox() {
        CustomNotificationActivity activity = Robolectric.buildActivity(CustomNotificationActivity.class).setup().get();
        // The path names user 101 and page 1.
        ApiServer.Recorded request = StandIn.awaitRequest("/user/notification-list/101/1");
        assertEquals("GET", request.method);
        assertEquals("tok-101", request.header("TOKEN"));
        RecyclerView list = activity.findViewById(R.id.notificationRecycler);
        StandIn.until(() -> list.getAdapter().getItemCount() > 0, "the notifications");
        // Idling the main looper runs the posted layout passes, so rows are bound before any tap.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tap(CustomNotificationActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.notificationRecycler);
        // Scrolling first matters, because findViewHolderForAdapterPosition returns null for a row
        // that is not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void tapOpensTheBatchAtTheRightTab() {
        CustomNotificationActivity activity = inbox();
        // The default data holds eight notifications.
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.notificationRecycler)).getAdapter().getItemCount());
        tap(activity, 0);
        // getNextStartedActivity consumes the intent it returns, so the second tap's intent is
        // read on its own.
        Intent test = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatchDetailActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("quiz", test.getStringExtra("type"));
        assertEquals("501", test.getStringExtra("id"));
        tap(activity, 3);
        Intent assignment = shadowOf(activity).getNextStartedActivity();
        assertEquals("assaignment", assignment.getStringExtra("type"));
        assertEquals("502", assignment.getStringExtra("id"));
    }

    @Test
    public void activeMeetingAsksItsUrlAndOpensItInTheApp() {
        CustomNotificationActivity activity = inbox();
        tap(activity, 1);
        // Row 1 first sends a session-url request for 501 and 9002 and user 101, before anything
        // opens.
        StandIn.awaitRequest("/user/get-session-url/501/9002/101");
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand back the intent it found, since a lambda can
        // only capture effectively final variables.
        StandIn.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, "the meeting");
        assertEquals(VideoSessionActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("https://app.classroom.example/live/room-7001", next[0].getStringExtra("url"));
    }

    @Test
    public void zoomMeetingOpensOutsideTheApp() {
        CustomNotificationActivity activity = inbox();
        // Switched after the inbox has loaded, so the list came from the default data and only the
        // session-url reply changes.
        StandIn.useData("zoom");
        tap(activity, 1);
        Intent[] next = new Intent[1];
        StandIn.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, "the meeting");
        // With the "zoom" data, the meeting link opens through ACTION_VIEW rather than
        // VideoSessionActivity.
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        assertEquals("https://zoom.us/j/7001", next[0].getDataString());
    }
}
