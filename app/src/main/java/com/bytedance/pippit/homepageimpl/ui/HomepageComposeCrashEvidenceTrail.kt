/*
 * Keeps a bounded, rolling trail of crash-evidence snapshots and returns the whole trail as one
 * string each time a snapshot is recorded. Each entry stores the milliseconds elapsed since the
 * first recorded snapshot. When the trail is too long, the oldest entries are dropped first: first
 * by entry count, then until the joined text fits the length cap.
 */
package com.bytedance.pippit.homepageimpl.ui

import kotlin.ranges.coerceAtLeast

internal class HomepageComposeCrashEvidenceTrail(
    private val maxEntries: Int = 8,
    private val maxTraceLength: Int = 1200,
) {
    private val entries = mutableListOf<String>()
    /**
     * This is set once from the first snapshot's uptime and is never reset, so every later entry
     * is measured from that point.
     */
    private var baseTimestamp: Long? = null

    init {
        require(maxEntries > 0)
        require(maxTraceLength >= 256)
    }

    fun recordSnapshot(snapshot: HomepageComposeCrashEvidenceSnapshot): String {
        val base = baseTimestamp ?: snapshot.uptimeMs.also { baseTimestamp = it }
        // Elapsed time is clamped at zero, so a snapshot whose uptime is earlier than the base is
        // recorded as t=0.
        entries += formatEntry(snapshot = snapshot, elapsed = (snapshot.uptimeMs - base).coerceAtLeast(0L))
        while (entries.size > maxEntries) {
            entries.removeAt(0)
        }

        var trail = formatTrail()
        // At least one entry is always kept. If that lone entry still exceeds the cap, the final
        // take cuts it; with the default cap, a 1300-character trail becomes its first 1200
        // characters.
        while (trail.length > maxTraceLength && entries.size > 1) {
            entries.removeAt(0)
            trail = formatTrail()
        }
        return trail.take(maxTraceLength)
    }

    private fun formatEntry(snapshot: HomepageComposeCrashEvidenceSnapshot, elapsed: Long): String {
        return buildString {
            append("t=").append(elapsed)
            append(",owner=").append(snapshot.owner.value)
            append(",event=").append(snapshot.event.value)
            // Activity and lifecycle text are truncated to 48 and 16 characters so that one entry
            // cannot grow without limit.
            append(",activity=").append(snapshot.activityClass.take(48))
            append(",lifecycle=").append(snapshot.lifecycle.take(16))
            append(",decorAttached=").append(snapshot.decorAttached.toBit())
            append(",windowFocus=").append(snapshot.windowFocus.toBit())
            append(",finishing=").append(snapshot.finishing.toBit())
            append(",destroyed=").append(snapshot.destroyed.toBit())
        }
    }

    private fun formatTrail(): String {
        return buildString {
            append("issue=").append("a44bf84c")
            append(';')
            append(entries.joinToString(separator = "|"))
        }
    }

    private fun Boolean.toBit(): Int = if (this) 1 else 0
}
