/*
 * Reducer that settles a finished load: both outcomes clear isRefreshing and fill errorText from a
 * string resource.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.mimenix.core.utils.getString

internal class LoadResultReducer(
    private val succeeded: Boolean,
) : (ProfileCharacterListUiState) -> ProfileCharacterListUiState {
    override fun invoke(state: ProfileCharacterListUiState): ProfileCharacterListUiState {
        // On success loadState is kept as it is and hasMore becomes true; on failure loadState
        // becomes ERROR and hasMore becomes false.
        return state.copy(
                loadState = if (succeeded) state.loadState else ProfileCharacterLoadState.ERROR,
                isRefreshing = false,
                hasMore = succeeded,
                errorText = getString(2130905891),
            )
    }
}
