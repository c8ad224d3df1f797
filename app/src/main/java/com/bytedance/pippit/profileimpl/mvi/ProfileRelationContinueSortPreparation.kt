/*
 * Reducer that commits the captured sort order and clears pendingSortOrder in one copy, so no sort
 * stays pending afterwards.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class ProfileRelationContinueSortPreparation(
    private val order: ProfileRelationSortOrder,
) : (ProfileRelationUiState) -> ProfileRelationUiState {
    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return state.copy(sortOrder = order, pendingSortOrder = null)
    }
}
