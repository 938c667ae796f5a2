/*
 * Drives the offline downloads screen under Robolectric. Each test opens a dashboard and writes
 * video files into the app's private shop or batch folder, together with the title, duration and
 * size preferences the list reads. It then opens the downloads entry from the side menu. The tests
 * check which files become rows, and that single and Delete All deletions remove files,
 * preferences and rows through a confirm dialog. They also check that tapping a row starts the
 * offline player with that file's path. Every test sets dash first, because saved and open both
 * read it.
 */
package com.meldeVex.activity.downloadFeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.activity.tpsModule.ui.Dashboard;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The side menu's offline downloads: the videos saved in the app's shop and batch folders, deleted and played. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DownloadListFragmentTest {

    /**
     * Holds the dashboard of the running test; saved and open both use it, so each test assigns it
     * before calling either.
     */
    private BatchDashBoardActivity dash;

    /** A video as the downloader leaves it: the file in the folder, its title, duration and size in the preferences. */
    private File saved(String folder, String name, String title) throws IOException {
        // getDir with MODE_PRIVATE gives the app-private directory for the folder name, creating
        // it if needed; the tests show the fragment lists files from this same directory.
        File file = new File(dash.getDir(folder, Context.MODE_PRIVATE), name);
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24});
        // The preference keys are the file name plus a suffix, so algebra.mp4 gets
        // algebra.mp4_title, algebra.mp4_duration and algebra.mp4_size; the delete test later
        // checks the _title key built the same way.
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.setPreference(name + "_title", title);
        prefs.setPreference(name + "_duration", "10:05");
        prefs.setPreference(name + "_size", "24 MB");
        return file;
    }

    /**
     * Opens the side menu's offline_download entry and fails at once if anything other than a
     * DownloadListFragment comes back.
     */
    private Fragment open() {
        Fragment downloads = Dashboard.menu(dash, "offline_download", "Downloads");
        assertTrue(downloads instanceof DownloadListFragment);
        return downloads;
    }

    /**
     * Presses the delete button in whichever dialog was shown last and requires that the press
     * dismissed it; callers trigger the dialog and check its subtitle first.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.deleteBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listsTheShopVideosAndDeletesOne() throws IOException {
        dash = Dashboard.open("student");
        File algebra = saved("shop", "algebra.mp4", "Algebra lesson");
        saved("shop", "geometry.mp4", "Geometry lesson");
        // A leftover non-video file in the shop folder with no title preferences; the row count
        // below shows it gets no row.
        File stray = new File(dash.getDir("shop", Context.MODE_PRIVATE), "partial.tmp");
        Files.write(stray.toPath(), new byte[]{1});
        // The batch folder's recording must not appear until the resources button switches
        // folders.
        saved("batch", "class5.mp4", "Class 5 recording");
        View view = open().requireView();
        RecyclerView rows = view.findViewById(R.id.videosListRecycler);
        // Two rows: the two shop videos only, not partial.tmp and not the batch recording.
        assertEquals(2, rows.getAdapter().getItemCount());
        // deleteLyt holds Delete All and stays visible while the list has rows.
        assertEquals(View.VISIBLE, view.findViewById(R.id.deleteLyt).getVisibility());

        // The test does not fix the order of the rows, so it finds the algebra row: if row 0's
        // title starts with Algebra it is row 0, otherwise row 1.
        int row = ((TextView) Dashboard.row(rows, 0).findViewById(R.id.titleText)).getText().toString().startsWith("Algebra") ? 0 : 1;
        // Duration and size are joined with a bar, so 10:05 and 24 MB from saved give 10:05 | 24
        // MB.
        assertEquals("10:05 | 24 MB", ((TextView) Dashboard.row(rows, row).findViewById(R.id.durationText)).getText().toString());
        Dashboard.row(rows, row).findViewById(R.id.deleteBtn).performClick();
        // A single-row delete shows the delete_this_video text, while Delete All shows
        // delete_all_video.
        assertEquals(dash.getString(R.string.delete_this_video),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subTitle)).getText().toString());
        confirm();
        // Confirming removes the file and its title preference, and the adapter drops from 2 rows
        // to 1.
        assertFalse(algebra.exists());
        assertEquals("", LocalPreferenceManager.Companion.getInstance().getStringPreference("algebra.mp4_title", ""));
        assertEquals(1, rows.getAdapter().getItemCount());

        // After the resources button the list shows the batch folder's one recording, and the
        // remaining shop video is no longer counted.
        view.findViewById(R.id.resourcesBtn).performClick();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Class 5 recording", ((TextView) Dashboard.row(rows, 0).findViewById(R.id.titleText)).getText().toString());
    }

    @Test
    public void deleteAllEmptiesTheFolder() throws IOException {
        dash = Dashboard.open("student");
        saved("shop", "algebra.mp4", "Algebra lesson");
        saved("shop", "geometry.mp4", "Geometry lesson");
        View view = open().requireView();
        // The Delete All view is looked up before the tap, so its visibility can still be checked
        // once the list is empty.
        View deleteAll = OnScreen.word(view, "Delete All");
        OnScreen.tap(view.findViewById(R.id.deleteLyt), "Delete All");
        assertEquals(dash.getString(R.string.delete_all_video),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subTitle)).getText().toString());
        confirm();
        // Every file in the shop folder is gone; then no rows remain and deleteLyt is GONE, which
        // also hides Delete All.
        assertEquals(0, dash.getDir("shop", Context.MODE_PRIVATE).list().length);
        assertEquals(0, ((RecyclerView) view.findViewById(R.id.videosListRecycler)).getAdapter().getItemCount());
        assertEquals(View.GONE, view.findViewById(R.id.deleteLyt).getVisibility());
        assertFalse("nothing left to delete: no Delete All", deleteAll.isShown());
    }

    @Test
    public void aRowPlaysItsFileOffline() throws IOException {
        dash = Dashboard.open("student");
        File algebra = saved("shop", "algebra.mp4", "Algebra lesson");
        RecyclerView rows = open().requireView().findViewById(R.id.videosListRecycler);
        // Clicking a row starts OfflineVideoPlayerActivity with the file's path in the path extra.
        Dashboard.row(rows, 0).performClick();
        Intent play = shadowOf(dash).getNextStartedActivity();
        assertEquals(OfflineVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(algebra.getPath(), play.getStringExtra("path"));

        // The player is built from the same intent the row sent, so it plays the path the row
        // passed.
        OfflineVideoPlayerActivity player = Robolectric.buildActivity(OfflineVideoPlayerActivity.class, play).setup().get();
        assertEquals(algebra.getPath(), ((PlayerView) player.findViewById(R.id.userVideo)).getPlayer()
                .getCurrentMediaItem().playbackProperties.uri.toString());
        player.findViewById(R.id.exo_playback_speed).performClick();
        AlertDialog speeds = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the fourth entry of the speed list; the asserts below expect it to give 1.5X on
        // the label and 1.5 as the player's speed.
        shadowOf(speeds.getListView()).performItemClick(3);
        // Idling the main looper runs work posted by the click before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.5X", ((TextView) player.findViewById(R.id.speed)).getText().toString());
        // A zero delta asks for an exact float match, which holds because 1.5 is exact in binary.
        assertEquals(1.5f, ((PlayerView) player.findViewById(R.id.userVideo)).getPlayer().getPlaybackParameters().speed, 0f);
        player.findViewById(R.id.backBtn).performClick();
        // The back button finishes the player.
        assertTrue(player.isFinishing());
    }
}
