/*
 * Classifies the device once, on first use of the object, into a DeviceRunMode from a performance
 * score and a warm flag, and exposes the result through read-only properties; exceptions during
 * detection are swallowed.
 */
package com.mimenix.performance.experience

import com.mimenix.performance.PerformanceManagerHelper

object ExperienceOptimizer {
    private var runMode = DeviceRunMode.Normal

    private var optimizeEnabled = false
    private var deviceSupported = false
    private var deviceScore = 0f

    init {
        detectRunMode()
    }

    val isDeviceSupported: Boolean
        get() = deviceSupported

    val isOptimized: Boolean
        get() = optimizeEnabled && deviceSupported

    val isFastMode: Boolean
        get() {
            logRunMode("isFastMode", DeviceRunMode.Fast)
            return runMode.mode <= DeviceRunMode.Fast.mode
        }

    private fun detectRunMode() {
        runCatching {
            deviceScore = PerformanceManagerHelper.getDeviceScore()
            deviceSupported = PerformanceManagerHelper.isWarmFlagSet()

            runMode = DeviceRunMode.Normal
            // These returns leave detectRunMode itself, because runCatching is inline, so a
            // non-positive score or an unset flag keeps Normal.
            if (deviceScore <= 0) return
            if (!deviceSupported) return

            runMode =
                when {
                    // Inclusive bounds are checked in order: a score of 5 gives Simple, 6.5 gives
                    // Fluency and 8 gives Normal.
                    deviceScore <= 5 -> DeviceRunMode.Simple
                    deviceScore <= 6 -> DeviceRunMode.Fast
                    deviceScore <= 7 -> DeviceRunMode.Fluency
                    else -> DeviceRunMode.Normal
                }
        }
    }

    private fun logRunMode(info: String, mode: DeviceRunMode) {
        ExpLogUtils.log(
            "ExperienceOptimizer",
            "$info, runMode: $runMode,  mode: $mode,  value: ${runMode.mode <= mode.mode}",
        )
    }
}
