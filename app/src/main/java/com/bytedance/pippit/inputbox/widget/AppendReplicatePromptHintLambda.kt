/*
 * Replaces the input text with the given value and always enables confirm, even when that text is
 * empty.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.input.TextFieldValue

internal class AppendReplicatePromptHintLambda(
    private val value: TextFieldValue
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(inputText = value, isConfirmEnabled = true)
    }
}
