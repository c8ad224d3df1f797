/*
 * Holds one more-menu entry: its icon string, display title and dispatched action.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

data class UnifiedAgentMoreMenuItem(
    val icon: String,
    val title: String,
    val action: UnifiedAgentMoreMenuAction
)
