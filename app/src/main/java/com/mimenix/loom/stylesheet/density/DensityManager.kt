package com.mimenix.loom.stylesheet.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Density manager for converting density pixels (dp) to device pixels (px)
 * using the [Density] set through [setDensity].
 */
object DensityManager {
    /**
     * Stays null until setDensity is called, so every conversion before that returns null.
     */
    private var density: Density? = null

    /**
     * Set the density instance to use for conversions.
     */
    fun setDensity(density: Density) {
        // This is one shared object, so a later call replaces the density for every caller.
        this.density = density
    }

    /**
     * Convert dp to device pixels (px).
     *
     * @param dp Value in density pixels (dp)
     * @return Value in device pixels (px), or null if no density has been set
     */
    fun toPixels(dp: Float): Float? {
        return density?.run { Dp(dp).toPx() }
    }

    fun dpToPx(dp: Dp): Float? = toPixels(dp.value)

    fun toPixels(dp: Dp): Float? = toPixels(dp.value)

}
