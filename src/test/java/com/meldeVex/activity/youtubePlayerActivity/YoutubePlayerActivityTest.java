package com.meldeVex.activity.youtubePlayerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J35: the YouTube player resumes a video where it stopped, and keeps saving where it is. */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerActivityTest {

    @Test
    public void resumesFromTheSavedSecondAndSavesTheNewOne() {
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        prefs.setLongPreference("dQw4w9WgXcQ", 42);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubePlayerActivity.class)
                .putExtra("videoId", "dQw4w9WgXcQ");
        ActivityController<YoutubePlayerActivity> controller = Robolectric.buildActivity(YoutubePlayerActivity.class, intent).setup();
        YoutubePlayerActivity activity = controller.get();
        StandIn.until(() -> activity.getTracker().getCurrentSecond() == 42f, "the player at the saved second");

        // the player's forward-10 action, the second of its custom actions
        ViewGroup player = activity.findViewById(R.id.youTubePlayerView);
        ViewGroup actions = (ViewGroup) player.getChildAt(1);
        actions.getChildAt(1).performClick();
        StandIn.until(() -> prefs.getLongPreference("dQw4w9WgXcQ", 0) == 52, "the new second saved");

        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(null, activity.getTimer());
    }
}
