package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.ImageLoader
import coil3.compose.AsyncImage
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeCard
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeCategory
import com.bytedance.pippit.inputbox.marketing.MarketingCreativeTab

/*
 * The pieces of the marketing creative panel: header, tab row, category chips, status line, card
 * tile and the apply bar.
 */

private val accentColor = Color(0xFF4D3598)
private val chipColor = Color(0xFFF0EBFF)
private val textColor = Color(0xFF1D2129)
private val secondaryTextColor = Color(0xFF86909C)

private fun MarketingCreativeTab.title(): String = when (this) {
    MarketingCreativeTab.TEMPLATE -> "模板"
    MarketingCreativeTab.HOOK -> "Hook"
    MarketingCreativeTab.STYLE -> "风格"
}

@Composable
fun MarketingCreativeHeader() {
    Text(
        text = "营销创意",
        color = textColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 14.dp),
    )
}

/** A tab that already holds a picked card is marked with a dot. */
@Composable
fun MarketingCreativeTabs(
    selectedTab: MarketingCreativeTab,
    selectedTabs: Set<MarketingCreativeTab>,
    onSelect: (MarketingCreativeTab) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        MarketingCreativeTab.values().forEach { tab ->
            val label = if (tab in selectedTabs) "${tab.title()} ·" else tab.title()
            Text(
                text = label,
                color = if (tab == selectedTab) textColor else secondaryTextColor,
                fontSize = 14.sp,
                fontWeight = if (tab == selectedTab) FontWeight.Medium else FontWeight.Normal,
                modifier = Modifier.clickable { onSelect(tab) }.padding(vertical = 8.dp),
            )
        }
    }
}

/** A null category id is the "all" chip. */
@Composable
fun MarketingCreativeCategories(
    categories: List<MarketingCreativeCategory>,
    selectedCategoryId: String?,
    onSelect: (String?) -> Unit,
) {
    if (categories.isEmpty()) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 18.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        MarketingCreativeChip("全部", selectedCategoryId == null) { onSelect(null) }
        categories.forEach { category ->
            MarketingCreativeChip(category.title, selectedCategoryId == category.id) { onSelect(category.id) }
        }
    }
}

@Composable
private fun MarketingCreativeChip(text: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text = text,
        color = if (selected) accentColor else textColor,
        fontSize = 13.sp,
        modifier = Modifier
            .clip(RoundedCornerShape(14.dp))
            .background(if (selected) chipColor else Color(0xFFF2F3F5))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/** A status line (loading, failed, empty); with onRetry it can be tapped to retry. */
@Composable
fun MarketingCreativeStatus(text: String, onRetry: (() -> Unit)? = null) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp)
            .let { if (onRetry != null) it.clickable(onClick = onRetry) else it },
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = secondaryTextColor, fontSize = 14.sp)
    }
}

/**
 * One card: its cover with title and detail. A tap selects it, a long press shows the preview
 * overlay, and a tap on the overlay closes it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MarketingCreativeCardView(
    card: MarketingCreativeCard,
    isSelected: Boolean,
    showOverlay: Boolean,
    onSelect: () -> Unit,
    onLongPress: () -> Unit,
    onDismissOverlay: () -> Unit,
) {
    val context = LocalContext.current
    val imageLoader = remember(context) { ImageLoader(context) }
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .border(if (isSelected) 2.dp else 0.dp, if (isSelected) accentColor else Color.Transparent, RoundedCornerShape(10.dp))
            .combinedClickable(onClick = onSelect, onLongClick = onLongPress),
    ) {
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(3f / 4f).background(Color(0xFFF2F3F5))) {
            AsyncImage(
                model = card.coverUrl.ifBlank { card.previewUrl },
                contentDescription = card.title,
                imageLoader = imageLoader,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            if (showOverlay) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0x99000000))
                        .clickable(onClick = onDismissOverlay),
                ) {
                    AsyncImage(
                        model = card.previewUrl.ifBlank { card.coverUrl },
                        contentDescription = card.title,
                        imageLoader = imageLoader,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
        Text(
            text = card.title,
            color = textColor,
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        )
        if (card.detail.isNotBlank()) {
            Text(
                text = card.detail,
                color = secondaryTextColor,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 6.dp),
            )
        }
    }
}

/** The picked cards by tab, and cancel / apply; apply is enabled only when canApply. */
@Composable
fun MarketingCreativeApplyBar(
    selectedCardsByTab: Map<MarketingCreativeTab, MarketingCreativeCard>,
    selectedCount: Int,
    canApply: Boolean,
    onCancel: () -> Unit,
    onApply: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = if (selectedCount == 0) {
                "未选择"
            } else {
                selectedCardsByTab.entries.joinToString("、") { (tab, card) -> "${tab.title()}：${card.title}" }
            },
            color = secondaryTextColor,
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        Text(
            text = "取消",
            color = textColor,
            fontSize = 14.sp,
            modifier = Modifier.clickable(onClick = onCancel).padding(horizontal = 12.dp, vertical = 8.dp),
        )
        Text(
            text = "应用",
            color = if (canApply) Color.White else secondaryTextColor,
            fontSize = 14.sp,
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(if (canApply) accentColor else Color(0xFFF2F3F5))
                .let { if (canApply) it.clickable(onClick = onApply) else it }
                .padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}
