package com.bytedance.pippit.homepageimpl.ui

/**
 * The side a selected card's stacked media fan out to: the front artwork moves that way and the
 * back one the other way.
 */
enum class HomepageCardMediaExpandDirection(private val frontOffsetMultiplier: Float) {
    LEFT(-1f),
    RIGHT(1f);

    fun getFrontOffsetMultiplier(): Float = frontOffsetMultiplier
}
