/*
 * Reducer that ignores the current state and returns a prebuilt replacement state.
 */
package com.bytedance.pippit.inputbox.widget

private class SelectCreationModeState(
    private val newState: InputBoxUiState,
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState = newState
}
