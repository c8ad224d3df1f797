/*
 * Turns a restriction result into input-box initial settings: smart-auto mode, one non-image model
 * key, or null when nothing should change.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings

internal object UnifiedAgentModelSwitchSelectionResolver {

private fun ModelOption.isImageModel(): Boolean {
    return type.equals("image", ignoreCase = true)
}

fun resolveInitialSettings(
    result: RestrictionResult,
    currentModel: ModelOption?,
    clearStickyModelSelection: Boolean,
    allModels: List<ModelOption>,
    unpinSelectedModel: Boolean,
    ignoreEffectiveRestriction: Boolean,
): InputBoxInitialSettings? {
    // Smart-auto settings come back only when ignoreEffectiveRestriction is true; otherwise the
    // caller gets null, as if no update were needed.
    if (result.shouldEnableSmartAuto) {
        return InputBoxInitialSettings(
            isSmartAutoModelEnabled = true,
        ).takeIf { ignoreEffectiveRestriction }
    }

    if (!result.shouldUpdateSelectedModel) {
        return null
    }

    val restrictedPreferredModel = result.preferredModel
        ?.takeIf { unpinSelectedModel && result.restriction.matchesModel(it) }
        ?.takeUnless { it.isImageModel() }
    val runtimeRestrictedCurrentModel = currentModel
        ?.takeIf { !clearStickyModelSelection && result.restriction.matchesModel(it) }
        ?.takeUnless { it.isImageModel() }
    // Fallback order is the unpinned preferred model that matches the restriction, then the
    // current model unless sticky selection is cleared, then the preferred model unchecked, then
    // the first matching entry of allModels.
    val targetModel = restrictedPreferredModel
        ?: runtimeRestrictedCurrentModel
        ?: result.preferredModel
        ?: allModels.firstOrNull { result.restriction.matchesModel(it) }

    // If the chosen model is an image model, the result is null rather than a later fallback; an
    // image preferredModel therefore yields null.
    return targetModel
        ?.takeUnless { it.isImageModel() }
        ?.let {
        InputBoxInitialSettings(
            unifiedModelKey = it.key,
            isSmartAutoModelEnabled = false,
        )
    }
}
}
