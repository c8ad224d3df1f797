/*
 * A reducer that drops the stored replicate parse result and leaves every other field unchanged.
 */
package com.bytedance.pippit.inputbox.widget

object ClearReplicateStateReducer : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(replicateParseResult = null)
    }
}
