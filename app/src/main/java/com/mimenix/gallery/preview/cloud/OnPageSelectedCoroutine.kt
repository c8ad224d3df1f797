/*
 * Builds a coroutine body for page selection that, when needsReload() is true, rewinds slider and
 * player to zero and calls playVideo().
 */
package com.mimenix.gallery.preview.cloud

import kotlinx.coroutines.CoroutineScope

internal fun CloudVideoPreview.onPageSelectedCoroutine(): suspend CoroutineScope.() -> Unit = {
    if (needsReload()) {
        if (player?.isPlaying() == true) {
            player?.release()
        }
        slider.setOnSliderChangeListener(sliderChangeListener)
        slider.setCurrPosition(0f)
        player?.seekTo(0)
        playVideo()
    }
}
