/*
 * Closes the "panel_agent_mode" panel when invoked, and does nothing if the container is null.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.panel.IPanelContainer

private class CloseAgentModePanelAction(
    private val container: IPanelContainer?
) : () -> Unit {
    override fun invoke() {
        container?.close("panel_agent_mode")
    }
}
