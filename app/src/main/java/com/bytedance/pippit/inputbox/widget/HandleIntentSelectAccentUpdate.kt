/*
 * Sets the selected accent from the intent, which must be a SelectAccent or the cast throws.
 */
package com.bytedance.pippit.inputbox.widget

internal class HandleIntentSelectAccentUpdate(
    private val intent: InputBoxIntent
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(selectedAccent = (intent as InputBoxIntent.SelectAccent).accent)
    }
}
