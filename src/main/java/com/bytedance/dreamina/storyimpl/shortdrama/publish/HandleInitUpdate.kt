/*
 * Reducer for page initialization. It stores the launch parameters and the prepared episode items
 * in the state, fills the series text fields from those parameters and sets hasInitialized.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaEpisodeListStyle
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaEpisodeUiItem
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState

class HandleInitUpdate(
    private val params: DramaPublishLaunchParams,
    private val episodeItems: List<DramaEpisodeUiItem>,
) : (DramaPublishUiState) -> DramaPublishUiState {

    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        // The list style comes from the first launch episode's ratio. With no episodes, fromRatio
        // receives null.
        val style = DramaEpisodeListStyle.fromRatio(params.episodes.firstOrNull()?.ratio)
        // A missing display name, title or summary becomes an empty string. Co-creation is always
        // set from defaultEnableRemix, replacing whatever the state held.
        return state.copy(
            launchParams = params,
            episodes = episodeItems,
            seriesDisplayName = params.seriesDisplayName ?: "",
            episodeListStyle = style,
            storyTitle = params.seriesTitle ?: "",
            storySummary = params.seriesSummary ?: "",
            permissionState = state.permissionState.withEnableCoCreation(params.defaultEnableRemix),
            hasInitialized = true,
        )
    }
}
