// Stand-in for android-youtube-player (v10 API) YouTubePlayer: the calls the app makes on a ready player.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/**
 * Lacks the library's play, pause and cueVideo calls.
 */
public interface YouTubePlayer {

    /** Loads videoId and plays it from startSeconds. */
    void loadVideo(String videoId, float startSeconds);

    void seekTo(float time);

    boolean addListener(YouTubePlayerListener listener);
}
