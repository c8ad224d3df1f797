/*
 * Derives the agent-mode monitoring dimensions, which are filled only for the unified and nest
 * agent task types.
 */
@file:JvmName("InputBoxTechReportHelperKt")

package com.bytedance.pippit.inputbox.report

import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.model.AgentExecutionMode

fun buildAgentModeDimensions(
    taskType: String?,
    mode: AgentExecutionMode,
    experimentGroup: String,
): AgentModeMonitorDimensions {
    if (
        taskType != PromptSugTaskType.UnifiedAgent.value &&
        taskType != PromptSugTaskType.NestAgent.value
    ) {
        // Any other task type, including null, gets an empty mode and an empty experiment group.
        return AgentModeMonitorDimensions("", "")
    }
    return AgentModeMonitorDimensions(
        mode = mode.value,
        experimentGroup = experimentGroup,
    )
}
