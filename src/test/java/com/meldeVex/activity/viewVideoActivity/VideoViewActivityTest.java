package com.meldeVex.activity.viewVideoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.tpsModule.ui.Dashboard;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J35: a course video in the app's player, started with the extras ChapterContentAdapter passes: the view is
 * counted, playback resumes at the saved time, and the time reached is saved on leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoViewActivityTest {

    @Test
    public void resumesSeeksChangesSpeedAndSavesTheTime() {
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class)
                .putExtra("videoId", StandIn.API.baseUrl() + "/app/media/lesson1.mp4")
                .putExtra("contentType", "shop").putExtra("contentId", "7001").putExtra("source_id", "601")
                .putExtra("type", "video");
        VideoViewActivity activity = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();

        JsonObject counted = Dashboard.body(StandIn.awaitRequest("shop/add-video-view-count"));
        assertEquals("7001", counted.get("content_id").getAsString());
        assertEquals("shop", counted.get("content_type").getAsString());
        assertEquals("601", counted.get("source_id").getAsString());
        StandIn.awaitRequest("shop/get-video-view-time");
        Player player = ((PlayerView) activity.findViewById(R.id.userVideo)).getPlayer();
        StandIn.until(() -> player.getCurrentPosition() == 42_000, "playback at the saved time");

        activity.findViewById(R.id.fwd).performClick();
        assertEquals(52_000, player.getCurrentPosition());

        activity.findViewById(R.id.exo_playback_speed).performClick();
        Dialog speeds = ShadowDialog.getLatestDialog();
        RecyclerView rows = speeds.findViewById(R.id.qualityRecycler);
        assertEquals(5, rows.getAdapter().getItemCount());
        Dashboard.row(rows, 4).findViewById(R.id.speedRadio).performClick();
        speeds.findViewById(R.id.okBtn).performClick();
        TextView speed = activity.findViewById(R.id.speed);
        assertEquals(View.VISIBLE, speed.getVisibility());
        assertEquals("2x", speed.getText().toString());
        assertEquals(2f, player.getPlaybackParameters().speed, 0f);

        activity.findViewById(R.id.backBtn).performClick();
        JsonObject saved = Dashboard.body(StandIn.awaitRequest("shop/add-video-view-time"));
        assertEquals(52, saved.get("video_time").getAsInt());
        assertEquals("7001", saved.get("content_id").getAsString());
        assertTrue(activity.isFinishing());
    }
}
