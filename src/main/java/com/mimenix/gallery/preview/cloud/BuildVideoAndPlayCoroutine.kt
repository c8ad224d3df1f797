/*
 * Build-and-play body that, when needsReload() is true, logs the path and file name, attaches the
 * slider listener and calls playVideo().
 */
package com.mimenix.gallery.preview.cloud

import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope

internal fun CloudVideoPreview.buildVideoAndPlayCoroutine(): suspend CoroutineScope.() -> Unit = {
    if (needsReload()) {
        BLog.d("CloudVideoPreview", "buildVideoAndPlay,mediaPath: $mediaPath,fileName: ${materialData.fileName}")
        slider.setOnSliderChangeListener(sliderChangeListener)
        playVideo()
    }
}
