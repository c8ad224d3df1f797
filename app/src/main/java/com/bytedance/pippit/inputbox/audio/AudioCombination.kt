/*
 * Gson reads the JSON field option_values into this string-to-string map.
 */
package com.bytedance.pippit.inputbox.audio

import com.google.gson.annotations.SerializedName

data class AudioCombination(
    @SerializedName("option_values")
    val values: Map<String, String> = emptyMap(),
)
