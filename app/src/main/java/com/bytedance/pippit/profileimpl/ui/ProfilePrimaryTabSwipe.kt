/*
 * Renders the profile's primary tabs (works and liked) as a two-page horizontal pager whose
 * selection stays in sync with the UI state in both directions. A tab change in state animates the
 * pager, and a settled pager page is sent back as a SelectPrimaryTab intent. Each page records its
 * measured height in a shared snapshot map, and the pager takes the selected tab's height.
 * Horizontal drags go through a draggable that feeds raw deltas to the pager and snaps to a page
 * on release, using targetPage.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.constrainHeight
import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileimpl.mvi.ProfileIntent
import com.bytedance.pippit.profileimpl.mvi.ProfilePagePhase
import com.bytedance.pippit.profileimpl.mvi.ProfileUiState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlin.math.abs

private val TabSwipeEasing = CubicBezierEasing(0.16f, 0f, 0.16f, 1f)

@Composable
internal fun ProfileSwipeableSection(
    uiState: ProfileUiState,
    contentTopPadding: Int,
    onPageMeasured: (ProfilePrimaryTab) -> Unit,
    onIntent: (ProfileIntent) -> Unit
) {
    // Visitors get a single content view with no pager, swipe handling or height tracking.
    if (uiState.phase == ProfilePagePhase.VISITOR) {
        ProfileContent(
            uiState = uiState,
            contentTopPadding = contentTopPadding,
            onIntent = onIntent
        )
        return
    }

    val pages = listOf(ProfilePrimaryTab.WORKS, ProfilePrimaryTab.LIKED)
    // indexOf gives -1 for a tab outside the list, so the pager falls back to the first page.
    val selectedPage = pages.indexOf(uiState.selectedPrimaryTab).coerceAtLeast(0)
    val pagerState = rememberPagerState(initialPage = selectedPage) { pages.size }
    // Lets the long-lived collector below read the latest selected tab without restarting it.
    val currentSelectedTab by rememberUpdatedState(uiState.selectedPrimaryTab)
    val pageHeights = remember { mutableStateMapOf<ProfilePrimaryTab, Int>() }
    // The page at drag start; the snap decision is measured from it, not from the page under the
    // finger at release.
    val settledPage = remember { mutableIntStateOf(selectedPage) }

    // Keyed on the selected tab so it reruns on each external selection. It only animates when the
    // pager is elsewhere, so a page the pager already settled on does not animate again.
    LaunchedEffect(uiState.selectedPrimaryTab) {
        if (pagerState.currentPage != selectedPage) {
            pagerState.animateScrollToPage(selectedPage)
        }
    }

    // Emits a page only once scrolling stops and the page has changed. Comparing with the current
    // tab keeps this from echoing an intent for a selection the state already holds.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage to pagerState.isScrollInProgress }
            .filter { (_, isScrolling) -> !isScrolling }
            .map { (page, _) -> page }
            .distinctUntilChanged()
            .collect { page ->
                val tab = pages[page]
                if (tab != currentSelectedTab) onIntent(ProfileIntent.SelectPrimaryTab(tab))
            }
    }

    // The drag delta is negated before it reaches the pager's scroll.
    val swipeState = rememberDraggableState { delta ->
        pagerState.dispatchRawDelta(-delta)
    }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .clipToBounds()
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // The pager takes the selected tab's last measured height rather than the height
                // of the tallest page. Until that tab has been measured, the map has no entry and
                // the pager's own height is used.
                val targetHeight = pageHeights[uiState.selectedPrimaryTab]
                if (targetHeight != null) onPageMeasured(uiState.selectedPrimaryTab)
                layout(placeable.width, constraints.constrainHeight(targetHeight ?: placeable.height)) {
                    placeable.placeRelative(0, 0)
                }
            }
            // User scrolling on the pager is disabled; horizontal swipes are
            // driven by this draggable and snapped to a page when the drag ends.
            .draggable(
                state = swipeState,
                orientation = Orientation.Horizontal,
                onDragStarted = { settledPage.intValue = pagerState.currentPage },
                onDragStopped = {
                    val pageOffset = pagerState.getOffsetDistanceInPages(settledPage.intValue)
                    val target = targetPage(settledPage.intValue, pageOffset, pagerState.pageCount)
                    pagerState.animateScrollToPage(
                        page = target,
                        pageOffsetFraction = 0f,
                        animationSpec = tween(durationMillis = 250, easing = TabSwipeEasing)
                    )
                }
            ),
        beyondViewportPageCount = 1,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = false
    ) { page ->
        val tab = pages[page]
        // A tab without its own section list shows the shared sections only when it is selected;
        // otherwise it is empty.
        val sections = uiState.primaryTabSections[tab]
            ?: if (tab == uiState.selectedPrimaryTab) uiState.sections else emptyList()
        val pageState = uiState.copy(selectedPrimaryTab = tab, sections = sections)
        Box(
            modifier = Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Writing to the snapshot map during measurement makes the outer layout read the
                // new height.
                pageHeights[tab] = placeable.height
                layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, 0)
                }
            }
        ) {
            ProfileContent(
                uiState = pageState,
                contentTopPadding = contentTopPadding,
                onIntent = onIntent
            )
        }
    }
}

/**
 * Moves one page when the offset reaches the threshold; a negative offset goes forward. With
 * current 0, offset -0.4 gives 1, offset -0.2 stays at 0, and with current 1, offset -0.5 is
 * clamped to 1.
 */
internal fun targetPage(current: Int, offsetFraction: Float, pageCount: Int): Int {
    if (pageCount <= 0 || !offsetFraction.isSwipeThresholdReached()) return current.coerceAtLeast(0)
    return (current + if (offsetFraction < 0f) 1 else -1).coerceIn(0, pageCount - 1)
}

/**
 * A drag must cover at least 30% of a page to change pages.
 */
private fun Float.isSwipeThresholdReached(): Boolean = abs(this) >= 0.3f
