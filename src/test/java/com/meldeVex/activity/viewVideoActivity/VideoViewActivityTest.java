/*
 * Exercises VideoViewActivity, the ExoPlayer screen, against requests recorded by StandIn. open
 * seeds LocalPreferenceManager with a user and token, passes the content extras and builds the
 * activity. The first test then follows several steps in order: the view-count and view-time
 * requests, the resume at the saved position, the forward button, the speed dialog, the empty
 * quality case and the time saved on back. The second test registers an H.264 decoder with
 * Robolectric's codec list and opens a real file, so the quality dialog can offer and force its
 * one video track. h264Decoder must run before open.
 */
package com.meldeVex.activity.viewVideoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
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
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.util.ArrayList;

/**
 * A course video in the app's player, started with the extras ChapterContentAdapter passes: the view is
 * counted, playback resumes at the saved time, and the time reached is saved on leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoViewActivityTest {

    /**
     * Preferences are cleared before userid and token are set, so values from an earlier test
     * cannot reach the activity.
     */
    private static VideoViewActivity open(String video) {
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        // videoId is a full URL made from StandIn.API.baseUrl, /app/media/ and the file name; for
        // example, open("lesson1.mp4") ends in /app/media/lesson1.mp4.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class)
                .putExtra("videoId", StandIn.API.baseUrl() + "/app/media/" + video)
                .putExtra("contentType", "shop").putExtra("contentId", "7001").putExtra("source_id", "601")
                .putExtra("type", "video");
        // setup runs create, start and resume, so any request made in those callbacks is already
        // under way when open returns.
        return Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
    }

    @Test
    public void resumesSeeksChangesSpeedAndSavesTheTime() {
        StandIn.reset();
        VideoViewActivity activity = open("lesson1.mp4");

        // Dashboard.body reads the recorded request body as JSON. The count must carry the three
        // intent extras under content_id, content_type and source_id.
        JsonObject counted = Dashboard.body(StandIn.awaitRequest("shop/add-video-view-count"));
        assertEquals("7001", counted.get("content_id").getAsString());
        assertEquals("shop", counted.get("content_type").getAsString());
        assertEquals("601", counted.get("source_id").getAsString());
        // The view-time fetch is only checked as made. The position checked next is the saved time
        // the activity resumes from.
        StandIn.awaitRequest("shop/get-video-view-time");
        Player player = ((PlayerView) activity.findViewById(R.id.userVideo)).getPlayer();
        // Positions are in milliseconds, so 42_000 is second 42. It is polled because seeking
        // happens after the activity has started.
        StandIn.until(() -> player.getCurrentPosition() == 42_000, "playback at the saved time");

        activity.findViewById(R.id.fwd).performClick();
        // Forward adds ten seconds: 42000 + 10000 = 52000 ms. It is read back at once, with no
        // wait.
        assertEquals(52_000, player.getCurrentPosition());

        activity.findViewById(R.id.exo_playback_speed).performClick();
        Dialog speeds = ShadowDialog.getLatestDialog();
        RecyclerView rows = speeds.findViewById(R.id.qualityRecycler);
        // The speed dialog lists five rates. Row 4, the last, is the one that gives 2x below.
        assertEquals(5, rows.getAdapter().getItemCount());
        Dashboard.row(rows, 4).findViewById(R.id.speedRadio).performClick();
        speeds.findViewById(R.id.okBtn).performClick();
        TextView speed = activity.findViewById(R.id.speed);
        assertEquals(View.VISIBLE, speed.getVisibility());
        assertEquals("2x", speed.getText().toString());
        // The label and the player's PlaybackParameters must agree, as "2x" and 2f, with zero
        // tolerance.
        assertEquals(2f, player.getPlaybackParameters().speed, 0f);

        activity.findViewById(R.id.exo_track_selection_view).performClick(); // the stand-in has no lesson1.mp4: no tracks
        // With no tracks mapped, the quality tap adds no fragment.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());

        activity.findViewById(R.id.backBtn).performClick();
        JsonObject saved = Dashboard.body(StandIn.awaitRequest("shop/add-video-view-time"));
        // The saved time is in whole seconds: 52000 ms is stored as 52, the position reached after
        // the forward tap.
        assertEquals(52, saved.get("video_time").getAsInt());
        assertEquals("7001", saved.get("content_id").getAsString());
        assertTrue(activity.isFinishing());
    }

    /** As on a phone: an H.264 decoder (else the quality list shows the track greyed out, not to be picked). */
    private static void h264Decoder() {
        MediaCodecUtil.clearDecoderInfoCache(); // ExoPlayer keeps, per JVM, what it found before
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        // The profile and level declared here are what the decoder capabilities report to
        // ExoPlayer when it judges whether the file's AVC track can be played.
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
        level.level = MediaCodecInfo.CodecProfileLevel.AVCLevel31;
        // The codec is marked as a decoder on both the info builder and its capabilities builder.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.test.avc.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(false)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {level})
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
    }

    /** A real (one-frame, 640x352 H.264) file: once the player has mapped its video track, the quality button offers it. */
    @Test
    public void theQualityButtonForcesAVideoTrack() {
        StandIn.reset();
        // The media data set is chosen after reset and before open, so it is in place when the
        // activity requests lesson-sd.mp4.
        StandIn.useData("media");
        h264Decoder();
        VideoViewActivity activity = open("lesson-sd.mp4");
        SimpleExoPlayer player = (SimpleExoPlayer) ((PlayerView) activity.findViewById(R.id.userVideo)).getPlayer();
        // Exactly one track group means the file's video track has been mapped. Before that, the
        // quality button would offer nothing, as in the first test.
        StandIn.until(() -> player.getCurrentTrackGroups().length == 1, "the video track");

        activity.findViewById(R.id.exo_track_selection_view).performClick();
        // The dialog is added through a fragment transaction, so the main looper is idled before
        // the fragment list is read.
        shadowOf(getMainLooper()).idle();
        TrackSelectionDialog quality = (TrackSelectionDialog) activity.getSupportFragmentManager().getFragments().get(0);
        View window = quality.requireDialog().getWindow().getDecorView();
        ArrayList<View> tracks = new ArrayList<>();
        // The track row is found by its resolution label, and exactly one view may carry it.
        window.findViewsWithText(tracks, "640 × 352", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, tracks.size());
        tracks.get(0).performClick();
        // android.R.id.button1 is the dialog's positive button, which applies the choice.
        window.findViewById(android.R.id.button1).performClick();
        shadowOf(getMainLooper()).idle();

        DefaultTrackSelector selector = (DefaultTrackSelector) player.getTrackSelector();
        MappingTrackSelector.MappedTrackInfo mapped = selector.getCurrentMappedTrackInfo();
        // The video renderer's index is found by scanning renderer types rather than assumed. The
        // loop relies on a video renderer being present.
        int video = 0;
        while (mapped.getRendererType(video) != C.TRACK_TYPE_VIDEO) video++;
        DefaultTrackSelector.SelectionOverride forced = selector.getParameters().getSelectionOverride(video, mapped.getTrackGroups(video));
        // Group 0, track 0 is the file's only track, now held as an override in the selector's
        // parameters.
        assertEquals(0, forced.groupIndex);
        assertEquals(0, forced.tracks[0]);
        // Confirming dismisses the dialog, so no fragment remains.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());

        activity.findViewById(R.id.exo_track_selection_view).performClick(); // closed, so it opens again
        shadowOf(getMainLooper()).idle();
        // The second tap adds a new dialog, so there is one fragment again.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }
}
