package com.ralmedor.main.history.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The history page: the top tabs, then the project record list, the asset library or the character library.
 */
@Composable
internal fun ProductHistoryContent(
    state: ProductHistoryState,
    onIntent: (ProductHistoryIntent) -> Unit,
    assetLibraryContent: @Composable () -> Unit,
    characterLibraryContent: @Composable () -> Unit,
    selectionEnabled: Boolean,
    onSwipePastLastCategory: () -> Unit,
    isSelectionLocked: Boolean,
    visibleSinceMillis: Long,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // A locked selection keeps the page on its tab, so the tabs are hidden then.
        if (!(selectionEnabled && isSelectionLocked)) {
            ProductHistoryHeader(
                state = state,
                onSelectTab = { tab -> onIntent(ProductHistoryIntent.SelectTab(tab)) },
                onReselectTab = { tab -> if (tab == AssetHistoryTab.PROJECT) onIntent(ProductHistoryIntent.Refresh) },
            )
        }
        when (state.selectedTab) {
            AssetHistoryTab.PROJECT -> ProductHistoryProjectPage(state, onIntent, onSwipePastLastCategory, visibleSinceMillis)
            AssetHistoryTab.ASSET -> assetLibraryContent()
            AssetHistoryTab.CHARACTER -> characterLibraryContent()
        }
    }
}

@Composable
private fun ProductHistoryProjectPage(
    state: ProductHistoryState,
    onIntent: (ProductHistoryIntent) -> Unit,
    onSwipePastLastCategory: () -> Unit,
    visibleSinceMillis: Long,
) {
    val listState = key(state.selectedCategory) { rememberLazyListState() }
    val onRefresh = remember(onIntent) { ProductHistoryProjectRefreshAction(onIntent) }
    ProductHistoryRenderReporter(state, onIntent)
    ProductHistoryAutoLoadMoreReporter(listState, state, onIntent)
    // Each showing of the tab reports the records in view again.
    key(visibleSinceMillis) {
        ProductHistoryVisibleItemsReporter(listState, state.selectedCategory, state.items, onIntent)
    }
    Column(modifier = Modifier.fillMaxSize()) {
        if (state.categoryTabs.size > 1) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                state.categoryTabs.forEach { tab ->
                    val selected = tab.category == state.selectedCategory
                    Text(
                        text = tab.title,
                        fontSize = 14.sp,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        color = if (selected) Color(0xE6000000) else Color(0x66000000),
                        modifier = Modifier.clickable {
                            if (!selected) onIntent(ProductHistoryIntent.SelectCategory(tab.category))
                        },
                    )
                }
            }
        }
        ProductHistoryCategorySwipeContainer(
            categories = state.categories,
            selectedCategory = state.selectedCategory,
            onSelectCategory = { category -> onIntent(ProductHistoryIntent.SelectCategory(category)) },
            modifier = Modifier.fillMaxSize(),
            onPastEnd = onSwipePastLastCategory,
        ) {
            ProductHistoryPullRefreshLayout(refreshing = state.isRefreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
                when {
                    state.items.isEmpty() && (state.status == ProductHistoryListStatus.IDLE || state.status == ProductHistoryListStatus.LOADING) -> {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            ProductHistoryLoadingIndicator(Modifier.size(20.dp))
                        }
                    }
                    state.items.isEmpty() && state.status == ProductHistoryListStatus.ERROR -> {
                        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(text = state.error?.message ?: "历史记录拉取失败，请检查网络或者稍后重试", fontSize = 14.sp, color = Color(0x66000000))
                            TextButton(onClick = onRefresh) {
                                Text(text = stringResource(R.string.hs_project_login_kt_11))
                            }
                        }
                    }
                    state.items.isEmpty() -> {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text(text = "暂无作品，去开启想象", fontSize = 14.sp, color = Color(0x66000000))
                        }
                    }
                    else -> {
                        LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                            itemsIndexed(state.items, key = { _, item -> item.generateId }) { _, item ->
                                ProductHistoryRecordRow(item, state.actionLoadingKeys, onIntent)
                            }
                            if (state.status == ProductHistoryListStatus.LOADING_MORE) {
                                item {
                                    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                                        ProductHistoryLoadingIndicator(Modifier.size(20.dp))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
internal fun ProductHistoryRecordRow(
    item: ProductHistoryItemUiModel,
    actionLoadingKeys: Set<String>,
    onIntent: (ProductHistoryIntent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { item.cellClickAction?.let { action -> onIntent(ProductHistoryIntent.PerformAction(action)) } }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(
            text = item.title,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            color = Color(0xE6000000),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        item.displayTime?.let { time -> Text(text = time, fontSize = 12.sp, color = Color(0x66000000)) }
        ProductHistoryStatusRow(item, actionLoadingKeys) { action -> onIntent(ProductHistoryIntent.PerformAction(action)) }
    }
}
