/*
 * Immutable snapshot of the homepage shell's sizes in dp, plus its width, text-size and keyboard
 * flags.
 */
package com.bytedance.pippit.homepageimpl.ui

/**
 * As a data class, snapshots with equal fields compare equal.
 */
internal data class HomepageShellLayoutContext(
    val pageWidthDp: Float,
    val availableWidthDp: Float,
    val viewportHeightDp: Float,
    val isLargeWidth: Boolean,
    val isLargeText: Boolean,
    val hostTabInsetDp: Float,
    val imeVisible: Boolean,
) {
    // The names the scenario cards read.
    val largeWidth: Boolean get() = isLargeWidth
    val largeText: Boolean get() = isLargeText
}
