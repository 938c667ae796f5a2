/*
 * Plays a YouTube video named by the "videoId" intent extra, resuming from a position stored in
 * preferences under that same id. When the player reports ready, the video is loaded, a tracker
 * listener is attached to follow the current second, and a timer begins writing that second back
 * to preferences every second. Two custom player controls seek ten seconds back or forward from
 * the tracked second. The player view follows the activity lifecycle, the app bar is hidden in
 * landscape and shown in portrait, and the timer is cancelled on back press or destroy.
 */
package com.meldeVex.activity.youtubePlayerActivity

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.utils.MixPanelEvents
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import kotlinx.android.synthetic.main.activity_youtube_player.*
import java.util.Timer
import java.util.TimerTask

class YoutubePlayerActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned only in onReady, so until the player is ready the seek actions below do nothing
     * through the safe call.
     */
    var player:YouTubePlayer?=null
    var timer: Timer? = null
    /**
     * Last whole second written to preferences; the tracker's fractional second is truncated, so
     * 73.8 is stored as 73.
     */
    var videoWatchedTime :Long=0

    /**
     * Registered on the player in onReady; both the seek actions and the save timer read its
     * currentSecond.
     */
    val tracker = YouTubePlayerTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube_player)
        // Keeps the display awake while this window is showing the video.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initializePlayer()
        playVideo()
        clickListener()
        MixPanelEvents.appScreenOpenEvent(this,"YoutubePlayerScreen")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Any orientation other than landscape or portrait leaves the app bar as it was.
                appBar.visibility= View.GONE
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                appBar.visibility= View.VISIBLE
            }

            else -> {}
        }
    }

    private fun initializePlayer(){
        // Adding the player view as a lifecycle observer lets it follow this activity's lifecycle
        // events.
        lifecycle.addObserver(youTubePlayerView)
        youTubePlayerView.playerUiController
    }

    private fun playVideo(){
        youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {

            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The intent must carry a "videoId" extra; without one the !! throws here.
                val videoId = intent.getStringExtra("videoId")!!
                // The start position is the stored long for this video id, defaulting to 0,
                // converted to float seconds; a stored 73 starts playback at 73.0 and an unseen
                // video starts at 0.
                youTubePlayer.loadVideo(videoId, preferenceManager.getLongPreference(intent.getStringExtra("videoId"),0).toFloat())
                player = youTubePlayer
                player?.addListener(tracker)
                // The save timer starts only here, after the tracker is attached, so it reads
                // positions from a live player.
                saveVideoPosition()

            }
            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                super.onStateChange(youTubePlayer, state)
            }
        })


        youTubePlayerView.playerUiController.setCustomAction1(
            resources.getDrawable(R.drawable.ic_replay_10),
            View.OnClickListener {
                Log.e(">>>", tracker.currentSecond.toString())
                // Seeks relative to the tracked second, so at 73.5 this seeks to 63.5.
                player?.seekTo(tracker.currentSecond-10)
            }
        )

        youTubePlayerView.playerUiController.setCustomAction2(
            resources.getDrawable(R.drawable.ic_forward_10),
            View.OnClickListener {
                Log.e(">>>", tracker.currentSecond.toString())
                // At 73.5 this seeks to 83.5.
                player?.seekTo(tracker.currentSecond+10)
            }
        )

        // Both custom actions are set above before being shown.
        youTubePlayerView.playerUiController.showCustomAction1(true)

        youTubePlayerView.playerUiController.showCustomAction2(true)
    }

    private fun clickListener(){
        backBtn.setOnClickListener(this)
    }
    override fun getResponse(apiType: String, respopnse: JsonObject) {
        TODO("Not yet implemented")
    }

    // Stores the current playback position for this video once per second
    private fun saveVideoPosition() {
        // Delay 0 and period 1000 ms, so the first save runs at once.
        try {
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's background thread; runOnUiThread moves the
                    // read and the preference write onto the main thread.
                    runOnUiThread {
                        videoWatchedTime= tracker.currentSecond.toLong()
                        // Uses the same video id key that onReady reads, so reopening this video
                        // resumes from here.
                        preferenceManager.setLongPreference(intent.getStringExtra("videoId"),videoWatchedTime)
                    }
                }
            },0, 1000)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further scheduled saves once the activity is gone.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    override fun onBackPressed() {
        // The timer is cancelled before finishing so no more saves run after leaving the screen.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        finishActivity()
    }

    override fun onClick(v: View?) {
        // Only the back button is handled; clicks from any other view are ignored.
        if(v==backBtn){
            onBackPressed()
        }
    }
}
