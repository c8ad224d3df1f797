/*
 * Sends a first-screen payload to an optional sink as a single event. Duration and cache flag go
 * in the numeric values, and result and tab id go in the string categories.
 */
package com.bytedance.ralmedor.inspiration.explore

internal class InspirationExploreFirstScreenReporter(
    private val sink: InspirationExploreFirstScreenEventSink?
) {
    fun deliver(payload: InspirationExploreFirstScreenPayload): InspirationExploreFirstScreenDelivery {
        // If no sink is set, nothing is sent and the returned status says so, so the call never
        // reaches a null receiver.
        val receiver = sink ?: return InspirationExploreFirstScreenDelivery.SLARDAR_SINK_NOT_CONNECTED
        receiver.report(
            FIRST_SCREEN_EVENT,
            mapOf("duration_ms" to payload.durationMilliseconds, "from_cache" to payload.fromCache),
            mapOf("result" to payload.result.value, "tab_id" to payload.tabId)
        )
        return InspirationExploreFirstScreenDelivery.DELIVERED
    }

    private companion object {
        const val FIRST_SCREEN_EVENT = "inspiration_feed_first_screen"
    }
}
