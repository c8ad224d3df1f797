/*
 * Immutable MVI state for the drama publish screen. It holds the launch params, the series form
 * fields, the episode list, the load and submit status, and the preview-save status. canPublish
 * decides from these fields whether publishing is allowed, and episodeNumberOf turns list
 * positions into episode numbers offset by sourceNum.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.model

import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.mimenix.ui.mvi.MviUiState

data class DramaPublishUiState(
    val initParams: DramaPublishLaunchParams = DramaPublishLaunchParams(),
    val isFirstPublish: Boolean = true,
    val sourceNum: Int = 0,
    val episodeListStyle: DramaEpisodeListStyle = DramaEpisodeListStyle.PORTRAIT,
    val seriesDisplayName: String = "",
    val skillDisclosure: DramaPublishSkillState = DramaPublishSkillState(),
    val publishForm: DramaPublishFormState = DramaPublishFormState(),
    val seriesTitle: String = "",
    val seriesSummary: String = "",
    val permissionState: DramaPublishPermissionState = DramaPublishPermissionState.create(enableCoCreation = true),
    val episodes: List<DramaEpisodeUiItem> = emptyList(),
    val lastEpisodeId: String? = null,
    val storyOutlineExtras: Map<String, Any> = emptyMap(),
    val storyOutlineRawJson: String? = null,
    val loadState: PublishLoadState = PublishLoadState.IDLE,
    val submitState: PublishSubmitState = PublishSubmitState.IDLE,
    val isAlreadyPublished: Boolean = false,
    val previewSaveState: PreviewSaveUiState = PreviewSaveUiState.Hidden,
    val pageReady: Boolean = false,
) : MviUiState {
    companion object

    /**
     * An already-published drama skips all content checks and is only blocked while a submit is in
     * flight. Otherwise the page must be READY with at least one episode, and every episode needs
     * a non-blank title.
     */
    fun canPublish(): Boolean {
        if (isAlreadyPublished) {
            return submitState != PublishSubmitState.SUBMITTING
        }
        if (loadState != PublishLoadState.READY) return false
        if (episodes.isEmpty()) return false
        if (episodes.any { it.title.isBlank() }) return false
        // Only a first publish needs series text: a non-blank title of at most 20 chars and a
        // non-blank summary of at most 1000 chars.
        if (isFirstPublish) {
            if (
                seriesTitle.isBlank() ||
                seriesTitle.length > 20 ||
                seriesSummary.isBlank() ||
                seriesSummary.length > 1000
            ) {
                return false
            }
        }
        return submitState != PublishSubmitState.SUBMITTING
    }

    /**
     * For example, sourceNum 3 and index 0 give 4. A negative sourceNum counts as 0, so index 0
     * gives 1.
     */
    fun episodeNumberOf(index: Int): Int = sourceNum.coerceAtLeast(0) + index + 1

    fun displayEpisodeNumber(index: Int): Int = episodeNumberOf(index)
}
