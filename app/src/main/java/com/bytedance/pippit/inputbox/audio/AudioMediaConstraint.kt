package com.bytedance.pippit.inputbox.audio

import com.google.gson.annotations.SerializedName

/**
 * 中文说明：媒体的数量、时长与大小限制。
 */
data class AudioMediaConstraint(
    @SerializedName("min_count") val minCount: Int? = null,
    @SerializedName("max_count") val maxCount: Int? = null,
    @SerializedName("min_duration_ms") val minDurationMs: Long? = null,
    @SerializedName("max_duration_ms") val maxDurationMs: Long? = null,
    @SerializedName("max_total_duration_ms") val maxTotalDurationMs: Long? = null,
    @SerializedName("max_size_bytes") val maxSizeBytes: Long? = null
)
