/*
 * Prepares the album grid by choosing which media appear under the current mode's limits,
 * explaining an empty grid and formatting video lengths. Filtering judges each item on its own
 * against the limits, not against what is already selected.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.mimenix.media.PPMediaPickerParams

/**
 * Truncates to whole seconds and prints minutes:seconds, so 125000 ms gives 125 s and "02:05".
 * Minutes are not wrapped into hours.
 */
internal fun formatDuration(durationMs: Long): String {
    val totalSeconds = durationMs / 1000
    val minutes = totalSeconds / 60L
    val seconds = totalSeconds % 60L
    return String.format("%02d:%02d", minutes, seconds)
}

internal fun resolveEmptyReason(
    modeTotalSlots: Int,
    modeImageSlots: Int,
    modeVideoSlots: Int,
    albumMediaCount: Int,
    matchingMediaCount: Int,
): HalfScreenAlbumEmptyReason {
    // A mode with no total slots, or with neither image nor video slots, wins even if the album is
    // empty. Otherwise an album that holds media but has no matches is told apart from an empty
    // one.
    return when {
        modeTotalSlots <= 0 || (modeImageSlots <= 0 && modeVideoSlots <= 0) -> {
            HalfScreenAlbumEmptyReason.MODE_HAS_NO_IMAGE_OR_VIDEO_SLOTS
        }

        albumMediaCount > 0 && matchingMediaCount <= 0 -> {
            HalfScreenAlbumEmptyReason.ALBUM_HAS_NO_MATCHING_MEDIA
        }

        else -> {
            HalfScreenAlbumEmptyReason.ALBUM_HAS_NO_MEDIA
        }
    }
}

internal fun filterMediaItems(
    mediaItems: List<MediaResource>,
    mediaType: PPMediaPickerParams.MediaType,
    maxTotalCount: Int,
    maxImageCount: Int,
    maxVideoCount: Int,
    minVideoDurationMs: Long,
    maxVideoDurationMs: Long,
    maxTotalVideoDurationMs: Long,
    maxTotalDurationOverride: Long,
): List<MediaResource> {
    // With no total slots nothing can be picked, so the result is empty before any type filtering.
    if (maxTotalCount <= 0) return emptyList()

    val source = when (mediaType) {
        PPMediaPickerParams.MediaType.IMAGE -> mediaItems.filterNot { it.isVideo }
        PPMediaPickerParams.MediaType.VIDEO -> mediaItems.filter { it.isVideo }
        PPMediaPickerParams.MediaType.ALL -> mediaItems
    }

    // The per-item cutoff uses the override when it is set, so a single video longer than that
    // budget is hidden.
    val effectiveMaxTotalVideoDurationMs = if (maxTotalDurationOverride != Long.MAX_VALUE) {
        maxTotalDurationOverride
    } else {
        maxTotalVideoDurationMs
    }

    return source.filter { resource ->
        if (!resource.isVideo) {
            maxImageCount > 0
        } else {
            val durationMs = resource.durationMs ?: 0L
            maxVideoCount > 0 &&
                durationMs >= minVideoDurationMs &&
                durationMs <= maxVideoDurationMs &&
                durationMs <= effectiveMaxTotalVideoDurationMs
        }
    }
}
