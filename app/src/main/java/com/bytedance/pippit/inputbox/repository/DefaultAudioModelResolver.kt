/*
 * Picks a default audio model, either as an option object or as a key string from raw config
 * entries, with the same fallback order for both.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.model.ModelOption

object DefaultAudioModelResolver {
    private const val PREFERRED_MODEL_KEY = "seedaudio_1.5"

    // First option without the flag, then the preferred model, then the last option.
    fun pickDefaultModel(models: List<ModelOption>): ModelOption? {
        return models.firstOrNull { !it.shouldCollapse }
            ?: models.firstOrNull { it.key.equals(PREFERRED_MODEL_KEY, ignoreCase = true) }
            ?: models.lastOrNull()
    }

    fun pickDefaultModelName(models: List<AvailableModelConfig>): String {
        // Entries with a blank key or with disabled set to true are dropped first; a null flag
        // counts as enabled, and if nothing survives the result is an empty string.
        val validModels = models.filter { !it.key.isNullOrBlank() && it.disabled != true }
        return validModels.firstOrNull { it.shouldCollapse != true }?.key.orEmpty()
            .ifEmpty {
                validModels.firstOrNull { it.key.equals(PREFERRED_MODEL_KEY, ignoreCase = true) }?.key.orEmpty()
            }
            .ifEmpty {
                validModels.lastOrNull()?.key.orEmpty()
            }
    }
}
