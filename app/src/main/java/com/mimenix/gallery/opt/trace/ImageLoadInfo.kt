package com.mimenix.gallery.opt.trace

import com.mimenix.gallery.local.MediaData

/**
 * Immutable record of one image load's outcome, duration, origin and timeout flags, handed to
 * LocalTrace.
 */
class ImageLoadInfo(
    val position: Int,
    val mediaData: MediaData,
    val isSucceed: Boolean,
    val loadDuration: Long,
    val error: Throwable? = null,
    val imgOrigin: String? = null,
    val isTimeout: Boolean = false,
    val isTimeoutBefore: Boolean = false
) {
    companion object {
        /**
         * One placeholder MediaData shared by every record built by createForPosition.
         */
        val emptyMedia = MediaData(-1)

        /**
         * Builds a successful record with zero duration for a position that has no real media.
         */
        fun createForPosition(position: Int): ImageLoadInfo {
            return ImageLoadInfo(position, emptyMedia, true, 0L)
        }
    }
}
