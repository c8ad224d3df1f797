/*
 * Sets the input text to a given value, keeping its selection, and enables confirm when that text
 * or the current attachments are non-empty.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.input.TextFieldValue

internal class RemoveConfiguredSkillTokensReducer(
    private val value: TextFieldValue
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(
            inputText = value,
            isConfirmEnabled = value.text.isNotEmpty() || state.attachments.isNotEmpty()
        )
    }
}
