package com.bytedance.dreamina.storyimpl.shortdrama.model

import android.content.Intent
import com.bytedance.dreamina.storyapi.model.DramaEpisodeLaunchInput
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.pippit.inputbox.widget.Attachment
import com.mimenix.ui.mvi.MviUiIntent

/** What the short drama creation page asks its view model to do. */
sealed class ShortDramaIntent : MviUiIntent {
    data class Init(val params: ShortDramaInitParams) : ShortDramaIntent()
    data class SelectCreationMode(val creationMode: DramaCreationMode) : ShortDramaIntent()
    data class UpdateInputText(val text: String) : ShortDramaIntent()
    data class UpdateRichInputText(val text: String) : ShortDramaIntent()
    data class UpdateSelectedModelId(val modelId: String) : ShortDramaIntent()
    data class UpdateReferenceAttachments(val attachments: List<Attachment>) : ShortDramaIntent()
    object ClickRandomGenerate : ShortDramaIntent()
    object ClickCastingEntry : ShortDramaIntent()
    object ClickBrainstormEntry : ShortDramaIntent()
    data class ResolveCastingRoleResult(val resultCode: Int, val data: Intent?) : ShortDramaIntent()
    object ConsumePendingCastingRole : ShortDramaIntent()
    data class ClickOutlineCard(val outline: ShortDramaStoryOutline) : ShortDramaIntent()
    data class SelectOutline(val outline: ShortDramaStoryOutline) : ShortDramaIntent()
    data class StartOutlineCreation(val outline: ShortDramaStoryOutline) : ShortDramaIntent()
    data class SelectDramaCaseTab(val tabKey: String) : ShortDramaIntent()
    object RefreshDramaCases : ShortDramaIntent()
    object RetryDramaCases : ShortDramaIntent()
    data class ClickDramaCase(val selection: DramaCaseSelection) : ShortDramaIntent()
    data class StartDramaCaseCreation(val selection: DramaCaseSelection) : ShortDramaIntent()
    data class ToggleTopic(val topicId: String) : ShortDramaIntent()
    data class RemoveTopicToken(val topicId: String) : ShortDramaIntent()
    data class ApplyTopicSelection(val topics: List<ShortDramaTopic>) : ShortDramaIntent()
    object LoadTopics : ShortDramaIntent()
    object ResetTopics : ShortDramaIntent()
    object ClickAdvancedSettings : ShortDramaIntent()
    object ClickRefreshOutlines : ShortDramaIntent()
    object ClickCreditsEntrance : ShortDramaIntent()
    object ClickVipEntrance : ShortDramaIntent()
    object ClickSubmit : ShortDramaIntent()
    data class PublishGeneratedDrama(
        val episodes: List<DramaEpisodeLaunchInput>,
        val isFirstPublish: Boolean = true,
        val extraReportParams: Map<String, String> = emptyMap(),
        val seriesTitle: String? = null,
        val seriesSummary: String? = null,
        val isDefaultEnableRemix: Boolean = true,
        val seriesDisplayName: String? = null
    ) : ShortDramaIntent()
}
