package com.bytedance.dreamina.storyimpl.shortdrama.publish.model

import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the drama publish page asks of DramaPublishViewModel.
 */
sealed class DramaPublishIntent : MviUiIntent {
    data class Init(
        val params: DramaPublishLaunchParams,
        val allowAlreadyPublishedEntry: Boolean,
    ) : DramaPublishIntent()

    object Retry : DramaPublishIntent()

    data class ToggleShowSkill(val show: Boolean) : DramaPublishIntent()

    data class ToggleFormSwitch(val key: String, val checked: Boolean) : DramaPublishIntent()

    data class UpdateSeriesTitle(val text: String) : DramaPublishIntent()

    data class UpdateSeriesSummary(val text: String) : DramaPublishIntent()

    data class UpdateEpisodeTitle(val key: String, val text: String) : DramaPublishIntent()

    object ClickEditTitle : DramaPublishIntent()

    object ClickEditOutline : DramaPublishIntent()

    data class ClickEditSerieTitle(val seriesTitle: String) : DramaPublishIntent()

    object ClickAssetStatus : DramaPublishIntent()

    data class ToggleEnableCoCreation(val enabled: Boolean) : DramaPublishIntent()

    data class ReorderEpisode(val fromIndex: Int, val toIndex: Int) : DramaPublishIntent()

    data class UpdatePreviewSaveState(val state: PreviewSaveUiState) : DramaPublishIntent()

    object ClickRetryPreviewSave : DramaPublishIntent()

    object ClickSubmit : DramaPublishIntent()

    object ClickBack : DramaPublishIntent()
}
