/*
 * Reducer that marks a refresh as started: it sets isRefreshing, clears hasMore and errorText, and
 * keeps the current list.
 */
package com.bytedance.pippit.profileimpl.mvi

internal val RefreshStartReducer: (ProfileCharacterListUiState) -> ProfileCharacterListUiState = { state ->
    state.copy(
        isRefreshing = true,
        hasMore = false,
        errorText = null,
    )
}
