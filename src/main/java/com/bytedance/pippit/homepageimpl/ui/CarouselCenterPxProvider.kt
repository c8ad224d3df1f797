/*
 * Callable recomputing resolvedCarouselViewportCenterPx from the list state and fixed fraction on
 * every invocation.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.lazy.LazyListState

class CarouselCenterPxProvider(
    private val state: LazyListState,
    private val fraction: Float,
) : () -> Float {
    override fun invoke(): Float {
        return state.resolvedCarouselViewportCenterPx(fraction)
    }
}
