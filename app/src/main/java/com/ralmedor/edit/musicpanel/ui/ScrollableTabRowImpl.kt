package com.ralmedor.edit.musicpanel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The music panel's scrolling tab row: tabs side by side at least [minTabWidth] wide, [tabSpacing]
 * apart, [edgePadding] at both ends; [ScrollableTabData] scrolls the selected tab to the centre.
 * The divider is drawn along the bottom and the indicator over the row, given each tab's position.
 */
@Composable
fun ScrollableTabRowImpl(
    selectedTabIndex: Int,
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
    edgePadding: Dp,
    minTabWidth: Dp,
    tabSpacing: Dp,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit,
    divider: @Composable () -> Unit,
    tabs: @Composable () -> Unit,
) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val tabData = remember(scrollState, coroutineScope) { ScrollableTabData(scrollState, coroutineScope) }
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        SubcomposeLayout(
            modifier.background(containerColor).horizontalScroll(scrollState)
        ) { constraints ->
            val padding = edgePadding.roundToPx()
            val spacing = tabSpacing.roundToPx()
            val tabConstraints = Constraints(minWidth = minTabWidth.roundToPx())
            val tabPlaceables = subcompose("tabs", tabs).map { it.measure(tabConstraints) }
            val height = tabPlaceables.maxOfOrNull { it.height } ?: 0
            var left = padding
            val positions = tabPlaceables.map { placeable ->
                TabPosition(left.toDp(), placeable.width.toDp(), placeable.width.toDp())
                    .also { left += placeable.width + spacing }
            }
            val width = maxOf(left - (if (tabPlaceables.isEmpty()) 0 else spacing) + padding, constraints.minWidth)
            layout(width, height) {
                tabPlaceables.forEachIndexed { index, placeable ->
                    placeable.placeRelative(positions[index].left.roundToPx(), 0)
                }
                subcompose("divider", divider).forEach {
                    val placeable = it.measure(Constraints(minWidth = width, maxWidth = width))
                    placeable.placeRelative(0, height - placeable.height)
                }
                subcompose("indicator") { indicator(positions) }.forEach {
                    it.measure(Constraints.fixed(width, height)).placeRelative(0, 0)
                }
                tabData.onLaidOut(this@SubcomposeLayout, padding, positions, selectedTabIndex)
            }
        }
    }
}

/**
 * One tab of [ScrollableTabRowImpl]: the tab height of [PrimaryNavigationTabTokens], the row's
 * content colour when [selected], dimmed otherwise.
 */
@Composable
fun QTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: @Composable () -> Unit,
) {
    val color = LocalContentColor.current
    CompositionLocalProvider(LocalContentColor provides if (selected) color else color.copy(alpha = 0.6f)) {
        Box(
            modifier
                .defaultMinSize(minHeight = PrimaryNavigationTabTokens.b())
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            text()
        }
    }
}
