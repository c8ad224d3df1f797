/*
 * Carries a resolver's output, and isValid is true only when no error is set and a profile is
 * present.
 */
package com.bytedance.pippit.inputbox.audio

data class AudioParameterResolution(
    val values: Map<String, String> = emptyMap(),
    val dimensions: List<AudioDimension> = emptyList(),
    val profile: AudioInputProfile? = null,
    val error: String? = null,
    val historyScope: AudioHistoryParameterScope? = null,
) {
    val isValid: Boolean
        get() = error == null && profile != null
}
