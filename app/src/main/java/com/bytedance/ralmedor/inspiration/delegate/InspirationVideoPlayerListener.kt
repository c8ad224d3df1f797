/*
 * Turns playback callbacks from DreaminaPlayer into timing calls on the delegate's playEndTracker
 * and into intents sent to the delegate's playerViewModel. Each callback first checks the shared
 * companion changeQuickRedirect. When it is set and PatchProxy reports the callback as supported,
 * the callback returns without doing its own work. Otherwise it logs, then adjusts the tracker: it
 * starts timing on playing, and on progress, buffer end or completion while the player is started;
 * it pauses timing on buffer start, stops it on pause or stop, and reports an end on completion or
 * error. Finally it sends the matching state. The listener keeps no state of its own; it reads and
 * writes only through the delegate, its videoPlayer and the view model.
 */
package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.ralmedor.viewmodel.VideoPlayerIntent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ss.ttvideoengine.model.VideoModel
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.log.BLog

class InspirationVideoPlayerListener internal constructor(private val delegate: InspirationVideoDelegate) : DreaminaPlayer.PlayerListener {
        init {
            // Hotfix dispatch; the result is not used here.
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(delegate, this, redirect, false, 5833).isSupported) {
            }
        }

        public companion object {
            /**
             * Shared by every instance; while it is null, each callback always runs its own body.
             */
            @JvmField
            public var changeQuickRedirect: ChangeQuickRedirect? =
                null
        }

        public override fun onSeekCompleted() {
            val redirect = changeQuickRedirect
            // The same guard opens every callback: a supported patch result makes the callback
            // return at once, skipping logging, tracker and view model updates.
            if (redirect != null && PatchProxy.isSupported(this, redirect, false, 5835).isSupported) {
                return
            }
            BLog.d("InspirationVideoDelegate", "onSeekEnd")
        }

        public override fun onPlaying() {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(this, redirect, false, 5831).isSupported) {
                return
            }
            BLog.d("InspirationVideoDelegate", "onPlaying")
            // Timing starts before the intent is sent, and the intent carries the player's current
            // position as read at this callback.
            delegate.playEndTracker.startTiming()
            delegate.playerViewModel.send(VideoPlayerIntent.UpdatePlayingInfo(true, false,
                    delegate.videoPlayer.currentPosition))
        }

        public override fun onStopped() {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(this, redirect, false, 5824).isSupported) {
                return
            }
            BLog.d("InspirationVideoDelegate", "onStop")
            // Stop ends timing, unlike buffering, which only pauses it in onBufferStart2.
            delegate.playEndTracker.stopTiming()
            delegate.playerViewModel.send(VideoPlayerIntent.UpdatePlayingState(PlayerState.STOPPED))
        }

        public override fun onBufferEnd2() {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(this, redirect, false, 5825).isSupported) {
                return
            }
            BLog.d("InspirationVideoDelegate", "onBufferingEnd")
            // Timing restarts only while the player reports isStarted, so a buffer end that
            // arrives before start leaves the tracker as it was; onPlaybackTimeUpdate and
            // onPlaybackCompleted use the same guard.
            if (delegate.videoPlayer.isStarted) {
                delegate.playEndTracker.startTiming()
            }
            // This clears the loading flag that onPrepared2 and onBufferStart2 set to true.
            delegate.playerViewModel.send(VideoPlayerIntent.UpdatePlayerLoading(false))
        }

        public override fun onRenderStart2() {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(this, redirect, false, 5828).isSupported) {
                return
            }
            BLog.d("InspirationVideoDelegate", "onStartRender")
            delegate.playerViewModel.send(VideoPlayerIntent.StartRender())
        }

        public override fun onPaused() {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(this, redirect, false, 5836).isSupported) {
                return
            }
            BLog.d("InspirationVideoDelegate", "onPause")
            delegate.playEndTracker.stopTiming()
            // The intent is skipped only when the state is already PAUSED with fromUser true, so
            // that state is kept as is; for example, from a PLAYING state, or from PAUSED with
            // fromUser false, UpdatePlayingInfo(false, false, position) is sent.
            if (delegate.playerViewModel.currentState().playerState !is PlayerState.PAUSED
                    || !delegate.playerViewModel.currentState().playerState.fromUser) {
                delegate.playerViewModel.send(VideoPlayerIntent.UpdatePlayingInfo(false, false, delegate.videoPlayer.currentPosition))
            }
        }

        public override fun onReadyForDisplay2() {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(this, redirect, false, 5829).isSupported) {
                return
            }
            BLog.d("InspirationVideoDelegate", "onReadyForDisplay: " +
            delegate.videoPlayer.playInfo)
            // onPrepared2 makes the same display mode update.
            delegate.updateCourseVideoDisplayMode()
            // The order here is StartRender, then the player's playInfo, and last the READY state,
            // so READY comes after the play info is sent.
            delegate.playerViewModel.send(VideoPlayerIntent.StartRender())
            delegate.playerViewModel.send(VideoPlayerIntent.UpdatePlayInfo(delegate.videoPlayer.playInfo))
            delegate.playerViewModel.send(VideoPlayerIntent.UpdatePlayingState(PlayerState.READY))
        }

        public override fun onPlaybackCompleted() {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(this, redirect, false, 5837).isSupported) {
                return
            }
            super.onPlaybackCompleted()
            BLog.d("InspirationVideoDelegate", "onCompletion")
            // The end is reported before any restart. If the player still reports isStarted
            // afterwards, timing begins again, and the COMPLETION state is sent last.
            delegate.playEndTracker.reportPlayEnd("completed")
            if (delegate.videoPlayer.isStarted) {
                delegate.playEndTracker.startTiming()
            }
            delegate.playerViewModel.send(VideoPlayerIntent.UpdatePlayingState(PlayerState.COMPLETION))
        }

        public override fun onVideoModelReady(model: VideoModel) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(model, this, redirect, false, 5838).isSupported) {
                return
            }
            // This only forwards the call to the interface's default handling; nothing is sent to
            // the delegate.
            super.onVideoModelReady(model)
        }

        public override fun onPrepared2(value: Int) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(value, this, redirect, false, 5827).isSupported) {
                return
            }
            BLog.d("InspirationVideoDelegate", "onPrepared: " + value)
            delegate.updateCourseVideoDisplayMode()
            // Loading is set to true on prepare and stays so until onBufferEnd2 sends false.
            delegate.playerViewModel.send(VideoPlayerIntent.UpdatePlayerLoading(true))
        }

        public override fun onPlaybackTimeUpdate(value: Int) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(value, this, redirect, false, 5830).isSupported) {
                return
            }
            BLog.d("InspirationVideoDelegate", "onProgress: " + value)
            // Progress ticks also restart timing while the player is started, so a tracker stopped
            // by another callback resumes on the next tick.
            if (delegate.videoPlayer.isStarted) {
                delegate.playEndTracker.startTiming()
            }
            // The Int position is widened to Long for the intent.
            delegate.playerViewModel.send(VideoPlayerIntent.UpdateProgress(value.toLong()))
        }

        public override fun onError2(error: com.ss.ttvideoengine.utils.Error?) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(error, this, redirect, false, 5826).isSupported) {
                return
            }
            BLog.d("InspirationVideoDelegate", "onError: " + error)
            // Errors are reported as "other". The error may be null and is passed into
            // PlayerState.ERROR unchanged.
            delegate.playEndTracker.reportPlayEnd("other")
            delegate.playerViewModel.send(VideoPlayerIntent.UpdatePlayingState(PlayerState.ERROR(error)))
        }

        public override fun onMuteChanged(muted: Boolean) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(muted, this, redirect, false, 5832).isSupported) {
                return
            }
            super.onMuteChanged(muted)
        }

        public override fun onBufferStart2(first: Int, second: Int, third: Int) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(first, second, third, this, redirect, false, 5834).isSupported) {
                return
            }
            BLog.d("InspirationVideoDelegate", "onBufferingStart")
            // Buffering pauses timing rather than stopping it, and it shows loading until
            // onBufferEnd2.
            delegate.playEndTracker.pauseTiming()
            delegate.playerViewModel.send(VideoPlayerIntent.UpdatePlayerLoading(true))
        }
    }
