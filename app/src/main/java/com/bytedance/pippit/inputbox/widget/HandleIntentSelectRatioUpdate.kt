/*
 * Copies the state with the ratio from a SelectRatio intent; the cast throws for any other intent.
 */
package com.bytedance.pippit.inputbox.widget

internal class HandleIntentSelectRatioUpdate(
    private val intent: InputBoxIntent
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(
            selectedRatio = (intent as InputBoxIntent.SelectRatio).ratio
        )
    }
}
