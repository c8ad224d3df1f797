/*
 * Works out the starting model and the auto or manual selection mode from the unified config, an
 * optional override and remembered preferences, then packs them into a KindPreferenceSnapshot.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.ModelSelectionMode

internal fun resolveKindPreference(
    config: ModelRepository.UnifiedModelConfig,
    fallback: ModelOption,
    overrideModelOption: ModelOption?,
    preferredRememberEnabled: Boolean?,
    preferredRootModelKey: String?,
): KindPreferenceSnapshot {
    val autoModel = config.smartAutoModel
    // An override that is the smart auto model counts as no override.
    val normalizedOverride = overrideModelOption
        ?.takeUnless { it.key == autoModel?.key }
    val selectedModel = normalizedOverride
        ?: config.videoModels.firstOrNull { it.key == preferredRootModelKey }
    // Auto mode needs an auto model plus one of three triggers. For example, with remember set to
    // false, no override, a preferred key absent from videoModels and defaultSmartAutoModelEnable
    // true, selectedModel is null, so the third clause holds and the mode is AUTO despite the
    // false.
    val rememberAutoMode = autoModel != null && (
        preferredRememberEnabled == true ||
            (preferredRememberEnabled == null && preferredRootModelKey == autoModel.key) ||
            (selectedModel == null && config.defaultSmartAutoModelEnable)
        )
    val resolvedModel = when {
        // This cannot fail, because rememberAutoMode is true only when autoModel is non-null.
        rememberAutoMode -> requireNotNull(autoModel)
        selectedModel == null -> fallback
        else -> selectedModel
    }
    val modelSelectionMode = if (rememberAutoMode) {
        ModelSelectionMode.AUTO
    } else {
        ModelSelectionMode.MANUAL
    }
    // The current and previous modes get the same value, and previousSelectedModelOption stays
    // null in auto mode.
    return KindPreferenceSnapshot(
        null,
        modelSelectionMode = modelSelectionMode,
        previousModelSelectionMode = modelSelectionMode,
        previousSelectedModelOption = resolvedModel.takeIf {
            modelSelectionMode == ModelSelectionMode.MANUAL
        },
        null,
        currentModelOption = resolvedModel,
    )
}
