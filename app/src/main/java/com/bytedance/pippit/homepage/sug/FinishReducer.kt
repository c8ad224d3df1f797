/*
 * Clears the recommendation but keeps the managed flag, so the estimated height drops to zero.
 */
package com.bytedance.pippit.homepage.sug

internal data object FinishReducer : (FreeForkSkillEntryUiState) -> FreeForkSkillEntryUiState {
    override fun invoke(state: FreeForkSkillEntryUiState): FreeForkSkillEntryUiState {
        return state.copy(
            recommendation = null
        )
    }
}
