/*
 * Singleton reducer flipping isSortMenuVisible, so a hidden menu becomes shown and a shown one
 * becomes hidden.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object ProfileRelationToggleSortMenu : (ProfileRelationUiState) -> ProfileRelationUiState {
    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return state.copy(isSortMenuVisible = !state.isSortMenuVisible)
    }
}
