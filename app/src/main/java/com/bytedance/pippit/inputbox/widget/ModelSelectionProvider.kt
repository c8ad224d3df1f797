/*
 * Reads the view model's currently selected model from its UI state, which may be null.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption

private class ModelSelectionProvider(
    private val viewModel: InputBoxViewModel,
) : () -> ModelOption? {
    override fun invoke(): ModelOption? = viewModel.uiState.selectedModel
}
