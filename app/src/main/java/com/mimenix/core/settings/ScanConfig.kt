/*
 * Holds scan entrance options parsed by Gson. By default the entrance is off, sound and impact are
 * on, and the text is empty.
 */
package com.mimenix.core.settings

import com.google.gson.annotations.SerializedName

data class ScanConfig(
    @SerializedName("enable_entrance") val hasEntrance: Boolean,
    @SerializedName("enable_sound") val enableSound: Boolean,
    @SerializedName("enable_impact") val enableImpact: Boolean,
    @SerializedName("description_text") val text: String
) {
    constructor() : this(false, true, true, "")
}
