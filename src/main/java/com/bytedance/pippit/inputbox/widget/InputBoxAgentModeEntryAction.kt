/*
 * When invoked, consumes the agent mode entry's red dot under the "agent_mode" key, then opens the
 * agent mode panel from the current panel state, in that order.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelState

private class InputBoxAgentModeEntryAction(
    private val config: InputBoxConfig,
    private val redDotState: MutableState<Boolean>,
    private val container: IPanelContainer,
    private val model: InputBoxViewModel,
    private val panelState: State<PanelState>
) : () -> Unit {
    override fun invoke() {
        consumeRedDot(config.agentModeEntryConfig().redDotConfig(), redDotState, "agent_mode")
        // The panel state is unwrapped at invoke time, so the panel opens from the state at that
        // moment, not from the state when the action was built.
        openAgentModePanel(panelState.unwrapPanelState(), container, model)
    }
}
