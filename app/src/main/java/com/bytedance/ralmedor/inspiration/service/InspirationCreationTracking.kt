/*
 * Maps a creation surface to tracking page and click-event names, and fills in a fallback for
 * blank sources.
 */
package com.bytedance.ralmedor.inspiration.service

internal object InspirationCreationTracking {

    fun surfaceToPage(surface: InspirationCreationSurface): String {
        return when (surface) {
            InspirationCreationSurface.EXTERNAL -> "inspiration"
            InspirationCreationSurface.DETAIL -> "inspiration_detail"
        }
    }

    fun surfaceToClickEvent(surface: InspirationCreationSurface): String {
        return when (surface) {
            InspirationCreationSurface.EXTERNAL -> "click_inspiration"
            InspirationCreationSurface.DETAIL -> "click_use"
        }
    }

    /**
     * Null, empty or whitespace-only input yields "other"; any other string is returned unchanged,
     * with no trimming.
     */
    fun normalizeSource(source: String?): String {
        return source?.takeIf { it.isNotBlank() } ?: "other"
    }
}
