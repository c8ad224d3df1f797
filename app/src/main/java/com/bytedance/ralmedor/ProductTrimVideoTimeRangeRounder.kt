/*
 * Floors a trim range's start and duration to whole seconds when the integer-second trim setting
 * is enabled, and otherwise returns both values unchanged.
 */
package com.bytedance.ralmedor

import com.bytedance.dreamina.settings.edit.TrimVideoIntegerSecondInteractionConfig
import com.bytedance.dreamina.settings.edit.TrimVideoIntegerSecondInteractionSettings
import com.mimenix.config.obtainConfig

object ProductTrimVideoTimeRangeRounder {
    fun roundRange(startMicros: Long, durationMicros: Long): ProductTrimVideoTimeRange {
        val config: TrimVideoIntegerSecondInteractionConfig = TrimVideoIntegerSecondInteractionSettings::class.obtainConfig()
        if (!config.enable) {
            return ProductTrimVideoTimeRange(startMicros, durationMicros)
        }
        val roundedStart = floorToWholeSecond(startMicros)
        val roundedDuration = floorToWholeSecond(durationMicros).coerceAtLeast(roundedStart)
        return ProductTrimVideoTimeRange(roundedStart, roundedDuration)
    }

    /**
     * Truncates down to a multiple of 1,000,000 microseconds, so 2,750,000 becomes 2,000,000; zero
     * and negative inputs return 0.
     */
    private fun floorToWholeSecond(valueMicros: Long): Long {
        if (valueMicros <= 0L) {
            return 0L
        }
        return (valueMicros / 1_000_000L) * 1_000_000L
    }
}
