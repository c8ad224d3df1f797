/*
 * Draws the skill menu as a bottom panel, using a SkillMenuPanelConfig that arrives as panelState.
 * Tabs come from the shared InputBoxSkillCatalogRepository, or from the config's local catalog
 * when one is given. A HorizontalPager with one SkillCatalogGrid per tab is kept in step with a
 * LazyRow tab strip. Tab switches, the first "show" and search clicks are reported through
 * config.onPanelAction. While search is active, the pager stays composed but hidden and
 * SkillMenuSearchContent is drawn over it. dismiss() only works after Content has composed,
 * because that is where dismissCallback gets set.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback
import com.bytedance.pippit.inputbox.panel.PanelKeyboardPolicy
import com.bytedance.pippit.inputbox.skill.InputBoxSkillCatalogRepository
import com.bytedance.pippit.inputbox.skill.SkillSearchAction
import com.mimenix.core.utils.getString
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Content and dismiss share state only through dismissCallback: Content stores the exit action and
 * dismiss runs it once.
 */
class SkillMenuPanel : IPanel {

    override var panelId: String = "panel_skill_menu"
    override var keyboardPolicy: PanelKeyboardPolicy = PanelKeyboardPolicy.INPUT_WITHIN_PANEL
    /**
     * Null until Content has composed with a valid config, and null again after dismiss() uses it.
     */
    private var dismissCallback: (() -> Unit)? = null

    /**
     * Does nothing, because all of the panel's inputs arrive through panelState in Content.
     */
    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
    }

    @Composable
    override fun Content(panelState: Any?, onDismiss: () -> Unit) {
        // Any other panelState draws nothing and leaves dismissCallback as it was.
        val config = panelState as? SkillMenuPanelConfig ?: return
        // The initial value from initialSearchState gives the first frame a search state before
        // the flow emits.
        val skillSearchState by config.searchState.collectAsState(initial = config.initialSearchState())

        // SideEffect runs after every successful composition, so dismissCallback always points at
        // the latest config.
        SideEffect {
            dismissCallback = { config.onSearchAction(SkillSearchAction.Exit) }
        }

        val backHandler: () -> Unit = onDismiss

        val localCatalog = config.localCatalog
        val tags by if (localCatalog == null) {
            InputBoxSkillCatalogRepository.tags.collectAsState()
        } else {
            localCatalog.tags.collectAsState()
        }
        // The tab row is hidden only for a local catalog without tags
        val showTabs = !(localCatalog != null && tags.isEmpty())
        // For a local catalog, loading is a remembered true that is never set to false here, so
        // every loading-based branch sees true.
        val loading by if (localCatalog == null) {
            InputBoxSkillCatalogRepository.loading.collectAsState()
        } else {
            remember(config) { mutableStateOf(true) }
        }
        // A requested initial tab is honoured only with the shared repository; when none is given
        // it becomes the empty string, which means "no initial tab".
        val initialTabId = config.initialTabId?.takeIf { localCatalog == null }?.trim().orEmpty()
        // Page order is the empty-id entry first, then "__my_skills" in the repository case, then
        // one tab per tag. For example, the repository with 2 tags gives 4 pages (0..3), while a
        // local catalog with 2 tags gives 3.
        val tabs = remember(tags, localCatalog) {
            buildList {
                add(SkillMenuTabItem("", "全部技能"))
                if (localCatalog == null) {
                    add(SkillMenuTabItem("__my_skills", getString(2130905762)))
                }
                tags.forEach { add(SkillMenuTabItem(it.categoryId, it.name)) }
            }
        }
        // Resets to "__my_skills" whenever config changes; the "__my_skills" page resolves to this
        // id for reports and for the grid.
        var mySkillsSubTabId by remember(config) { mutableStateOf("__my_skills") }
        // Same order as tabs, so a pager index maps straight to a tab id.
        val tagIds = remember(tabs) { tabs.map { tab -> tab.id } }
        // The pageCount lambda reads tabs, so the pager follows changes in the number of tabs.
        val pagerState = rememberPagerState(
            initialPage = indexOfTab(initialTabId, tagIds),
            pageCount = { tabs.size },
        )
        // The tab under currentPage, which moves during a swipe; the strip highlight uses
        // settledPage instead.
        val selectedTabIdState = tabIdAt(pagerState.currentPage, tagIds)
        val selectedTabId = if (selectedTabIdState == "__my_skills") mySkillsSubTabId else selectedTabIdState
        var initialTabApplied by remember(config) { mutableStateOf(false) }
        // True when no initial tab was requested, once it has been applied, or while loading with
        // the pager on the requested tab (the repository sets loading once the tags have arrived).
        // It gates the first onTabSelected report and the readiness of page content.
        val initialTabSelected = initialTabId.isEmpty() || initialTabApplied ||
            (loading && selectedTabIdState == tagIds[indexOfTab(initialTabId, tagIds)])
        val coroutineScope = rememberCoroutineScope()
        // Holds the scroll started by the latest tab click, so a newer click or opening search can
        // cancel it before two animations compete.
        var pendingExternalTabUpdate by remember { mutableStateOf<Job?>(null) }
        val tabListState = rememberLazyListState()
        // settledPage only changes once scrolling stops, so the highlighted tab and strip scroll
        // stay fixed mid-swipe.
        val settledPage = pagerState.settledPage
        val isPagerDragged by pagerState.interactionSource.collectIsDraggedAsState()
        // Non-null only between drag start and drag end; it keeps the selection effect from
        // reporting while a drag is in progress.
        var dragStartTabId by remember { mutableStateOf<String?>(null) }
        // Both collections are handed to each grid and are recreated only when config changes, so
        // they are shared across all pages.
        val reportedExposedTabs = remember(config) { mutableSetOf<String>() }
        val pendingTabClear = remember(config) { mutableStateMapOf<String, Boolean>() }
        val density = LocalDensity.current
        val panelView = LocalView.current
        // Bottom system-bar inset in dp, or 0.dp when the view has no root window insets yet.
        val navBottomPadding = with(density) {
            ViewCompat.getRootWindowInsets(panelView)
                ?.getInsets(WindowInsetsCompat.Type.systemBars())
                ?.bottom
                ?.toDp()
                ?: 0.dp
        }
        val orientation = LocalConfiguration.current.orientation
        // Recomputed only on an orientation change; it falls back to the display height when the
        // root view has not been laid out (height 0). For example, 800dp tall with a 48dp inset
        // gives 800 * 0.87558687 - 48 ≈ 652.5dp of panel height.
        val screenHeight = remember(orientation) {
            with(density) {
                val rootViewHeight = panelView.rootView.height
                (rootViewHeight.takeIf { height -> height > 0 } ?: panelView.resources.displayMetrics.heightPixels).toDp()
            }
        }
        // The panel takes a fixed share of the screen above the system bar inset
        val panelHeightDp = (screenHeight * 0.87558687f - navBottomPadding).coerceAtLeast(1.dp)

        // Runs once per config, when the panel first composes with it.
        LaunchedEffect(config) {
            config.onShown?.invoke()
        }
        // Scrolls the tab strip to the settled page; search.active is a key, so leaving search
        // scrolls the strip back to the current tab.
        LaunchedEffect(settledPage, tabs, config, showTabs, skillSearchState.active) {
            if (showTabs && !skillSearchState.active && settledPage in tabs.indices) {
                tabListState.animateScrollToItem(settledPage)
            }
        }
        // While loading with an initial tab requested, this jumps to it without animation each
        // time tags change, because that tab's index can move as tags arrive.
        LaunchedEffect(loading, tags, initialTabId) {
            if (initialTabId.isNotEmpty() && loading) {
                pagerState.scrollToPage(indexOfTab(initialTabId, tagIds))
            }
        }
        // Reports the selected tab only once the initial-tab condition holds, and marks it
        // applied. Tab exposure reporting and page readiness wait for this flag. Changes made
        // during a swipe are left to the drag-end handler.
        LaunchedEffect(selectedTabId, loading, initialTabId) {
            // After the first report sets initialTabApplied, initialTabSelected stays true, so
            // each later selection change outside a drag is reported.
            if (initialTabSelected && dragStartTabId == null) {
                config.onPanelAction("switch_category", normalizeTabId(selectedTabId))
                initialTabApplied = true
            }
        }
        // A one-shot "show" report per config; if the panel opens straight into search, it fires
        // only after search closes.
        var panelExposureReported by remember(config) { mutableStateOf(false) }
        LaunchedEffect(showTabs, skillSearchState.active, initialTabApplied) {
            if (showTabs && !skillSearchState.active && initialTabApplied && !panelExposureReported) {
                panelExposureReported = true
                config.onPanelAction("show", normalizeTabId(selectedTabId))
            }
        }
        // A drag start records the tab; a drag end compares it with the tab under currentPage. For
        // example, swiping away from page 2 and releasing back on page 2 reports nothing.
        LaunchedEffect(isPagerDragged) {
            if (isPagerDragged) {
                dragStartTabId = selectedTabIdState
            } else {
                val startTabId = dragStartTabId ?: return@LaunchedEffect
                dragStartTabId = null
                val endTabId = tabIdAt(pagerState.currentPage, tagIds)
                if (endTabId != startTabId) {
                    config.onPanelAction("switch_category", normalizeTabId(if (endTabId == "__my_skills") mySkillsSubTabId else endTabId))
                }
            }
        }

        // Only the top corners are rounded; clip keeps children inside that shape.
        val panelShape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(panelHeightDp)
                .background(Color.White, panelShape)
                .clip(panelShape),
        ) {
            SkillPanelDragHandle(backHandler)
            // The tab row is hidden during search and when showTabs is false, which also pauses
            // the strip-scroll effect.
            if (!skillSearchState.active && showTabs) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    LazyRow(
                        modifier = Modifier
                            .weight(1f)
                            .height(36.dp),
                        state = tabListState,
                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                    ) {
                        // Keyed by tab id, so items keep their identity when tags are inserted
                        // before them.
                        itemsIndexed(tabs, key = { _, tab -> tab.id }) { index, tab ->
                            val isSelected = index == settledPage
                            BasicText(
                                text = tab.title,
                                style = TextStyle(
                                    color = if (isSelected) Color.Black else Color.Gray,
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp,
                                ),
                                modifier = Modifier
                                    .clickable {
                                        // Cancels an unfinished scroll from an earlier click, so
                                        // the last tapped tab wins.
                                        pendingExternalTabUpdate?.cancel()
                                        pendingExternalTabUpdate = coroutineScope.launch {
                                            pagerState.animateScrollToPage(index)
                                        }
                                    }
                                    .padding(horizontal = 8.dp),
                            )
                        }
                    }

                    SkillSearchEntry(
                        modifier = Modifier
                            .size(32.dp)
                            .clickable {
                                // Drops any pending tab scroll, reports the click with the current
                                // tab, then enters search.
                                pendingExternalTabUpdate?.cancel()
                                pendingExternalTabUpdate = null
                                config.onPanelAction("search_icon_click", normalizeTabId(selectedTabId))
                                config.onSearchAction(SkillSearchAction.Enter)
                            }
                    )
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                // The pager stays composed during search so its pages are not disposed; it is made
                // transparent, removed from accessibility and locked against swiping.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(if (skillSearchState.active) 0f else 1f)
                        .then(
                            if (skillSearchState.active) {
                                Modifier.clearAndSetSemantics {}
                            } else {
                                Modifier
                            },
                        ),
                    userScrollEnabled = !skillSearchState.active,
                    key = { page -> tabs[page].id },
                ) { currentTabPage ->
                    val currentTab = tabs.getOrNull(currentTabPage) ?: return@HorizontalPager
                    // The "__my_skills" page shows the grid of its selected sub-tab.
                    SkillCatalogGrid(
                        tabId = if (currentTab.id == "__my_skills") mySkillsSubTabId else currentTab.id,
                        visible = pagerState.currentPage == currentTabPage &&
                            initialTabSelected && initialTabApplied && !skillSearchState.active,
                        config = config,
                        selectedIds = reportedExposedTabs,
                        toggles = pendingTabClear,
                        onAction = backHandler,
                    )
                }

                // Drawn in the same Box after the pager, so it covers the hidden pager.
                if (skillSearchState.active) {
                    SkillMenuSearchContent(skillSearchState, config)
                }
            }
        }
    }

    /**
     * Sends the search Exit action. Clearing the callback makes a second dismiss before the next
     * recomposition do nothing.
     */
    override fun dismiss() {
        dismissCallback?.invoke()
        dismissCallback = null
    }
}
