/*
 * Progress handler body that moves the slider and the progress text to the reported position.
 */
package com.mimenix.gallery.preview.cloud

import com.mimenix.gallery.preview.PreviewHelper
import kotlinx.coroutines.CoroutineScope

internal fun CloudVideoPreview.onProgressCoroutine(progress: Int): suspend CoroutineScope.() -> Unit = {
    if (needsReload(false)) {
        // The position is a percent of videoDuration, so progress 15000 of 60000 gives 25f.
        seekPercent = progress.toFloat() / videoDuration * 100f
        slider.setCurrPosition(seekPercent)
        progressText.text = PreviewHelper.formatDuration(progress, true)
    }
}
