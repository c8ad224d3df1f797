/*
 * A predicate over canonical entries keyed by content key string. It matches finished requests at
 * least the expiry window old.
 */
package com.bytedance.ralmedor

internal class CanonicalEntryExpiredFilter(
    private val nowMillis: Long
) : (Map.Entry<String, PreviewEditedExportCoordinator.CanonicalEntry>) -> Boolean {

    override fun invoke(entry: Map.Entry<String, PreviewEditedExportCoordinator.CanonicalEntry>): Boolean {
        // A request still running is never evicted, however old its createdAt is.
        val value = entry.value
        // Finished entries expire after 30 minutes.
        return value.request.isFinished && nowMillis - value.createdAt >= 1800000L
    }
}
