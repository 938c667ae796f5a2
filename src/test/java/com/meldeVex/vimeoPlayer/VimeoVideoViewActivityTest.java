/*
 * Follows a Vimeo video from a tap on the student dashboard to the media item ExoPlayer loads, and
 * separately checks how bestFileUrl picks a file from a config object. The first test hands the
 * intent the dashboard started straight to a new VimeoVideoViewActivity, then waits for the config
 * request and for the player's track.
 */
package com.meldeVex.vimeoPlayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonParser;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.tpsModule.ui.Dashboard;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.batch.ui.Dashboards;
import com.meldeVex.stubs.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A Vimeo video from the student's dashboard: the player asks for the video's config (at the stand-in, through
 * classroom.vimeo) and plays the largest MP4 file it names.
 */
@RunWith(RobolectricTestRunner.class)
public class VimeoVideoViewActivityTest {

    @Test
    public void theDashboardsVimeoVideoPlaysTheFileItsConfigNames() {
        BatchDashBoardActivity dash = Dashboards.open("student");
        // The test waits for both the content fragment's view and the recycler's adapter, because
        // clicking a row before the list is filled would find nothing.
        StandIn.until(() -> Dashboards.content(dash).getView() != null
                && ((RecyclerView) Dashboards.content(dash).getView().findViewById(R.id.freeVideosRecycler)).getAdapter() != null, "the free videos");
        Dashboard.row(Dashboards.content(dash).getView().findViewById(R.id.freeVideosRecycler), 1).performClick();
        Intent intent = shadowOf(dash).getNextStartedActivity();
        assertEquals(VimeoVideoViewActivity.class.getName(), intent.getComponent().getClassName());

        // The data set is switched before the player is built, since the player requests the video
        // config as it starts.
        StandIn.useData("media");
        VimeoVideoViewActivity vimeo = Robolectric.buildActivity(VimeoVideoViewActivity.class, intent).setup().get();
        ApiServer.Recorded config = StandIn.awaitRequest("/player/video/646090850/config");
        assertEquals("h=9a9bd65076", config.query);
        PlayerView view = vimeo.findViewById(R.id.userVideo);
        // A single track group means the player has prepared the media; the current item is read
        // only after that.
        StandIn.until(() -> view.getPlayer() != null && view.getPlayer().getCurrentTrackGroups().length == 1, "the video's track");
        Player player = view.getPlayer();
        // The file lies under /app/, so ApiServer serves it byte for byte from its data folder
        // instead of as a JSON answer.
        assertEquals(StandIn.API.baseUrl() + "/app/media/lesson-sd.mp4",
                player.getCurrentMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void theLargestFileOfTheConfigIsPlayed() {
        // Worked example: of the two progressive files, with heights 360 and 720, the one with
        // height 720 must be chosen.
        String config = "{\"request\":{\"files\":{\"progressive\":["
                + "{\"height\":360,\"url\":\"https://cdn.example/360.mp4\"},"
                + "{\"height\":720,\"url\":\"https://cdn.example/720.mp4\"}]}}}";
        assertEquals("https://cdn.example/720.mp4",
                VimeoVideoViewActivity.bestFileUrl(JsonParser.parseString(config).getAsJsonObject()));
    }
}
