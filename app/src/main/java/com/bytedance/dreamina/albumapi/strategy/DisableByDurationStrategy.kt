/*
 * Disables videos shorter than minDuration and shows a toast naming that minimum in whole seconds.
 * The two-argument disable never disables an item that is already selected; otherwise it defers to
 * the single-argument check.
 */
package com.bytedance.dreamina.albumapi.strategy

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.ui.popup.DreaminaPopup
import com.mimenix.core.utils.getFormattedString

class DisableByDurationStrategy(
    val minDuration: Long = 0L
) : DisableStrategy {
    override fun disable(resource: MediaResource, selectedMedia: List<MediaResource>): Boolean {
        if (selectedMedia.any { it.id == resource.id }) {
            return false
        }
        return disable(resource)
    }

    override fun disable(resource: MediaResource): Boolean {
        if (!resource.isVideo) {
            return false
        }

        // A video with unknown duration is never disabled, and with the default minDuration of 0
        // no video is.
        if (resource.durationMs != null) {
            return (resource.durationMs ?: 0L) < minDuration
        }
        return false
    }

    override fun toastTips() {
        DreaminaPopup.createToastBuilder().show(
            getFormattedString(R.string.album_min_duration_toast, (minDuration / 1000).toInt())
        )
    }
}
