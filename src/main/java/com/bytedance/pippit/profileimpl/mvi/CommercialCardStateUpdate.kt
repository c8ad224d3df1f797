/*
 * Copies the profile state with its commercial card replaced by the given value; passing null
 * clears it.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class CommercialCardStateUpdate(
    private val commercialCard: ProfileCommercialCardState?,
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(commercialCard = commercialCard)
    }
}
