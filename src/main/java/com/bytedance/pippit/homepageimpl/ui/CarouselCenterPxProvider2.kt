/*
 * Callable that reads the carousel viewport center in pixels afresh from the list state and stored
 * fraction each call.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.lazy.LazyListState

class CarouselCenterPxProvider2(
    private val state: LazyListState,
    private val fraction: Float,
) : () -> Float {
    override fun invoke(): Float {
        return state.resolvedCarouselViewportCenterPx(fraction)
    }
}
