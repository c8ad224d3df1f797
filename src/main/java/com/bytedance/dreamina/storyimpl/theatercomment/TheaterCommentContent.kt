package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser
import com.mimenix.log.BLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged

val accentColor = Color(0xFF161823)
val secondaryTextColor = Color(0x99161823)
private val dividerColor = Color(0x66000000)
val whitespaceRegex = Regex("\\s+")
private val defaultSpacing = 16.dp

@Composable
fun TheaterCommentList(
    state: TheaterCommentUiState,
    onIntent: (TheaterCommentIntent) -> Unit,
    onUserClick: (TheaterCommentUser) -> Unit,
    onItemClick: (TheaterCommentItem) -> Unit,
    onPanelState: (Boolean) -> Unit,
    panelCallback: (Float, Boolean) -> Float,
    modifier: Modifier,
) {
    val listState = rememberLazyListState()
    val density = LocalDensity.current
    val viewConfiguration = LocalViewConfiguration.current
    val currentOnPanelState = rememberUpdatedState(onPanelState)
    val currentPanelCallback = rememberUpdatedState(panelCallback)
    val hasRows = !state.isInitialLoading && !state.isLoadError && state.rows.isNotEmpty()
    // Read lazily by the drag modifier, so it reflects the latest rows without rebuilding the
    // modifier.
    val panelStateDisabled = rememberUpdatedState(!hasRows)
    val parentConnection = rememberNestedScrollInteropConnection()
    // Keyed on hasRows because onPostScroll reads it directly; the panel callbacks are read
    // through updated state holders and need no key.
    val commentNestedScrollConnection = remember(listState, hasRows, parentConnection) {
        object : NestedScrollConnection {
            override suspend fun onPreFling(available: Velocity): Velocity {
                return parentConnection.onPreFling(available)
            }

            /**
             * Upward drags go to the panel first, so it can expand before the list scrolls. The
             * panel's consumed amount is added to what the parent interop consumed, so the list
             * scrolls only by what neither took.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val isDragUp = source == NestedScrollSource.Drag && available.y < 0f
                val panelConsumedY = if (isDragUp) {
                    currentPanelCallback.value(available.y, false)
                } else 0f
                if (panelConsumedY != 0f) {
                    BLog.b(TAG, "[handoff:preScroll] availableY=${available.y}, panelConsumedY=$panelConsumedY")
                }
                val childAvailable = Offset(available.x, available.y - panelConsumedY)
                val parentConsumed = parentConnection.onPreScroll(childAvailable, source)
                return Offset(parentConsumed.x, parentConsumed.y + panelConsumedY)
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                val canScrollUp = listState.canScrollUpCompat()
                if (source == NestedScrollSource.Drag && available.y > 0f) {
                    BLog.b(TAG, "[handoff:postScroll] consumedY=${consumed.y}, availableY=${available.y}, canScrollUp=$canScrollUp, hasRows=$hasRows, first=${listState.firstVisibleItemIndex}, offset=${listState.firstVisibleItemScrollOffset}")
                }
                // Only a downward drag that the list could not use while already at its top is
                // passed to the panel, which marks the panel as not at the top before pulling it
                // down.
                val panelConsumedY = if (
                    source == NestedScrollSource.Drag &&
                    available.y > 0f &&
                    hasRows &&
                    !canScrollUp
                ) {
                    currentOnPanelState.value(false)
                    currentPanelCallback.value(available.y, false)
                } else {
                    0f
                }
                if (panelConsumedY != 0f) {
                    BLog.b(TAG, "[handoff:postConsume] availableY=${available.y}, panelConsumedY=$panelConsumedY")
                }
                val childAvailable = Offset(available.x, available.y - panelConsumedY)
                val parentConsumed =
                    parentConnection.onPostScroll(consumed, childAvailable, source)
                return Offset(parentConsumed.x, parentConsumed.y + panelConsumedY)
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                return parentConnection.onPostFling(consumed, available)
            }
        }
    }

    val isInputBarVisible = remember { mutableStateOf(false) }

    val inspirationId = state.context?.inspirationId
    // Each new inspiration starts untouched, which pauses paging until the next drag.
    LaunchedEffect(inspirationId) {
        isInputBarVisible.value = false
    }

    // With no rows the panel is told the list is at its top and nothing is observed. Otherwise
    // only changes in scroll-up ability are reported, not every frame.
    LaunchedEffect(state.context?.inspirationId, hasRows, listState) {
        if (!hasRows) {
            currentOnPanelState.value(false)
            return@LaunchedEffect
        }
        snapshotFlow { listState.canScrollUpCompat() }
            .distinctUntilChanged()
            .collect { canScrollUp -> currentOnPanelState.value(canScrollUp) }
    }

    // Requests the next page once the last row becomes visible
    LaunchedEffect(state.rows.size, state.hasMore, state.isLoadingMore, isInputBarVisible.value) {
        // Paging waits until the user has dragged the list at least once, so a first page that
        // fits on screen does not keep loading more by itself. The keys restart this effect so the
        // collector sees current state values.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
            .distinctUntilChanged()
            .collect { lastVisibleIndex ->
                if (isInputBarVisible.value && state.hasMore && !state.isLoadingMore &&
                    lastVisibleIndex >= state.rows.lastIndex
                ) {
                    onIntent(TheaterCommentIntent.LoadMoreRoots)
                }
            }
    }

    // 滚动到指定评论
    LaunchedEffect(state.scrollToCommentId, state.rows.size) {
        val targetId = state.scrollToCommentId ?: return@LaunchedEffect
        val targetIndex = state.rows.indexOfFirst { it.key == targetId }
        if (targetIndex < 0) return@LaunchedEffect
        // Gives the list a moment to lay out before its visible items and viewport are read.
        delay(50)
        // If the target is not visible yet, its size counts as 0.
        val estimatedTopInset = listState.layoutInfo.visibleItemsInfo
            .firstOrNull { it.index == targetIndex }?.size ?: 0
        // Centers the target. With a 1000px viewport and a 200px item, the offset is -(800 / 2) =
        // -400, so the item spans 400 to 600px. The first two rows are scrolled to without an
        // offset.
        val offsetForTarget = if (targetIndex > 1) {
            -(maxOf(
                listState.layoutInfo.viewportEndOffset -
                    listState.layoutInfo.viewportStartOffset - estimatedTopInset,
                0,
            ) / 2)
        } else 0
        listState.animateScrollToItem(targetIndex, offsetForTarget)
    }
    // Keyed only on the id, so a new highlight restarts the one-second timer.
    LaunchedEffect(state.highlightCommentId) {
        if (state.highlightCommentId == null) return@LaunchedEffect
        delay(1000)
        onIntent(TheaterCommentIntent.ClearHighlight)
    }

    val dragModifier = modifier.fillMaxWidth().staticContentPanelDragHandoff(
        touchSlop = viewConfiguration.touchSlop,
        forwardUpwardDragWhenCollapsed = true,
        currentCollapsedDisabled = { panelStateDisabled.value },
        onDrag = { dragAmount, isPanelPositionAtTheTop ->
            currentPanelCallback.value(dragAmount, isPanelPositionAtTheTop)
        },
    )

    // 评论列表
    Box(
        modifier = dragModifier.onSizeChanged { size ->
            onIntent(TheaterCommentIntent.UpdatePanelMetrics(size.height, density.density, density.fontScale))
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // Loading is checked before error and error before empty, the same precedence hasRows
        // uses.
        when {
            state.isInitialLoading -> {
                renderLoading(Modifier.fillMaxSize())
            }
            state.isLoadError -> {
                showLoadError(Modifier.fillMaxSize()) { onIntent(TheaterCommentIntent.RetryLoad) }
            }
            state.rows.isEmpty() -> {
                TheaterCommentEmpty(Modifier.fillMaxSize())
            }
            else -> {
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(bottom = 8.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(commentNestedScrollConnection)
                        .pointerInput(viewConfiguration) {
                            // Marks the list as touched once a drag exceeds the touch slop
                            forEachGesture {
                                awaitPointerEventScope {
                                    // Sees the touch even when the list has already consumed it
                                    // for scrolling.
                                    val down = awaitFirstDown(requireUnconsumed = false)
                                    while (true) {
                                        val change = awaitPointerEvent().changes
                                            .firstOrNull { it.id == down.id } ?: break
                                        if (!change.pressed) break
                                        if ((change.position - down.position).getDistance() >
                                            viewConfiguration.touchSlop
                                        ) {
                                            isInputBarVisible.value = true
                                            break
                                        }
                                    }
                                }
                            }
                        },
                ) {
                    items(
                        count = state.rows.size,
                        key = { index -> state.rows[index].key },
                    ) { index ->
                        val row = state.rows[index]
                        TheaterCommentRowItem(row, state, onUserClick, onIntent, onItemClick)
                    }
                    if (state.isLoadingMore) {
                        item(key = "loading_more") {
                            renderLoadingMore()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Also checks index and offset, so a list that is scrolled down counts as able to scroll up even
 * when canScrollBackward alone reports false.
 */
fun LazyListState.canScrollUpCompat(): Boolean {
    return canScrollBackward || firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0
}

private const val TAG = "TheaterCommentContent"
