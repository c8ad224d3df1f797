package com.mimenix.gallery

import android.util.Size

/**
 * Shape of a media item from its width and height; UNKNOWN while either is not known.
 */
enum class MediaAspect {
    UNKNOWN,
    PORTRAIT,
    LANDSCAPE,
    SQUARE;

    companion object {

        fun fromSize(width: Int, height: Int): MediaAspect {
            return when {
                width <= 0 || height <= 0 -> UNKNOWN
                width > height -> LANDSCAPE
                width < height -> PORTRAIT
                else -> SQUARE
            }
        }

        fun fromSize(size: Size): MediaAspect = fromSize(size.width, size.height)
    }
}
