/*
 * Singleton reducer that hides the sort menu and leaves every other state field unchanged.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object ProfileRelationClearSortMenu : (ProfileRelationUiState) -> ProfileRelationUiState {
    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return state.copy(isSortMenuVisible = false)
    }
}
