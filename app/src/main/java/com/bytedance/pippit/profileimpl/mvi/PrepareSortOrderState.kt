/*
 * Stages a sort order as pending and closes the sort menu, leaving sortOrder itself unchanged.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class PrepareSortOrderState(
    private val order: ProfileRelationSortOrder
) : (ProfileRelationUiState) -> ProfileRelationUiState {

    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return state.copy(
            pendingSortOrder = order,
            isSortMenuVisible = false
        )
    }
}
