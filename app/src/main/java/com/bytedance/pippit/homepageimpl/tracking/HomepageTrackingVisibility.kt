/*
 * Clips an item rectangle to the viewport and divides the clipped area by the item's full area,
 * giving a value from 0 to 1.
 */
package com.bytedance.pippit.homepageimpl.tracking

/**
 * Share of the item's area that lies inside a viewport spanning from (0, 0)
 * to (viewportWidth, viewportHeight).
 */
fun intersectionRatio(
    itemLeft: Float,
    itemTop: Float,
    itemRight: Float,
    itemBottom: Float,
    viewportWidth: Float,
    viewportHeight: Float,
): Float {
    val width = itemRight - itemLeft
    val height = itemBottom - itemTop
    // Empty items or an empty viewport return 0 instead of dividing by zero.
    if (width <= 0f || height <= 0f || viewportWidth <= 0f || viewportHeight <= 0f) {
        return 0f
    }

    val visibleLeft = maxOf(itemLeft, 0f)
    val visibleTop = maxOf(itemTop, 0f)
    val visibleRight = minOf(itemRight, viewportWidth)
    val visibleBottom = minOf(itemBottom, viewportHeight)
    if (visibleRight <= visibleLeft || visibleBottom <= visibleTop) {
        return 0f
    }

    val intersectionArea = (visibleRight - visibleLeft) * (visibleBottom - visibleTop)
    // Example: an item spanning 0..100 across and 50..150 down, in a 100x100 viewport, gives 5000
    // / 10000 = 0.5.
    return intersectionArea / (width * height)
}
