/*
 * Filters picked media by size against a limit chosen by type: videos use the video limit, and
 * every other type uses the image limit.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.tordetix.settings.PickSettings
import com.mimenix.media.PPMediaPickerResult

internal class MixedSizeFilter(private val settings: PickSettings) :
    (PPMediaPickerResult.MediaItem) -> Boolean {
    override fun invoke(item: PPMediaPickerResult.MediaItem): Boolean {
        return when (item.fileType) {
            // Both limits are inclusive, so an item whose size equals its limit passes.
            PPMediaPickerResult.FileType.VIDEO -> item.size <= settings.videoSizeLimit
            else -> item.size <= settings.imageSizeLimit
        }
    }
}
