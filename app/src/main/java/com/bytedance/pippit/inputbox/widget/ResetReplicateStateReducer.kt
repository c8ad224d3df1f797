/*
 * A reducer that sets the replicate parse result to null and copies every other field unchanged.
 */
package com.bytedance.pippit.inputbox.widget

object ResetReplicateStateReducer : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(replicateParseResult = null)
    }
}
