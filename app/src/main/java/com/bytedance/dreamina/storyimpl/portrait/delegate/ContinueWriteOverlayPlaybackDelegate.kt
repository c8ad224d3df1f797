/*
 * Manages playback around the continue-write overlay that shows in a video's tail, keyed by the
 * current non-empty feed id. Three subscriptions set up in onViewCreated drive it. A replay event
 * restarts playback from zero. A user play clears a suppressed tail. Progress updates release the
 * suppression once playback is back before the tail threshold. A release is followed by resetting
 * the player's tail threshold latch, and the one pending delayed start is held in shared state.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerViewModel
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedVideoFragment
import com.tordetix.settings.RemixConfig
import com.tordetix.settings.RemixConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContinueWriteOverlayPlaybackDelegate(fragment: StoryFeedVideoFragment) :
    BaseVideoDelegate(fragment) {

    /**
     * Pending delayed start from handleOverlayReplay; it is cancelled before a new one is launched
     * and on destroy, so at most one is queued.
     */
    private var replayJob: Job? = null
    private val fragment = fragment

    override fun onDelegateDestroy() {
        // Keeps a queued start from running after the delegate is destroyed.
        replayJob?.cancel()
        replayJob = null
        super.onDelegateDestroy()
    }

    /**
     * Acts only while the current item's overlay is suppressed, and rewinds to zero so the user's
     * play does not resume inside the tail.
     */
    fun resetClosedTailBeforeUserPlay() {
        val anchor = storyFeedViewModel.feedId.takeIf { it.isNotEmpty() } ?: return
        if (!storyHorizontalViewModel.isContinueWriteOverlaySuppressed(anchor)) return

        BLog.info(TAG, "resetClosedTailBeforeUserPlay: anchor=$anchor")
        storyHorizontalViewModel.releaseContinueWriteOverlaySuppression(anchor)
        playerViewModel.sendIntent(StoryFeedPlayerIntent.ResetTailThresholdLatch)
        abStrategy.seekTo(0)
    }

    fun onPlayProgress(progressMs: Long) {
        val anchor = storyFeedViewModel.feedId.takeIf { it.isNotEmpty() } ?: return
        if (!storyHorizontalViewModel.isContinueWriteOverlaySuppressed(anchor)) return
        // Skips while scrollState is non-zero.
        if (storyViewModel.currentState().scrollState != 0) return

        val duration = playerViewModel.currentState().playerDurationMs
        // A duration of zero or less gives no tail boundary, so nothing is released.
        if (duration <= 0L) return
        // Still inside the tail region: keep the tail closed.
        if (progressMs >= duration - StoryFeedPlayerViewModel.tailThresholdMs) return

        // Reached only before the tail: with duration 10000 and a threshold of 2000, progress 7000
        // gets here while 8500 returned above. The latch resets only when a suppression was
        // actually released.
        if (storyHorizontalViewModel.releaseContinueWriteOverlaySuppression(anchor)) {
            playerViewModel.sendIntent(StoryFeedPlayerIntent.ResetTailThresholdLatch)
        }
    }

    fun handleOverlayReplay(anchor: String) {
        val current = storyFeedViewModel.feedId.takeIf { it.isNotEmpty() } ?: return
        // Drops replay events for an item that is no longer current.
        if (current != anchor) return

        BLog.info(TAG, "handleOverlayReplay: anchor=$anchor")
        playerViewModel.sendIntent(StoryFeedPlayerIntent.ResetIsUserPaused)
        playerViewModel.sendIntent(StoryFeedPlayerIntent.ResetTailThresholdLatch)
        abStrategy.seekTo(0)
        replayJob?.cancel()
        // The start runs 32 ms after the seek in the view lifecycle scope, so it is dropped when
        // the view goes away.
        replayJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(32)
            abStrategy.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeEvent(storyHorizontalViewModel, StoryHorizontalEvent.ReplayContinueWriteOverlay::class.java) { event ->
            handleOverlayReplay(event.anchorInspirationId)
        }
        subscribeEvent(playerViewModel, StoryFeedPlayerEvent.OnPlayOrPauseEvent::class.java) { event ->
            if (event.play && event.fromUser) {
                resetClosedTailBeforeUserPlay()
            }
        }
        subscribeState(playerViewModel, StoryFeedPlayerState::progressMs) { progressMs ->
            onPlayProgress(progressMs)
        }
    }

    companion object {
        private const val TAG = "ContinueWriteOverlayPlaybackDelegate"
    }
}
