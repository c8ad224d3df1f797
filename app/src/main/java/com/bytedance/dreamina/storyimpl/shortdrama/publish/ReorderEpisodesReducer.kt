/*
 * Sets the state's episode list to the reordered list this reducer was built with; every other
 * field carries over.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaEpisodeUiItem
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState

class ReorderEpisodesReducer(
    private val episodes: List<DramaEpisodeUiItem>
) : (DramaPublishUiState) -> DramaPublishUiState {
    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        // toList copies the list, so later changes to the caller's list don't reach the state.
        return state.copy(episodes = episodes.toList())
    }
}
