/*
 * Toolbar click handler that claims only the "confirm" item, and only while the session has a
 * non-blank active run, then fires onConfirm; otherwise it returns false.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.toolbar.ToolbarItem

internal class ConfirmToolbarItemHandler(
    private val model: UnifiedAgentViewModel,
    private val onConfirm: () -> Unit,
) : (ToolbarItem) -> Boolean {
    override fun invoke(item: ToolbarItem): Boolean {
        if (item.id != "confirm") {
            return false
        }
        if (model.currentState.activeMessageRunId.isNullOrBlank()) {
            return false
        }
        onConfirm()
        return true
    }
}
