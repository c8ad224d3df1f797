/*
 * Stores the given prompt in originalPromptBeforeRewrite and copies every other state field
 * unchanged, so the input text itself is not touched.
 */
package com.bytedance.pippit.inputbox.widget

internal class RewritePromptReducer(
    private val prompt: String
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(current: InputBoxUiState): InputBoxUiState {
        return current.copy(
            originalPromptBeforeRewrite = prompt
        )
    }
}
