package com.mimenix.ui

/**
 * Scroll speed factor for a smooth scroll over [distance] items; see SmoothLinearLayoutManager.
 */
interface ScrollSpeedConfig {
    fun getSpeedFactor(distance: Int): Float
}
