/*
 * Turns player callbacks into Compose state for a video attachment preview. Preparation stores the
 * duration and starts playback if playingState is set. Time updates move the shown position only
 * while the user is not dragging. A finished seek writes one position into both the shown position
 * and the slider. Pause, stop and completion clear playingFlag, and onPlaying sets it.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.mimenix.libmedia.player.DreaminaPlayer

internal class AttachmentVideoPreviewListener(
    private val player: DreaminaPlayer,
    private val playRequested: MutableState<Boolean>,
    private val position: MutableState<Long>,
    private val playingState: State<Boolean>,
    private val selectedState: MutableState<Boolean>,
    private val endedState: MutableState<Boolean>,
    private val playingFlag: MutableState<Boolean>,
    private val positionState: MutableState<Long>,
    private val draggingState: MutableState<Boolean>,
    private val pendingSeekState: MutableState<Long?>,
    private val sliderState: MutableState<Long>,
    private val resumeState: MutableState<Boolean>
) : com.mimenix.libmedia.player.DreaminaPlayer.PlayerListener {

    override fun onPrepared2(duration: Int) {
        playRequested.value = true
        // The duration goes into the position field. A reported duration of zero or less falls
        // back to the player's own duration, so 0 becomes player.duration2.
        position.value = duration.toLong().takeIf { it > 0L } ?: player.duration2
        if (playingState.value) {
            player.play2()
        }
    }

    override fun onPlaybackTimeUpdate(time: Int) {
        if (!draggingState.value) {
            positionState.value = time.toLong()
        }
    }

    override fun onError2(error: com.ss.ttvideoengine.utils.Error) {
    }

    override fun onSeekCompleted() {
        // With no pending seek target, the player's current time is used instead.
        positionState.value = pendingSeekState.value ?: player.currentPlaybackTime2
        sliderState.value = positionState.value
        endedState.value = false
        pendingSeekState.value = null
        // Playback resumes only if all three flags are true.
        if (resumeState.value && playingState.value && playRequested.value) {
            player.play2()
        }
        // The resume flag is cleared after every finished seek, whether or not playback resumed.
        resumeState.value = false
    }

    override fun onPlaybackCompleted() {
        endedState.value = true
        playingFlag.value = false
        // The shown position jumps to the stored duration, so the bar ends at full length.
        positionState.value = position.value
    }

    override fun onPaused() {
        playingFlag.value = false
    }

    override fun onStopped() {
        playingFlag.value = false
    }

    override fun onPlaying() {
        endedState.value = false
        playingFlag.value = true
    }

    override fun onReadyForDisplay2() {
        selectedState.value = true
    }
}
