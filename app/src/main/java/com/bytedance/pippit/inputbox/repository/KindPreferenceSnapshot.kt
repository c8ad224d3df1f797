/*
 * Holds the selected model state for each kind and derives auto-mode flags from the two selection
 * modes, so the flags always match those modes.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.model.ModelSelectionMode

/**
 * Restored per-kind model selection state.
 */
data class KindPreferenceSnapshot(
    val selectedGenerationMode: GenerationMode?,
    val videoSelectionMode: ModelSelectionMode,
    val imageSelectionMode: ModelSelectionMode,
    val selectedVideoModel: ModelOption?,
    val selectedImageModel: ModelOption?,
    val selectedModel: ModelOption,
) {
    /**
     * True only for ModelSelectionMode.AUTO; any other mode reads as false.
     */
    val isVideoAutoMode: Boolean
        get() = videoSelectionMode == ModelSelectionMode.AUTO

    val isImageAutoMode: Boolean
        get() = imageSelectionMode == ModelSelectionMode.AUTO

    /**
     * Video in AUTO with image in any other mode gives false.
     */
    val isBothAuto: Boolean
        get() = isVideoAutoMode && isImageAutoMode
}
