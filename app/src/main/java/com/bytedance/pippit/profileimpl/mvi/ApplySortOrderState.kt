/*
 * Commits a chosen sort order to the relation UI state, clearing any pending order and closing the
 * sort menu.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class ApplySortOrderState(
    private val order: ProfileRelationSortOrder
) : (ProfileRelationUiState) -> ProfileRelationUiState {

    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return state.copy(
            sortOrder = order,
            pendingSortOrder = null,
            isSortMenuVisible = false
        )
    }
}
