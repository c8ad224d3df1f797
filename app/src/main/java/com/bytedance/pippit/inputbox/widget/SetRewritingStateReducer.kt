/*
 * A reducer that marks the prompt rewrite as in progress by setting its state to REWRITING.
 */
package com.bytedance.pippit.inputbox.widget

object SetRewritingStateReducer : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(promptRewriteState = PromptRewriteState.REWRITING)
    }
}
