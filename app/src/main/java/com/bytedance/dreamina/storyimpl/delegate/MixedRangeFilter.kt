/*
 * Filters picked media by duration: videos longer than the configured maximum are rejected, and
 * every other file type passes.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.tordetix.settings.PickSettings
import com.mimenix.media.PPMediaPickerResult

internal class MixedRangeFilter(private val settings: PickSettings) :
    (PPMediaPickerResult.MediaItem) -> Boolean {
    override fun invoke(item: PPMediaPickerResult.MediaItem): Boolean {
        return when (item.fileType) {
            // A video with no duration counts as 0 and always passes; a video exactly at the limit
            // also passes.
            PPMediaPickerResult.FileType.VIDEO -> (item.duration ?: 0L) <= settings.maxVideoDuration
            else -> true
        }
    }
}
