package com.bytedance.pippit.profileimpl.mvi

internal object LoadPageStartState : (ProfileRelationUiState) -> ProfileRelationUiState {

    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        // loadMoreError is reset so no earlier page's flag outlives this request.
        return state.copy(isLoadingMore = true, loadMoreError = false)
    }
}
