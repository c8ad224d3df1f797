/*
 * Builds the asset page screen in Compose from one UI state value, and hands user actions out
 * through callbacks. From top to bottom the page stacks a top bar, a search row with a mode switch
 * and, in asset mode only, source tabs and type tabs. Below them sits a content box that shows
 * exactly one of: loading, error, empty, asset grid or folder tree. The scroll states are
 * remembered here, and the same objects go both to the pagination effect and to the grid or tree
 * that scrolls. Private extension properties derive interactivity, emptiness and download
 * eligibility from the state.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.unifiedagent.impl.R
import com.mimenix.core.utils.getString

/**
 * 统一 Agent 资产页面主内容。
 * 参数：state 是页面 UI 状态；各 on* 回调将用户动作交给外部处理。
 * 返回：Compose 页面内容。
 * 边界：该函数只组合 UI，不访问仓储、不保存状态。
 */
@Composable
fun UnifiedAgentAssetPageScreen(
    state: UnifiedAgentAssetPageUiState,
    onBackClick: () -> Unit,
    onSourceClick: (UnifiedAgentAssetSource) -> Unit,
    onTabClick: (UnifiedAgentAssetTab) -> Unit,
    onModeClick: (UnifiedAgentAssetPageMode) -> Unit,
    onSearchChange: (String) -> Unit,
    onItemClick: (UnifiedAgentAssetItem) -> Unit,
    onItemLongClick: (UnifiedAgentAssetItem) -> Unit,
    onItemShow: (UnifiedAgentAssetItem) -> Unit,
    onItemMoreClick: (UnifiedAgentAssetItem) -> Unit,
    onToggleSelectionMode: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onAddToChatClick: () -> Unit,
    onSaveClick: () -> Unit,
    onDismissActionMenu: () -> Unit,
    onPreviewActionMenuItem: () -> Unit,
    onAddActionMenuItemToChat: () -> Unit,
    onDownloadActionMenuItem: () -> Unit
) {
    // Computed once and reused for the tab rows, the content choice and the selection bar, so all
    // three agree on the mode within a frame.
    val isAssetMode = state.mode == UnifiedAgentAssetPageMode.ASSET

    // Each source gets its own remembered grid state, so switching between sources keeps each
    // one's scroll position instead of sharing a single offset.
    val defaultGridState = rememberLazyGridState()
    val uploadGridState = rememberLazyGridState()
    // The `when` is used as an expression, so every source value must have a branch here; adding a
    // new source means adding its grid state as well.
    val itemGridState = when (state.selectedSource) {
        UnifiedAgentAssetSource.WORKS -> defaultGridState
        UnifiedAgentAssetSource.HISTORY_UPLOAD -> uploadGridState
    }
    // A single list state serves the folder tree whatever the selected source is.
    val folderListState = rememberLazyListState()

    // The pagination effect gets the grid state for the current source, so a source switch hands
    // it the other grid's position.
    UnifiedAgentAssetPaginationEffect(
        state = state,
        grid = itemGridState,
        folders = folderListState,
        onLoadMore = onLoadMore
    )

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        UnifiedAgentAssetTopBar(
            state = state,
            onBackClick = onBackClick,
            onSelectionToggle = onToggleSelectionMode
        )
        // The mode callback is wrapped so the wrapper runs before the caller's handler sees the
        // new mode.
        UnifiedAgentAssetSearchRow(
            state = state,
            onSearchChange = onSearchChange,
            onModeClick = { mode ->
                // 切换模式前收起输入法
                focusManager.clearFocus()
                keyboardController?.hide()
                onModeClick(mode)
            }
        )
        // Folder mode hides both tab rows, so the content box moves up to sit directly under the
        // search row.
        if (isAssetMode) {
            UnifiedAgentAssetSourceTabs(
                source = state.selectedSource,
                enabled = state.isInteractive,
                onSourceClick = onSourceClick
            )
            Spacer(modifier = Modifier.height(6.dp))
            UnifiedAgentAssetTabs(
                tab = state.selectedTab,
                enabled = state.isInteractive,
                onTabClick = onTabClick
            )
        }

        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Branch order sets priority. Loading beats error, error beats empty, and only then
            // does the mode choose grid or tree. For example, if isLoading is true and
            // errorMessage is also set, only the spinner shows.
            when {
                state.isLoading -> UnifiedAgentAssetLoading(Modifier.Companion.fillMaxSize())
                // A full-page error is tappable and retries through onRetry. The empty message
                // below gets a null click, so it cannot be tapped.
                state.errorMessage != null -> UnifiedAgentAssetMessage(
                    text = state.errorMessage,
                    modifier = Modifier.Companion.fillMaxSize(),
                    onClick = onRetry
                )

                state.isContentEmpty -> UnifiedAgentAssetMessage(
                    text = getString(R.string.UnifiedAgentAssetEmpty),
                    modifier = Modifier.Companion.fillMaxSize(),
                    onClick = null
                )

                // Grid and tree both get navigation bar padding so their last rows are not hidden
                // under the system navigation area.
                isAssetMode -> UnifiedAgentAssetGrid(
                    state = state,
                    onItemClick = onItemClick,
                    onItemLongClick = onItemLongClick,
                    onItemShow = onItemShow,
                    gridState = itemGridState,
                    modifier = Modifier.Companion
                        .fillMaxSize()
                        .navigationBarsPadding()
                )

                else -> UnifiedAgentFolderTree(
                    rows = state.folderRows,
                    actionMenuItem = state.actionMenuItem,
                    onItemClick = onItemClick,
                    onMoreClick = onItemMoreClick,
                    onDismissActionMenu = onDismissActionMenu,
                    onPreviewActionMenuItem = onPreviewActionMenuItem,
                    onAddActionMenuItemToChat = onAddActionMenuItemToChat,
                    onDownloadActionMenuItem = onDownloadActionMenuItem,
                    listState = folderListState,
                    modifier = Modifier.Companion
                        .fillMaxSize()
                        .navigationBarsPadding()
                )
            }

            // This overlay is drawn above whichever content branch was chosen. An active load-more
            // spinner hides any load-more error, and that error also retries through onRetry.
            if (state.isLoadingMore) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp)
                        .size(24.dp)
                )
            } else if (state.loadMoreError != null) {
                UnifiedAgentAssetMessage(
                    text = state.loadMoreError,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(56.dp),
                    onClick = onRetry
                )
            }

            // The bar is shown in asset mode only. Its enabled flag does not hide the whole bar;
            // it only decides whether the download button appears.
            if (isAssetMode && state.isSelectionMode) {
                UnifiedAgentAssetSelectionBar(
                    modifier = Modifier.Companion
                        .align(Alignment.BottomCenter),
                    enabled = hasSelectedDownloadableItems(state),
                    onAddToChatClick = onAddToChatClick,
                    onSaveClick = onSaveClick
                )
            }
        }
    }
}

/**
 * Draws one equal-width tab per source, in the enum's declaration order, with an underline for the
 * selected one and a divider under the row.
 */
@Composable
private fun UnifiedAgentAssetSourceTabs(
    source: UnifiedAgentAssetSource,
    enabled: Boolean,
    onSourceClick: (UnifiedAgentAssetSource) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 16.dp)
    ) {
        // The row takes the height left after the 1dp divider inside the 48dp column, so tab
        // labels sit on the bottom edge just above the divider.
        Row(
            modifier = Modifier.Companion
                .weight(1f, true)
        ) {
            UnifiedAgentAssetSource.values().forEach { item ->
                val selected = item == source
                Column(
                    modifier = Modifier.Companion
                        .weight(1f, true)
                        .fillMaxSize()
                        .alpha(if (enabled) 1f else 0.48f)
                        .throttledClickable(
                            enabled = enabled,
                            onClick = { onSourceClick(item) }),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = item.toSourceLabel(),
                        modifier = Modifier.Companion
                            .padding(bottom = 10.dp),
                        color = if (selected) Color(0xE6000000) else Color(0x80000000),
                        fontSize = 15.sp,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        lineHeight = 20.sp
                    )
                    // The indicator keeps its size when unselected and only turns transparent, so
                    // changing the selection never shifts the label's position.
                    Box(
                        modifier = Modifier.Companion
                            .size(width = 30.dp, height = 3.dp)
                            .clip(RoundedCornerShape(2.dp, 2.dp, 0.dp, 0.dp))
                            .background(
                                if (selected) {
                                    Color(0xFF2F6BFF)
                                } else {
                                    Color.Transparent
                                }
                            )
                    )
                }
            }
        }
        Spacer(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFFE8E9ED))
        )
    }
}

/**
 * Shows a back button, a centered title and, in asset mode, a select/cancel toggle. In selection
 * mode the title becomes a count of the selected ids.
 */
@Composable
private fun UnifiedAgentAssetTopBar(
    state: UnifiedAgentAssetPageUiState,
    onBackClick: () -> Unit,
    onSelectionToggle: () -> Unit
) {
    val title = if (state.isSelectionMode) {
        // The count is the size of selectedIds, so it includes ids that the search currently
        // filters out of view.
        getString(R.string.x_items_selected, state.selectedIds.size)
    } else {
        state.title
    }
    val selectText = if (state.isSelectionMode) {
        getString(R.string.Manage_AssetAssetCancel)
    } else {
        getString(R.string.Manage_AssetAssetSelect)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .statusBarsPadding()
    ) {
        Row(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .height(54.dp)
                .padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.Companion
                    .size(44.dp)
                    .throttledClickable(onClick = onBackClick),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.arrow_left),
                    contentDescription = null,
                    modifier = Modifier.Companion.size(24.dp),
                    tint = Color(0xE6000000)
                )
            }
            Text(
                text = title,
                modifier = Modifier.Companion.weight(1f),
                color = Color(0xE6000000),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Both sides of the title are 44dp wide (back box on the left, toggle or spacer on the
            // right), which keeps the weighted title centered on the bar.
            if (state.mode == UnifiedAgentAssetPageMode.ASSET) {
                val hasSelectableItems = state.visibleItems.any { it.isNotFolder }
                // Staying in selection mode keeps the toggle visible even when no selectable item
                // is visible, so the user can still cancel after a search empties the list.
                if (hasSelectableItems || state.isSelectionMode) {
                    Text(
                        modifier = Modifier.Companion
                            .size(44.dp)
                            .throttledClickable(onClick = onSelectionToggle)
                            .padding(top = 12.dp),
                        text = selectText,
                        color = Color(0xE6000000),
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                } else {
                    Spacer(
                        modifier = Modifier.Companion
                            .size(44.dp)
                    )
                }
            } else {
                Spacer(
                    modifier = Modifier.Companion
                        .size(44.dp)
                )
            }
        }
    }
}

/**
 * Draws the type tabs as equal-width pills in enum order; the selected pill is filled and its
 * label is bold.
 */
@Composable
private fun UnifiedAgentAssetTabs(
    tab: UnifiedAgentAssetTab,
    enabled: Boolean,
    onTabClick: (UnifiedAgentAssetTab) -> Unit
) {
    Row(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UnifiedAgentAssetTab.values().forEach { item ->
            val selected = item == tab
            Box(
                modifier = Modifier.Companion
                    .weight(1f, true)
                    .height(36.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(
                        if (selected) {
                            Color(0xFF2F6BFF)
                        } else {
                            Color(0xFFF2F3F5)
                        }
                    )
                    .alpha(if (enabled) 1f else 0.48f)
                    .throttledClickable(
                        enabled = enabled,
                        onClick = { onTabClick(item) }),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = item.toTabLabel(),
                    color = if (selected) Color.White else Color(0xCC000000),
                    fontSize = 13.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Clip,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Single-line search field with a search icon drawn on the left and a hint layered under the typed
 * text.
 */
@Composable
private fun UnifiedAgentAssetSearchBar(
    value: String,
    hint: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .height(44.dp)
            .clip(RoundedCornerShape(13.dp))
            .background(Color(0xFFF1F2F5))
            .alpha(if (enabled) 1f else 0.48f)
            .padding(horizontal = 16.dp),
        enabled = enabled,
        textStyle = TextStyle(
            color = Color(0xE6000000),
            fontSize = 15.sp,
            lineHeight = 19.sp
        ),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.Companion
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                UnifiedAgentSearchIcon(
                    modifier = Modifier.Companion
                        .size(20.dp)
                )
                Box(
                    modifier = Modifier.Companion
                        .weight(1f, true)
                        .padding(start = 10.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // 输入为空时显示提示文案
                    if (value.isBlank()) {
                        Text(
                            text = hint,
                            color = Color(0x66000000),
                            fontSize = 15.sp,
                            lineHeight = 19.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // Placed after the hint so the real text field is drawn on top of it within
                    // the box.
                    innerTextField()
                }
            }
        }
    )
}

/**
 * Centered gray message text. The throttled click is added only when a handler is given, so a
 * message with no handler ignores taps.
 */
@Composable
private fun UnifiedAgentAssetMessage(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    val finalModifier = if (onClick == null) modifier else modifier
        .throttledClickable(onClick = onClick)
    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.Companion
                .padding(horizontal = 24.dp),
            color = Color(0x99000000),
            fontSize = 14.sp,
            lineHeight = 18.sp,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Fixed-height rounded action label used in the selection bar. Top padding of 12dp inside the 44dp
 * height stands in for vertical centering.
 */
@Composable
private fun UnifiedAgentAssetBottomAction(
    text: String,
    background: Color,
    contentColor: Color,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Text(
        modifier = modifier
            .height(44.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(background)
            .throttledClickable(onClick = onClick)
            .padding(top = 12.dp),
        text = text,
        color = contentColor,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

/**
 * One half of the mode switch. It fills its weighted slot, gets a white rounded background when
 * selected, and reports its own mode when clicked.
 */
@Composable
private fun UnifiedAgentAssetModeButton(
    mode: UnifiedAgentAssetPageMode,
    selected: Boolean,
    enabled: Boolean,
    iconRes: Int,
    onModeClick: (UnifiedAgentAssetPageMode) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(10.dp))
            .background(if (selected) Color.White else Color.Transparent)
            .throttledClickable(
                enabled = enabled,
                onClick = { onModeClick(mode) }),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.Companion
                .size(22.dp),
            tint = Color(0xE6000000)
        )
    }
}

/**
 * Draws a magnifier scaled to the smaller side. For a 20dp square: circle radius 6.8dp centered at
 * (8.2, 8.2), and a handle from (12.6, 12.6) to (16.8, 16.8).
 */
@Composable
private fun UnifiedAgentSearchIcon(modifier: Modifier = Modifier) {
    Canvas(
        modifier = modifier
    ) {
        // The circle and the handle both use a 2dp stroke with round caps, converted to pixels at
        // draw time.
        val stroke = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Companion.Round)
        val size = this.size.minDimension
        drawCircle(
            color = Color(102, 102, 102, 255),
            radius = size * 0.34f,
            center = Offset(x = size * 0.41f, y = size * 0.41f),
            style = stroke
        )
        drawLine(
            color = Color(102, 102, 102, 255),
            start = Offset(x = size * 0.63f, y = size * 0.63f),
            end = Offset(x = size * 0.84f, y = size * 0.84f),
            strokeWidth = 2.dp.toPx(),
            cap = StrokeCap.Companion.Round
        )
    }
}

/**
 * Full-area centered spinner, shown while the first page loads.
 */
@Composable
private fun UnifiedAgentAssetLoading(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = Color(0xFF2F6BFF),
            strokeWidth = 2.dp
        )
    }
}

/**
 * Lays out the search bar, weighted to fill the row, and the fixed-width mode switch.
 */
@Composable
private fun UnifiedAgentAssetSearchRow(
    state: UnifiedAgentAssetPageUiState,
    onSearchChange: (String) -> Unit,
    onModeClick: (UnifiedAgentAssetPageMode) -> Unit
) {
    // Matches isInteractive. The mode switch locks during selection, loading or error, but the
    // search bar below only locks during selection, so typing is still possible while loading or
    // after an error.
    val isEnabled = !state.isSelectionMode && !state.isLoading && state.errorMessage == null
    Row(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UnifiedAgentAssetSearchBar(
            value = state.query,
            hint = getString(
                if (state.mode == UnifiedAgentAssetPageMode.ASSET) {
                    R.string.Manage_AssetAssetSearch_PH
                } else {
                    R.string.Manage_AssetFolderSearch_PH
                }
            ),
            enabled = !state.isSelectionMode,
            onValueChange = onSearchChange,
            modifier = Modifier.Companion
                .weight(1f, true)
        )
        UnifiedAgentAssetModeSwitch(
            mode = state.mode,
            enabled = isEnabled,
            onModeClick = onModeClick
        )
    }
}

/**
 * Two-button segmented control, 92 by 44 dp. After the 4dp padding and 2dp gap, each button is (92
 * - 8 - 2) / 2 = 41dp wide and 44 - 8 = 36dp tall.
 */
@Composable
private fun UnifiedAgentAssetModeSwitch(
    mode: UnifiedAgentAssetPageMode,
    enabled: Boolean,
    onModeClick: (UnifiedAgentAssetPageMode) -> Unit
) {
    Row(
        modifier = Modifier.Companion
            .size(width = 92.dp, height = 44.dp)
            .clip(RoundedCornerShape(13.dp))
            .background(Color(0xFFF1F2F5))
            .alpha(if (enabled) 1f else 0.48f)
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UnifiedAgentAssetModeButton(
            mode = UnifiedAgentAssetPageMode.ASSET,
            selected = mode == UnifiedAgentAssetPageMode.ASSET,
            enabled = enabled,
            iconRes = R.drawable.ic_unified_agent_asset_asset,
            onModeClick = onModeClick,
            modifier = Modifier.Companion
                .weight(1f, true)
        )
        UnifiedAgentAssetModeButton(
            mode = UnifiedAgentAssetPageMode.FOLDER,
            selected = mode == UnifiedAgentAssetPageMode.FOLDER,
            enabled = enabled,
            iconRes = R.drawable.ic_unified_agent_folder_tree,
            onModeClick = onModeClick,
            modifier = Modifier.Companion
                .weight(1f, true)
        )
    }
}

/**
 * Bottom bar shown in selection mode. Add-to-chat is always present; download appears only when
 * enabled.
 */
@Composable
private fun UnifiedAgentAssetSelectionBar(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onAddToChatClick: () -> Unit,
    onSaveClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .navigationBarsPadding()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UnifiedAgentAssetBottomAction(
            text = getString(R.string.Agent_AssetAddToChat),
            background = Color(0xFF111111),
            contentColor = Color.White,
            modifier = Modifier.Companion
                .weight(1f, true),
            onClick = onAddToChatClick
        )
        // When download is hidden, add-to-chat is the only weighted child and stretches across the
        // full row width.
        if (enabled) {
            UnifiedAgentAssetBottomAction(
                text = getString(R.string.Common_Download),
                background = Color(0xFFF4F4F5),
                contentColor = Color(0xFF111111),
                modifier = Modifier.Companion
                    .weight(1f, true),
                onClick = onSaveClick
            )
        }
    }
}

/**
 * Gates the source and type tabs. Any one of selection mode, loading or an error disables them.
 */
private val UnifiedAgentAssetPageUiState.isInteractive: Boolean
    get() = !isSelectionMode && !isLoading && errorMessage == null

/**
 * Emptiness is judged by whatever the current mode renders: folder rows in folder mode, visible
 * items otherwise.
 */
private val UnifiedAgentAssetPageUiState.isContentEmpty: Boolean
    get() = if (mode == UnifiedAgentAssetPageMode.FOLDER) {
        folderRows.isEmpty()
    } else {
        visibleItems.isEmpty()
    }

/**
 * Scans sourceItems rather than visibleItems, so a selected item hidden by the current search
 * still counts. Ids with no matching item are ignored. For example, if selectedIds is {a} and item
 * a has downloadable content, the result is true; an empty selection gives false.
 */
private fun hasSelectedDownloadableItems(
    state: UnifiedAgentAssetPageUiState
): Boolean = state.sourceItems.any { item ->
    state.selectedIds.contains(item.stableId) && item.hasDownloadableContent
}
