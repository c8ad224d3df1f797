/*
 * Tracks one first-screen timing from a fixed start time. recordStatus must run first to pin the
 * tab and cache flag, and buildPayload then gives at most one payload.
 */
package com.bytedance.ralmedor.inspiration.explore

internal class InspirationExploreFirstScreenSession(
    private val startedAtMilliseconds: Long
) {
    private var firstTabId: Int? = null
    private var fromCache: Boolean = false
    private var reported: Boolean = false

    /** 记录首个 tab. 一旦记录便不再改变. */
    fun recordStatus(tabId: Int, fromCache: Boolean) {
        if (firstTabId != null) return
        firstTabId = tabId
        this.fromCache = fromCache
    }

    fun buildPayload(
        tabId: Int,
        outcome: InspirationExploreFirstScreenOutcome,
        completedAtMilliseconds: Long
    ): InspirationExploreFirstScreenPayload? {
        // Returns null if no tab was recorded, the tab differs, or a payload was already built.
        // For example, a start of 100 and a finish of 350 give 250 ms.
        if (reported || firstTabId != tabId) return null
        reported = true
        return InspirationExploreFirstScreenPayload.create(
            durationMilliseconds = completedAtMilliseconds - startedAtMilliseconds,
            result = outcome,
            tabId = tabId.toString(),
            fromCache = fromCache
        )
    }
}
