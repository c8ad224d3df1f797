/*
 * Picks a default model option for the input box: a non-blank default key is matched in the model
 * list for the kind, with fallbacks to the list's first entry and, for video and audio, to the
 * current model.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.repository.DefaultAudioModelResolver
import com.bytedance.pippit.inputbox.repository.ModelRepository

internal fun resolveDefaultModel(unifiedConfig: ModelRepository.UnifiedModelConfig): ModelOption? {
    // A blank key counts as no key, so the first image model is used; an empty image list yields
    // null.
    val defaultModelKey = unifiedConfig.defaultModelKey.takeIf { it.isNotBlank() }
    return defaultModelKey
        ?.let { key -> unifiedConfig.imageModels.firstOrNull { it.key == key } }
        ?: unifiedConfig.imageModels.firstOrNull()
}

internal fun resolveDefaultModelForKind(
    kind: ModelKind,
    defaultModelKey: String,
    videoModels: List<ModelOption>,
    imageModels: List<ModelOption>,
    audioModels: List<ModelOption>,
    fallbackCurrentModel: ModelOption?,
): ModelOption? {
    val key = defaultModelKey.takeIf { it.isNotBlank() }
    return when (kind) {
        // Video falls back to the first audio model before the current model, so with no video
        // models and audio models [a, b], a is returned.
        ModelKind.VIDEO ->
            key?.let { selected -> videoModels.firstOrNull { it.key == selected } }
                ?: videoModels.firstOrNull()
                ?: audioModels.firstOrNull()
                ?: fallbackCurrentModel

        ModelKind.IMAGE ->
            key?.let { selected -> imageModels.firstOrNull { it.key == selected } }
                ?: imageModels.firstOrNull()

        // Audio ignores the default key and leaves the choice to DefaultAudioModelResolver.
        ModelKind.AUDIO ->
            DefaultAudioModelResolver.pickDefaultModel(audioModels)
                ?: fallbackCurrentModel
    }
}
