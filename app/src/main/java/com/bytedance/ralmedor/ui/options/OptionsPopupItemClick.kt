/*
 * Builds a popup item click callback that forwards the action to onAction with no source string.
 */
package com.bytedance.ralmedor.ui.options

import com.bytedance.ralmedor.viewmodel.AgentImageInfo

internal fun optionsPopupItemClick(
    onAction: (AgentImageInfo.Action, String?) -> Unit,
    action: AgentImageInfo.Action
): () -> Unit = {
    onAction(action, null)
}
