/*
 * Shows generated audio results in a horizontal pager with a dot indicator below it, and keeps the
 * pager and the outside selection in step in both directions. Page changes go out through
 * onSelectPage, any scroll start calls onPausePlayback, and a change of selected result or media
 * list scrolls the pager back to the selected index. Pager height is fixed from the state's own
 * aspect ratio, and each page then fits its own ratio inside that height. Drawing each card is
 * left to the caller's card lambda.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
internal fun DirectGenerationResultIndicator(
    count: Int,
    selectedIndex: Int,
    color: Color = Color.Unspecified,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One 6dp circle per result. The dot at selectedIndex is fully opaque and the rest use 0.4
        // alpha, so an index outside 0 until count leaves every dot dimmed.
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .background(
                        color = color.copy(alpha = if (index == selectedIndex) 1f else 0.4f),
                        shape = RoundedCornerShape(50),
                    ),
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun DirectGenerationResultCarousel(
    state: DirectGenerationUiState,
    modifier: Modifier,
    onSelectPage: (Int) -> Unit,
    onPausePlayback: () -> Unit,
    card: @Composable (
        state: DirectGenerationUiState,
        modifier: Modifier,
        isCurrentPage: Boolean,
    ) -> Unit,
) {
    val audioMedia = state.listAudioMedia()
    // The page count is at least 1, so an empty media list still renders one page, keyed
    // "single_result" below.
    val pagerState = rememberPagerState(
        initialPage = state.indexOfSelectedMedia(),
        pageCount = { audioMedia.size.coerceAtLeast(1) },
    )
    // The effect below is keyed only on pagerState and is not restarted on recomposition, so these
    // wrappers let its collectors call the latest lambdas.
    val currentOnSelectPage by rememberUpdatedState(onSelectPage)
    val currentOnPausePlayback by rememberUpdatedState(onPausePlayback)
    LaunchedEffect(pagerState) {
        launch {
            // snapshotFlow emits the current value when collection starts, so onSelectPage also
            // fires once for the initial page.
            snapshotFlow { pagerState.currentPage }
                .collect { page -> currentOnSelectPage(page) }
        }
        launch {
            // Only the change to true pauses playback; the end of a scroll does nothing.
            snapshotFlow { pagerState.isScrollInProgress }
                .collect { isScrollInProgress ->
                    if (isScrollInProgress) {
                        currentOnPausePlayback()
                    }
                }
        }
    }
    val selectionKey = state.selectedResultId
    val mediaKey = audioMedia.map(DirectAudioResultMedia::stableId)
    // Keying on the stable ids as well re-runs this when results are replaced or reordered under
    // the same selection.
    LaunchedEffect(selectionKey, mediaKey) {
        // This skips while a scroll is running, so it does not fight the scroll. It also skips
        // when the pager has already settled on the target, which stops a loop with the
        // onSelectPage collector.
        if (!pagerState.isScrollInProgress && pagerState.settledPage != state.indexOfSelectedMedia()) {
            pagerState.animateScrollToPage(state.indexOfSelectedMedia())
        }
    }

    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // These are dp numbers despite the names; they are turned back with .dp when sizing.
        val widthPx = maxWidth.value
        val carouselEnabled = audioMedia.size > 1
        // Leave room below the pager for the page indicator when there is more than one result
        val carouselHeightPx = (maxHeight.value - if (carouselEnabled) 20f else 0f)
            .coerceAtLeast(0f)
        // Sizing from the selected state alone keeps the pager height steady while pages with
        // other ratios swipe past. With maxHeight 300 and several results, the card is fitted into
        // 280.
        val stableCardRect = computeCardRect(widthPx, carouselHeightPx, state.resolveAspectRatio())

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(stableCardRect.height.dp),
                userScrollEnabled = carouselEnabled,
                key = { page -> audioMedia.getOrNull(page)?.stableId ?: "single_result" },
            ) { page ->
                val pageState = state.withSelectedIndex(page)
                // Each page is fitted to its own aspect ratio but never taller than the pager.
                val pageCardRect = computeCardRect(
                    cardWidthPx = widthPx,
                    contentMaxHeightPx = stableCardRect.height,
                    resolvedAspectRatio = pageState.resolveAspectRatio(),
                )
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // A card is current only when it matches the selected index and no scroll is
                    // running.
                    card(
                        pageState,
                        Modifier.size(
                            width = pageCardRect.width.dp,
                            height = pageCardRect.height.dp,
                        ),
                        page == state.indexOfSelectedMedia() && !pagerState.isScrollInProgress,
                    )
                }
            }
            if (carouselEnabled) {
                // The 14dp spacer and the 6dp dots together fill the 20 reserved above.
                Spacer(modifier = Modifier.height(14.dp))
                DirectGenerationResultIndicator(
                    count = audioMedia.size,
                    selectedIndex = state.indexOfSelectedMedia(),
                )
            }
        }
    }
}
