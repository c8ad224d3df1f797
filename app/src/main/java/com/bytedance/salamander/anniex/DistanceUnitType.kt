package com.bytedance.salamander.anniex

/**
 * How a page size is given: as a percent of the screen or in pixels.
 */
enum class DistanceUnitType {
    PERCENT,
    PIXEL
}
