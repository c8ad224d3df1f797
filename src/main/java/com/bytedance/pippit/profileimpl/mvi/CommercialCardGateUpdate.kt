/*
 * Copies the profile state with commercialCardEnabled set to the flag given at construction.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class CommercialCardGateUpdate(
    private val enabled: Boolean,
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(commercialCardEnabled = enabled)
    }
}
