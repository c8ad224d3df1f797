/*
 * Holds the fields of one first-screen report. create clamps negative durations to zero and stores
 * the cache flag as 1 or 0, so it fits the sink's numeric value map.
 */
package com.bytedance.ralmedor.inspiration.explore

internal data class InspirationExploreFirstScreenPayload(
    val durationMilliseconds: Long,
    val result: InspirationExploreFirstScreenOutcome,
    val tabId: String,
    val fromCache: Int
) {
    companion object {
        /** 小于 0ms 一律钳到 0. */
        fun create(
            durationMilliseconds: Long,
            result: InspirationExploreFirstScreenOutcome,
            tabId: String,
            fromCache: Boolean
        ): InspirationExploreFirstScreenPayload {
            // For example, a duration of -10 becomes 0, and fromCache=true becomes 1.
            return InspirationExploreFirstScreenPayload(
                durationMilliseconds = durationMilliseconds.coerceAtLeast(0L),
                result = result,
                tabId = tabId,
                fromCache = if (fromCache) 1 else 0
            )
        }
    }
}
