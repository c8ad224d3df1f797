/*
 * Replaces the page's content sections with loading placeholders built for the given query,
 * leaving every other field of the state unchanged.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileContentQuery

internal class LoadContentLoadingReducer(
    private val query: ProfileContentQuery,
) : (ProfileUiState) -> ProfileUiState {

    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(
            sections = buildLoadingSections(
                query = query,
            ),
        )
    }
}
