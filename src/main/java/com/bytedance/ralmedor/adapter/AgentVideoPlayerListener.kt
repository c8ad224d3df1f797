/*
 * Turns player callbacks into writes on the fragment's state flows and into direct calls back into
 * the fragment. The listener keeps no state of its own; everything it reads or writes lives on the
 * fragment passed in. Buffer end and ready-for-display take the same path: the state becomes
 * READY, the loading view is hidden and auto-play is attempted. Render start and prepare both call
 * loadVideo and read the current video dimensions from the player. Callers should expect
 * playerStateFlow to be overwritten on each callback rather than merged.
 */
package com.bytedance.ralmedor.adapter

import com.bytedance.ralmedor.inspiration.viewmodel.PlayerState
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.utils.Error
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.update

/**
 * Video player listener for AgentVideoViewFragment
 *
 * Handles video player events including buffering, playback, seek, and errors
 * by updating the fragment's state flows and UI components.
 */
class AgentVideoPlayerListener(private val fragment: AgentVideoViewFragment) : DreaminaPlayer.PlayerListener {

    /**
     * Only logs; a finished seek leaves playerStateFlow unchanged.
     */
    override fun onSeekCompleted() {
        BLog.info(fragment.logTag, "onSeekEnd")
    }

    override fun onPlaying() {
        BLog.info(fragment.logTag, "onPlaying")
        // isAutoPlaying is always false here, whatever started playback.
        fragment.playerStateFlow.update { PlayerState.PLAYING(isAutoPlaying = false) }
    }

    override fun onPaused() {
        BLog.info(fragment.logTag, "onPause")
        // pausedByUser is read when the callback fires, so the fragment must set it before pausing
        // for a user pause to be reported as user-initiated.
        fragment.playerStateFlow.update { PlayerState.PAUSED(isUserInitiated = fragment.pausedByUser) }
    }

    override fun onStopped() {
        BLog.info(fragment.logTag, "onStop")
        fragment.playerStateFlow.update { PlayerState.STOPPED }
    }

    override fun onBufferEnd2() {
        BLog.info(fragment.logTag, "onBufferingEnd")
        fragment.playerStateFlow.update { PlayerState.READY }
        // With no loading container, the call is skipped and only the state update and auto-play
        // attempt run.
        fragment.loadingContainer?.gone()
        fragment.tryAutoPlay()
    }

    override fun onPlaybackCompleted() {
        super.onPlaybackCompleted()
        BLog.info(fragment.logTag, "onCompletion")

        fragment.playerStateFlow.update { PlayerState.COMPLETION }
    }

    override fun onRenderStart2() {
        BLog.info(fragment.logTag, "onStartRender")
        fragment.isPlayingFlow.update { true }

        // The dimensions reach setVideoSize first, and onVideoSizeReady gets them only while
        // playback has not finished.
        val (width, height) = fragment.videoPlayer.getVideoDimensions()
        fragment.setVideoSize(width, height)
        fragment.loadVideo()
        if (!fragment.playbackFinished) {
            fragment.onVideoSizeReady(width, height)
        }
    }

    /**
     * Has the same effect as onBufferEnd2, so either callback can mark the player READY.
     */
    override fun onReadyForDisplay2() {
        BLog.info(fragment.logTag, "onReadyForDisplay: ${fragment.videoPlayer.getPlayInfo()}")
        fragment.playerStateFlow.update { PlayerState.READY }
        fragment.loadingContainer?.gone()
        fragment.tryAutoPlay()
    }

    /**
     * Adds nothing beyond the inherited behaviour.
     */
    override fun onVideoModelReady(model: VideoModel) {
        super.onVideoModelReady(model)
    }

    override fun onPlaybackTimeUpdate(progress: Int) {
        BLog.info(fragment.logTag, "onProgress: $progress")
        // The progress value is stored as given, with no clamping or conversion.
        fragment.seekProgressFlow.update { progress }
    }

    override fun onPrepared2(value: Int) {
        BLog.info(fragment.logTag, "onPrepared: $value")
        fragment.loadVideo()

        // If getPlayInfo returns null, playInfoFlow becomes null; otherwise it holds a copy with
        // the width and height replaced by the player's current dimensions.
        fragment.playInfoFlow.update {
            val (width, height) = fragment.videoPlayer.getVideoDimensions()
            fragment.videoPlayer.getPlayInfo()?.copy(
                width = width,
                height = height
            )
        }
    }

    override fun onError2(error: Error) {
        BLog.info(fragment.logTag, "onError: $error")
        // ERROR is published before onVideoError runs, so collectors already see the failed state
        // during the fragment's error handling.
        fragment.playerStateFlow.update { PlayerState.ERROR(error) }
        fragment.onVideoError(error)
    }

    override fun onMuteChanged(muted: Boolean) {
        super.onMuteChanged(muted)
    }

    /**
     * The three buffer arguments are ignored; any buffering start shows as LOADING.
     */
    override fun onBufferStart2(first: Int, second: Int, third: Int) {
        BLog.info(fragment.logTag, "onBufferingStart")
        fragment.playerStateFlow.update { PlayerState.LOADING }
    }
}
