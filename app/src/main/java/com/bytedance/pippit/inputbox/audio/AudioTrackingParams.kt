/*
 * Turns audio request values into analytics fields: a task type outside the three known modes
 * yields nothing, otherwise the mode plus non-blank format fields and a mode-specific language are
 * written into a JSON object.
 */
package com.bytedance.pippit.inputbox.audio

import org.json.JSONException
import org.json.JSONObject

/** Builds audio analytics dimensions from request parameter values. */
object AudioTrackingParams {
    private val audioModes = setOf(
        "reference",
        "separate",
        "dubbing"
    )

    private val trackingKeys = listOf(
        "audio_mode", "sample_rate", "output_format", "language", "target_language"
    )

    /**
     * optString gives an empty string for a missing key, which is not a mode, so null is returned.
     */
    fun getAudioMode(param: JSONObject?): String? = param?.optString("audio_mode")?.takeIf { it in audioModes }

    fun shouldTrack(values: Map<String, String>, terminalStatus: String?): Boolean {
        // Only dubbing is tracked, and not while the status is "required".
        return values["task_type"] == "dubbing" && terminalStatus != "required"
    }

    fun buildTrackingParams(values: Map<String, String>, terminalStatus: String?): Map<String, String> {
        val taskType = values["task_type"]?.takeIf { it in audioModes } ?: return emptyMap()
        val base = mutableMapOf("audio_mode" to taskType)
        values["sample_rate"]?.takeIf { it.isNotBlank() }?.let { base["sample_rate"] = it }
        values["output_format"]?.takeIf { it.isNotBlank() }?.let { base["output_format"] = it }

        when (taskType) {
            "reference" -> {
                // target_language is used only when language is absent; a blank language adds
                // nothing.
                val language = values["language"] ?: values["target_language"]
                language?.takeIf { it.isNotBlank() }?.let { base["language"] = it }
            }

            "dubbing" -> values["target_language"]
                ?.takeIf { it.isNotBlank() }
                ?.let { base["target_language"] = it }
        }
        return base
    }

    @Throws(JSONException::class)
    fun putTrackingParams(target: JSONObject, values: Map<String, String>, terminalStatus: String?) {
        for ((key, value) in buildTrackingParams(values, terminalStatus)) {
            // put can throw JSONException, as declared above.
            target.put(key, value)
        }
    }
}
