/*
 * Connects a VideoPreview's slider to its player. Starting a drag pauses a prepared player and
 * stops progress updates, each progress change seeks, and releasing seeks to the final position
 * and resumes playback and updates. Raw touch events go to the preview layout only when one is
 * set.
 */
package com.mimenix.gallery.preview

import android.view.MotionEvent
import com.mimenix.gallery.player.IPlayer
import com.mimenix.gallery.ui.BasePreviewLayout
import com.mimenix.ui.OnFloatSliderChangeListener

class SliderChangeListener(private val preview: VideoPreview) : OnFloatSliderChangeListener() {
    override fun isDraggable(): Boolean {
        return true
    }

    override fun onEvent(event: MotionEvent) {
        val layout: BasePreviewLayout? = preview.previewLayout
        if (layout != null) {
            layout.onSliderTouch(event)
        }
    }

    override fun onProgressChanged(progress: Float) {
        // Seeks during the drag pass true as the second argument, while the final seek on release
        // uses the one-argument form.
        preview.seekToPercent(progress, true)
    }

    override fun onStartTrackingTouch(progress: Float) {
        val player: IPlayer? = preview.player
        if (player != null && player.isPrepared()) {
            val currentPlayer: IPlayer? = preview.player
            if (currentPlayer != null) {
                currentPlayer.pause()
            }
        }
        // Controls stay visible for the whole drag and are hidden again on release.
        preview.setControlsVisible(true)
        preview.sendProgressUpdates(false)
    }

    override fun onStopTrackingTouch(progress: Float) {
        // Seeking before play makes playback resume from the released position.
        preview.seekToPercent(progress)
        val player: IPlayer? = preview.player
        if (player != null) {
            player.play()
        }
        preview.setControlsVisible(false)
        preview.sendProgressUpdates(true)
    }
}
