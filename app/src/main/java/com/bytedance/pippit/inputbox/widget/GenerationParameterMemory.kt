/*
 * Stores generation parameter choices (ratio, duration, resolution, effort) as JSON strings in
 * shared preferences, one per entry and key. saveSelection writes only non-null fields and
 * loadSelection reads them back, so null fields stay null. loadSelections gathers five fixed keys
 * into a map and leaves out keys with nothing stored or with unparsable data.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import org.json.JSONObject

object GenerationParameterMemory {
    private const val SP_KEY_PREFIX = "input_box_parameters_v1"

    fun loadSelections(entry: String): Map<String, GenerationParameterSelection> =
        listOf("agent_video", "agent_image", "video_gen", "image_gen", "audio_gen").mapNotNull { key ->
            loadSelection(entry, key)?.let { key to it }
        }.toMap()

    fun loadSelection(entry: String, key: String): GenerationParameterSelection? {
        val raw = ReleaseSP.sharedPreferences.getString("${SP_KEY_PREFIX}_${entry}_$key", null) ?: return null
        // A corrupt stored value is treated as no stored selection.
        return runCatching {
            val json = JSONObject(raw)
            GenerationParameterSelection(
                ratio = json.takeIf { it.has("ratio") }?.optInt("ratio"),
                duration = json.takeIf { it.has("duration") }?.optInt("duration"),
                resolution = json.optString("resolution").takeIf { it.isNotBlank() },
                effort = json.optString("effort").takeIf { it.isNotBlank() },
            )
        }.getOrNull()
    }

    fun saveSelection(entry: String, key: String, value: GenerationParameterSelection) {
        val json = JSONObject()
        value.ratio?.let { json.put("ratio", it) }
        value.duration?.let { json.put("duration", it) }
        value.resolution?.let { json.put("resolution", it) }
        value.effort?.let { json.put("effort", it) }
        // Each save replaces the whole earlier value under that name, including fields that are
        // now null.
        ReleaseSP.sharedPreferences.edit()
            .putString("${SP_KEY_PREFIX}_${entry}_$key", json.toString())
            .apply()
    }
}
