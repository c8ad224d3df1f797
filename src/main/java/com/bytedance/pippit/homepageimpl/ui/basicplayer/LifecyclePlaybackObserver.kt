/*
 * Drives the video frame from the owner's lifecycle events. At each event it reads the frame and
 * the requested playing flag from Compose state instead of holding them directly.
 */
package com.bytedance.pippit.homepageimpl.ui.basicplayer

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Pauses the frame when the owner goes to the background and resumes it only if playback was requested.
private class LifecyclePlaybackObserver(
    private val scope: DisposableEffectScope,
    private val frameState: MutableState<HomepageAspectFitVideoFrame?>,
    private val playingState: State<Boolean>,
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_STOP,
            -> runCatching { getVideoFrame(frameState)?.pauseVideo() }
            Lifecycle.Event.ON_RESUME -> {
                // When the owner resumes and no playback was requested, the frame stays paused.
                if (isPlaying(playingState)) {
                    runCatching { getVideoFrame(frameState)?.play() }
                }
            }
            else -> Unit
        }
    }
}
