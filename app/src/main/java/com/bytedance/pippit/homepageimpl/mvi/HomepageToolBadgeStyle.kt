/*
 * Packed ARGB badge colours; the defaults are opaque white text on opaque black.
 */
package com.bytedance.pippit.homepageimpl.mvi

data class HomepageToolBadgeStyle(
    val textColorArgb: Int = 0xFFFFFFFF.toInt(),
    val backgroundColorArgb: Int = 0xFF000000.toInt(),
)
