/*
 * Bundles the selected creation mode, the attachments and the input text into one list, so a
 * change in any of them yields an unequal value.
 */
package com.bytedance.pippit.inputbox.widget

private class CombinedStateKeysProvider(
    private val viewModel: InputBoxViewModel,
) : () -> Any {
    override fun invoke(): Any = listOf(
        viewModel.uiState.selectedCreationMode,
        viewModel.uiState.attachments,
        viewModel.uiState.inputText.text,
    )
}
