/*
 * Builds the player listener for one preview page, sending the duration back to the model as an
 * UpdateDuration intent once the player is prepared, and writing reported video dimensions into
 * the shared size state.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.mimenix.log.BLog

fun PlayVideoListener(
    model: PreviewViewModel,
    index: Int,
    player: VideoPlayer,
    state: MutableState<IntSize>,
) = object : VideoPlayer.Listener {
    override fun onPrepared() {
        // The duration is read here because this callback signals that the player has finished
        // preparing.
        model.sendIntent(UpdateDuration(index, player.getDuration()))
    }

    override fun onCompleted() {
        if (model.isIndexSelected(index)) {
            player.pause()
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        // Each size report is wrapped as an IntSize of width by height before it reaches the
        // state.
        state.setIntSize(IntSize(width, height))
    }

    override fun onSeekComplete(width: Int, height: Int) {
        BLog.d("PreviewMedia", "onError: $width, $height")
    }
}
