package com.mimenix.core.context

import java.io.File

interface DeviceInfo {

    var deviceId: String

    var screenWidth: Int

    var density: Float

    var model: String

    var coreCount: Int

    var dpi: Int

    var fontScale: Float

    /**
     * Write-only here: this interface has no matching refresh-rate getter.
     */
    fun updateRefreshRate(refreshRate: Int)

    /** The device level (0 low, 1 mid, 2 high) the host keeps from its device scoring. */
    val deviceLevel: Int

    val level: Int
        get() = deviceLevel

    /** The score behind the device level. */
    val deviceScore: Float

    val score: Float
        get() = deviceScore

    /** The level from the 2023 scoring. */
    val deviceLevel23V1: Int

    /** The level measured while the app runs. */
    val dynamicDeviceLevel: Int

    /** The highest maximum frequency among the CPU cores, in GHz; 0 when the system does not say. */
    fun cpuMaxFrequency(): Float {
        val maxKhz = (0 until coreCount).maxOfOrNull { core ->
            runCatching {
                File("/sys/devices/system/cpu/cpu$core/cpufreq/cpuinfo_max_freq").readText().trim().toLong()
            }.getOrDefault(0L)
        } ?: 0L
        return maxKhz / 1_000_000f
    }
}
