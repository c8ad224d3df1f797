/*
 * Carries the assembler's result: models split into video, image and audio lists, the smart model
 * for each kind, and an optional generation mode config.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.settings.inputbox.ModelItemConfig
import com.bytedance.pippit.inputbox.model.GenerationModeConfig

internal data class UnifiedAvailableEntryGroups(
    val videoModels: List<ModelItemConfig>,
    val imageModels: List<ModelItemConfig>,
    val audioModels: List<ModelItemConfig>,
    val smartAutoByKind: SmartAutoByKindResolved,
    val generationModeConfig: GenerationModeConfig?
)
