/*
 * Tears down playback when the effect is disposed: it stops the view, drops audio focus,
 * unregisters the frame from PlaybackCoordinator, then nulls all three states.
 */
package com.bytedance.pippit.homepageimpl.ui.basicplayer

import android.media.MediaPlayer
import android.widget.VideoView

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

import com.mimenix.libmedia.coordinator.PlaybackCoordinator

private class PlaybackDisposable(
    private val scope: DisposableEffectScope,
    private val videoViewState: MutableState<VideoView?>,
    private val frameState: MutableState<HomepageAspectFitVideoFrame?>,
    private val mediaPlayerState: MutableState<MediaPlayer?>,
) : DisposableEffectResult {
    override fun dispose() {
        // Only stopPlayback is wrapped in runCatching, so a failure there does not skip the
        // cleanup below.
        runCatching { getVideoView(videoViewState)?.stopPlayback() }
        getVideoFrame(frameState)?.abandonAudioFocus()
        getVideoFrame(frameState)?.let(PlaybackCoordinator::unregister)
        // Nulling comes last because the steps above read the frame from this state.
        setVideoFrame(frameState, null)
        setVideoView(videoViewState, null)
        setMediaPlayer(mediaPlayerState, null)
    }
}
