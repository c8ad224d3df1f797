/*
 * Returns the carousel viewport center in pixels, computed by resolvedCarouselViewportCenterPx
 * from the list state and offset on each call.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.lazy.LazyListState

private class ViewportCenterProvider(
    private val state: LazyListState,
    private val offset: Float,
) : () -> Float {
    override fun invoke(): Float = resolvedCarouselViewportCenterPx(state, offset)
}
