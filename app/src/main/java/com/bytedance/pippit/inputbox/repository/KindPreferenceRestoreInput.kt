/*
 * Groups the inputs for restoring per-kind model selection into one immutable value, with most
 * video fields paired with an image counterpart.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.GenerationModeConfig
import com.bytedance.pippit.inputbox.model.ModelOption

/**
 * The stored flags and models are nullable, so a missing stored value stays distinct from false;
 * fallbackModel and defaultSmartAutoModelEnable are the only non-null single values.
 */
data class KindPreferenceRestoreInput(
    val generationModeConfig: GenerationModeConfig?,
    val rememberedGenerationMode: GenerationMode?,
    val videoSmartAutoModel: ModelOption?,
    val imageSmartAutoModel: ModelOption?,
    val videoModels: List<ModelOption>,
    val imageModels: List<ModelOption>,
    val defaultVideoModel: ModelOption?,
    val defaultImageModel: ModelOption?,
    val fallbackModel: ModelOption,
    val storedVideoSmartAuto: Boolean?,
    val storedImageSmartAuto: Boolean?,
    val storedGlobalSmartAuto: Boolean?,
    val storedVideoModel: ModelOption?,
    val storedImageModel: ModelOption?,
    val defaultSmartAutoModelEnable: Boolean,
)
