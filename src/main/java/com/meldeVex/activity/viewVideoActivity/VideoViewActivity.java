package com.meldeVex.activity.viewVideoActivity;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.databinding.ActivityExcoPlayerBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.Constantss;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Streams one video with ExoPlayer. Extras: "videoId" (the video's URL), "contentType" (shop or
 * resource), "contentId" and "source_id" (the course or batch). The view is counted when it opens;
 * playback resumes where this user last stopped, and the position reached is saved on leaving.
 * The controls offer 10-second seeks, quality, speed and orientation.
 */
public class VideoViewActivity extends BaseActivity {

    private ActivityExcoPlayerBinding binding;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private boolean isShowingTrackSelectionDialog;
    private final ArrayList<VideoSpeedModel> speedList = new ArrayList<>();
    private long resumePosition;
    private boolean timeSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExcoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        speedList.add(new VideoSpeedModel("0.25x", 0.25f, false));
        speedList.add(new VideoSpeedModel("0.5x", 0.5f, false));
        speedList.add(new VideoSpeedModel("Normal", 1f, true));
        speedList.add(new VideoSpeedModel("1.5x", 1.5f, false));
        speedList.add(new VideoSpeedModel("2x", 2f, false));
        initializePlayer();
        playerClicks();
        binding.backBtn.setOnClickListener(v -> onBackPressed());

        HashMap<String, Object> params = trackingParams();
        hitPostApiWithTokenJsonParams(Constantss.VIDEO_COUNT_ADD, false, ApiUrls.VIDEO_COUNT_ADD_API, params, preferenceManager.getStringPreference("token"));
        hitPostApiWithTokenJsonParams(Constantss.GET_VIDEO_TIME, false, ApiUrls.GET_VIDEO_TIME_API, params, preferenceManager.getStringPreference("token"));
        MixPanelEvents.Companion.appScreenOpenEvent(this, "VideoPlayerScreen");
    }

    private HashMap<String, Object> trackingParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", preferenceManager.getStringPreference("userid"));
        params.put("content_id", getIntent().getStringExtra("contentId"));
        params.put("content_type", getIntent().getStringExtra("contentType"));
        params.put("source_id", getIntent().getStringExtra("source_id"));
        return params;
    }

    private void initializePlayer() {
        trackSelector = new DefaultTrackSelector(this);
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        binding.userVideo.setPlayer(player);
        player.addMediaItem(MediaItem.fromUri(Uri.parse(getIntent().getStringExtra("videoId"))));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void getResponse(String apiType, JsonObject response) {
        if (apiType.equalsIgnoreCase(Constantss.GET_VIDEO_TIME)) {
            // The saved position is in seconds.
            JsonObject data = response.has("data") && response.get("data").isJsonObject() ? response.get("data").getAsJsonObject() : null;
            if (data != null && data.has("video_time") && !data.get("video_time").isJsonNull()) {
                resumePosition = (long) (data.get("video_time").getAsDouble() * 1000);
                if (player != null && resumePosition > 0) {
                    player.seekTo(resumePosition);
                }
            }
        }
    }

    /**
     * Saves how far the video was watched, once per opening.
     */
    private void saveVideoTime() {
        if (player == null || timeSaved) {
            return;
        }
        timeSaved = true;
        HashMap<String, Object> params = trackingParams();
        params.put("video_time", player.getCurrentPosition() / 1000);
        params.put("video_duration", Math.max(player.getDuration(), 0) / 1000);
        hitPostApiWithTokenJsonParams(Constantss.VIDEO_TIME_ADD, false, ApiUrls.VIDEO_TIME_ADD_API, params, preferenceManager.getStringPreference("token"));
    }

    private void playerClicks() {
        ImageView fwd = binding.userVideo.findViewById(R.id.fwd);
        ImageView rew = binding.userVideo.findViewById(R.id.rew);
        ImageView setting = binding.userVideo.findViewById(R.id.exo_track_selection_view);
        ImageView speedSetting = binding.userVideo.findViewById(R.id.exo_playback_speed);
        TextView speedTxt = binding.userVideo.findViewById(R.id.speed);
        ImageView fullScreenButton = binding.userVideo.findViewById(R.id.fullscreen);

        fwd.setOnClickListener(v -> player.seekTo(player.getCurrentPosition() + 10000));
        rew.setOnClickListener(v -> player.seekTo(Math.max(player.getCurrentPosition() - 10000, 0)));
        fullScreenButton.setOnClickListener(v -> {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        setting.setOnClickListener(v -> {
            if (!isShowingTrackSelectionDialog && TrackSelectionDialog.willHaveContent(trackSelector)) {
                isShowingTrackSelectionDialog = true;
                TrackSelectionDialog.createForTrackSelector(trackSelector, dismissedDialog -> isShowingTrackSelectionDialog = false)
                        .show(getSupportFragmentManager(), null);
            }
        });
        speedSetting.setOnClickListener(v -> showSpeedDialog(speedTxt));
    }

    private void showSpeedDialog(TextView speedTxt) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_quality_popup);
        TextView titleText = dialog.findViewById(R.id.titleText);
        RecyclerView qualityRecycler = dialog.findViewById(R.id.qualityRecycler);
        Button okBtn = dialog.findViewById(R.id.okBtn);
        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
        titleText.setText(getResources().getString(R.string.set_speed));
        SpeedListAdapter speedListAdapter = new SpeedListAdapter(this, speedList);
        qualityRecycler.setLayoutManager(new LinearLayoutManager(this));
        qualityRecycler.setAdapter(speedListAdapter);
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        okBtn.setOnClickListener(v -> {
            VideoSpeedModel selected = speedListAdapter.getSelected();
            if (selected != null && player != null) {
                player.setPlaybackParameters(new PlaybackParameters(selected.getSpeed()));
                if (selected.getSpeed() == 1f) {
                    speedTxt.setVisibility(View.GONE);
                } else {
                    speedTxt.setVisibility(View.VISIBLE);
                    speedTxt.setText(selected.getLabel());
                }
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.userVideo.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            binding.topLyt.setVisibility(View.GONE);
        } else {
            binding.userVideo.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
            binding.topLyt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onBackPressed() {
        saveVideoTime();
        releasePlayer();
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        saveVideoTime();
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
