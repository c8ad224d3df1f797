/*
 * Models the ANR main-thread monitor settings parsed by Gson from snake_case JSON keys, with every
 * switch off and every number zero by default. The private group string selects variants: each
 * isVxEnabled check requires enable and then looks for its own tag or "v1" inside group, so
 * callers gate variant code on these checks rather than reading group directly.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Every parameter has a default, so a no-argument constructor exists, and the Impl's
 * InstanceCreator uses it to build the fallback config.
 */
data class AnrMainThreadMonitorConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("device_score")
    val deviceScore: Double = 0.0,
    @SerializedName("group")
    private val group: String? = "",
    @SerializedName("stutter_timeout")
    val stutterTimeout: Int = 0,
    @SerializedName("looper_wait_time")
    val looperWaitTime: Int = 0,
    @SerializedName("thread_priority_info")
    val ThreadPriorityInfo: Map<String, Int>? = null,
    // Which stutter counter-measures run; each is off unless the setting turns it on.
    @SerializedName("enable_cpu_boost")
    val enableCpuBoost: Boolean = false,
    @SerializedName("enable_gpu_boost")
    val enableGpuBoost: Boolean = false,
    @SerializedName("enable_block_gc")
    val enableBlockGc: Boolean = false,
    @SerializedName("enable_light_jit")
    val enableLightJit: Boolean = false,
    @SerializedName("enable_alog_opt")
    val enableAlogOpt: Boolean = false,
    @SerializedName("enable_perf_lock")
    val enablePerfLock: Boolean = false,
    @SerializedName("enable_thread_priority")
    val enableThreadPriority: Boolean = false,
    @SerializedName("enable_log_stutter")
    val enableLogStutter: Boolean = false
) : IConfig<AnrMainThreadMonitorConfig> {

    // A group containing "v1" turns on every variant
    fun isV2Enabled(): Boolean {
        // Matching is by substring on a group that may be null: with enable true and group
        // "v3_v5", isV3Enabled and isV5Enabled return true and this returns false; a null group or
        // enable false makes every check false.
        return enable && (group?.contains("v2") == true || group?.contains("v1") == true)
    }

    fun isV3Enabled(): Boolean {
        return enable && (group?.contains("v3") == true || group?.contains("v1") == true)
    }

    fun isV4Enabled(): Boolean {
        return enable && (group?.contains("v4") == true || group?.contains("v1") == true)
    }

    fun isV5Enabled(): Boolean {
        return enable && (group?.contains("v5") == true || group?.contains("v1") == true)
    }

    fun isV6Enabled(): Boolean {
        return enable && (group?.contains("v6") == true || group?.contains("v1") == true)
    }

    fun isV7Enabled(): Boolean {
        return enable && (group?.contains("v7") == true || group?.contains("v1") == true)
    }

    fun isV8Enabled(): Boolean {
        return enable && (group?.contains("v8") == true || group?.contains("v1") == true)
    }

    fun isV9Enabled(): Boolean {
        return enable && (group?.contains("v9") == true || group?.contains("v1") == true)
    }
}
