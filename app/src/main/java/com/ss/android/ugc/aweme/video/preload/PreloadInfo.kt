/*
 * Pairs a total file size with its cached byte count; a zero or negative total is never complete.
 */
package com.ss.android.ugc.aweme.video.preload

data class PreloadInfo(val fileSize: Long, val hasCacheSize: Long) {
    val isComplete: Boolean
        get() {
            return fileSize > 0 && fileSize == hasCacheSize
        }
}
