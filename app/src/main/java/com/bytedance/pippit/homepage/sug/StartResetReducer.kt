/*
 * Ignores the incoming state and returns the defaults: unmanaged, hidden and without a
 * recommendation.
 */
package com.bytedance.pippit.homepage.sug

internal data object StartResetReducer : (FreeForkSkillEntryUiState) -> FreeForkSkillEntryUiState {
    override fun invoke(state: FreeForkSkillEntryUiState): FreeForkSkillEntryUiState {
        return FreeForkSkillEntryUiState()
    }
}
