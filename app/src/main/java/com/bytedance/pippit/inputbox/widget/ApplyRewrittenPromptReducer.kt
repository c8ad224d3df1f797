/*
 * A reducer that puts a rewritten prompt into the input box, recomputes whether sending is
 * allowed, and marks the rewrite as succeeded and applied.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.pippit.inputbox.richtext.RichTextParser

class ApplyRewrittenPromptReducer(
    private val prompt: String,
    private val model: InputBoxViewModel
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(
            inputText = TextFieldValue(prompt, TextRange(prompt.length)),
            // Sending stays enabled unless a reference is set and the composed prompt is blank
            isConfirmEnabled = state.threadReference == null ||
                RichTextParser().resolveTags(text = prompt, attachments = state.attachments).isNotBlank(),
            promptRewriteState = PromptRewriteState.SUCCESS,
            isRewriteApplied = true
        )
    }
}
