/*
 * Builds a click callback that passes the given action to onAction with a null second argument.
 */
package com.bytedance.ralmedor.ui.options

import com.bytedance.ralmedor.viewmodel.AgentImageInfo

internal fun optionsItemClick(
    onAction: (AgentImageInfo.Action, String?) -> Unit,
    action: AgentImageInfo.Action
): () -> Unit = {
    onAction(action, null)
}
