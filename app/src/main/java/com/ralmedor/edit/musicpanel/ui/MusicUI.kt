/*
 * Renders a music picker panel in Compose from a MusicPanelState. MusicUI shows the tabs and then
 * either a loading spinner or the selected tab's list. User actions go back out through onEvent as
 * MusicPanelEvent values. MusicList pins the current track at the top and asks for the next page
 * when the user scrolls to the end. MusicListItem uses each item's downloadState to choose what a
 * click does and which trailing control appears. It also uses the item's own isPlaying() to choose
 * between a static title and one with a looping animation.
 */
package com.ralmedor.edit.musicpanel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.ralmedor.edit.musicpanel.data.MusicItem
import com.ralmedor.edit.musicpanel.data.MusicTab
import com.ralmedor.edit.musicpanel.viewmodel.MusicPanelEvent
import com.ralmedor.edit.musicpanel.viewmodel.MusicPanelState
import com.ralmedor.edit.ui.PanelRisingManager
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.getPause
import com.mimenix.core.ext.nonBlankOrNull
import com.mimenix.ui.util.DisplayUtils

/**
 * Top-level panel content, driven only by the state passed in. It keeps no state of its own, so
 * what it shows changes only when the caller supplies a new state.
 */
@Composable
fun MusicUI(
    state: MusicPanelState,
    isTopBarVisible: Boolean = false,
    onEvent: (MusicPanelEvent) -> Unit = {}
){

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
    ) {
        val tabs = state.tabs
        val selectedTabIndex = state.selectedTabIndex
        // Sends both the index and the tab id, so the handler can update the selection and load
        // data for that tab in the same event.
        MusicTabs(
            tabs = tabs,
            selectedIndex = selectedTabIndex,
            onSelect = { index, tabId ->
                onEvent(MusicPanelEvent.SelectTab(index,tabId))
            }
        )
        // getOrNull turns an out-of-range selectedTabIndex, or an empty tab list, into a null tab
        // and an empty list instead of throwing.
        val currentTab = tabs.getOrNull(state.selectedTabIndex)
        val currentList = currentTab?.musicList ?: emptyList()
        // While the panel is loading, a centered spinner replaces the whole list area; weight(1f)
        // gives it the Column's remaining height.
        if(state.isLoading){
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = androidx.compose.ui.graphics.Color.White
                )
            }
        }else{
            // When the top bar is hidden the title is empty, so MusicList falls back to
            // currentMusic's id for the pinned row. Example: currentMusicId "7" with the bar
            // visible gives the title "7"; with the bar hidden it gives "".
            val listTitle = if(isTopBarVisible) state.currentMusicId else ""
            val currentItem = state.currentMusic
            // With no current tab, isLoading and hasMore both default to true. The list then shows
            // a trailing spinner and never requests more pages, because the load-more check needs
            // loading to be false. Each row gets isPlaying when its id equals currentMusicId.
            MusicList(
                title = listTitle,
                item = currentItem,
                list = currentList,
                isLoading = currentTab?.isLoadingMore ?: true,
                hasMore = currentTab?.hasMoreData ?: true,
                onLoadMore = {
                    onEvent(MusicPanelEvent.LoadMore)
                },
                itemContent = { item ->

                    MusicListItem(
                        item = item,
                        isPlaying = item.id == state.currentMusicId,
                        onEvent = onEvent
                    )
                    // Divider aligned with the text column
                    Box(
                        modifier = Modifier
                            .padding(start = 82.dp)
                            .fillMaxWidth()
                            .height(0.5.dp)
                            .background(Color.White.copy(alpha = 0.1f))
                    )
                },
            )
        }
    }
}

/**
 * Lazy list with a pinned current item, an optional loading row and an end row, plus automatic
 * paging. onLoadMore is invoked only from the scroll-end collector.
 */
@Composable
fun MusicList(
    title: String?,
    item: MusicItem?,
    list: List<MusicItem>,
    isLoading: Boolean,
    hasMore: Boolean,
    onLoadMore: () -> Unit,
    itemContent: @Composable (item: MusicItem) -> Unit,
) {
    // Created once per composition; it keys the LaunchedEffect below, so that collector lives as
    // long as this list stays in the composition.
    val lazyListState = androidx.compose.foundation.lazy.rememberLazyListState()
    // rememberUpdatedState lets the long-lived collector read the latest isLoading and hasMore
    // without restarting the effect on every change.
    val currentIsLoading by rememberUpdatedState(isLoading)
    val currentHasMore by rememberUpdatedState(hasMore)

    // Requests the next page once the last item becomes visible
    LaunchedEffect(lazyListState) {
        // snapshotFlow emits only when the Boolean changes. onLoadMore therefore fires on a
        // false-to-true edge, and a list that stays scrolled to the end does not trigger again
        // until reachedEnd drops back to false.
        snapshotFlow {
            val layoutInfo = lazyListState.layoutInfo
            // Before the first layout, or with no items at all, nothing is visible, and this
            // counts as not at the end.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@snapshotFlow false
            // totalItemsCount includes the pinned row, the spinner row and the end row. Example:
            // 20 items in total, last visible index 19 gives true; last visible index 18 gives
            // false.
            lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
            .collect { reachedEnd ->
                if (reachedEnd && !currentIsLoading && currentHasMore) {
                    onLoadMore()
                }
            }
    }


    // panelNestedScroll is an extension declared in PanelRisingManager, so it is only reachable
    // inside this with scope.
    LazyColumn(
        state = lazyListState,
        modifier = with(PanelRisingManager) { Modifier.fillMaxWidth().panelNestedScroll(lazyListState) },
        contentPadding = PaddingValues(vertical = 8.dp)
    ) {
        // The current music is shown first, followed by the rest of the list
        val otherList = (title?.nonBlankOrNull() ?: item?.id)?.let { currentId ->
            val (playingList, restList) = list.partition { it.id == currentId }
            (playingList.firstOrNull() ?: item)?.let { playingItem ->
                this.item(key = playingItem.id) {
                    // The id to pin is a non-blank title, otherwise item's id. If both are
                    // missing, the whole list renders unpinned. Example: title "", item id "42",
                    // list [1, 42, 7] gives a pinned 42, then 1 and 7. If the id is not in the
                    // list, item itself is pinned.
                    itemContent(playingItem)
                }
            }
            // The pinned id has been removed from restList, so the pinned row is not rendered a
            // second time below.
            restList
        } ?: list

        // Keys are item ids, so ids must be unique within the list for LazyColumn to accept them.
        items(otherList, key = { it.id }) { music ->
            itemContent(music)
        }
        // The spinner row is the last item while loading, so reaching it also counts as reaching
        // the end.
        if (isLoading ) {
            this.item {
                CircularProgressIndicator()
            }
        }
        // After the last page, a row with empty text follows a non-empty list. An empty list gets
        // no such row.
        if (!hasMore && list.isNotEmpty()) {
            this.item {
                Text("")
            }
        }
    }
}

/**
 * Builds one tab per entry. A tab is drawn as selected and in medium weight only when its index
 * equals selectedIndex; clicks report the index and the tab id.
 */
@Composable
fun MusicTabs(
    tabs: List<MusicTab>,
    selectedIndex: Int,
    onSelect: (index: Int, id: String) -> Unit,
) {
    ScrollableTabRowImpl(
        selectedIndex,
        Modifier.fillMaxWidth(),
        Color.Transparent,
        Color(0xFFFAFAFF),
        0.dp,
        0.dp,
        4.dp,
        {},
        {},
    ) {
        tabs.forEachIndexed { index, tab ->
            QTab(
                selected = selectedIndex == index,
                onClick = {
                    onSelect(index, tab.id)
                },
                modifier = Modifier.wrapContentWidth(),
                text = {
                    Text(
                        text = tab.title,
                        fontWeight = if (selectedIndex == index) FontWeight.Medium else FontWeight.Normal
                    )
                }
            )
        }
    }
}

/**
 * One row: cover, title and metadata, and a trailing control that depends on the download state.
 * Here isPlaying marks the applied track. It drives the CurrentTag and the "使用中" label.
 */
@Composable
fun MusicListItem(
    item: MusicItem,
    isPlaying: Boolean = false,
    onEvent: (MusicPanelEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(66.dp)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable {
                // A click downloads an IDLE item and toggles preview on a DOWNLOADED item. A click
                // while DOWNLOADING, or in any other state, does nothing.
                if (item.downloadState == MusicItem.DownloadState.IDLE) {
                    onEvent(MusicPanelEvent.DownloadMusic(item))
                } else if (item.downloadState == MusicItem.DownloadState.DOWNLOADED) {
                    onEvent(MusicPanelEvent.TogglePlay(item))
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is separate from the isPlaying parameter. It comes from the item itself and
        // controls the pause overlay and the animated title.
        val isPreviewing = item.isPlaying()
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            val coverShape = RoundedCornerShape(6.dp)
            FrescoDraweeViewImage(
                imageUrl = item.coverUrl,
                cornerRadius = DisplayUtils.dp2px(6),
                modifier = Modifier
                    .fillMaxSize()
                    .clip(coverShape)
                    .background(Color(0xFF333333), coverShape)
            )
            // Overlays a round pause badge on the cover while the item is previewing.
            if (isPreviewing) {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(Color.White.copy(alpha = 0.12f), RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = IconPack.Editor.getPause(),
                        contentDescription = "Play/Pause",
                        modifier = Modifier.size(16.dp),
                        tint = Color.White
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            if (isPreviewing) {
                // A previewing item gets the title with the streaming animation; otherwise it gets
                // the static title. Both show CurrentTag when isPlaying is true.
                PlayingTiltle(item.title, isPlaying)
            } else {
                MusicTitle(item.title, isPlaying)
            }
            Spacer(modifier = Modifier.height(3.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The author is kept to one ellipsized line. Duration follows as "•" plus the
                // duration text, with no truncation.
                Text(
                    text = item.author,
                    color = Color.Gray,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = "•" + item.duration,
                    color = Color.Gray,
                    fontSize = 12.sp
                )
            }
        }
        // The trailing control mirrors the click rules: a download button for IDLE, a spinner for
        // DOWNLOADING, and an apply button for DOWNLOADED. Any other state shows nothing.
        when (item.downloadState) {
            MusicItem.DownloadState.IDLE -> {
                IconButton(
                    onClick = { onEvent(MusicPanelEvent.DownloadMusic(item)) },
                    modifier = Modifier
                        .size(48.dp, 28.dp)
                        .padding(start = 16.dp, end = 16.dp)
                        .align(Alignment.CenterVertically)
                ) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            }
            MusicItem.DownloadState.DOWNLOADING -> {
                Box(
                    modifier = Modifier.size(48.dp, 28.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                }
            }
            MusicItem.DownloadState.DOWNLOADED -> {
                // Apply passes both the id and the full item to the handler.
                Button(
                    onClick = { onEvent(MusicPanelEvent.applyMusic(item.id, item)) },
                    modifier = Modifier.height(28.dp),
                    shape = RoundedCornerShape(6.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = Color.Black
                    ),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
                ) {
                    // Shows "使用中" (in use) for the applied track and "使用" (use) otherwise.
                    Text(
                        text = if (isPlaying) "使用中" else "使用",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            else -> {}
        }
    }
}

/**
 * With weight(1f, fill = false) the title takes only the width it needs. A short title keeps the
 * tag right beside it, while a long one ellipsizes and still leaves room for the tag.
 */
@Composable
fun MusicTitle(
    title: String,
    isCurrent: Boolean = false
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = title,
            color = androidx.compose.ui.graphics.Color(0xFFFAFAFF),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 19.6.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (isCurrent) {
            CurrentTag()
        }

    }
}

/**
 * Same layout as MusicTitle, plus a small looping animation after the title and tag.
 */
@Composable
fun PlayingTiltle(
    title: String,
    isCurrent: Boolean = false
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = title,
            color = androidx.compose.ui.graphics.Color(0xFFFAFAFF),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 19.6.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (isCurrent) {
            CurrentTag()
        }
        Box(
            modifier = Modifier
                .padding(start = 4.dp, end = 10.dp)
                .align(Alignment.CenterVertically)
        ) {
            // The composition loads from the app's assets and is null until it is ready;
            // LottieAnimation draws nothing until then.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Asset("streaming_white_lottie.json")
            )
            // With iterations set to Int.MAX_VALUE, the animation repeats for as long as the row
            // is composed.
            val progress by animateLottieCompositionAsState(
                composition,
                iterations = Int.MAX_VALUE
            )

            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Small "当前" (current) badge. The padding before background sets the outer margin; the padding
 * after it sets the inner spacing around the text.
 */
@Composable
fun CurrentTag() {
    Box(
        modifier = Modifier
            .padding(horizontal = 3.dp, vertical = 1.dp)
            .background(
                color = androidx.compose.ui.graphics.Color.White,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 4.dp, vertical = 2.dp)
    ) {
        Text(
            text = "当前",
            style = TextStyle(
                color = androidx.compose.ui.graphics.Color.Black,
                fontSize = 8.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                lineHeight = 12.sp
            )
        )
    }
}
