/*
 * Default lifecycle handler that pauses playback on host pause or stop. On the next resume it
 * restarts playback only if this handler paused it and the pause lasted no more than ten minutes.
 * It releases the player on destroy. When detached from the window, it stops and releases the
 * player unless fullscreen is on or being entered. isAutoPause and lastPauseTime link tryPause to
 * onLifeCycleResume.
 */
package com.ss.android.layerplayer.lifecycle

import com.ss.android.layerplayer.LayerPlayerView
import com.ss.android.layerplayer.api.ILifeCycleHandler

/**
 * 默认的生命周期 handler
 */
open class LayerLifeCycleHandler : ILifeCycleHandler {
    protected var isAutoPause = false
    protected var lastPauseTime: Long = 0
    /**
     * 10 * 60 * 1000 = 600000 ms, i.e. ten minutes.
     */
    protected val autoResumeTimeOut = 10 * 60 * 1000L
    private fun isAutoResumeTimeout(): Boolean {
        // A zero lastPauseTime means no auto-pause was recorded, so it never counts as timed out.
        // Example: pausing at T and resuming at T + 700000 ms exceeds 600000, so playback stays
        // paused.
        return lastPauseTime > 0 && System.currentTimeMillis() - lastPauseTime > autoResumeTimeOut
    }

    override fun onLifeCycleCreate(playerView: LayerPlayerView) {

    }

    override fun onLifeCycleStart(playerView: LayerPlayerView) {

    }

    override fun onLifeCycleResume(playerView: LayerPlayerView) {
        if (isAutoPause && !isAutoResumeTimeout()) {
            playerView.resume()
        }
        // Cleared on every resume so that a later manual pause is not restarted by a following
        // resume.
        isAutoPause = false
    }

    override fun onLifeCyclePause(playerView: LayerPlayerView) {
        tryPause(playerView)
    }

    override fun onLifeCycleStop(playerView: LayerPlayerView) {
        tryPause(playerView)
    }

    override fun onLifeCycleDestroy(playerView: LayerPlayerView) {
        playerView.release()
    }

    override fun onAttachedToWindow(playerView: LayerPlayerView) {
    }


    override fun onDetachedFromWindow(playerView: LayerPlayerView) {
        if (playerView.playerStateInquirer?.isFullScreen == true) {
            return
        }
        if (playerView.playerStateInquirer?.isFullScreening == true){
            return
        }
        // Without a state inquirer the player is left untouched on detach.
        if (playerView.playerStateInquirer != null) {
            playerView.stop()
            playerView.release()
        }
    }


    override fun onScrollChange(playerView: LayerPlayerView) {
    }

    override fun onScrollChangeVisible(playerView: LayerPlayerView, visible: Boolean) {
        // A scroll-out pause does not set isAutoPause, so a later host resume will not restart it.
        if (!visible) {
            if (playerView.playerStateInquirer?.isPlaying == true) {
                playerView.pause()
            }
        }
    }

    override fun onAudioFocusGain(playerView: LayerPlayerView, isAuto: Boolean) {
    }

    override fun onAudioFocusLoss(playerView: LayerPlayerView, isAuto: Boolean) {
    }

    private fun tryPause(playerView: LayerPlayerView) {
        // Only records a pause when still playing; a stop right after a pause keeps the earlier
        // pause time.
        if (playerView.playerStateInquirer?.isPlaying == true) {
            isAutoPause = true
            lastPauseTime = System.currentTimeMillis()
            playerView.pause()
        }
    }
}
