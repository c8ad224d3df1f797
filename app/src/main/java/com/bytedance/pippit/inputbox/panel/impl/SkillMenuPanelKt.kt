/*
 * Builds the skill menu panel UI in Compose: a drag handle that dismisses when pulled down, tab
 * chips, and a three-column grid of skill cards for one tab. The grid gets its data in one of two
 * ways: from a per-category local catalog taken from the config, or from the shared catalog and
 * store repositories, which buildMenuItems merges. While the grid is visible it preloads covers
 * under its own owner key and reports a "show" action for visible items. It also requests the next
 * page as scrolling nears the end. Helper functions normalize tab ids, look up tabs by index and
 * build tracking contexts with 1-based positions.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.skill.InputBoxSkillCatalogRepository
import com.bytedance.pippit.inputbox.skill.InputBoxSkillCatalogTabState
import com.bytedance.pippit.inputbox.skill.InputBoxSkillCoverPrefetcher
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import com.bytedance.pippit.inputbox.skill.InputBoxSkillStoreItem
import com.bytedance.pippit.inputbox.skill.InputBoxSkillStoreRepository
import com.bytedance.pippit.inputbox.skill.resolveTabItems
import com.mimenix.core.utils.getString

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

fun setDragOffset(dragOffset: MutableState<Float>, value: Float) {
    dragOffset.value = value
}

fun getDragOffset(dragOffset: MutableState<Float>): Float {
    return dragOffset.value
}

@Composable
fun SkillPanelDragHandle(onDismissDrag: () -> Unit) {
    val density = LocalDensity.current
    // The dismiss threshold is 80dp converted at the current density, so at density 2.75 a drag
    // must travel 220px.
    val onDragDismissPx = with(density) { 80.dp.toPx() }
    // Holds the downward distance accumulated during the current gesture and survives
    // recomposition.
    val dragOffset = remember { mutableStateOf(0f) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(16.dp)
            .pointerInput(onDismissDrag) {
                // Dismisses once the handle has been dragged down past the threshold
                detectVerticalDragGestures(
                    {
                        // The first three lambdas are the start, end and cancel callbacks; each
                        // resets the offset so every gesture is measured from zero.
                        setDragOffset(dragOffset, 0f)
                    },
                    {
                        setDragOffset(dragOffset, 0f)
                    },
                    {
                        setDragOffset(dragOffset, 0f)
                    },
                    { _, dragAmount ->
                        setDragOffset(dragOffset, getDragOffset(dragOffset) + dragAmount)
                        // dragAmount is positive when moving down and negative when moving up, so
                        // the drag has to net 80dp downward; dragging 100dp down and then 30dp
                        // back up leaves 70dp and does not dismiss.
                        if (getDragOffset(dragOffset) >= onDragDismissPx) {
                            onDismissDrag()
                        }
                    }
                )
            },
        contentAlignment = Alignment.TopCenter
    ) {
        // Draws the visible 36x5dp pill 8dp below the top of the 16dp touch strip.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .width(36.dp)
                .height(5.dp)
                .background(Color(0x1A000000), RoundedCornerShape(2.5.dp))
        )
    }
}

@Composable
fun SkillTab(title: String, selected: Boolean, onClick: () -> Unit) {
    val textColor = if (selected) Color(0xE6000000) else Color(0x66000000)
    val backgroundColor = if (selected) Color(0x0D1C2B2B) else Color.Transparent
    val shape = RoundedCornerShape(20.dp)
    // The background is drawn before clip, and clickable comes after clip, so the ripple stays
    // inside the rounded shape; padding comes after clickable, so the padded area is also
    // tappable.
    Text(
        text = title,
        modifier = Modifier
            .height(36.dp)
            .background(backgroundColor, shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = textColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * One grid card. Select and detail are ignored once the local catalog is no longer current; both
 * report their item action before the callbacks run.
 */
@Composable
private fun skillGridItemContent(
    index: Int,
    item: InputBoxSkillMenuItem,
    items: List<InputBoxSkillMenuItem>,
    tabId: String,
    toggles: Map<String, Boolean>,
    config: SkillMenuPanelConfig,
    onAction: () -> Unit,
) {
    val trackingContext = item.createTrackingContext(index, tabId)
    // Selection is looked up in toggles by the item's trimmed cover URL rather than its id, and a
    // missing key counts as unselected.
    SkillCard(
        item = item,
        isSelected = toggles[item.coverUrl.trim()] == true,
        onCoverDisplayed = {},
        onSelect = {
            if (config.localCatalog?.isCurrent?.invoke() != false) {
                // Reached when there is no local catalog, or when its isCurrent is absent or
                // returns true; tracking runs first, then onAction, then the item click.
                trackSkillItemAction(config, tabId, "click", "cover_page", trackingContext)
                onAction()
                config.onItemClick(item, trackingContext)
            }
        },
        onOpenDetail = {
            if (config.localCatalog?.isCurrent?.invoke() != false) {
                trackSkillItemAction(config, tabId, "detail", "cover_page", trackingContext)
                // Unlike select, opening the detail does not call onAction.
                config.onOpenDetail(item, trackingContext)
            }
        },
        onFavoriteChanged = {
            trackSkillItemAction(config, tabId, "favorites", "cover_page", trackingContext)
        },
    )
}

@Composable
fun SkillCatalogGrid(tabId: String, visible: Boolean, config: SkillMenuPanelConfig, selectedIds: Set<String>, toggles: Map<String, Boolean>, onAction: () -> Unit) {
    // A catalog scoped to this tab, rebuilt when tabId or config changes; null means the grid
    // reads from the shared repositories.
    val localCatalog = remember(tabId, config) { config.localCatalog?.forCategory(tabId) }
    val catalogFlow: Flow<InputBoxSkillCatalogTabState?> = remember(tabId, config) {
        if (localCatalog == null) {
            // Only this tab's entry is taken, and it is emitted again only when it actually
            // changes.
            InputBoxSkillCatalogRepository.tabStates.map { m -> m[tabId] }.distinctUntilChanged()
        } else {
            localCatalog.tabStateFlow
        }
    }
    // The initial value is read synchronously, so the first frame shows the current state instead
    // of a placeholder null.
    val catalogState = catalogFlow.collectAsState(
        initial = localCatalog?.tabStateFlow?.value ?: InputBoxSkillCatalogRepository.tabStates.value[tabId]
    ).value
    // With a local catalog the store items are a constant empty list, so the store repository is
    // not collected.
    val state: State<List<InputBoxSkillStoreItem>> = if (config.localCatalog != null) {
        remember(config) { mutableStateOf(emptyList()) }
    } else {
        InputBoxSkillStoreRepository.itemsFlow.collectAsState()
    }
    // Keying on readStoreItems(state) means a store update rebuilds the list; when getCurrentItems
    // returns non-null, that local list is used and the repository data is ignored.
    val items = remember(
        tabId,
        catalogState?.items,
        catalogState?.pageNum,
        catalogState?.failed,
        readStoreItems(state),
        config
    ) {
        localCatalog?.getCurrentItems() ?: buildMenuItems(
            tabId,
            catalogState,
            readStoreItems(state),
            config.catalogItems
        )
    }
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    // An identity object that is unique to this composition, used as the key under which the
    // prefetcher tracks this grid's covers.
    val prefetchOwner = remember { Any() }
    // Releases the prefetched covers when the grid leaves composition, even if it was visible at
    // the time.
    DisposableEffect(prefetchOwner) {
        onDispose {
            InputBoxSkillCoverPrefetcher.release(prefetchOwner)
        }
    }
    // Restarts whenever visibility, tab or items change; a hidden grid releases what it had
    // preloaded.
    LaunchedEffect(visible, tabId, items) {
        if (visible) {
            InputBoxSkillCoverPrefetcher.preload(prefetchOwner, tabId, items.map { item -> item.coverUrl })
        } else {
            InputBoxSkillCoverPrefetcher.release(prefetchOwner)
        }
    }
    // Every change in the visible index set reports all currently visible items again: scrolling
    // from indices 0-5 to 1-6 sends "show" for 1-6, not just 6. Indices without an item are
    // skipped.
    LaunchedEffect(visible, gridState, tabId, items) {
        if (!visible) {
            return@LaunchedEffect
        }
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.map { itemInfo -> itemInfo.index } }
            .distinctUntilChanged()
            .collect { visibleIndices ->
                visibleIndices.forEach { index ->
                    val item = items.getOrNull(index) ?: return@forEach
                    if (item.id !in selectedIds) {
                        config.onItemAction("show", "cover_page", item.createTrackingContext(index, tabId))
                    }
                }
            }
    }
    LaunchedEffect(visible, gridState, tabId, items.size, catalogState) {
        if (!visible) {
            return@LaunchedEffect
        }
        // Falls back to index 0 while nothing has been laid out.
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .distinctUntilChanged()
            .collect { lastVisibleIndex ->
                if (shouldLoadNextPage(items.size, lastVisibleIndex, catalogState)) {
                    // Repository mode appends the page through the shared repository (reset =
                    // false), while local mode asks the scoped catalog for more.
                    if (config.localCatalog == null) {
                        InputBoxSkillCatalogRepository.loadTab(tabId, reset = false)
                    } else {
                        localCatalog?.loadMore()
                    }
                }
            }
    }
    // The placeholder is shown only when there are no items and the state is missing, loading or
    // failed; an empty but successfully loaded tab falls through to an empty grid.
    if (items.isEmpty() && (catalogState == null || catalogState.isLoading || catalogState.failed)) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The retry text appears only after a failure with no load in flight; a null or
            // loading state shows the spinner instead.
            if (catalogState != null && catalogState.failed && !catalogState.isLoading) {
                Text(
                    text = getString(2130904720),
                    color = Color(0x99000000),
                    modifier = Modifier
                        .throttledClickable {
                            // Retrying re-selects the tab in the repository, or in local mode
                            // launches ensureLoaded in the composition's coroutine scope.
                            if (config.localCatalog == null) {
                                InputBoxSkillCatalogRepository.selectTab(tabId)
                            } else {
                                scope.launch { localCatalog?.ensureLoaded() }
                            }
                        }
                        .padding(16.dp)
                )
            } else {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color(0x99000000),
                    strokeWidth = 2.dp
                )
            }
        }
        return
    }
    // The 54dp bottom padding lets the last row scroll clear of whatever overlays the panel's
    // bottom edge.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 54.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Items are keyed by id, which Compose lazy layouts require to be unique, so a list
        // containing a duplicate id fails at layout.
        itemsIndexed(items, key = { _, item -> item.id }) { index, item ->
            skillGridItemContent(
                index = index,
                item = item,
                items = items,
                tabId = tabId,
                toggles = toggles,
                config = config,
                onAction = onAction
            )
        }
    }
}

fun buildMenuItems(
    selectedTabId: String,
    tabState: InputBoxSkillCatalogTabState?,
    globalStoreItems: List<InputBoxSkillStoreItem>,
    catalogItems: (List<InputBoxSkillStoreItem>, Boolean) -> List<InputBoxSkillMenuItem>
): List<InputBoxSkillMenuItem> {
    // Resolves this tab's store items from its state and the global list, then hands them to the
    // config's mapper with false as the second argument.
    return catalogItems.invoke(
        resolveTabItems(selectedTabId, tabState, globalStoreItems),
        false
    )
}

fun shouldLoadNextPage(itemCount: Int, lastVisibleIndex: Int, tabState: InputBoxSkillCatalogTabState?): Boolean {
    // The last visible item must be within four of the end: with 20 items, index 16 or later
    // qualifies. With 3 items, 3 - 4 = -1, so any index qualifies. pageNum > 0 requires that at
    // least one page has already loaded.
    return itemCount > 0 &&
        lastVisibleIndex >= itemCount - 4 &&
        tabState != null && !tabState.isLoading &&
        tabState != null && tabState.hasMore &&
        tabState.pageNum > 0
}

fun readStoreItems(state: State<List<InputBoxSkillStoreItem>>): List<InputBoxSkillStoreItem> {
    // Reading value during composition subscribes the caller to the state, so it recomposes on
    // change.
    return state.value
}

fun tabTitle(id: Int?): String? {
    // Only ids 1 to 4 have titles; null and any other id return null.
    return when (id) {
        1 -> getString(2130905766)
        2 -> getString(2130905764)
        3 -> getString(2130905763)
        4 -> getString(2130905765)
        else -> null
    }
}

fun normalizeTabId(tabId: String): String {
    return when {
        // A blank or whitespace-only id becomes "all", and "__my_skills" becomes "my"; any other
        // id passes through unchanged.
        tabId.isBlank() -> "all"
        tabId == "__my_skills" -> "my"
        else -> tabId
    }
}

fun indexOfTab(requestedTabId: String, tabIds: List<String>): Int {
    // Only the requested id is trimmed, not the list entries. For example, " hot " in ["all",
    // "hot"] gives 1, and an unknown id falls back to the first tab, 0.
    return tabIds.indexOf(requestedTabId.trim()).takeIf { it >= 0 } ?: 0
}

fun tabIdAt(index: Int, tabIds: List<String>): String {
    // Returns an empty string for any out-of-range index, including negative ones.
    return tabIds.getOrElse(index, defaultValue = { "" })
}

fun InputBoxSkillMenuItem.createTrackingContext(index: Int, tabId: String): SkillItemTrackingContext {
    // Positions are 1-based, so grid index 0 is reported as position 1. The tab id is normalized,
    // the skill id is sent as the display name and the title as the suggested prompt.
    return SkillItemTrackingContext(
        position = index + 1,
        from = normalizeTabId(tabId),
        displayName = skillId,
        suggestedPrompt = title
    )
}
