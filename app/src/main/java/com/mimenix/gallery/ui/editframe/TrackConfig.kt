/*
 * A singleton that holds track layout sizes, fixed once when it is first accessed.
 */
package com.mimenix.gallery.ui.editframe

import com.mimenix.infrastructure.util.SizeUtil

object TrackConfig {
    private var trackHeightPx: Int
    private var minTrackDurationMs: Int
    private var maxDurationUs: Int
    private var thumbWidthPx: Int

    init {
        minTrackDurationMs = 1000
        // 1000 ms × 1000 gives 1,000,000 microseconds.
        maxDurationUs = minTrackDurationMs * 1000
        trackHeightPx = SizeUtil.dp2px(60.0f)
        thumbWidthPx = SizeUtil.dp2px(60.0f)
    }

    fun getTrackHeight(): Int {
        return trackHeightPx
    }

    fun getThumbWidth(): Int {
        return thumbWidthPx
    }

}
