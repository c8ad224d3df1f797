/*
 * Reducer that resets the list for a fresh load: it empties the characters, clears errorText and
 * the visibility-update marker, and sets LOADING with isLoadingMore on.
 */
package com.bytedance.pippit.profileimpl.mvi

internal val LoadingStateReducer: (ProfileCharacterListUiState) -> ProfileCharacterListUiState = { state ->
    state.copy(
        characters = emptyList(),
        loadState = ProfileCharacterLoadState.LOADING,
        isRefreshing = false,
        hasMore = false,
        isLoadingMore = true,
        updatingVisibilityCharacterId = null,
        errorText = null,
    )
}
