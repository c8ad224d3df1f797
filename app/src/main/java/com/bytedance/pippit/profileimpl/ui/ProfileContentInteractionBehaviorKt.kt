/*
 * Decides how the profile's tab row and top overlay follow scrolling: sticky once the offset
 * reaches the sticky point, with overlay progress fading in past it.
 */
package com.bytedance.pippit.profileimpl.ui

internal fun resolveProfilePrimaryTabLayer(
    scrollOffset: Int,
    stickyOffset: Int,
    stickyEnabled: Boolean,
): ProfilePrimaryTabLayer = if (stickyEnabled && scrollOffset >= stickyOffset) {
    ProfilePrimaryTabLayer.STICKY_OVERLAY
} else {
    ProfilePrimaryTabLayer.SCROLL_CONTENT
}

internal fun resolveProfileStickyOffset(
    currentLayer: ProfilePrimaryTabLayer,
    measuredOffset: Int,
): Int? = measuredOffset.coerceAtLeast(0).takeIf { currentLayer == ProfilePrimaryTabLayer.STICKY_OVERLAY }

internal fun Int.isAtOrPastStickyOffset(stickyOffset: Int): Boolean {
    // Int.MAX_VALUE counts as not reached. A negative sticky offset counts as 0.
    return this != Int.MAX_VALUE && this >= stickyOffset.coerceAtLeast(0)
}

internal fun resolveProfileStickyScrollOffset(
    scrollOffset: Int,
    maxScrollOffset: Int,
    stickyOffset: Int,
): Int {
    // If even the maximum scroll cannot reach the sticky point, the offset is pinned to 0.
    return if (maxScrollOffset.isAtOrPastStickyOffset(stickyOffset)) {
        scrollOffset.coerceIn(0, maxScrollOffset)
    } else {
        0
    }
}

internal fun resolveProfileTopProgress(
    scrollOffset: Int,
    stickyOffset: Int,
    fadeDistance: Int,
    topOverlayEnabled: Boolean,
): Float {
    if (!topOverlayEnabled) return 0f
    if (fadeDistance <= 0) {
        return if (scrollOffset >= stickyOffset) 1f else 0f
    }
    // Example: sticky 100, fade 50 and scroll 125 give 0.5. Below 100 gives 0, and 150 or more
    // gives 1.
    return ((scrollOffset - stickyOffset).toFloat() / fadeDistance.toFloat())
        .coerceIn(0f, 1f)
}
