/*
 * Applies saved initial settings to the input box state, but only in audio-generation mode; any
 * other mode returns the state unchanged. It picks a parameter resolution and then stores the
 * model together with that resolution.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.audio.AudioParameterResolution
import com.bytedance.pippit.inputbox.audio.AudioRequestPrefill
import com.bytedance.pippit.inputbox.audio.resolve
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption

fun InputBoxUiState.applyAudioSettings(
    settings: InputBoxInitialSettings,
    model: ModelOption
): InputBoxUiState {
    if (GenerationMode.fromValue(settings.generationMode) != GenerationMode.AUDIO_GEN) {
        return this
    }
    // A blank key counts as absent, so it can never trigger the model-changed branch.
    val requestedModelKey = settings.modelKey?.takeIf { it.isNotBlank() }
    val resolution = if (
        settings.audioParameters != null
        && requestedModelKey != null
        && normalizeKey(requestedModelKey) != normalizeKey(model.modelKey)
    ) {
        // Parameters were saved for another model: keep them and flag the change
        AudioParameterResolution(
            values = settings.audioParameters,
            error = "音频模型已变更"
        )
    } else {
        // Falls back to resolve(model) when nothing was saved.
        settings.audioParameters?.let { from ->
            AudioRequestPrefill.resolveParameters(
                model = model,
                values = from
            )
        } ?: model.resolve()
    }
    // The model is stored even when the resolution carries an error.
    return copy(selectedAudioModel = model).withResolution(resolution)
}

/**
 * For example, "Audio-V2" and "audio_v2" both become "audiov2" and compare equal.
 */
private fun normalizeKey(key: String): String = key.lowercase().replace("-", "").replace("_", "")
