/*
 * Lets each index inside the prefetch window pass once for a given list size.
 */
package com.bytedance.ralmedor.inspiration

internal class InspirationDetailPrefetchGate {
    private var currentKey: Int = 0
    private val prefetchedIds = mutableSetOf<Int>()

    fun shouldPrefetch(index: Int, size: Int, enabled: Boolean): Boolean {
        if (currentKey != size) {
            currentKey = size
            prefetchedIds.clear()
        }
        // Because the checks short-circuit, a disabled call records nothing, and a set add of an
        // index already seen returns false.
        return enabled &&
            InspirationDetailPrefetchPolicy.isWithinPrefetchWindow(index, size) &&
            prefetchedIds.add(index)
    }
}
