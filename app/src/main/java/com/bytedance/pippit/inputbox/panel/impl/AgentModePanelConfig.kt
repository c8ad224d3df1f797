/*
 * Carries the mode to preselect and the callback that receives the confirmed mode.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.AgentExecutionMode

data class AgentModePanelConfig(
    val selectedMode: AgentExecutionMode,
    val onModeSelected: (AgentExecutionMode) -> Unit,
)
