/*
 * Turns possibly reversed, out-of-bounds or overlapping deletion ranges into a sorted list of
 * disjoint ranges. Each pair is clamped to the text, empty ones are dropped, duplicates are
 * removed, and the rest are sorted by start and then merged in one pass.
 */
package com.bytedance.pippit.inputbox.widget

/**
 * 规范化并合并删除区间
 */
internal fun mergeRemovalRanges(ranges: List<Pair<Int, Int>>, textLength: Int): List<Pair<Int, Int>> {
    val normalized = ranges
        .mapNotNull { (start, end) ->
            val safeStart = start.coerceIn(0, textLength)
            // Clamping the end to at least the start turns a reversed pair into an empty one that
            // is dropped. With length 8, (5,3) is dropped and (4,9) becomes (4,8).
            val safeEnd = end.coerceIn(safeStart, textLength)
            if (safeEnd > safeStart) safeStart to safeEnd else null
        }
        .distinct()
        .sortedBy { it.first }

    val merged = mutableListOf<Pair<Int, Int>>()
    normalized.forEach { (start, end) ->
        val last = merged.lastOrNull()
        // Only a start strictly after the previous end opens a new range, so touching ranges join:
        // (2,4) and (4,6) merge into (2,6).
        if (last == null || start > last.second) {
            merged.add(start to end)
        } else {
            merged[merged.lastIndex] = last.first to maxOf(last.second, end)
        }
    }
    return merged
}
