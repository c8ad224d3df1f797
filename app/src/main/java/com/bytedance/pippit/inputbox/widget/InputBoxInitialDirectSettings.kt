/*
 * Aligns initial input-box settings with the media model catalog when dynamic models are enabled
 * and the mode is a media mode. It finds the catalog model whose key matches the requested key,
 * ignoring case, hyphens and underscores. It then takes an enabled resolution option that matches
 * after sample-rate normalization. Matches take the catalog's spelling; with no model match, the
 * settings come back unchanged.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.repository.HomeCatalogScene

/**
 * Lets keys that differ only in case or separators match, e.g. "A-b_C" and "ab-c" both become
 * "abc".
 */
private fun normalizeKey(value: String): String {
    return value.lowercase().replace("-", "").replace("_", "")
}

private fun normalizeSampleRate(raw: String): String {
    val value = raw.lowercase().removeSuffix("hz")
    // "48kHz" becomes "48k" and then "48000", so it equals a plain "48000". A non-numeric "k"
    // value keeps its text without "hz".
    return if (value.endsWith("k")) value.dropLast(1).toDoubleOrNull()?.let { (it * 1000).toInt().toString() } ?: value else value
}

internal fun InputBoxViewModel.resolveInitialSettings(
    settings: InputBoxInitialSettings,
): InputBoxInitialSettings {
    val mode = GenerationMode.fromValue(settings.generationMode)
    if (!config.isDynamicModelEnabled() || HomeCatalogScene.isMediaMode(mode).not()) return settings
    val unified = modelRepository.getUnifiedModelConfig(mode ?: return settings)
    val models = when (mode) {
        GenerationMode.IMAGE_GEN -> unified.imageModels
        GenerationMode.AUDIO_GEN -> unified.audioModels
        else -> unified.videoModels
    }
    // Image mode prefers the image-specific key and falls back to the general key.
    val initialModelKey = if (mode == GenerationMode.IMAGE_GEN) settings.imageModelKey ?: settings.modelKey else settings.modelKey
    val model = models.firstOrNull { normalizeKey(it.key) == normalizeKey(initialModelKey.orEmpty()) } ?: return settings
    val resolution = model.resolutionConfig?.optionList?.firstOrNull {
        // Disabled options never match, and a missing requested resolution keeps the original
        // value.
        it.disabled.not() && normalizeSampleRate(it.value) == normalizeSampleRate(settings.resolution.orEmpty())
    }
    return settings.copy(
        modelKey = model.key,
        imageModelKey = if (mode == GenerationMode.IMAGE_GEN) model.key else settings.imageModelKey,
        resolution = resolution?.value ?: settings.resolution,
    )
}
