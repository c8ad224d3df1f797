/*
 * Replaces the held recommendation with the given one and leaves the managed flag as it was.
 */
package com.bytedance.pippit.homepage.sug

internal data class PublishReducer(val recommendation: FreeForkSkillRecommendationUiState) :
    (FreeForkSkillEntryUiState) -> FreeForkSkillEntryUiState {
    override fun invoke(state: FreeForkSkillEntryUiState): FreeForkSkillEntryUiState {
        return state.copy(
            recommendation = recommendation
        )
    }
}
