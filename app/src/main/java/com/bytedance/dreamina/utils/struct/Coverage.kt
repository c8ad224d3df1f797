/*
 * Collects LongRanges that must lie inside the inclusive bound start..endInclusive and merges them
 * into sorted, disjoint ranges. Callers either add a range directly or call setPendingStart and
 * later closeRange. closeRange wraps around the bound when the pending start lies after the given
 * end.
 */
package com.bytedance.dreamina.utils.struct

import com.mimenix.core.context.getHostEnv

/**
 * 区间[start,end]内，可以添加有限个range，获取merge结果
 */
class Coverage(val start:Long, val endInclusive:Long) {

    private val bounds = start..endInclusive
    private val ranges = ArrayList<LongRange>()

    fun addRange(range: LongRange) {
        // An out-of-bounds range throws only when the host app context reports debug; otherwise it
        // is dropped, so merge never sees it.
        if(range.first < bounds.first || range.last > bounds.last) {
            // allow invalid data in release mode
            if(getHostEnv().appContext.isDebug) {
                throw IllegalArgumentException("Invalid range: $range, expected in range of $bounds")
            }
            return
        }
        ranges.add(range)
    }

    fun closeRange(end:Long) {
        // With no pending start nothing is added. For a start after end with bounds 0..10, pending
        // 8 and end 2 add 8..10 and 0..2.
        pendingStart?.let { r->
            if(r > end) {
                addRange(r..endInclusive)
                addRange(start..end)
            } else {
                addRange(r..end)
            }
        }
        // Clearing means a second closeRange without a new setPendingStart adds nothing.
        pendingStart = null
    }

    private var pendingStart:Long? = null

    fun setPendingStart(start:Long) {
        pendingStart = start
    }

    private val merged by lazy {
        merge()
    }

    fun merge(): List<LongRange> {
        if (ranges.isEmpty()) return emptyList()

        val result = ArrayList<LongRange>()
        var start = 0L
        var end = 0L
        // Sorting by first lets one pass extend the running start..end whenever a range begins at
        // or before end. Touching ranges such as 1..3 and 4..5 stay separate, and 2..6, 1..3, 8..9
        // gives 1..6 and 8..9.
        for ((index, range) in ranges.sortedBy { it.first }.withIndex()) {
            if (index == 0) {
                start = range.first
                end = range.last
            } else if (range.first <= end) {
                end = end.coerceAtLeast(range.last)
            } else {
                result.add(start..end)
                start = range.first
                end = range.last
            }
        }
        // Flushes the last open run, which the loop never adds itself.
        result.add(start..end)
        return result
    }

    companion object {
        const val ITEM_LIMIT = 8
    }
}
