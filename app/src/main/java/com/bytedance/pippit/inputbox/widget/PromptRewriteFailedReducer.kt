/*
 * Marks the prompt rewrite as failed and clears the applied flag, while every other state field
 * carries over unchanged.
 */
package com.bytedance.pippit.inputbox.widget

internal data object PromptRewriteFailedReducer : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(current: InputBoxUiState): InputBoxUiState {
        return current.copy(
            promptRewriteState = PromptRewriteState.FAILED,
            isRewriteApplied = false
        )
    }
}
