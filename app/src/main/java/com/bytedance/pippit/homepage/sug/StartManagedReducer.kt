/*
 * Marks the entry managed, and therefore visible, and drops any recommendation until a later
 * publish.
 */
package com.bytedance.pippit.homepage.sug

internal data object StartManagedReducer : (FreeForkSkillEntryUiState) -> FreeForkSkillEntryUiState {
    override fun invoke(state: FreeForkSkillEntryUiState): FreeForkSkillEntryUiState {
        return state.copy(
            managed = true,
            recommendation = null
        )
    }
}
