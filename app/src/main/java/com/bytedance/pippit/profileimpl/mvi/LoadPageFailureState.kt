package com.bytedance.pippit.profileimpl.mvi

internal class LoadPageFailureState(
    private val isFirstPage: Boolean
) : (ProfileRelationUiState) -> ProfileRelationUiState {

    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        // The error page is only shown when the first page fails and nothing is on screen yet.
        return if (isFirstPage && state.items.isEmpty()) {
            state.copy(
                loadState = ProfileRelationLoadState.ERROR,
                isLoadingMore = false
            )
        } else {
            // A later-page failure, or one with items still shown, keeps the list and load state;
            // only loadMoreError is set.
            state.copy(
                isLoadingMore = false,
                loadMoreError = true
            )
        }
    }
}
