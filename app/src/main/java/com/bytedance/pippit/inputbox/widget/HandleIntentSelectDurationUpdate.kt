/*
 * Stores a SelectDuration intent's duration in the state; any other intent type makes the cast
 * throw ClassCastException.
 */
package com.bytedance.pippit.inputbox.widget

internal class HandleIntentSelectDurationUpdate(
    private val intent: InputBoxIntent
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(
            selectedDuration = (intent as InputBoxIntent.SelectDuration).duration
        )
    }
}
