/*
 * Moves audio settings between a request's JSON parameters and flat string maps, then resolves
 * them against a model. Values read from the top level and nested configs are stored with an
 * audio_ prefix and a restore flag, which filterPrefillSettings reverses. resolveParameters checks
 * restored values against the model and records the keys it touched, so applyHistoryScope can drop
 * them when model or task type changes.
 */
package com.bytedance.pippit.inputbox.audio

import com.bytedance.pippit.inputbox.model.ModelOption
import org.json.JSONObject

object AudioRequestPrefill {
    private val prefillKeys = listOf(
        "task_type", "output_format", "sample_rate", "language",
        "target_language", "speech_rate", "loudness_rate", "pitch_rate"
    )

    fun extractPrefillValues(param: JSONObject): Map<String, String> {
        // audio_config_v2 wins when it is present and readable; otherwise audio_config is used.
        val config = param.configObject("audio_config_v2")
            ?: param.configObject("audio_config")
        val dubbing = param.configObject("dubbing_config")
        return prefillKeys.mapNotNull { key ->
            val value = when (key) {
                "task_type" -> param.opt(key)
                "output_format" -> param.opt(key) ?: config?.opt("format")
                "target_language" -> dubbing?.opt(key)
                else -> config?.opt(key)
            }.takeUnless { it == JSONObject.NULL }?.toString()?.takeUnless { it.isBlank() }
            value?.let { key to it }
        }.toMap()
    }

    /**
     * The restore flag is added even when no value was found, so this map is never empty.
     */
    fun toPrefixedParams(param: JSONObject): Map<String, String> =
        extractPrefillValues(param).mapKeys { (key, _) -> "audio_$key" } +
            ("audio_history_restore" to "true")

    fun filterPrefillSettings(settings: Map<String, String>): Map<String, String>? {
        val filtered = prefillKeys.mapNotNull { key ->
            settings["audio_" + key]?.let { key to it }
        }.toMap() + settings.filterKeys { key ->
            key == "audio_successful_edit_references"
        }
        // An empty result is returned only when the restore flag is set; otherwise null means
        // nothing to restore. The successful-edit references key keeps its prefix.
        return filtered.takeIf { it.isNotEmpty() || settings["audio_history_restore"] == "true" }
    }

    fun resolveParameters(model: ModelOption, values: Map<String, String>): AudioParameterResolution {
        val allowed = values.filterKeys { it in prefillKeys }
        // Other models get just the known keys plus the model id, with no validation.
        if (!isSeedAudio15(model)) return AudioParameterResolution(allowed + ("source_model" to model.modelId))

        // The three base keys are forced present as empty strings so they are checked and recorded
        // even when missing.
        val nullableValues = setOf("task_type", "output_format", "sample_rate").associateWith { "" } + allowed
        val resolved = requireNotNull(model.resolve(nullableValues))
        val hidden = (
            (model.audioParameterSchema?.dimensions?.map { it.key } ?: emptyList()) +
                listOf("task_type", "output_format", "sample_rate")
            ).toSet()
        val touched = nullableValues.keys + hidden
        val merged = resolved.values + nullableValues
        // A hidden key whose resolved value differs from the supplied one, such as task_type ""
        // resolved to another value, marks the choice invalid.
        val invalidChoice = nullableValues.any { (key, value) -> key in hidden && resolved.values[key] != value }
        // Rates that are present but not numeric make the choice unusable.
        val invalid = invalidChoice || !AudioParameterResolver.validateTaskParameters(merged) ||
            listOf("speech_rate", "loudness_rate", "pitch_rate").any {
                merged[it]?.let { rate -> rate.toDoubleOrNull() == null } == true
            }
        return resolved.copy(
            values = merged,
            error = if (invalid) "当前选项不可用" else resolved.error,
            historyScope = AudioHistoryParameterScope(
                modelId = model.modelId,
                taskType = nullableValues["task_type"].orEmpty(),
                hiddenKeys = touched,
                successfulEdit = SuccessfulAudioEditScope.fromParams(values)
            )
        )
    }

    /** Keeps the history scope while model and task type are unchanged; otherwise drops its keys. */
    fun applyHistoryScope(
        model: ModelOption,
        current: AudioParameterResolution,
        preservedChoice: Pair<String, String>? = null
    ): AudioParameterResolution? {
        val scope = current.historyScope ?: return model.resolve(current.values, preservedChoice)
        val taskType = if (preservedChoice?.first == "task_type") {
            preservedChoice.second
        } else {
            current.values["task_type"]
        }
        // A different model or task type drops every key the restore touched before resolving.
        if (scope.modelId != model.modelId || scope.taskType != taskType) {
            return model.resolve(current.values - scope.hiddenKeys, preservedChoice)
        }
        val resolved = resolveParameters(model, current.values + listOfNotNull(preservedChoice))
        // Keeps the original successful-edit scope rather than one rebuilt from the merged values.
        return resolved.copy(historyScope = resolved.historyScope?.copy(successfulEdit = scope.successfulEdit))
    }

    /**
     * Accepts a nested object or a JSON string; unparsable strings give null.
     */
    private fun JSONObject.configObject(key: String): JSONObject? = when (val value = opt(key)) {
        is JSONObject -> value
        is String -> runCatching { JSONObject(value) }.getOrNull()
        else -> null
    }
}
