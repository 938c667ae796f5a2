// Stand-in for android-youtube-player (v10 API) YouTubePlayerTracker: remembers the last position the player reported.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Keeps the second only, while the library also tracks state and duration.
 */
public class YouTubePlayerTracker extends AbstractYouTubePlayerListener {

    private float currentSecond;

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        currentSecond = second;
    }

    public float getCurrentSecond() {
        return currentSecond;
    }
}
