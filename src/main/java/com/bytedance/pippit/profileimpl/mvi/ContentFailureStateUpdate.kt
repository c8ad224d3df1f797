/*
 * Replaces the sections with error sections that buildErrorSections derives from the failed query
 * and the retryable flag; sectionsByTab and other fields keep their values.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileContentQuery

internal class ContentFailureStateUpdate(
    private val query: ProfileContentQuery,
    private val retryable: Boolean,
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(sections = buildErrorSections(query, retryable = retryable))
    }
}
