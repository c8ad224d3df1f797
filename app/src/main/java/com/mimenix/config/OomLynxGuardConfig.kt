/*
 * Holds the Lynx guard switches and per-level bridge payload byte limits, read by Gson with the
 * same default pattern as OomImageGuardConfig.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

data class OomLynxGuardConfig(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("report_only")
    val reportOnly: Boolean = false,
    @SerializedName("observe_enable")
    val observeEnable: Boolean = true,
    @SerializedName("max_bridge_payload_bytes_by_level")
    val maxBridgePayloadBytesByLevel: Map<String, Int> = mapOf(
        "0" to 8 * 1024 * 1024,
        "1" to 12 * 1024 * 1024,
        "2" to 16 * 1024 * 1024,
        "low" to 8 * 1024 * 1024,
        "mid" to 12 * 1024 * 1024,
        "middle" to 12 * 1024 * 1024,
        "high" to 16 * 1024 * 1024
    )
)
