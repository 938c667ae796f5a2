/*
 * Resolves a Vimeo video into a playable MP4 and plays it. onCreate hands the intent extra to
 * loadVideo, which builds the config URL with configUrl and fetches it on an OkHttp background
 * thread. It picks a file with bestFileUrl, then returns to the UI thread to either play it or
 * show an error toast. The player field is created only in play, paused in onStop and released in
 * onDestroy. The speed dialog acts on the player only once it exists.
 */
package com.meldeVex.vimeoPlayer;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.databinding.ActivityVimeoVideoBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plays a Vimeo video, given in the "videoId_vimeo" extra as a Vimeo page URL
 * (https://vimeo.com/<id> or https://vimeo.com/<id>/<hash> for an unlisted one) or as a bare id.
 * The player's config for the video names its MP4 files; the largest is played with ExoPlayer,
 * with a speed choice.
 */
public class VimeoVideoViewActivity extends BaseActivity {
    private static final String CONFIG_URL = "https://player.vimeo.com/video/%s/config";
    /**
     * Labels and speeds are parallel arrays: the index of the tapped label selects the speed, so
     * both must keep the same length and order.
     */
    private static final String[] SPEED_LABELS = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    private static final float[] SPEEDS = {0.25f, 0.5f, 1f, 1.5f, 2f};

    ActivityVimeoVideoBinding binding;
    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVimeoVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Keeps the display awake for as long as this window is up, not only while the video
        // plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Speed is chosen through the dialog behind speedButton, so this list stays hidden.
        binding.speedRecycler.setVisibility(View.GONE);
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.speedButton.setOnClickListener(v -> showSpeedDialog());
        loadVideo(getIntent().getStringExtra("videoId_vimeo"));

        MixPanelEvents.Companion.appScreenOpenEvent(this, "VimeoVideoPlayerScreen");
    }

    /**
     * Turns the extra into the player config URL: the first all-digit path segment is the id, and
     * a segment after it is the hash of an unlisted video.
     */
    static String configUrl(String video) {
        if (video == null) {
            return null;
        }
        String id = null;
        String hash = null;
        for (String segment : Uri.parse(video.trim()).getPathSegments()) {
            if (id == null && segment.matches("\\d+")) {
                id = segment;
            } else if (id != null && hash == null) {
                hash = segment;
            }
        }
        // A bare numeric string also counts as the id if the path segments yielded none.
        if (id == null && video.trim().matches("\\d+")) {
            id = video.trim();
        }
        // Without an all-digit id there is nothing to fetch, and loadVideo treats the null as an
        // error.
        if (id == null) {
            return null;
        }
        // With the system property classroom.vimeo set (e.g. http://127.0.0.1:8089), the config comes from
        // <vimeo>/player/video/...; unset, from Vimeo.
        String vimeo = System.getProperty("classroom.vimeo");
        String config = vimeo == null ? CONFIG_URL : CONFIG_URL.replaceFirst("^https://([^./]+)[^/]*/", vimeo + "/$1/");
        return String.format(config, id) + (hash == null ? "" : "?h=" + hash);
    }

    /**
     * The URL of the largest progressive (MP4) file in a player config, or null.
     */
    static String bestFileUrl(JsonObject config) {
        try {
            // A missing level or wrong type makes Gson return null or throw. The catch below turns
            // all of these into null.
            JsonArray files = config.getAsJsonObject("request").getAsJsonObject("files").getAsJsonArray("progressive");
            String url = null;
            int best = -1;
            for (JsonElement element : files) {
                JsonObject file = element.getAsJsonObject();
                // A file without a height counts as 0, so it wins only when no earlier candidate
                // has a larger height.
                int height = file.has("height") ? file.get("height").getAsInt() : 0;
                // The strict comparison keeps the first of equal heights, and files without a url
                // are never chosen. With heights 360, 720 and 720, the first 720 wins.
                if (height > best && file.has("url")) {
                    best = height;
                    url = file.get("url").getAsString();
                }
            }
            return url;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void loadVideo(String video) {
        String url = configUrl(video);
        if (url == null) {
            showError();
            return;
        }
        // The spinner stays up until the callback posts either play or showError, and both of
        // those hide it.
        binding.progressBar.setVisibility(View.VISIBLE);
        // enqueue runs the call off the UI thread, so both callbacks must post their view changes
        // with runOnUiThread.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> showError());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String fileUrl = null;
                try {
                    // A non-2xx status or a missing body leaves fileUrl null, which the UI step
                    // reports as an error.
                    if (response.isSuccessful() && response.body() != null) {
                        fileUrl = bestFileUrl(JsonParser.parseString(response.body().string()).getAsJsonObject());
                        // A file's URL may be relative to the config's address.
                        HttpUrl file = fileUrl == null ? null : call.request().url().resolve(fileUrl);
                        // resolve returns an absolute URL unchanged. It returns null for a
                        // reference it cannot resolve, which also ends in the error path.
                        fileUrl = file == null ? null : file.toString();
                    }
                } catch (RuntimeException e) {
                    // Malformed JSON or a body that is not an object lands here and is reported
                    // like a missing file.
                    e.printStackTrace();
                } finally {
                    // Closing in finally frees the connection whether parsing succeeded or threw.
                    response.close();
                }
                // Copied into a final local because the lambda can only capture effectively final
                // variables.
                final String playUrl = fileUrl;
                runOnUiThread(() -> {
                    if (playUrl == null) {
                        showError();
                    } else {
                        play(playUrl);
                    }
                });
            }
        });
    }

    private void play(String url) {
        // The response can arrive after the user has left. Building a player then could create one
        // that onDestroy has already passed and will never release.
        if (isFinishing()) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        player = new SimpleExoPlayer.Builder(this).build();
        binding.userVideo.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
        player.prepare();
        // Playback starts on its own once the player is ready, without a tap.
        player.setPlayWhenReady(true);
    }

    private void showError() {
        binding.progressBar.setVisibility(View.GONE);
        Utility.showToast(this, getResources().getString(R.string.something_went_wrong));
    }

    private void showSpeedDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Set Speed")
                .setItems(SPEED_LABELS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Before the file URL arrives there is no player, so a choice made then is
                        // dropped rather than remembered.
                        if (player != null) {
                            player.setPlaybackParameters(new PlaybackParameters(SPEEDS[which]));
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            // This only pauses; the player keeps its media and position and is freed in onDestroy.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            // Nulling the field keeps the speed dialog and onStop from touching a released player.
            player = null;
        }
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public void getResponse(String type, JsonObject object) {

    }
}
