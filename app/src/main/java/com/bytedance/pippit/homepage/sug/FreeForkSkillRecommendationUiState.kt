/*
 * Immutable UI state for a free-fork skill recommendation: an entry id, a free title, fork cards,
 * rail items, and flags for whether fork tags show and whether actions are enabled.
 */
package com.bytedance.pippit.homepage.sug

data class FreeForkSkillRecommendationUiState(
    val entryId: String,
    val freeTitle: String,
    val forks: List<Fork>,
    val rail: List<RailItem>,
    val showsForkTags: Boolean,
    val actionsEnabled: Boolean
) {
    data class Fork(
        val itemKey: String,
        val title: String,
        val modelLabel: String,
        val skillLabel: String,
        val coverUrl: String?
    )

    data class RailItem(
        val itemKey: String,
        val title: String,
        val badge: String? = null,
        val coverUrl: String? = null
    )
}
