/*
 * Copies the state with the effort from a SelectEffort intent; any other intent kind throws
 * ClassCastException.
 */
package com.bytedance.pippit.inputbox.widget

internal class HandleIntentSelectEffortUpdate(
    private val intent: InputBoxIntent
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(
            selectedEffort = (intent as InputBoxIntent.SelectEffort).effort
        )
    }
}
