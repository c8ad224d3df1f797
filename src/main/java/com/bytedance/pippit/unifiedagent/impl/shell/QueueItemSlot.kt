/*
 * Draws one row of a lazy guidance queue list by index. It takes the item from items and passes it
 * to guidanceQueueRow along with the snapshot's hasBlockingPause flag and every callback. It can
 * then add a divider below the row. Every row drawn by one instance shares the same enabled and
 * selected flags.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class QueueItemSlot(
    private val items: List<UnifiedAgentGuidanceQueueItem>,
    private val snapshot: UnifiedAgentGuidanceQueueSnapshot,
    private val strings: UnifiedAgentGuidanceQueueStrings,
    private val onEdit: (String) -> Unit,
    private val onMoveUp: (String) -> Unit,
    private val onMoveDown: (String) -> Unit,
    private val onRemove: () -> Unit,
    private val onSend: (String) -> Unit,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val onSelect: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or this lookup throws.
        val item = items[index]
        guidanceQueueRow(
            item = item,
            hasBlockingPause = snapshot.hasBlockingPause,
            strings = strings,
            onEdit = onEdit,
            onMoveUp = onMoveUp,
            onMoveDown = onMoveDown,
            onRemove = onRemove,
            onSend = onSend,
            enabled = enabled,
            selected = selected,
            onSelect = onSelect,
        )
        // Only the row whose id matches the first item of snapshot.items, which can be a different
        // list from items, is left without a divider. If snapshot.items is empty, the right side
        // is null and every row gets a divider.
        if (item.id != snapshot.items.firstOrNull()?.id) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 0.5.dp,
                color = pressedColor,
            )
        }
    }
}
