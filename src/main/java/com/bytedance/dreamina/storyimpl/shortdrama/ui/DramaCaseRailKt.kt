/*
 * Draws a two-row, horizontally scrolling rail of drama case cards and reports cases as they first
 * become visible. DramaCaseRail splits the items with splitRows, which puts even indexes in the
 * top row and odd indexes in the bottom row, and renders each row through DramaCaseRow and
 * DramaCaseCard. On every scroll change, visibleRowEntries works out which tiles are at least 30%
 * inside the viewport. caseKey then drops cases already reported for the current tab. While
 * selectedCaseKey is non-null, scrolling and clicks are disabled, and a card whose outline text
 * equals that key shows a loading animation.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseItem
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString
import com.mimenix.ui.compose.lottieImage
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Renders one row of cards, all sharing the same labels and click handler.
 */
@Composable
private fun DramaCaseRow(
    entries: List<IndexedValue<DramaCaseItem>>,
    selectedCaseKey: String?,
    badgeLabel: String,
    eyebrowLabel: String,
    titleLabel: String,
    onCaseClick: (DramaCaseItem) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(DramaCaseLayoutTokens.space28),
        verticalAlignment = Alignment.Top
    ) {
        for (indexedCase in entries) {
            // The key includes the original index, so cards stay distinct in composition even when
            // outline texts repeat.
            key(fallbackCaseKey(indexedCase.value, indexedCase.index)) {
                // The comparison uses the raw outline text, not caseKey, so the selection key must
                // be that exact text for the spinner to show.
                val caseLoading = indexedCase.value.outline.text == selectedCaseKey
                DramaCaseCard(
                    item = indexedCase.value,
                    isLoading = caseLoading,
                    isEnabled = selectedCaseKey == null,
                    badgeLabel = badgeLabel,
                    eyebrowLabel = eyebrowLabel,
                    titleLabel = titleLabel,
                    onClick = { onCaseClick(indexedCase.value) }
                )
            }
        }
    }
}

private val loadingSize = 48.dp

/**
 * Preserves each item's original index so later steps can derive its column. For example, 5 items
 * give a top row of indexes 0, 2, 4 and a bottom row of 1, 3. An empty list gives two empty rows.
 */
fun splitRows(
    items: List<DramaCaseItem>
): Pair<List<IndexedValue<DramaCaseItem>>, List<IndexedValue<DramaCaseItem>>> {
    val topRow: MutableList<IndexedValue<DramaCaseItem>> = ArrayList()
    val bottomRow: MutableList<IndexedValue<DramaCaseItem>> = ArrayList()
    items.forEachIndexed { index, item ->
        if (index % 2 == 0) {
            topRow.add(IndexedValue(index, item))
        } else {
            bottomRow.add(IndexedValue(index, item))
        }
    }
    return topRow to bottomRow
}

/**
 * Text, type and index together, so the result differs for items at different positions even if
 * their text and type match.
 */
private fun fallbackCaseKey(item: DramaCaseItem, index: Int): String {
    return item.outline.text + ":" + item.rawType + ":" + index
}

/**
 * Prefers the trimmed outline text, so the same case keeps its key when its position changes. It
 * falls back to the position-based key only when the text is blank.
 */
fun caseKey(item: DramaCaseItem, index: Int): String {
    val trimmed = item.outline.text.trim().takeIf { it.isNotEmpty() }
    return trimmed ?: fallbackCaseKey(item, index)
}

/**
 * Returns top-row entries first and then bottom-row entries, not the original index order. For
 * example, with padding 16, tile width 96, spacing 28, viewport 300 and scroll 0: index 4 is in
 * column 2 and starts at 264, leaving 36 px visible, a ratio of 0.375 that passes at 0.3. Index 6
 * starts at 388 and is excluded.
 */
fun visibleRowEntries(
    rows: Pair<List<IndexedValue<DramaCaseItem>>, List<IndexedValue<DramaCaseItem>>>,
    scrollOffset: Float,
    viewportWidth: Float,
    horizontalPadding: Float,
    tileWidth: Float,
    tileSpacing: Float,
    visibleFraction: Float
): List<IndexedValue<DramaCaseItem>> {
    // Before layout, or with a degenerate tile, nothing counts as visible.
    if (viewportWidth <= 0.0f || tileWidth <= 0.0f) {
        return emptyList()
    }
    val scrolledDistance = scrollOffset.coerceAtLeast(0.0f)
    val minVisibleFraction = visibleFraction.coerceIn(0.0f, 1.0f)
    val tileStride = tileSpacing.coerceAtLeast(0.0f) + tileWidth
    return (rows.first + rows.second).filter { indexedCase ->
        // Items alternate between the two rows, so index / 2 is the position within its row.
        val tileStart = (indexedCase.index / 2) * tileStride + horizontalPadding - scrolledDistance
        // Width of the overlap between the tile and the span from 0 to viewportWidth, clamped to
        // zero when they do not overlap.
        val visibleWidth = (minOf(tileStart + tileWidth, viewportWidth) - maxOf(tileStart, 0.0f)).coerceAtLeast(0.0f)
        visibleWidth > 0.0f && visibleWidth / tileWidth >= minVisibleFraction
    }
}

@Composable
fun DramaCaseRail(
    items: List<DramaCaseItem>,
    selectedCaseKey: String?,
    selectedTabKey: String,
    tabId: Long,
    onCaseClick: (DramaCaseItem) -> Unit,
    onVisibleCases: (List<DramaCaseItem>) -> Unit
) {
    // Rows are recomputed only when the item list instance changes.
    val rows = remember(items) { splitRows(items) }
    val badgeLabel = getString(2130906122)
    val eyebrowLabel = getString(2130906114)
    val titleLabel = getString(2130906120)
    val railScrollState = rememberScrollState()
    // Lets the long-running collector below always call the latest callback without restarting the
    // effect.
    val onVisibleCasesState = rememberUpdatedState(onVisibleCases)
    // Cleared only when the tab changes. A refreshed item list on the same tab does not report
    // cases it has already reported.
    val seenVisibleCaseKeys = remember(selectedTabKey, tabId) { mutableSetOf<String>() }
    val density = LocalDensity.current
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(DramaCaseLayoutTokens.railHeight)
    ) {
        val viewportWidthPx = with(density) { maxWidth.toPx() }
        val horizontalPaddingPx = with(density) { DramaCaseLayoutTokens.space16.toPx() }
        val tileWidthPx = with(density) { DramaCaseLayoutTokens.space96.toPx() }
        val tileSpacingPx = with(density) { DramaCaseLayoutTokens.space28.toPx() }
        // Restarts when the tab, rows or any pixel metric changes, for example on rotation or a
        // density change.
        LaunchedEffect(
            selectedTabKey,
            tabId,
            rows,
            viewportWidthPx,
            horizontalPaddingPx,
            tileWidthPx,
            tileSpacingPx
        ) {
            // Each restart rewinds the rail, so the offsets measured below start from the left
            // edge.
            railScrollState.scrollTo(0)
            // snapshotFlow emits the current offset first, so cases visible on arrival are
            // reported without any scroll.
            snapshotFlow { railScrollState.value }
                .distinctUntilChanged()
                .collect { scrollOffset ->
                    val visibleCases = visibleRowEntries(
                        rows,
                        scrollOffset.toFloat(),
                        viewportWidthPx,
                        horizontalPaddingPx,
                        tileWidthPx,
                        tileSpacingPx,
                        0.3f
                    ).filter { seenVisibleCaseKeys.add(caseKey(it.value, it.index)) }
                    // Skips the callback when a scroll reveals nothing new.
                    if (visibleCases.isNotEmpty()) {
                        onVisibleCasesState.value(visibleCases.map { it.value })
                    }
                }
        }
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .horizontalScroll(railScrollState, enabled = selectedCaseKey == null)
                .padding(horizontal = DramaCaseLayoutTokens.space16),
            verticalArrangement = Arrangement.spacedBy(DramaCaseLayoutTokens.space16Two),
            horizontalAlignment = Alignment.Start
        ) {
            DramaCaseRow(
                entries = rows.first,
                selectedCaseKey = selectedCaseKey,
                badgeLabel = badgeLabel,
                eyebrowLabel = eyebrowLabel,
                titleLabel = titleLabel,
                onCaseClick = onCaseClick
            )
            DramaCaseRow(
                entries = rows.second,
                selectedCaseKey = selectedCaseKey,
                badgeLabel = badgeLabel,
                eyebrowLabel = eyebrowLabel,
                titleLabel = titleLabel,
                onCaseClick = onCaseClick
            )
        }
    }
}

/**
 * Maps the item to display data and lays out the cover and texts. A loading overlay can be stacked
 * on top.
 */
@Composable
private fun DramaCaseCard(
    item: DramaCaseItem,
    isLoading: Boolean,
    isEnabled: Boolean,
    badgeLabel: String,
    eyebrowLabel: String,
    titleLabel: String,
    onClick: () -> Unit
) {
    val data = DramaCaseCardPresentationMapper.map(item, badgeLabel, eyebrowLabel, titleLabel)
    // Null parts are dropped, so the spoken description holds only the texts that exist, joined by
    // ", ".
    val description = listOfNotNull(
        data.badgeText,
        data.eyebrowText,
        data.titleText
    ).joinToString(", ")
    Box(
        modifier = Modifier
            .width(DramaCaseLayoutTokens.space96)
            .height(DramaCaseLayoutTokens.space170)
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .semantics(mergeDescendants = true) {
                    role = Role.Button
                    contentDescription = description
                }
                .throttledClickable(enabled = isEnabled, onClick = onClick)
        ) {
            DramaCaseCover(data.coverUrl, data.badgeText, data.coverStyle)
            // With an eyebrow, both texts get fixed heights; without one, the title's height
            // follows its content.
            if (data.showEyebrow) {
                Spacer(Modifier.height(DramaCaseLayoutTokens.coverEyebrowSpacing))
                DramaCaseText(
                    data.eyebrowText ?: "",
                    DramaCaseColors.eyebrowText,
                    DramaCaseTypography.eyebrow,
                    Modifier
                        .fillMaxWidth()
                        .height(DramaCaseLayoutTokens.eyebrowHeight),
                    1
                )
                Spacer(Modifier.height(DramaCaseLayoutTokens.eyebrowTitleSpacing))
                DramaCaseText(
                    data.titleText,
                    DramaCaseColors.titleText,
                    DramaCaseTypography.title,
                    Modifier
                        .fillMaxWidth()
                        .height(DramaCaseLayoutTokens.titleHeight),
                    data.titleMaxLines
                )
            } else {
                Spacer(Modifier.height(DramaCaseLayoutTokens.coverTitleSpacing))
                DramaCaseText(
                    data.titleText,
                    DramaCaseColors.titleText,
                    DramaCaseTypography.title,
                    Modifier.fillMaxWidth(),
                    data.titleMaxLines
                )
            }
        }
        // Declared after the Column in the same Box, so it draws over the cover at the top center.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DramaCaseLayoutTokens.loadingHeight)
                    .align(Alignment.TopCenter),
                contentAlignment = Alignment.Center
            ) {
                lottieImage(Modifier.size(loadingSize), "pippit_web_loading.json")
            }
        }
    }
}
