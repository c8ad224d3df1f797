/*
 * Shows a horizontal list that asks the caller for more data once the user scrolls to its end. A
 * snapshot flow watches the row's layout and calls onLoadMore when the last item becomes visible
 * while state reports more data. The row is built inside listLoadingContent, and a spinner item is
 * appended while more data is loading.
 */
package com.ralmedor.edit.ability.materials.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralmedor.edit.digitalman.ui.listLoadingContent

import kotlinx.coroutines.launch

@Composable
fun RowLoadingMoreContent() {
    Box(
        modifier = Modifier
            .size(56.dp)
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun <T> LazyHorizontalLoadMoreContent(
    state: LoadState = LoadState(false),
    list: List<T>,
    onLoadMore: () -> Unit = {},
    loadingContent: @Composable () -> Unit = {
        RowLoadingMoreContent()
    },
    mainContent: @Composable LazyItemScope.(Int) -> Unit
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Keyed on the remembered list state, so the watcher starts once and keeps running across
    // recompositions.
    LaunchedEffect(listState) {
        // Emits true while the last item is visible and more data can be loaded
        snapshotFlow { 
            listState.layoutInfo.let {
                // snapshotFlow emits only when this result changes, so onLoadMore runs once per
                // arrival at the end, not on every scroll frame. With 10 items, a visible index of
                // 9 equals 10 - 1 and gives true. An empty list gives null and false.
                it.visibleItemsInfo.lastOrNull()?.index == it.totalItemsCount - 1 && state.hasMoreData
            }
        }.collect {
            if (it) {
                scope.launch {
                    onLoadMore()
                }
            }
        }
    }

    listLoadingContent(state.isLoading, list, null, loadingContent) { list ->
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = 12.5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            items(list.size) {
                it.let {
                    mainContent(this, it)
                }
            }
            // This trailing item counts in totalItemsCount, so while it shows, the last real item
            // no longer passes the end check.
            if (state.isLoadingMore) {
                item {
                    RowLoadingMoreContent()
                }
            }
        }
    }
}
