/*
 * Lets the questionnaire flow move the input box from normal to auto agent mode. The switch first
 * reuses the check, then reports the selection and sends a SelectAgentMode intent. It then
 * suspends until the view model's state flow shows AUTO, so callers resume only after the change.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.report.InputBoxAgentModeReportHelper
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import kotlinx.coroutines.flow.first

/** 仅当模式展示开启且当前处于普通模式时，才允许切换到自动模式。 */
internal fun UnifiedAgentInputBoxFragment.isNormalModeSwitchable(): Boolean {
    val presentation = inputBoxViewModel.config.agentModePresentation
    val currentState = inputBoxViewModel.uiState
    return presentation.isActive && currentState.selectedAgentMode == AgentExecutionMode.NORMAL
}

/** 问卷场景下切换到自动模式，上报后挂起直到状态变为 AUTO。 */
internal suspend fun UnifiedAgentInputBoxFragment.switchToQuestionnaireAutoMode() {
    if (!isNormalModeSwitchable()) return
    val config = inputBoxViewModel.config
    val presentation = config.agentModePresentation
    InputBoxAgentModeReportHelper.reportAgentMode(
        action = "select",
        experimentGroup = presentation.experimentGroup,
        entry = presentation.entry,
        mode = AgentExecutionMode.AUTO,
        context = config.reportContext,
        fromMode = AgentExecutionMode.NORMAL,
        toMode = AgentExecutionMode.AUTO,
        entryName = "questionnaire_reduce_questions",
    )
    inputBoxViewModel.send(InputBoxIntent.SelectAgentMode(AgentExecutionMode.AUTO))
    // first returns on the first matching emission; if the intent never produces AUTO, the caller
    // stays suspended until cancelled.
    inputBoxViewModel.state.first { it.selectedAgentMode == AgentExecutionMode.AUTO }
}
