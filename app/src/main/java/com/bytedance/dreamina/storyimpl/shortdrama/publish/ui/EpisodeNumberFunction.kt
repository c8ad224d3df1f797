/*
 * Maps a list index to the episode number shown for it by asking the held state on each call.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState

// Function value bound to DramaPublishUiState.displayEpisodeNumber.
internal class EpisodeNumberFunction(
    private val state: DramaPublishUiState
) : (Int) -> Int {
    override fun invoke(index: Int): Int = state.displayEpisodeNumber(index)
}
