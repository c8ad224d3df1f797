/*
 * Composables that switch a screen between a spinner, an empty placeholder and real content, plus
 * a paged grid built on them. The generic LoadingContent picks one of three slots from a loading
 * flag and the list. LazyGridLoadMoreContent feeds it the page state, watches its own grid state
 * to call loadMore once the last item scrolls into view, and adds a trailing spinner while more
 * items load.
 */
package com.ralmedor.edit.digitalman.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanPageState
import com.ralmedor.edit.ui.EditGlobalUI
import com.ralmedor.edit.ui.PanelRisingManager
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.contentEmpty

import kotlinx.coroutines.launch

/**
 * Spinner centred in all available space; it is the default loading slot of the generic overload
 * below.
 */
@Composable
fun LoadingContent(){
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center, // let item centered
    ) {
        CircularProgressIndicator()
    }
}
/**
 * Placeholder for an empty filtered list: a dimmed icon above a centred two-line message.
 */
@Composable
fun EmptyContent(){
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center, // let item centered
        horizontalAlignment = Alignment.CenterHorizontally // ✅ 居中
    ) {
        Icon(
            imageVector = IconPack.Editor.contentEmpty,
            contentDescription = "empty",
            modifier = Modifier.size(60.dp),
            tint = Color.White.copy(0.6f)
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            "暂时没有符合条件的数字人\n请重新设置筛选条件",
            modifier = Modifier.fillMaxWidth(),
            color = Color(0x99FFFFFF),
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}
/**
 * Spinner that fills only the width, with padding, so it fits at the end of a list rather than
 * covering the screen.
 */
@Composable
fun GrideLoadingMoreContent(){
    Box(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}
/**
 * The order of the branches matters: isLoading wins even over a non-empty list, so data stays
 * hidden while loading. If isLoading is false and the list is empty, empty() is shown. Otherwise
 * content gets the same list.
 */
@Composable
fun <T> LoadingContent(
    isLoading:Boolean,
    list:List<T>,
    loading:@Composable ()-> Unit = { LoadingContent() } ,
    empty:@Composable ()-> Unit = { EmptyContent() } ,
    content:@Composable (List<T>)-> Unit
){
    when{
        isLoading -> loading()
        list.isEmpty() ->empty()
        else -> content(list)
    }

}
@Composable
fun <T> LazyGridLoadMoreContent(
    columns:GridCells,
    state:DigitalHumanPageState,
    canLoadMore:Boolean,
    list:List<T>,
    loadMore:()-> Unit,
    loadingMore:@Composable ()-> Unit = { GrideLoadingMoreContent() },
    mainContent: LazyGridScope.(List<T>) -> Unit,
){
    // One state is shared by the grid and the scroll watcher, so both see the same layout.
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    // 监听滚动，接近底部时加载更多
    LaunchedEffect(gridState) {
        // This re-runs whenever layoutInfo changes and emits only when the result flips. For
        // example, with 20 items it turns true once the item at index 19 is visible.
        snapshotFlow {
            val layoutInfo = gridState.layoutInfo
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()

            lastVisibleItem != null &&
                    lastVisibleItem.index == layoutInfo.totalItemsCount - 1 &&
                    canLoadMore
        }.collect { shouldLoadMore ->
            // 收集每次是否到底
            if (shouldLoadMore) {
                // loadMore is launched in the remembered scope, so the collector goes on reading
                // scroll changes.
                scope.launch {
                    loadMore()
                }
            }
        }
    }
    // Passing loadingMore as the empty slot means an empty list that is not loading shows the tail
    // spinner, not EmptyContent.
    LoadingContent(
        isLoading = state == DigitalHumanPageState.Loading,
        list = list,
        empty = loadingMore
    ){ showList->
        LazyVerticalGrid(
            columns = columns,
            modifier = with(PanelRisingManager) {
                // The with block brings PanelRisingManager's panelNestedScroll extension into
                // scope, and it is given the same grid state.
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 7.5.dp).panelNestedScroll(listState = gridState)
            },
            state = gridState,
            contentPadding = PaddingValues( start = 5.dp,end = 5.dp, bottom = EditGlobalUI.topPadding),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            mainContent(showList)
            // The extra item goes after all mainContent items, so the spinner shows at the end of
            // the grid. It also raises totalItemsCount by one.
            if(state == DigitalHumanPageState.LoadingMore){
                 item {
                     LoadingContent()
                 }
            }
        }
    }
}
