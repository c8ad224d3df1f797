/*
 * Drives the preview's player from a float slider. Values seek, a drag pauses playback and shows
 * the time, and release seeks to the final value and resumes.
 */
package com.mimenix.gallery.preview

import com.mimenix.ui.OnFloatSliderChangeListener

class SliderChangeListener(
    private val preview: MaterialPreview
) : OnFloatSliderChangeListener() {

    override fun onValueChanged(value: Float) {
        preview.seekToProgress(value)
    }

    override fun onTrackingStarted(value: Float) {
        val player = preview.player
        // Pauses only a prepared player, and a null player is skipped.
        if (player?.isPrepared() == true) {
            preview.player?.pause()
        }
        preview.setTimeVisible(true)
        preview.setProgressUpdates(false)
    }

    override fun onTrackingStopped(value: Float) {
        preview.seekToProgress(value)
        preview.player?.play()
        preview.setTimeVisible(false)
        preview.setProgressUpdates(true)
    }

    override fun isEnabled(): Boolean {
        return true
    }
}
