/*
 * Sets the selected resolution from a SelectResolution intent; unlike
 * HandleIntentResolutionUpdate, the value is read from the intent, not from a constructor
 * argument.
 */
package com.bytedance.pippit.inputbox.widget

internal class HandleIntentSelectResolutionUpdate(
    private val intent: InputBoxIntent
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(
            selectedResolution = (intent as InputBoxIntent.SelectResolution).resolution
        )
    }
}
