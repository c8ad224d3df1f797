/*
 * Discards the current state and returns the state carried by the network update as it is.
 */
package com.bytedance.pippit.inputbox.widget

internal class ApplyCommerceAuthResponseLambda(
    private val update: InputBoxCommerceAuthPresentation.NetworkUpdate
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return update.state
    }
}
