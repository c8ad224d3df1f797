package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage

/**
 * The asset page's grid of the visible items, three to a row, keyed by stable id. Each item
 * reports itself shown when it enters the grid.
 */
@Composable
internal fun UnifiedAgentAssetGrid(
    state: UnifiedAgentAssetPageUiState,
    onItemClick: (UnifiedAgentAssetItem) -> Unit,
    onItemLongClick: (UnifiedAgentAssetItem) -> Unit,
    onItemShow: (UnifiedAgentAssetItem) -> Unit,
    gridState: LazyGridState,
    modifier: Modifier = Modifier,
) {
    val items = state.visibleItems
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        state = gridState,
        contentPadding = PaddingValues(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(
            count = items.size,
            key = { index -> items[index].stableId },
            contentType = { index -> items[index].itemType },
            itemContent = UnifiedAgentAssetGridItemContent(items, state, onItemShow, onItemClick, onItemLongClick),
        )
    }
}

/**
 * One square asset: its cover (or its name when it has none), its duration, and in selection mode
 * a check mark that is filled when the asset is selected.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun UnifiedAgentAssetCard(
    asset: UnifiedAgentAssetItem,
    isSelected: Boolean,
    isSelectionEnabled: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xFFF2F2F2))
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
    ) {
        if (asset.coverUrl.isNotBlank()) {
            FrescoDraweeViewImage(
                imageUrl = asset.coverUrl,
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            Text(
                text = asset.displayName,
                fontSize = 12.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = Color(0xE6000000),
                modifier = Modifier.align(Alignment.Center).padding(8.dp),
            )
        }
        if (asset.durationText.isNotBlank()) {
            Text(
                text = asset.durationText,
                fontSize = 10.sp,
                color = Color.White,
                modifier = Modifier.align(Alignment.BottomEnd).padding(6.dp),
            )
        }
        if (isSelectionEnabled) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(6.dp)
                    .size(18.dp)
                    .clip(CircleShape)
                    .background(if (isSelected) Color(0xFF8660F7) else Color(0x66000000))
                    .border(1.dp, Color.White, CircleShape),
            )
        }
    }
}
