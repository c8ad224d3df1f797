/*
 * Turns managed off, which hides the entry, and drops the recommendation, so the result equals the
 * default state.
 */
package com.bytedance.pippit.homepage.sug

internal data object StartUnmanagedReducer : (FreeForkSkillEntryUiState) -> FreeForkSkillEntryUiState {
    override fun invoke(state: FreeForkSkillEntryUiState): FreeForkSkillEntryUiState {
        return state.copy(
            managed = false,
            recommendation = null
        )
    }
}
