/*
 * Prepared handler body that stores the duration, hides the cover and retry views, and shows the
 * duration as the title.
 */
package com.mimenix.gallery.preview.cloud

import android.view.View
import com.mimenix.gallery.preview.PreviewHelper
import com.mimenix.infrastructure.extensions.gone
import kotlinx.coroutines.CoroutineScope

internal fun CloudVideoPreview.onPreparedCoroutine(duration: Int): suspend CoroutineScope.() -> Unit = {
    videoDuration = duration
    coverImage.visibility = View.GONE
    retryButton.gone()
    retryLayout.gone()
    titleText.text = PreviewHelper.formatDuration(duration, false)

    if (needShowNoWifiDialog()) {
        // The player is released right after preparation when needShowNoWifiDialog() is true.
        player?.release()
    }
}
