/*
 * Receives like changes and forwards them to the view model, but only for inspirations shown in
 * the inspiration, drama or skill tab results. The view model's current state is read on each
 * emission, so the check runs against the latest results.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.service.InspirationLikeManager
import kotlinx.coroutines.flow.FlowCollector

class LikeChangeCollector(private val viewModel: InspirationSearchViewModel) :
    FlowCollector<InspirationLikeManager.InspirationLikeChange> {

    override suspend fun emit(value: InspirationLikeManager.InspirationLikeChange) {
        val state = viewModel.currentState()
        // An item found in more than one tab still leads to a single updateLikeState call.
        val hasInspirationItem = state.inspirationTab.results.any { it.inspirationId == value.inspirationId }
        val hasDramaItem = state.dramaTab.results.any { it.inspirationId == value.inspirationId }
        val hasSkillItem = state.skillTab.results.any { it.inspirationId == value.inspirationId }
        // Only update the like state when the changed item is shown in one of the tabs
        if (hasInspirationItem || hasDramaItem || hasSkillItem) {
            viewModel.updateLikeState(value.inspirationId, value.hasLiked, value.likeCount)
        }
    }
}
