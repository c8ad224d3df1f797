/*
 * Opens, closes or skips the agent-mode panel and routes a chosen mode back to the view model.
 * openAgentModePanel first gives the personalization runtime a chance to show its own panel. It
 * closes the agent panel if that panel is already on top. Otherwise it reports an "open" event and
 * opens the panel with the current mode. The panel's callback goes through selectAgentMode, which
 * reports a "select" event with the from and to modes and then sends a SelectAgentMode intent.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelHeight
import com.bytedance.pippit.inputbox.panel.PanelState
import com.bytedance.pippit.inputbox.panel.impl.AgentModePanelConfig
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationRuntime
import com.bytedance.pippit.inputbox.report.InputBoxAgentModeReportHelper

private fun selectAgentMode(
    selectedMode: AgentExecutionMode,
    currentMode: AgentExecutionMode,
    model: InputBoxViewModel
) {
    // Picking the mode that is already active reports nothing and sends no intent.
    if (selectedMode == currentMode) return
    val presentation = model.config.agentModePresentation

    InputBoxAgentModeReportHelper.reportAgentMode(
        action = "select",
        experimentGroup = presentation.experimentGroup,
        entry = presentation.entry,
        mode = selectedMode,
        reportContext = model.config.reportContext,
        fromMode = currentMode,
        toMode = selectedMode
    )

    model.sendIntent(InputBoxIntent.SelectAgentMode(selectedMode))
}

fun openAgentModePanel(
    panelState: PanelState,
    container: IPanelContainer?,
    viewModel: InputBoxViewModel,
) {
    // When this returns true, the runtime has handled the tap and the agent panel is not touched.
    if (AgentPersonalizationRuntime.showModelSelectPanel(viewModel)) {
        return
    }
    // Agent 模式面板已打开时再次点击则关闭
    if (panelState.topPanel?.panelId == "panel_agent_mode") {
        container?.close("panel_agent_mode")
        return
    }

    val presentation = viewModel.config.agentModePresentation
    // The cast throws if uiState is not an InputBoxUiState.
    val uiState = viewModel.uiState as InputBoxUiState

    InputBoxAgentModeReportHelper.reportAgentMode(
        action = "open",
        experimentGroup = presentation.experimentGroup,
        entry = presentation.entry,
        mode = uiState.agentExecutionMode,
        reportContext = viewModel.config.reportContext
    )

    container?.open(
        panelId = "panel_agent_mode",
        config = AgentModePanelConfig(
            currentMode = uiState.agentExecutionMode,
            onModeSelected = { mode ->
                selectAgentMode(
                    selectedMode = mode,
                    currentMode = uiState.agentExecutionMode,
                    model = viewModel,
                )
            },
        ),
        height = PanelHeight.medium,
    )
}
