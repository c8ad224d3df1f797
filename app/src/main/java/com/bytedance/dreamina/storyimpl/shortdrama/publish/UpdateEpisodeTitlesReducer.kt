/*
 * Sets the state's whole episode list to the one this reducer was built with, titles and order
 * included.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaEpisodeUiItem
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState

class UpdateEpisodeTitlesReducer(
    private val episodes: List<DramaEpisodeUiItem>
) : (DramaPublishUiState) -> DramaPublishUiState {
    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        // Unlike ReorderEpisodesReducer, this stores the caller's list without toList, so the
        // state holds that same list instance.
        return state.copy(episodes = episodes)
    }
}
