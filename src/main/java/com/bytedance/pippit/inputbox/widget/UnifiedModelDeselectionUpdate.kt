/*
 * A reducer that applies a model selection through applyModelSelectionForEntry and then sets the
 * smart-auto flag for each media kind.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption

internal class UnifiedModelDeselectionUpdate(
    private val option: ModelOption,
    private val option1: ModelOption,
    private val option2: ModelOption,
    private val isSmartAuto: Boolean,
    private val isVideo: Boolean,
    private val keyText: String,
    private val isImage: Boolean,
    private val memoryWriteMode: InputBoxModelSelectionMemoryWriteMode,
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        // Smart auto is split by media kind: with isSmartAuto true, isVideo true turns on only the
        // video flag and isVideo false only the image flag; with isSmartAuto false both flags are
        // off.
        val nextSmartAutoVideo = isSmartAuto && isVideo
        return applyModelSelectionForEntry(
            state = state,
            selectedModel = option,
            selectedImageModel = option1,
            selectedVideoModel = option2,
            isSmartAutoEnabled = nextSmartAutoVideo,
            request = keyText,
            smartAutoCapabilityHint = isImage,
            memoryWriteMode = memoryWriteMode,
        ).copy(
            isVideoSmartAutoEnabled = nextSmartAutoVideo,
            isImageSmartAutoEnabled = isSmartAuto && !isVideo,
        )
    }

}
