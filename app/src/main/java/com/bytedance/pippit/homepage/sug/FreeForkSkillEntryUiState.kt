/*
 * UI state for the entry. Visibility follows managed alone, and estimateHeight adds 46 for a
 * non-empty rail, then 40 per fork plus 30, so a rail with two forks gives 156.
 */
package com.bytedance.pippit.homepage.sug

import com.mimenix.ui.mvi.MviUiState

data class FreeForkSkillEntryUiState(
    val managed: Boolean = false,
    val recommendation: FreeForkSkillRecommendationUiState? = null,
) : MviUiState {
    fun estimateHeight(): Int {
        var height = 0
        recommendation?.let {
            height += if (it.rail.isNotEmpty()) 46 else 0
            height += if (it.forks.isNotEmpty()) it.forks.size * 40 + 30 else 0
        }
        return height
    }

    fun isVisible(): Boolean = managed
}
