/*
 * A reducer that writes recognized speech text into the input field and records the generation
 * that text belongs to.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.pippit.inputbox.speech.SpeechAsrState

internal class SpeechAsrTextUpdate(
    private val value: TextFieldValue,
    private val generation: Int,
    private val speechState: SpeechAsrState?,
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        // Confirm stays enabled for empty text when attachments exist, and a null speech state
        // keeps the current one instead of clearing it.
        return state.copy(
            inputText = value,
            inputUpdateGeneration = generation,
            isConfirmEnabled = value.text.isNotEmpty() || state.attachments.isNotEmpty(),
            speechAsrState = speechState ?: state.speechAsrState
        )
    }

}
