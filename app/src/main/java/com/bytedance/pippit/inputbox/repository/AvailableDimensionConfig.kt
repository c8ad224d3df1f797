package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.audio.AudioParameterRange
import com.google.gson.annotations.SerializedName

/**
 * One parameter dimension of an available model as the model list sends it; absent fields stay null.
 */
data class AvailableDimensionConfig(
    @SerializedName("key") val key: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("priority") val priority: Int? = null,
    @SerializedName("required_field") val requiredField: Boolean? = null,
    @SerializedName("default_value") val defaultValue: String? = null,
    @SerializedName("option_list") val optionList: List<AvailableDimensionOption>? = null,
    @SerializedName("range_config") val range: AudioParameterRange? = null,
    @SerializedName("active_when") val activeWhen: Map<String, List<String>>? = null,
    @SerializedName("active_when_any") val activeWhenAny: List<Map<String, List<String>>>? = null,
)
