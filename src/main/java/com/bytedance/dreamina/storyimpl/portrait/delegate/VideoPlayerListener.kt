/*
 * Turns player engine callbacks into intents and events on the delegate's player view model.
 * Prepared, error, stop, pause, play, buffering, progress, render and completion callbacks each
 * map to a state update, reading duration, position and play info from abStrategy. It also drives
 * the delegate's play-time recording through recordPlayStart and recordPlayEnd. It handles the
 * branch flags as well: onPrepared2 clears branchLatched, and onPlaybackCompleted chooses between
 * pausing, restarting, stopping at a branch anchor or dispatching completion.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.portrait.PlayerState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerIntent
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.utils.Error
import com.mimenix.libmedia.player.DreaminaPlayer

class VideoPlayerListener(private val videoDelegate: VideoDelegate) : DreaminaPlayer.PlayerListener {

    override fun onReadyForDisplay2() {
        videoDelegate.playerViewModel.sendIntent(
            StoryFeedPlayerIntent.SetPlayInfo(
                (
                        videoDelegate.abStrategy.playInfo()
                        )
            )
        )
        videoDelegate.playerViewModel.sendEvent(StoryFeedPlayerEvent.OnReadyForDisplayEvent)
    }

    /**
     * The engine gives the position as an Int, which is widened to Long. It goes both to the
     * delegate's own progress handling and into the player state.
     */
    override fun onPlaybackTimeUpdate(position: Int) {
        videoDelegate.onPlaybackProgress(position.toLong())
        videoDelegate.playerViewModel.sendIntent(StoryFeedPlayerIntent.SetPlayerProgress(position.toLong()))
    }

    override fun onSeekCompleted() {}
    /**
     * Clears branchLatched for the new item and publishes play info. It then sets a PREPARED state
     * carrying the duration, which VideoPlayPrepareReportDelegate watches to end its timing.
     * Finally it starts play-time recording.
     */
    override fun onPrepared2(code: Int) {
        videoDelegate.branchLatched = false
        videoDelegate.playerViewModel.sendIntent(
            StoryFeedPlayerIntent.SetPlayInfo(
                videoDelegate.abStrategy.playInfo()
            )
        )
        videoDelegate.playerViewModel.sendIntent(
            StoryFeedPlayerIntent.SetPlayerState(
                PlayerState.PREPARED(
                    videoDelegate.abStrategy.durationMs()
                )
            )
        )
        videoDelegate.recordPlayStart()
    }

    /**
     * An ERROR state, whose error may be null, also ends play-time recording, pairing with
     * recordPlayStart in onPrepared2.
     */
    override fun onError2(error: Error?) {
        videoDelegate.playerViewModel.sendIntent(StoryFeedPlayerIntent.SetPlayerState(PlayerState.ERROR(error)))
        videoDelegate.recordPlayEnd()
    }

    override fun onVideoModelReady(model: VideoModel?) {
        super.onVideoModelReady(model)
    }

    /**
     * The engine's what, arg1 and arg2 codes are stored as the buffering error type, subtype and
     * degree. onBufferEnd2 later clears buffering and turns loading off.
     */
    override fun onBufferStart2(what: Int, arg1: Int, arg2: Int) {
        videoDelegate.playerViewModel.sendIntent(StoryFeedPlayerIntent.SetPlayerBuffering(buffering = true, errorType = what, errorSubType = arg1, errorDegree = arg2))
        videoDelegate.playerViewModel.sendEvent(StoryFeedPlayerEvent.OnPlayLoading(true))
    }

    override fun onBufferEnd2() {
        videoDelegate.playerViewModel.sendIntent(StoryFeedPlayerIntent.SetPlayerBuffering(buffering = false))
        videoDelegate.playerViewModel.sendEvent(StoryFeedPlayerEvent.OnPlayLoading(false))
    }

    override fun onStopped() {
        videoDelegate.playerViewModel.sendIntent(StoryFeedPlayerIntent.SetPlayerState(PlayerState.STOPPED))
    }

    override fun onPaused() {
        videoDelegate.playerViewModel.sendIntent(
            StoryFeedPlayerIntent.SetPlayerPlaying(
                isPlaying = false,
                muted = false,
                position = videoDelegate.abStrategy.currentPosition()
            )
        )
    }

    /**
     * Playback can be cut off before it is reported. An auto-play-eligible item is stopped at the
     * continue-write gate, and the current remake item is paused. In both cases no playing state
     * is sent.
     */
    override fun onPlaying() {
        if (videoDelegate.isAutoPlayEligible()) {
            videoDelegate.stopPlaybackForContinueWriteGate("onPlaying")
            return
        }

        if (videoDelegate.isCurrentRemakeItem()) {
            videoDelegate.pausePlay("RemakePanelPlaybackEvent")
            return
        }

        videoDelegate.playerViewModel.sendIntent(
            StoryFeedPlayerIntent.SetPlayerPlaying(
                isPlaying = true,
                muted = false,
                position = videoDelegate.abStrategy.currentPosition()
            )
        )
        // The first-play report fires only once, because the story state's flag is cleared right
        // after the event is sent.
        if (videoDelegate.storyViewModel.currentState<StoryState>().isFirstPlay) {
            videoDelegate.playerViewModel.sendEvent(StoryFeedPlayerEvent.OnVideoPlayReportEvent(false))
            videoDelegate.storyViewModel.sendIntent(StoryIntent.SetIsFirstPlay(false))
        }
    }

    override fun onStartRender() {
        videoDelegate.playerViewModel.sendIntent(
            StoryFeedPlayerIntent.SetPlayInfo(
                videoDelegate.abStrategy.playInfo()
            )
        )
        videoDelegate.playerViewModel.sendIntent(StoryFeedPlayerIntent.SetFirstRender)
        videoDelegate.playerViewModel.sendEvent(StoryFeedPlayerEvent.OnStartRenderEvent)
        // The extra render work runs only when bmfConfig is present and enabled. The job from
        // onStartRender is launched through launchInLifecycle.
        videoDelegate.bmfConfig?.let { config ->
            if (config.enable) {
                videoDelegate.launchInLifecycle(
                    videoDelegate.onStartRender(
                        videoDelegate
                    )
                )
            }

        }
    }

    /**
     * The checks run in a fixed order. A remake item comes first: it marks a restart and pauses.
     * Blocked playback comes next: it resets the branch flags, restarts and keeps recording. A
     * branch anchor is third: it is stored, the branch is marked completed, playback stops and
     * completion is dispatched. A pending transition is last: it restarts and keeps recording.
     * Otherwise completion is dispatched and recording restarts. Each branch returns early, so at
     * most one applies.
     */
    override fun onPlaybackCompleted() {
        super.onPlaybackCompleted()
        videoDelegate.recordPlayEnd()
        videoDelegate.playerViewModel.sendIntent(StoryFeedPlayerIntent.SetPlayerState(PlayerState.COMPLETION))
        if (videoDelegate.isCurrentRemakeItem()) {
            videoDelegate.branchLatched = false
            videoDelegate.abStrategy.setRestart(true)
            videoDelegate.pausePlay("RemakePanelCompletion")
            return
        }
        if (videoDelegate.isPlaybackBlocked()) {
            videoDelegate.branchCompleted = false
            videoDelegate.branchLatched = false
            videoDelegate.abStrategy.setRestart(true)
            videoDelegate.recordPlayStart()
            return
        }

        val anchor = videoDelegate.resolveBranchAnchor()
        if (anchor != null) {
            videoDelegate.branchAnchor = anchor
            videoDelegate.branchCompleted = true
            videoDelegate.stopPlaybackForContinueWriteGate("onCompletion")
            videoDelegate.dispatchPlaybackCompleted()
            return
        }

        if (videoDelegate.isTransitionPending()) {
            videoDelegate.branchLatched = false
            videoDelegate.abStrategy.setRestart(true)
            videoDelegate.recordPlayStart()
            return
        }

        videoDelegate.dispatchPlaybackCompleted()
        videoDelegate.recordPlayStart()
    }
}
