/*
 * Gson-mapped audio input settings: a selector dimension key plus string-keyed profiles; both
 * default to empty when absent.
 */
package com.bytedance.pippit.inputbox.audio

import com.google.gson.annotations.SerializedName

data class AudioInputConfig(
    @SerializedName("selector_dimension_key")
    var selectorKey: String = "",
    @SerializedName("profiles")
    var profiles: Map<String, AudioInputProfile> = emptyMap(),
)
