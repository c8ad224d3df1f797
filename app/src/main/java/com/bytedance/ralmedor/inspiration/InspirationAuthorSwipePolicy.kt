package com.bytedance.ralmedor.inspiration

import kotlin.math.abs

/**
 * Decides whether a drag on the inspiration detail is a leftward swipe that brings in the author's
 * profile from the right, and how far it has gone (as a fraction of the content width).
 */
object InspirationAuthorSwipePolicy {
    private const val COMMIT_FRACTION = 0.3f

    enum class Direction {
        UNDECIDED,
        PASS_THROUGH,
        HORIZONTAL_AUTHOR
    }

    fun resolveDirection(downX: Float, downY: Float, x: Float, y: Float, touchSlop: Float): Direction {
        val dx = x - downX
        val dy = y - downY
        if (abs(dx) < touchSlop && abs(dy) < touchSlop) return Direction.UNDECIDED
        return if (dx < 0 && abs(dx) > abs(dy)) Direction.HORIZONTAL_AUTHOR else Direction.PASS_THROUGH
    }

    fun swipeProgress(downX: Float, x: Float, width: Int): Float {
        if (width <= 0) return 0f
        return ((downX - x) / width).coerceIn(0f, 1f)
    }

    fun accumulateOffset(offset: Float, downX: Float, x: Float, width: Int): Float {
        if (width <= 0) return offset
        return swipeProgress(downX, x, width)
    }

    fun shouldCommit(offset: Float): Boolean = offset >= COMMIT_FRACTION
}
