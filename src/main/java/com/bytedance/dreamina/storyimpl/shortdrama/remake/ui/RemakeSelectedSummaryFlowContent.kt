/*
 * Emits one summary item per selected word inside a FlowRow. Each item is keyed by its word key,
 * so Compose keeps each item's state tied to its word when the list reorders or shrinks.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

/**
 * 选中总结区 FlowRow 的内容。
 */
@Composable
fun FlowRowScope.RemakeSelectedSummaryFlowContent(
    selectedWords: List<RemakeSelectedWordPresentation>,
    itemHeight: Dp,
    summaryWordSet: Set<String>,
    onRemove: (String) -> Unit,
) {
    // A trailing plus appears between items but not after the last one: with three words, indices
    // 0 and 1 get it.
    selectedWords.forEachIndexed { index, word ->
        key(word.key) {
            // 按 onRemove 和 word 缓存每一项的点击回调
            val onItemRemove = remember(onRemove, word) { { onRemove(word.key) } }
            RemakeSelectedSummaryItem(
                word = word,
                height = itemHeight,
                showTrailingPlus = index < selectedWords.lastIndex,
                showDivider = word.key in summaryWordSet,
                onRemove = onItemRemove,
            )
        }
    }
}
