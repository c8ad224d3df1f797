/*
 * Builds the interaction motion for one carousel card on each call from the list's current layout
 * info. It also uses a viewport center resolved from the list state, with the constructor's value
 * as fallback, plus the focus lift and the debug config's content-wake start ratio.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.lazy.LazyListState

internal class CardInteractionMotionProvider(
    private val carouselState: LazyListState,
    private val index: Int,
    private val focusLift: Float,
    private val debugConfig: HomepageCardInteractionDebugConfig,
    private val viewportCenterPx: Float
) : () -> HomepageCardInteractionMotion {
    override fun invoke(): HomepageCardInteractionMotion {
        // Layout info is read once into a local, so the motion is built from a single read of it.
        val visibleLayoutInfo = carouselState.layoutInfo
        return createCardInteractionMotion(
            layoutInfo = visibleLayoutInfo,
            cardIndex = index,
            viewportCenterPx = resolvedCarouselViewportCenterPx(
                carouselState = carouselState,
                fallbackViewportCenterPx = viewportCenterPx
            ),
            // Only passed for the first card when the list state's c() is 0
            firstVisibleItemScrollOffset = carouselState.g().takeIf {
                index == 0 && carouselState.c() == 0
            },
            focusLift = focusLift,
            contentWakeStartRatio = debugConfig.contentWakeStartRatio
        )
    }
}
