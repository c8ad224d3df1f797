/*
 * Copies the UI state, clearing only the selected duration to null.
 */
package com.bytedance.pippit.inputbox.widget

internal object HandleIntentResetUpdate : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(
            selectedDuration = null
        )
    }
}
