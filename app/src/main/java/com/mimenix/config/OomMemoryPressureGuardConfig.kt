package com.mimenix.config

import com.google.gson.annotations.SerializedName

/**
 * Heap pressure guard: pressure holds while used/max heap is at least heapUsageRatio, and for
 * recoverAfterMs after the last such check.
 */
data class OomMemoryPressureGuardConfig(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("report_only")
    val reportOnly: Boolean = false,
    @SerializedName("heap_usage_ratio")
    val heapUsageRatio: Double = 0.85,
    @SerializedName("recover_after_ms")
    val recoverAfterMs: Long = 0L
)
