package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepage.sug.HomePromptSugItem
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.sug.AgentSugPresetInputContext
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the home input box asks of HomeViewModel; sealed, so handleIntent covers every case.
 */
sealed class HomeIntent : MviUiIntent {

    data class LoadPromptSugs(val taskType: PromptSugTaskType) : HomeIntent()

    data class ApplyPromptSug(
        val sugItem: HomePromptSugItem,
        val inputContext: AgentSugPresetInputContext,
        val taskType: PromptSugTaskType,
        val persistSelection: Boolean,
    ) : HomeIntent()

    internal data class RestorePresetSugDraft(val selection: HomePresetSugDraftSelection) : HomeIntent()

    data class ApplySkillSug(val sugItem: HomePromptSugItem) : HomeIntent()

    object SkillSugApplied : HomeIntent()

    data class PresetSugSnapshotMatched(val isMatched: Boolean, val reason: String) : HomeIntent()

    object LoadCommercialState : HomeIntent()

    object ClickCreditsEntrance : HomeIntent()

    object ClickVipEntrance : HomeIntent()

    data class SubmitFromInputBox(val payload: HomeSubmitPayload) : HomeIntent()
}
