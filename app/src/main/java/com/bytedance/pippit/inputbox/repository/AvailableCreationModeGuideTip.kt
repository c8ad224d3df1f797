/*
 * Gson model of the guide tip JSON, with each snake_case key bound by SerializedName and each
 * field nullable.
 */
package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

data class AvailableCreationModeGuideTip(
    @SerializedName("guide_id")
    val guideId: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("duration_ms")
    val durationMs: Long? = null,
)
