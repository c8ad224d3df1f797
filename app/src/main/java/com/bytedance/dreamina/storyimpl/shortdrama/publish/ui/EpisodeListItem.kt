/*
 * Renders the episode list inside a lazy list item by handing the state's episodes, list style and
 * intent adapters to episodeListSection. The single isEditable flag sets both the disabled and the
 * read-only modes together.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState

@Composable
fun LazyItemScope.EpisodeListItem(
    state: DramaPublishUiState,
    onIntent: (DramaPublishIntent) -> Unit,
    isEditable: Boolean
) {
    // The adapters are remembered with onIntent as the key, so they are rebuilt only when the
    // callback changes; EpisodeNumberFunction is created fresh on each composition because it
    // holds the current state.
    episodeListSection(
        getEpisodeNumber = EpisodeNumberFunction(state),
        episodes = state.episodes,
        episodeListStyle = state.episodeListStyle,
        onEpisodeTitleUpdate = remember(onIntent) { EpisodeTitleUpdateAction(onIntent) },
        onReorderEpisode = remember(onIntent) { ReorderEpisodeAction(onIntent) },
        onSerieTitleClick = remember(onIntent) { SerieTitleClickAction(onIntent) },
        isDisabled = !isEditable,
        isReadOnly = !isEditable
    )
}
