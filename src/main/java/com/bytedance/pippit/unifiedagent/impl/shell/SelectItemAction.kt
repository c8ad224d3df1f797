/*
 * Writes false to the shared state, then passes this item's id to onSelect.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.runtime.MutableState

internal class SelectItemAction(
    private val onSelect: (String) -> Unit,
    private val item: UnifiedAgentGuidanceQueueItem,
    private val state: MutableState<Boolean>,
) {
    operator fun invoke() {
        state.write(false)
        onSelect(item.id)
    }
}
