/*
 * Renders a horizontally scrolling row of tool chips that report exposure and click tracking
 * intents, and can show a migration guide bubble on one target tool. All state changes go out
 * through onIntent or onToggleToolsExpanded. The LazyRow's list state is shared by two readers: a
 * launched effect that scrolls the guide's target chip into view, and a derived flag that lets the
 * bubble render only while that chip lies fully inside the viewport. When expanded is true, the
 * row is shortened at its end so a fade gradient and a toggle button can sit over the freed space.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.homepageimpl.migration.HomepageToolMigrationGuideUiState
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GTool
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent
import com.bytedance.pippit.homepageimpl.tracking.intersectionRatio

@Composable
internal fun HomepageToolsRow(
    tools: List<HomepageP1GTool>,
    expanded: Boolean,
    migrationGuideUiState: HomepageToolMigrationGuideUiState?,
    onToggleToolsExpanded: () -> Unit,
    onIntent: (HomepageIntent) -> Unit,
) {
    val view = LocalView.current
    val listState = rememberLazyListState()
    // This is -1 when no tool's id matches the guide target's id, and the effect and derived flag
    // below both treat a negative index as "no target".
    val migrationTargetIndex = tools.indexOfFirst { it.toolId == migrationGuideUiState?.target?.toolId }
    // Scrolls the migration target into view when it is not fully visible.
    LaunchedEffect(migrationGuideUiState?.target, tools) {
        if (migrationTargetIndex < 0) return@LaunchedEffect

        // visibleItemsInfo holds only items currently laid out, so an off-screen target yields
        // null and counts as not fully visible. For example, with viewportEnd 300 and a target at
        // offset 250 with size 80, its end is 330, which exceeds 300, so the row scrolls.
        val layoutInfo = listState.layoutInfo
        val targetItem = layoutInfo.visibleItemsInfo.firstOrNull { it.index == migrationTargetIndex }
        val viewportEnd = layoutInfo.viewportEndOffset
        val targetStart = targetItem?.offset ?: -1
        val targetEnd = targetItem?.let { it.offset + it.size } ?: -1
        val isFullyVisible = targetItem != null &&
            targetStart >= 0 &&
            targetEnd <= viewportEnd
        if (!isFullyVisible) {
            listState.animateScrollToItem(migrationTargetIndex)
        }
    }

    // derivedStateOf re-reads layoutInfo as the list scrolls but only recomposes readers when the
    // boolean flips. The remember keys rebuild it when the target index changes, so the lambda
    // never checks a stale index. A negative index matches no item, which gives false.
    val targetVisible by remember(listState, migrationTargetIndex) {
        derivedStateOf {
            val targetItem = listState.layoutInfo.visibleItemsInfo.firstOrNull {
                it.index == migrationTargetIndex
            } ?: return@derivedStateOf false
            val viewportEnd = listState.layoutInfo.viewportEndOffset
            targetItem.offset >= 0 &&
                targetItem.offset + targetItem.size <= viewportEnd
        }
    }

    // When expanded, the end padding also reserves the toggle button's slot, so chips stop before
    // the button instead of scrolling under it.
    val endPadding = if (expanded) {
        TOOLS_TOGGLE_SLOT_SIZE + INPUT_BOX_SECTION_PADDING
    } else {
        INPUT_BOX_SECTION_PADDING
    }
    // The fixed height and clipping keep chips, bubbles and the gradient from drawing outside the
    // row's band.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(TALL_CHIP_HEIGHT)
            .clipToBounds(),
    ) {
        // The start content padding adds 6dp beyond the section padding. This lets the first chip
        // scroll back flush while still starting inset, and it matches the 6dp gap between chips.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = endPadding)
                .height(TALL_CHIP_HEIGHT)
                .align(Alignment.BottomStart)
                .clipToBounds(),
            state = listState,
            contentPadding = PaddingValues(
                start = INPUT_BOX_SECTION_PADDING + 6.dp,
            ),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Keying by toolId keeps each item's state with its tool when the list reorders.
            // toolIds must be unique, because LazyRow rejects duplicate keys.
            itemsIndexed(
                items = tools,
                key = { _, tool -> tool.toolId },
            ) { index, tool ->
                Box {
                    HomepageToolChip(
                        modifier = Modifier.onGloballyPositioned { coordinates ->
                            val bounds = coordinates.boundsInRoot()
                            val visibilityRatio = intersectionRatio(
                                bounds.left,
                                bounds.top,
                                bounds.right,
                                bounds.bottom,
                                view.width.toFloat(),
                                view.height.toFloat(),
                            )
                            // This callback runs on every placement change, including each scroll
                            // frame. Every callback where the ratio is at least 0.3 therefore
                            // sends another ToolExposure intent. Rank is 1-based, so the first
                            // chip reports rank 1.
                            if (visibilityRatio >= 0.3f) {
                                onIntent(
                                    HomepageIntent.Track(
                                        HomepageTrackingIntent.ToolExposure(
                                            tool = tool,
                                            rank = index + 1,
                                            position = "creation_bottom_bar",
                                        ),
                                    ),
                                )
                            }
                        },
                        tool = tool,
                        title = tool.title,
                        badgeText = tool.badgeText,
                        badgeStyle = tool.badgeStyle,
                        showRedDot = tool.showsRedDot,
                        onClick = {
                            onIntent(
                                HomepageIntent.ClickTrackedEntry(
                                    action = tool.action,
                                    trackingIntent = HomepageTrackingIntent.ToolClick(
                                        tool = tool,
                                        rank = index + 1,
                                        position = "creation_bottom_bar",
                                    ),
                                ),
                            )
                        },
                    )
                    // The state is non-null for at most the matching chip, and only while
                    // targetVisible is true. Every other chip passes null.
                    val shownMigrationGuide = migrationGuideUiState?.takeIf {
                        targetVisible && it.target.toolId == tool.toolId
                    }
                    // The bubble is composed in every chip's Box so it can anchor to that chip.
                    // onShown reports the target taken from the state it was given.
                    HomepageToolMigrationGuideBubble(
                        state = shownMigrationGuide,
                        onShown = { uiState ->
                            onIntent(HomepageIntent.ToolMigrationGuideShown(uiState.target))
                        },
                        onDismiss = { onIntent(HomepageIntent.DismissToolMigrationGuide.instance!!) },
                    )
                }
            }
        }
        // The gradient is inset by the same end padding as the row, so it sits over the row's last
        // visible strip. It fades from transparent to the neutral input color, so chips fade out
        // before the toggle slot.
        if (expanded) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = endPadding)
                    .width(INPUT_CARD_RADIUS)
                    .height(TALL_CHIP_HEIGHT)
                    .background(
                        Brush.horizontalGradient(
                            listOf(
                                INPUT_BOX_NEUTRAL_COLOR.copy(alpha = 0f),
                                INPUT_BOX_NEUTRAL_COLOR,
                            ),
                        ),
                    ),
            )
            // The button is inset only by the section padding, so it sits inside the toggle slot
            // that endPadding left free beyond the row.
            HomepageToolsToggleButton(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = INPUT_BOX_SECTION_PADDING),
                expanded = false,
                onClick = onToggleToolsExpanded,
            )
        }
    }
}
