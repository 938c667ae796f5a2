// Stand-in for android-youtube-player (v10 API) YouTubePlayerView: shows no video; keeps the loaded video id and a playing clock, and reports both to listeners.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.ui.PlayerUiController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Draws no video, only a text line with the id, state and position, where the library's view plays
 * the video in a web player.
 */
public class YouTubePlayerView extends FrameLayout implements LifecycleEventObserver {

    private static final long TICK_MS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private final TextView screen;
    private final PlayerUiController playerUiController;
    private final Player player = new Player();

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout actions = new LinearLayout(context);
        actions.setGravity(Gravity.CENTER);
        int size = Math.round(48 * context.getResources().getDisplayMetrics().density);
        ImageView action1 = new ImageView(context);
        ImageView action2 = new ImageView(context);
        action1.setVisibility(View.GONE);
        action2.setVisibility(View.GONE);
        actions.addView(action1, new LinearLayout.LayoutParams(size, size));
        actions.addView(action2, new LinearLayout.LayoutParams(size, size));
        addView(actions, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        playerUiController = new PlayerUiController(action1, action2);

        // the player becomes ready once the view's construction has returned, as the web player does later
        main.post(player::ready);
    }

    public PlayerUiController getPlayerUiController() {
        return playerUiController;
    }

    public boolean addYouTubePlayerListener(YouTubePlayerListener listener) {
        return player.addListener(listener);
    }

    /** Follows the host: pauses when it stops, releases the player when it is destroyed. */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            player.pause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            player.release();
        }
    }

    private final class Player implements YouTubePlayer, Runnable {
        private boolean released;
        private String videoId;
        private float second;
        private long lastTick;
        private PlayerConstants.PlayerState state = PlayerConstants.PlayerState.UNSTARTED;

        void ready() {
            if (released) return;
            for (YouTubePlayerListener l : new ArrayList<>(listeners)) l.onReady(this);
        }

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            if (released) return;
            this.videoId = videoId;
            second = Math.max(0, startSeconds);
            for (YouTubePlayerListener l : new ArrayList<>(listeners)) l.onVideoId(this, videoId);
            setState(PlayerConstants.PlayerState.BUFFERING);
            reportSecond();
            // All these events fire at once, before loadVideo returns, in the order onVideoId,
            // BUFFERING, the start second, PLAYING. The library's web player reports them later
            // and also reports the video duration, which this stub never sends.
            setState(PlayerConstants.PlayerState.PLAYING);
        }

        @Override
        public void seekTo(float time) {
            if (released || videoId == null) return;
            second = Math.max(0, time);
            lastTick = SystemClock.uptimeMillis();
            reportSecond();
        }

        @Override
        public boolean addListener(YouTubePlayerListener listener) {
            if (listeners.contains(listener)) return false;
            return listeners.add(listener);
        }

        void pause() {
            if (state == PlayerConstants.PlayerState.PLAYING) {
                advance();
                setState(PlayerConstants.PlayerState.PAUSED);
            }
        }

        void release() {
            main.removeCallbacks(this);
            released = true;
            listeners.clear();
        }

        private void setState(PlayerConstants.PlayerState newState) {
            state = newState;
            main.removeCallbacks(this);
            if (state == PlayerConstants.PlayerState.PLAYING) {
                lastTick = SystemClock.uptimeMillis();
                main.postDelayed(this, TICK_MS);
            }
            for (YouTubePlayerListener l : new ArrayList<>(listeners)) l.onStateChange(this, state);
            showScreen();
        }

        /** The playing clock: moves the position on by the time that passed, and reports it. */
        @Override
        public void run() {
            if (state != PlayerConstants.PlayerState.PLAYING || released) return;
            // The clock runs on with no end, so the state never turns ENDED, as the library's
            // player reports when a video finishes.
            advance();
            reportSecond();
            main.postDelayed(this, TICK_MS);
        }

        private void advance() {
            long now = SystemClock.uptimeMillis();
            second += (now - lastTick) / 1000f;
            lastTick = now;
        }

        private void reportSecond() {
            for (YouTubePlayerListener l : new ArrayList<>(listeners)) l.onCurrentSecond(this, second);
            showScreen();
        }

        private void showScreen() {
            int s = (int) second;
            screen.setText(String.format(Locale.ROOT, "YouTube %s\n%s %d:%02d", videoId, state, s / 60, s % 60));
        }
    }
}
