/*
 * Keeps process-wide counts of playback engines: the current active count and the highest count
 * seen. Start and stop calls change the active count through atomic operations and compare-and-set
 * loops, with no lock. The getters read the atomics unless a patch redirect answers first.
 */
package com.mimenix.libmedia.coordinator

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.util.concurrent.atomic.AtomicInteger

object PlaybackEngineCensus {
    @JvmField
    var quickRedirect: ChangeQuickRedirect? = null

    private val activeCount = AtomicInteger(0)
    private val peakCount = AtomicInteger(0)

    val getActiveCount: Int
        get() {
            if (quickRedirect != null) {
                val result = PatchProxy.a(this, quickRedirect, false, 175135)
                if (result.a) {
                    return result.g
                }
            }
            return activeCount.get()
        }

    val getPeakCount: Int
        get() {
            if (quickRedirect != null) {
                val result = PatchProxy.a(this, quickRedirect, false, 175139)
                if (result.a) {
                    return result.g
                }
            }
            return peakCount.get()
        }

    fun onEngineStarted() {
        if (quickRedirect != null && PatchProxy.a(
                    this,
                    quickRedirect,
                    false,
                    175138
            ).a) {
            return
        }
        // The peak is raised by compare-and-set. If another thread lifts the peak past current in
        // the meantime, the retry sees current <= peak and stops. Example: current 3 with peak 2
        // makes the peak 3.
        val current = activeCount.incrementAndGet()
        var peak: Int
        do {
            peak = peakCount.get()
            if (current <= peak) break
        } while (!peakCount.compareAndSet(peak, current))
    }

    fun onEngineStopped() {
        if (quickRedirect != null && PatchProxy.a(
                    this,
                    quickRedirect,
                    false,
                    175136
            ).a) {
            return
        }
        var current: Int
        do {
            current = activeCount.get()
            // The count is clamped at zero, so an extra stop leaves it at 0 rather than -1. The
            // peak is never lowered.
            val next = (current - 1).coerceAtLeast(0)
            if (activeCount.compareAndSet(current, next)) break
        } while (true)
    }
}
