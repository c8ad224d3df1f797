/*
 * Reports each key once, after it stays at least half visible for one second across successive
 * calls. firstSeenAt holds start times of visible, unreported keys; reportedKeys persists for the
 * tracker's lifetime, so no key repeats.
 */
package com.bytedance.pippit.homepage.sug

private const val FreeForkSkillSeenDwellMs = 1_000L

class FreeForkSkillVisibilityTracker {
    private var lastTimestampMs: Long? = null
    private val firstSeenAt = linkedMapOf<String, Long>()
    private val reportedKeys = linkedSetOf<String>()

    fun filterNewlyVisible(
        visibleFractions: Map<String, Float>,
        viewed: Boolean,
        nowMs: Long
    ): Set<String> {
        // A clock moving backwards clears pending dwell timers.
        if (lastTimestampMs?.let { nowMs < it } == true) {
            firstSeenAt.clear()
        }
        lastTimestampMs = nowMs
        if (!viewed) {
            firstSeenAt.clear()
            return emptySet()
        }
        val visibleKeys = visibleFractions
            .filter { (key, fraction) -> !key.isBlank() && fraction.isFinite() && fraction >= 0.5f }
            .keys
        // Keys no longer half visible lose their start time, so their dwell restarts.
        firstSeenAt.keys.retainAll(visibleKeys)
        val newlyVisible = linkedSetOf<String>()
        visibleKeys.forEach { key ->
            if (key !in reportedKeys) {
                val visibleSince = firstSeenAt.getOrPut(key) { nowMs }
                // A key first seen at 5_000 is reported on the first call with nowMs at or after
                // 6_000.
                if (nowMs - visibleSince >= FreeForkSkillSeenDwellMs) {
                    reportedKeys += key
                    firstSeenAt.remove(key)
                    newlyVisible += key
                }
            }
        }
        return newlyVisible
    }
}
