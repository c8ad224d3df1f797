/*
 * Puts the original prompt back into the input field and resets the rewrite bookkeeping, returning
 * the rewrite flow to idle.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class RestoreOriginalPromptReducer(
    private val originalPrompt: String
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(current: InputBoxUiState): InputBoxUiState {
        return current.copy(
            inputText = TextFieldValue(
                text = originalPrompt,
                selection = TextRange(originalPrompt.length)
            ),
            isConfirmEnabled = originalPrompt.isNotEmpty() || current.attachments.isNotEmpty(),
            promptRewriteState = PromptRewriteState.IDLE,
            originalPromptBeforeRewrite = "",
            isRewriteApplied = false
        )
    }
}
