/*
 * Each dimension is optional; a given value below 1 throws IllegalArgumentException.
 */
package com.lemon.clipmonetize.infra.ui.image.internal

public data class StaticImageSize(
    val widthPx: Int? = null,
    val heightPx: Int? = null
) {
    init {
        require(widthPx == null || widthPx > 0)
        require(heightPx == null || heightPx > 0)
    }
}
