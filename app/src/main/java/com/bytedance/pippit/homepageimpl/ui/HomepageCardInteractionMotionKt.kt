/*
 * Derives a card's motion from a lazy list's layout info. The entry function finds the visible
 * item with the given index and measures how far its centre sits from a given centre, counted in
 * spacings between visible item centres. It also measures how much of the item lies inside the
 * viewport. Focus comes from the centre distance and content wake from the visible share; parallax
 * is the centre distance scaled by peek progress, and rotation reuses it.
 */
@file:JvmName("HomepageCardInteractionMotionKt")

package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo

import kotlin.math.abs

/**
 * Null counts as full progress; negative values count as 0 and the divisor is at least 1, so 30
 * with max 60 gives 0.5 and 90 gives 1.
 */
internal fun Int?.toProgress(defaultMax: Float): Float = when (this) {
    null -> 1f
    else -> (coerceAtLeast(0) / (defaultMax.coerceAtLeast(1f))).coerceIn(0f, 1f)
}

/**
 * Signed distance of the item's centre from [center], measured in item spacings.
 */
private fun LazyListItemInfo.centerOffsetRatio(info: LazyListLayoutInfo, center: Float): Float {
    if (size <= 0) return 0f
    // For example, offset 100, size 200, centre 300 and gap 250 give (200 - 300) / 250 = -0.4; a
    // negative value means the item lies before the centre.
    return ((offset + size / 2f) - center) / firstPositiveGap(info, size)
}

private fun LazyListItemInfo.centeredness(info: LazyListLayoutInfo, center: Float): Float {
    if (size <= 0) return 0f
    // Gives 1 when the item is exactly centred and falls linearly to 0 at one spacing or more
    // away.
    return 1f - abs(centerOffsetRatio(info, center))
        .coerceIn(0f, 1f)
}

// Spacing between neighbouring item centres; falls back to the item size, never below 1.
private fun firstPositiveGap(info: LazyListLayoutInfo, fallbackSize: Int): Float {
    val items = info.visibleItemsInfo
    val centers = items.map { it.offset + it.size / 2f }
    // Sorting makes the gap independent of item order; zero gaps between equal centres are
    // skipped.
    val gap = centers.sorted().zipWithNext { current, next -> next - current }.firstOrNull { it > 0f }
    return (gap ?: fallbackSize.toFloat()).coerceAtLeast(1f)
}

private fun LazyListItemInfo.visibleFraction(info: LazyListLayoutInfo): Float {
    val visibleStart = maxOf(offset, info.viewportStartOffset)
    val visibleEnd = minOf(offset + size, info.viewportEndOffset)
    // Clamped so that an item wholly outside the viewport gives 0 rather than a negative share.
    val visibleSize = (visibleEnd - visibleStart).coerceAtLeast(0)
    return if (size > 0) visibleSize.toFloat() / size.toFloat() else 0f
}

/**
 * Computes focus, content wake and parallax progress for the visible item at [index].
 */
internal fun LazyListLayoutInfo.createHomepageCardInteractionMotion(
    index: Int,
    center: Float,
    horizontalPeek: Int?,
    horizontalPeekMax: Float,
    cardWidthFraction: Float,
): HomepageCardInteractionMotion {
    // An item that is not visible gets zero wake, with focus and parallax left at their defaults.
    val item = visibleItemsInfo.firstOrNull { it.index == index }
        ?: return HomepageCardInteractionMotion(contentWakeProgress = 0f)

    val centerOffset = item.centerOffsetRatio(info = this, center)
    val visibility = item.visibleFraction(info = this)
    val horizontalProgress = horizontalPeek.toProgress(horizontalPeekMax)
    // For example, a centre offset of -0.4 with full peek progress gives -0.4; the result is kept
    // within -1..1.
    val parallax = (centerOffset * horizontalProgress).coerceIn(-1f, 1f)

    // Wake begins once visibility passes cardWidthFraction: with a fraction of 0.8, an item 90%
    // visible gives (0.9 - 0.8) / 0.2 = 0.5.
    return HomepageCardInteractionMotion(
        focusProgress = item.centeredness(info = this, center).coerceIn(0f, 1f),
        contentWakeProgress = ((visibility - cardWidthFraction) / (1f - cardWidthFraction))
            .coerceIn(0f, 1f),
        signedParallaxDistance = parallax,
        rotationDistance = parallax,
    )
}
