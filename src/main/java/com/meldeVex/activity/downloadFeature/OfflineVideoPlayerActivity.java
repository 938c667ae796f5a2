/*
 * Plays one locally stored video in an ExoPlayer PlayerView with custom controls; the video's
 * location arrives as the "path" extra. onCreate builds the player, then wires the back button and
 * the controller buttons for play, pause, 10-second seeks, playback speed and fullscreen.
 * Lifecycle callbacks pause playback when the screen leaves view, resume it on return, and release
 * the player on back or destroy, with the pause point chosen by API level. Rotations requested by
 * the fullscreen button are handled in onConfigurationChanged, which switches the video's resize
 * mode.
 */
package com.meldeVex.activity.downloadFeature;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.viewVideoActivity.SpeedListAdapter;
import com.meldeVex.activity.viewVideoActivity.TrackSelectionDialog;
import com.meldeVex.activity.viewVideoActivity.VideoSpeedModel;
import com.meldeVex.databinding.ActivityExcoPlayerBinding;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;

public class OfflineVideoPlayerActivity extends BaseActivity {
    private static final String TAG = OfflineVideoPlayerActivity.class.getName();
    ActivityExcoPlayerBinding binding;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    /**
     * Set while the track selection dialog is open, so a second tap cannot open another one; the
     * dismiss callback clears it.
     */
    private boolean isShowingTrackSelectionDialog;
    SpeedListAdapter speedListAdapter;
    ArrayList<VideoSpeedModel> speedList = new ArrayList<>();
    /**
     * Labels for the speed dialog. The speed listener maps their indexes 0 to 5 to the speed
     * factors 0.25, 0.5, 1, 1.5, 2 and 2.5.
     */
    private String[] speed = {"0.25x", "0.5x", "Normal", "1.5x", "2x", "2.5X"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExcoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initializePlayer();
        clickListener();
        playerClicks();

        MixPanelEvents.Companion.appScreenOpenEvent(this, "OfflineVideoPlayerScreen");
    }

    private void initializePlayer() {
        playVideo(binding.userVideo, getIntent().getStringExtra("path"));
    }

    private void clickListener() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void playVideo(PlayerView videoView, String url) {
        // Called from onCreate on the main thread, so runOnUiThread runs the block at once and
        // player is set before playerClicks wires the listeners that use it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                videoView.hideController();
                // The selector is kept in a field for the track selection dialog; the player is
                // built with the builder's default settings.
                trackSelector = new DefaultTrackSelector(OfflineVideoPlayerActivity.this);
                player = new SimpleExoPlayer.Builder(OfflineVideoPlayerActivity.this)
                        .build();

                Uri uri = Uri.parse(url);
                videoView.setPlayer(player);
                MediaItem mediaItem = MediaItem.fromUri(uri);
                player.addMediaItem(mediaItem);
                // prepare loads the single queued item, and setPlayWhenReady(true) starts playback
                // as soon as the item is ready.
                player.prepare();
                player.setPlayWhenReady(true);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API 23 and below playback is paused here in onPause; above 23 it is paused in onStop.
        // Each API level therefore pauses at exactly one point.
        if (Util.SDK_INT <= 23) {
            stopPlayer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is null after releasePlayer, so a resume after back or destroy does nothing.
        if (player != null)
            player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Above API 23, onBackPressed may already have released the player; the null check in
        // releasePlayer makes this second call do nothing.
        releasePlayer();
    }

    @Override
    public void onBackPressed() {
        // Above API 23 the player is released here, before the activity finishes; on older levels
        // onDestroy releases it.
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
        finishActivity();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            stopPlayer();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.release();
            player = null;
        }
    }

    /**
     * Only pauses playback, keeping the player and its position so that onResume can continue from
     * there.
     */
    private void stopPlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    private void playerClicks() {
        ImageView fwd = binding.userVideo.findViewById(R.id.fwd);
        ImageView rew = binding.userVideo.findViewById(R.id.rew);
        ImageView setting = binding.userVideo.findViewById(R.id.exo_track_selection_view);
        ImageView speedSetting = binding.userVideo.findViewById(R.id.exo_playback_speed);
        TextView speedTxt = binding.userVideo.findViewById(R.id.speed);
        setting.setVisibility(View.GONE);

        speedSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(OfflineVideoPlayerActivity.this);
                builder.setTitle("Set Speed");
                builder.setItems(speed, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped label's index in speed. For example, tapping "1.5x"
                        // gives 3, which shows "1.5X" and sets the speed factor to 1.5. Normal
                        // (index 2) hides the label and restores speed 1.
                        if (which == 0) {
                            speedTxt.setVisibility(View.VISIBLE);
                            speedTxt.setText("0.25X");
                            PlaybackParameters parameter = new PlaybackParameters(0.25f);
                            player.setPlaybackParameters(parameter);
                        }
                        if (which == 1) {
                            speedTxt.setVisibility(View.VISIBLE);
                            speedTxt.setText("0.5X");
                            PlaybackParameters parameter = new PlaybackParameters(0.5f);
                            player.setPlaybackParameters(parameter);
                        }
                        if (which == 2) {
                            speedTxt.setVisibility(View.GONE);
                            PlaybackParameters parameter = new PlaybackParameters(1f);
                            player.setPlaybackParameters(parameter);
                        }
                        if (which == 3) {
                            speedTxt.setVisibility(View.VISIBLE);
                            speedTxt.setText("1.5X");
                            PlaybackParameters parameter = new PlaybackParameters(1.5f);
                            player.setPlaybackParameters(parameter);
                        }
                        if (which == 4) {
                            speedTxt.setVisibility(View.VISIBLE);
                            speedTxt.setText("2X");
                            PlaybackParameters parameter = new PlaybackParameters(2f);
                            player.setPlaybackParameters(parameter);
                        }
                        if (which == 5) {
                            speedTxt.setVisibility(View.VISIBLE);
                            speedTxt.setText("2.5X");
                            PlaybackParameters parameter = new PlaybackParameters(2.5f);
                            player.setPlaybackParameters(parameter);
                        }
                    }
                });
                builder.show();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps 10,000 ms (10 seconds) ahead of the current position.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps at the start of the video. At 4,000 ms the target would be -6,000, so it
                // seeks to 0; at 25,000 ms it seeks to 15,000.
                if ((player.getCurrentPosition() - 10000) < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);

                }
            }
        });

        ImageView fullScreenButton = binding.userVideo.findViewById(R.id.fullscreen);
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the current orientation: portrait requests landscape, and any other
                // orientation requests portrait.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

        // A View holds a single click listener, so these replace any click handler the controller
        // had set on the play and pause buttons.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.play();
            }
        });

        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.pause();

            }
        });

        binding.userVideo.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShowingTrackSelectionDialog && TrackSelectionDialog.willHaveContent(trackSelector)) {
                    isShowingTrackSelectionDialog = true;
                    TrackSelectionDialog trackSelectionDialog =
                            TrackSelectionDialog.createForTrackSelector(trackSelector, (dismissedDialog) ->
                            {
                                isShowingTrackSelectionDialog = false;

                            });
                    // Shown through the support fragment manager with no tag. The dismiss lambda
                    // above resets the flag, so the button can open the dialog again.
                    trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);
                }
            }
        });
    }

    @Override
    public void getResponse(String response, JsonObject responseObject) {

    }

    /**
     * Reacts to orientation changes delivered to this activity, such as those requested by the
     * fullscreen button. Both orientations hide topLyt; portrait fits the video to the view's
     * width, and landscape fills the whole view.
     */
    @Override
    public void onConfigurationChanged(Configuration newconfig) {
        super.onConfigurationChanged(newconfig);

        int currentOrientation = newconfig.orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.topLyt.setVisibility(View.GONE);
            binding.userVideo.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);

        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.userVideo.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            binding.topLyt.setVisibility(View.GONE);
        }
    }
}
