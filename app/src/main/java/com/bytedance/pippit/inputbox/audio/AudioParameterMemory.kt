/*
 * Keeps audio parameter maps per model in shared preferences, stored as a JSON string under a key
 * built from the model id. resolveParameters uses the parameters already in hand first, and loads
 * stored ones only when remembering is on. persistParameters writes back only for models passing
 * isSeedAudio15, and only non-blank keys and values survive a round trip.
 */
package com.bytedance.pippit.inputbox.audio

import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.inputbox.model.ModelOption
import org.json.JSONObject
import java.util.Locale

/**
 * 中文说明：按模型记忆音频参数，以 JSON 形式存入 SharedPreferences。
 */
object AudioParameterMemory {

    private const val STORAGE_KEY_PREFIX = "input_box_audio_parameters_v1_"

    fun loadParameters(modelId: String): Map<String, String> {
        val raw = ReleaseSP.sharedPreferences.getString(buildStorageKey(modelId), null)
            ?: return emptyMap()
        // Malformed JSON or any other parse error yields an empty map instead of throwing, and
        // entries with blank values are dropped.
        return runCatching {
            JSONObject(raw).let { json ->
                json.keys()
                    .asSequence()
                    .mapNotNull { key ->
                        val value = json.optString(key)
                        if (value.isBlank()) {
                            null
                        } else {
                            key to value
                        }
                    }
                    .toMap()
            }
        }.getOrDefault(emptyMap())
    }

    fun saveParameters(modelId: String, parameters: Map<String, String>) {
        val storageKey = buildStorageKey(modelId)
        // An empty map deletes the stored entry instead of writing an empty JSON object.
        if (parameters.isEmpty()) {
            ReleaseSP.sharedPreferences.edit().remove(storageKey).apply()
            return
        }
        val json = JSONObject()
        parameters.forEach { (key, value) ->
            if (key.isNotBlank() && value.isNotBlank()) {
                json.put(key, value)
            }
        }
        ReleaseSP.sharedPreferences
            .edit()
            .putString(storageKey, json.toString())
            .apply()
    }

    fun resolveParameters(
        editedModel: ModelOption?,
        currentParameters: Map<String, String>,
        rememberOverride: Boolean
    ): Map<String, String> {
        // Models failing isSeedAudio15 get an empty map, even when current parameters are present.
        if (editedModel == null || !isSeedAudio15(editedModel)) return emptyMap()
        if (currentParameters.isNotEmpty()) return currentParameters
        return if (rememberOverride) loadParameters(editedModel.id) else emptyMap()
    }

    fun persistParameters(
        editedModel: ModelOption?,
        currentParameters: Map<String, String>?,
        shouldRemember: Boolean
    ) {
        if (!shouldRemember) return
        val targetModel = editedModel?.takeIf { isSeedAudio15(it) } ?: return
        val modelId = targetModel.id ?: return
        val parameters = currentParameters
            .orEmpty()
            .filterKeys(String::isNotBlank)
            .filterValues(String::isNotBlank)
        // Returns early when nothing is left after filtering, so this path never clears stored
        // parameters.
        if (parameters.isEmpty()) return
        saveParameters(modelId, parameters)
    }

    fun buildStorageKey(modelId: String): String {
        // Locale.ROOT keeps lower-casing independent of the device locale; for example, " Model-A
        // " becomes the prefix followed by "model-a".
        return STORAGE_KEY_PREFIX + modelId.trim().lowercase(Locale.ROOT)
    }
}
