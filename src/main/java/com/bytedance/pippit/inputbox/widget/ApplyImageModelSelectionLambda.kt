/*
 * Selects an image model through the smart auto path under the fixed key smart_auto_model, then
 * marks the primary model as not cleared by the user.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption

internal class ApplyImageModelSelectionLambda(
    private val option: ModelOption,
    private val mode: InputBoxModelSelectionMemoryWriteMode
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return selectModelForSmartAuto(
            state = state,
            option = option,
            key = "smart_auto_model",
            memoryWriteMode = mode
        ).copy(isPrimaryModelUserCleared = false)
    }
}
