/*
 * Sorts share platforms by their position in a given list of platforms, so that any platform not
 * in that list comes after all listed ones.
 */
package com.bytedance.ralmedor.ugimpl.spi

import com.mimenix.ug_share.model.SharePlatform

class ChannelOrderComparator(private val channelOrder: List<SharePlatform>) : Comparator<SharePlatform> {

    override fun compare(o1: SharePlatform, o2: SharePlatform): Int {
        // indexOf gives -1 for an absent platform, and mapping that to Int.MAX_VALUE makes any two
        // absent platforms compare equal.
        val index1 = channelOrder.indexOf(o1).takeIf { it >= 0 } ?: Int.MAX_VALUE
        val index2 = channelOrder.indexOf(o2).takeIf { it >= 0 } ?: Int.MAX_VALUE
        return compareValues(index1, index2)
    }
}
