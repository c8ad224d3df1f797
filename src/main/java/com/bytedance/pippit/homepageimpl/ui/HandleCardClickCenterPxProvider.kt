/*
 * Callable that returns resolvedCarouselViewportCenterPx for the held list state and fraction,
 * evaluated anew per call.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.lazy.LazyListState

class HandleCardClickCenterPxProvider(
    private val state: LazyListState,
    private val fraction: Float,
) : () -> Float {
    override fun invoke(): Float {
        return state.resolvedCarouselViewportCenterPx(fraction)
    }
}
