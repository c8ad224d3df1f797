/*
 * Computes integer coordinates for a guide bubble whose arrow points down at an anchor, keeping
 * the bubble inside the given bounds.
 */
package com.bytedance.pippit.homepageimpl.ui

internal object HomepageToolMigrationGuideLayout {

    data class Placement(
        val left: Int,
        val top: Int,
        val arrowCenterX: Int
    )

    // Places the guide bubble above the anchor; returns null when it cannot fit inside the bounds.
    fun computePlacement(
        anchorCenterX: Int,
        anchorTop: Int,
        bubbleWidth: Int,
        bubbleHeight: Int,
        minLeft: Int,
        minTop: Int,
        maxRight: Int,
        maxBottom: Int,
        arrowHeight: Int,
        arrowMargin: Int
    ): Placement? {
        /**
         * Both arrow margins must fit inside the width, or no arrow position is valid.
         */
        if (bubbleWidth <= arrowMargin * 2) return null
        if (bubbleHeight <= 0) return null
        if (bubbleWidth > maxRight - minLeft) return null

        val top = anchorTop - arrowHeight - bubbleHeight
        /**
         * The bubble bottom sits at anchorTop - arrowHeight.
         */
        if (top < minTop || anchorTop - arrowHeight > maxBottom) return null

        /**
         * Centers on the anchor, then clamps; e.g. anchorCenterX 40, bubbleWidth 200, minLeft 16:
         * 40 - 100 = -60 clamps to 16, so arrowCenterX is 24.
         */
        val left = (anchorCenterX - bubbleWidth / 2).coerceIn(minLeft, maxRight - bubbleWidth)
        val arrowCenterX = anchorCenterX - left
        /**
         * With arrowMargin 30, the example's arrowCenterX of 24 is too close to the edge and
         * returns null.
         */
        if (arrowCenterX < arrowMargin || arrowCenterX > bubbleWidth - arrowMargin) return null

        return Placement(
            left = left,
            top = top,
            arrowCenterX = arrowCenterX
        )
    }
}
