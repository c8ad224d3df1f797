/*
 * Bundles six integer values into one immutable data class with generated equals, hashCode, copy
 * and toString.
 */
package com.ss.android.ugc.aweme.feed.widget

data class BehaviorErrorMobData(
        val maxValue: Int,
        val minValue: Int,
        val collapsedOffset: Int,
        val parentHeight: Int,
        val peekHeight: Int,
        val lastPeekHeight: Int
)
