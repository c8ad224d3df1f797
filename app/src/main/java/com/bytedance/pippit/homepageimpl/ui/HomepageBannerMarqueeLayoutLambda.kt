/*
 * Each call reads the four Compose state holders into a fresh MeasuredBannerLayout snapshot, so
 * callers see the current values rather than ones captured earlier.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class HomepageBannerMarqueeLayoutLambda internal constructor(
    private val bannerKey: MutableState<String>,
    private val scrollOffset: MutableIntState,
    private val width: MutableIntState,
    private val height: MutableIntState,
) : () -> MeasuredBannerLayout {
    /**
     * contentWidthPx is read from scrollOffset, not from width; width supplies viewportWidthPx.
     */
    override fun invoke(): MeasuredBannerLayout = MeasuredBannerLayout(
        contentKey = bannerKey.value,
        contentWidthPx = scrollOffset.intValue,
        viewportWidthPx = width.intValue,
        rowHeightPx = height.intValue,
    )
}
