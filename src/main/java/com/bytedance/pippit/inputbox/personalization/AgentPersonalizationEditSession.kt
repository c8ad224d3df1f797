package com.bytedance.pippit.inputbox.personalization

import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.NestAgentSetting
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.ToolApproveCondition
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.ToolApproveCreditCondition
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.ToolApproveSetting
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings

/**
 * Only keys in dirtyKeys are written, so untouched settings keep their stored values.
 */
internal fun UserSettings.applyDraftToSettings(draft: AgentPersonalizationDraft): UserSettings {
    var next = if (AgentPersonalizationKey.MEMORY in draft.dirtyKeys) {
        copy(memoryProfileEnabled = draft.memoryEnabled)
    } else {
        this
    }
    if (AgentPersonalizationKey.CREDIT_CONFIRMATION in draft.dirtyKeys) {
        // A missing nested or tool-approve setting starts from an empty default.
        val nestSetting = next.nestAgentSetting ?: NestAgentSetting()
        val setting = nestSetting.toolApproveSetting ?: ToolApproveSetting()
        // A parsed threshold replaces every credit condition, so "150" leaves exactly one at 150.
        // Otherwise existing credit conditions stay as they were.
        val updatedConditions = setting.conditions.orEmpty().filter { condition ->
            draft.parseCreditThreshold() == null ||
                    condition.type != TOOL_APPROVE_CONDITION_TYPE_CREDITS
        }.toMutableList()
        draft.parseCreditThreshold()?.let { threshold ->
            updatedConditions.add(
                ToolApproveCondition(
                    type = TOOL_APPROVE_CONDITION_TYPE_CREDITS,
                    credits = ToolApproveCreditCondition(thresholdCredits = threshold),
                ),
            )
        }
        // The two approve flags are reassigned after copy() so they carry over unchanged.
        val updatedSetting = setting.copy(
            enabled = draft.creditConfirmationEnabled,
            conditions = updatedConditions,
        ).apply {
            refVideoApproveEnabled = setting.refVideoApproveEnabled
            modelSwitchApproveEnabled = setting.modelSwitchApproveEnabled
        }
        next = next.copy(nestAgentSetting = nestSetting.copy(toolApproveSetting = updatedSetting))
    }
    // This reads next, so the credit changes made above are kept.
    if (AgentPersonalizationKey.REFERENCE_VIDEO_CONFIRMATION in draft.dirtyKeys) {
        val nestSetting = next.nestAgentSetting ?: NestAgentSetting()
        val setting = nestSetting.toolApproveSetting ?: ToolApproveSetting()
        val updatedSetting = setting.copy().apply {
            refVideoApproveEnabled = draft.referenceVideoConfirmationEnabled
            modelSwitchApproveEnabled = setting.modelSwitchApproveEnabled
        }
        next = next.copy(nestAgentSetting = nestSetting.copy(toolApproveSetting = updatedSetting))
    }
    return next
}
