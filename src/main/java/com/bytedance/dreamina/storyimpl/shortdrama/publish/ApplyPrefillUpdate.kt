/*
 * Reducer that merges loaded prefill data into the publish UI state and marks loading as READY.
 * The episode count, last episode id, outline data and form fields come from the prefill object.
 * Titles, summary, episodes and the first-publish flag are passed in separately and copied as
 * given, nulls included. The view model's enableCoCreation is read when invoke runs, not when the
 * reducer is built.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.data.DramaPublishPrefill
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaEpisodeUiItem
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.PublishLoadState

class ApplyPrefillUpdate(
    private val prefill: DramaPublishPrefill,
    private val isFirstPublish: Boolean,
    private val viewModel: DramaPublishViewModel,
    private val enableCoCreation: Boolean?,
    private val seriesDisplayName: String?,
    private val storyTitle: String?,
    private val storySummary: String?,
    private val episodes: List<DramaEpisodeUiItem>,
) : (DramaPublishUiState) -> DramaPublishUiState {

    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        // sourceNum is clamped at zero, so a negative count such as -3 is stored as 0. A blank
        // lastEpisodeId is stored as null.
        return state.copy(
            isFirstPublish = isFirstPublish,
            episodeCount = prefill.sourceNum.coerceAtLeast(0),
            lastEpisodeId = prefill.lastEpisodeId?.takeIf { it.isNotBlank() },
            storyOutlineExtras = prefill.storyOutlineExtras,
            storyOutlineRawJson = prefill.storyOutlineRawJson,
            seriesDisplayName = seriesDisplayName,
            storyTitle = storyTitle,
            storySummary = storySummary,
            permissionState = if (isFirstPublish && !viewModel.enableCoCreation && enableCoCreation != null) {
                // The prefill's co-creation value is applied only when this is a first publish,
                // the view model's enableCoCreation is false and a non-null value was supplied.
                state.permissionState.withEnableCoCreation(enableCoCreation)
            } else {
                // In every other case the existing permission state is kept, so a choice already
                // present in the state is not overwritten.
                state.permissionState
            },
            publishForm = state.publishForm.applyFields(prefill.formFields),
            episodes = episodes,
            loadState = PublishLoadState.READY,
        )
    }
}
