package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

/**
 * Material checks of a creation mode as the server sends them; missing fields check nothing.
 */
data class AvailableCreationModeValidationPolicy(
    @SerializedName("required_video_count")
    val requiredVideoCount: Int? = null,
    @SerializedName("accepted_video_sources")
    val acceptedVideoSources: List<String>? = null,
    @SerializedName("forbidden_input_types")
    val forbiddenInputTypes: List<String>? = null,
    @SerializedName("include_imitation_duration_in_total")
    val includeImitationDurationInTotal: Boolean? = null,
)
