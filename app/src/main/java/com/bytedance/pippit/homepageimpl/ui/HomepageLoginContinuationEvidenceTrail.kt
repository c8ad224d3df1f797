/*
 * Keeps a bounded rolling trace of login-continuation statuses and returns it as one string of at
 * most maxTraceLength characters. Each status becomes an entry with a time offset and a parsed
 * event; the oldest entries are dropped first by count, then by length.
 */
package com.bytedance.pippit.homepageimpl.ui

internal class HomepageLoginContinuationEvidenceTrail(
    private val maxEntries: Int = 8,
    private val maxTraceLength: Int = 600,
) {
    private val entries = mutableListOf<String>()
    private var lastTimestamp: Long? = null

    init {
        require(maxEntries > 0)
        require(maxTraceLength >= 128)
    }

    fun recordStatus(timestamp: Long, status: String): String {
        // Only the first call sets lastTimestamp, so t counts from the first record: 1000 then
        // 1500 gives t=0 then t=500, and an earlier time gives 0.
        val previous = lastTimestamp ?: timestamp.also { lastTimestamp = it }
        val delta = (timestamp - previous).coerceAtLeast(0L)
        entries += "t=$delta,${status.formatEvent()}"
        while (entries.size > maxEntries) {
            entries.removeAt(0)
        }
        // Drop the oldest entries until the trace fits, keeping at least one.
        while (buildTraceSnapshot().length > maxTraceLength && entries.size > 1) {
            entries.removeAt(0)
        }
        // If the one remaining entry is still too long, the result is cut to the limit.
        return buildTraceSnapshot().take(maxTraceLength)
    }

    private fun buildTraceSnapshot(): String {
        return buildString {
            append("issue=")
            append("a44bf84c")
            append(';')
            entries.forEachIndexed { index, entry ->
                if (index > 0) append('|')
                append(entry)
            }
        }
    }

    private fun String.formatEvent(): String {
        val kind = substringBefore(' ').takeIf { it in knownStatuses } ?: "unknown"
        // Keeps up to 12 digits after the marker: "ok action_id=login_success_continuation_42x"
        // gives action=42, and no marker leaves it empty.
        val action = substringAfter("action_id=login_success_continuation_", "")
            .takeWhile { it.isDigit() }
            .take(12)
        return buildString {
            append("event=").append(kind)
            if (action.isNotEmpty()) append(",action=").append(action)
        }
    }
}
