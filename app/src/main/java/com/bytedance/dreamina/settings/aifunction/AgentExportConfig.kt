/*
 * Holds export settings read from JSON through the SerializedName keys, with defaults of 3000 for
 * limit_duration, 320 for resolution and 30000 for export_timeout, and both flags off.
 */
package com.bytedance.dreamina.settings.aifunction

import com.google.gson.annotations.SerializedName

data class AgentExportConfig(
    @SerializedName("device_check")
    private val deviceCheckEnable: Boolean = false,
    @SerializedName("limit_duration")
    val limitDuration: Long = 3000L,
    @SerializedName("resolution")
    val resolution: Int = 320,
    @SerializedName("gen_cover_by_session")
    val genCoverBySession: Boolean = false,
    @SerializedName("export_timeout")
    val exportTimeout: Long = 30000L,
)
