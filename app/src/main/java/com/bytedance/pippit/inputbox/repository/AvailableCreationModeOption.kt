/*
 * Gson model of one creation mode entry from the API, with every field nullable so that absent
 * keys read as null. The duration_policy field is kept as a raw JsonElement and is read later by
 * toDurationPolicy. The ratio, imitate video and validation policies use their own nested models.
 */
package com.bytedance.pippit.inputbox.repository

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class AvailableCreationModeOption(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("ratio_policy")
    val ratioPolicy: AvailableCreationModeRatioPolicy? = null,
    // 时长策略保留原始 JSON，可能是字符串，也可能是对象。
    @SerializedName("duration_policy")
    val durationPolicy: JsonElement? = null,
    @SerializedName("imitate_video_policy")
    val imitateVideoPolicy: AvailableCreationModeImitateVideoPolicy? = null,
    @SerializedName("validation_policy")
    val validationPolicy: AvailableCreationModeValidationPolicy? = null,
)
