/*
 * Runs YoutubePlayerActivity with a video id and a saved position of 42 seconds, stored in
 * LocalPreferenceManager under that same id. The player view's first child is a TextView that
 * reports state and time, and its second child holds the custom actions. The test reads the first
 * child, taps the forward action in the second, then watches the preference for the new second.
 * Leaving through backBtn must finish the activity and leave getTimer null.
 */
package com.meldeVex.activity.youtubePlayerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The YouTube player resumes a video where it stopped, and keeps saving where it is. */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerActivityTest {

    @Test
    public void resumesFromTheSavedSecondAndSavesTheNewOne() {
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        // The key is the video id itself, and the value is a second count.
        prefs.setLongPreference("dQw4w9WgXcQ", 42);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubePlayerActivity.class)
                .putExtra("videoId", "dQw4w9WgXcQ");
        ActivityController<YoutubePlayerActivity> controller = Robolectric.buildActivity(YoutubePlayerActivity.class, intent).setup();
        YoutubePlayerActivity activity = controller.get();
        ViewGroup player = activity.findViewById(R.id.youTubePlayerView);
        TextView screen = (TextView) player.getChildAt(0);
        // "0:42" is the saved 42 seconds written as minutes:seconds.
        StandIn.until(() -> screen.getText().toString().endsWith("PLAYING 0:42"), "the video at the saved second");
        // Idling the main looper for one second advances the tracker by one: 42 + 1 = 43.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(43f, activity.getTracker().getCurrentSecond(), 0.01f);

        // the player's forward-10 action, the second of its custom actions
        ViewGroup actions = (ViewGroup) player.getChildAt(1);
        actions.getChildAt(1).performClick();
        // From second 43, forward ten gives 53, written back under the same key.
        StandIn.until(() -> prefs.getLongPreference("dQw4w9WgXcQ", 0) == 53, "the new second saved");

        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
        // A null timer shows that leaving releases it.
        assertEquals(null, activity.getTimer());
    }
}
