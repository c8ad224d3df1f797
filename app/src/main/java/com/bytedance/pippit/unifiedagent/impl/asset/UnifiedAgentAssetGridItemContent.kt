/*
 * Builds the composable cell content for an asset lazy grid, reading each cell's item from items
 * by index, so every index must fall within the list. Each cell calls onSelect from an effect,
 * then draws a card marked selected when selectedIds holds its stableId, with click and long-click
 * bound to that item.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

internal val UnifiedAgentAssetGridItemContent =
    { items: List<UnifiedAgentAssetItem>,
      state: UnifiedAgentAssetPageUiState,
      onSelect: (UnifiedAgentAssetItem) -> Unit,
      onClick: (UnifiedAgentAssetItem) -> Unit,
      onLongClick: (UnifiedAgentAssetItem) -> Unit ->
        val itemContent: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
            val item = items[index]
            LaunchedEffect(
                state.selectedSource,
                state.selectedTab,
                state.query,
                item.stableId,
            ) {
                // Runs on first composition and again whenever source, tab, query or the item's
                // stableId changes, so onSelect fires repeatedly for a cell that stays composed.
                unifiedAgentAssetGridEffect(onSelect, item)
            }
            UnifiedAgentAssetCard(
                asset = item,
                isSelected = state.selectedIds.contains(item.stableId),
                isSelectionEnabled = state.isSelectionMode,
                onClick = UnifiedAgentAssetGridClickAction(onClick, item),
                onLongClick = UnifiedAgentAssetGridLongClickAction(onLongClick, item),
            )
        }
        itemContent
    }
