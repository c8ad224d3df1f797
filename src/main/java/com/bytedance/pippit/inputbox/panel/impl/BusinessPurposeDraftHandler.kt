/*
 * Turns each purpose selection into a staged draft by handing stageDraft the edit session, draft
 * key, completion action, the "purpose" label and a callback that reports the option to the
 * config.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.BusinessPurposeOption
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationEditSession

/**
 * 用途选择用作草稿入口。
 */
internal class BusinessPurposeDraftHandler(
    private val config: AdvancedSettingsPanelConfig,
    private val session: AgentPersonalizationEditSession,
    private val draftKey: String,
    private val onComplete: () -> Unit,
) : (BusinessPurposeOption) -> Unit {
    override fun invoke(selected: BusinessPurposeOption) {
        // A new callback is built per call so it holds this exact option; the positional last
        // argument only compiles if it fills stageDraft's fifth parameter.
        stageDraft(
            session = session,
            draftKey = draftKey,
            onComplete = onComplete,
            draftMessage = "purpose",
            BusinessPurposeSelectedCallback(config, selected),
        )
    }
}
