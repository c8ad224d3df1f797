/*
 * Sends the draft's work mode to the settings config's agent-mode callback when the mode parses as
 * an AgentExecutionMode. confirmAgentPersonalization registers it under "agent_mode".
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationEditSession

internal class AgentModeSyncAction(
    private val session: AgentPersonalizationEditSession,
    private val config: SettingsPanelConfig?,
) : () -> Unit {
    override fun invoke() {
        // Reads the draft when invoked; nothing happens when fromValue gives null or config or its
        // callback is null.
        AgentExecutionMode.fromValue(session.editState.value.draft.workMode)?.let { mode ->
            config?.onAgentModeSelected?.invoke(mode)
        }
    }
}
