/*
 * Builds a standalone overflow click callback in the same order as the menu items: call
 * setMenuExpanded(false), then report the action tagged "overflow_popover".
 */
package com.bytedance.ralmedor.ui.options

import androidx.compose.runtime.MutableState

import com.bytedance.ralmedor.viewmodel.AgentImageInfo

internal fun moreToolsOverflowAction(
    onAction: (AgentImageInfo.Action, String?) -> Unit,
    action: AgentImageInfo.Action,
    menuExpanded: MutableState<Boolean>
): () -> Unit = {
    menuExpanded.setMenuExpanded(false)
    onAction(action, "overflow_popover")
}
