/*
 * Selects a work type and rebuilds the content sections from the supplied query through the view
 * model.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfileWorkType

internal class SelectWorkTypeUpdater(
    private val type: ProfileWorkType,
    private val viewModel: ProfileViewModel,
    private val query: ProfileContentQuery,
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(
            selectedWorkType = type,
            contentSections = viewModel.buildSections(query),
        )
    }
}
