/*
 * Renders one row of a lazy conversation list. The instance holds the list, the shared UI state,
 * the accent color and the selection callback, and Compose calls invoke with the item scope and an
 * index. A row counts as selected when its threadId equals the active config's threadId. Selection
 * drives the background tint, the text color, the bold weight and the selected semantics flag.
 * Taps report the threadId back through onSelect, but only while state.isShowAll is true.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

internal class CanvasConversationItem(
    private val conversations: List<CanvasConversation>,
    private val state: CanvasProjectUiState,
    private val accentColor: Color,
    private val onSelect: (threadId: String) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within conversations, or the list lookup throws.
        val conversation = conversations[index]
        // A null activeConfig compares against null, so no row shows as selected.
        val isSelected = conversation.threadId == state.activeConfig?.threadId
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(
                    if (isSelected) accentColor.copy(alpha = 0.08f) else Color.Transparent
                )
                .semantics(mergeDescendants = false) { selected = isSelected }
                .throttledClickable(enabled = state.isShowAll) {
                    // The callback gets the thread id rather than the index, so the caller can
                    // find the conversation without depending on list order.
                    onSelect(conversation.threadId)
                }
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Untitled conversations fall back to a default title resource
            val title = conversation.title.ifBlank {
                getString(2130903559)
            }
            // The text stays on a single line with no soft wrap, so a long title ends in an
            // ellipsis instead of growing the fixed 56dp row.
            Text(
                text = title,
                color = if (isSelected) accentColor else DreaminaTheme.colorScheme.textColors.primary,
                fontSize = 15.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}
