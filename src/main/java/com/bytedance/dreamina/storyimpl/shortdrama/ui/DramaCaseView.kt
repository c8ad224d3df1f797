/*
 * Renders a section for browsing cases with Jetpack Compose. DramaCaseView turns a
 * DramaCaseUiState into visibility flags and draws nothing at all when the container is hidden.
 * Otherwise it lays out a fixed-height column with three parts: a header bar (or an empty spacer
 * of the same height), a gap, and a body picked by loadState. The body is a spinner, the case
 * rail, a blank area or a retry block. The header holds a LazyRow of tab chips that scrolls to the
 * selected tab, plus an optional refresh button that spins while a refresh runs. The composables
 * here keep no selection or load state of their own; tab picks, refresh, retry, case clicks and
 * visible cases all go to the caller through callbacks.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseItem
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseLoadState
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseTab
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseUiState
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

/**
 * Header row: a horizontally scrolling tab strip that fills the remaining width, and an optional
 * refresh button on the right.
 */
@Composable
fun DramaCaseSectionBar(
    tabs: List<DramaCaseTab>,
    selectedKey: String,
    showLoadingLabel: Boolean,
    showRefresh: Boolean,
    isRefreshing: Boolean,
    onTabSelected: (String) -> Unit,
    onRefresh: () -> Unit,
) {
    val listState = rememberLazyListState()
    // Recomputed only when the tab list or the selected key changes; it is -1 when no tab has
    // selectedKey, for example while the tabs are still empty.
    val selectedIndex = remember(tabs, selectedKey) {
        tabs.indexOfFirst { it.key == selectedKey }
    }
    // The effect is keyed on the index, not the key, so it relaunches only when the index changes.
    // If a different key lands at the same index, the strip does not scroll. An index of -1 skips
    // scrolling.
    LaunchedEffect(selectedIndex) {
        if (selectedIndex >= 0) {
            listState.animateScrollToItem(selectedIndex)
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(DramaCaseLayoutTokens.sectionBarHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the tab area whatever width the refresh button and its spacers leave
        // over.
        Box(modifier = Modifier.weight(1f)) {
            if (tabs.isNotEmpty()) {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    state = listState,
                    contentPadding = PaddingValues(
                        start = DramaCaseLayoutTokens.space16,
                        end = DramaCaseLayoutTokens.space16,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(DramaCaseLayoutTokens.tabSpacing),
                ) {
                    // Tab keys act as LazyRow item keys, so each key must be unique. Matching on
                    // key keeps a chip's identity when tabs are reordered.
                    itemsIndexed(tabs, key = { _, tab -> tab.key }) { _, tab ->
                        DramaCaseTabChip(
                            tab = tab,
                            selected = tab.key == selectedKey,
                            onClick = { onTabSelected(tab.key) },
                        )
                    }
                }
            } else if (showLoadingLabel) {
                // The loading label appears only when there are no tabs and the caller asks for
                // it. With no tabs and no label, the area stays empty.
                DramaCaseText(
                    text = getString(R.string.story_short_drama_guide_tabs_loading),
                    color = DramaCaseColors.scrimStrongAlt,
                    style = DramaCaseTypography.titleLarge,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = DramaCaseLayoutTokens.space19),
                    maxLines = 1,
                )
            }
        }
        if (showRefresh) {
            // Spacers of 13 and 16 around the button keep it apart from the strip and the right
            // edge. They are added only together with the button.
            Spacer(modifier = Modifier.width(DramaCaseLayoutTokens.space13))
            DramaCaseRefreshButton(
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
            )
            Spacer(modifier = Modifier.width(DramaCaseLayoutTokens.space16))
        }
    }
}

/**
 * Square refresh control that spins its icon and ignores taps while a refresh is running.
 */
@Composable
fun DramaCaseRefreshButton(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
) {
    // While refreshing, an infinite transition drives the angle linearly from 0 to 360 every 800
    // ms and restarts each turn. For example, 200 ms in gives 90 degrees. When refreshing stops,
    // the transition leaves composition, the angle snaps back to 0, and the next refresh starts
    // again from 0.
    val rotation = if (isRefreshing) {
        val transition = rememberInfiniteTransition(label = "drama_case_refresh")
        val angle by transition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 800,
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Restart,
            ),
            label = "drama_case_refresh_rotation",
        )
        angle
    } else {
        0f
    }
    Box(
        modifier = Modifier
            .size(DramaCaseLayoutTokens.space48)
            .alpha(if (isRefreshing) 0.45f else 1f)
            .semantics {
                contentDescription = getString(R.string.story_short_drama_guide_loading_fail_refresh)
            }
            .throttledClickable(
                enabled = !isRefreshing,
                onClick = onRefresh,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The image has no description of its own because the enclosing box already supplies one
        // for accessibility.
        Image(
            painter = painterResource(R.drawable.change_bg),
            contentDescription = null,
            modifier = Modifier
                .size(DramaCaseLayoutTokens.space34)
                .rotate(rotation),
        )
    }
}

/**
 * 整块可点击触发重试。
 */
@Composable
fun DramaCaseError(onRetry: () -> Unit) {
    // Uses the same wideSpace height as DramaCaseLoading, so switching between loading and error
    // does not change the section's height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(DramaCaseLayoutTokens.wideSpace)
            .semantics {
                contentDescription = getString(R.string.story_short_drama_guide_loading_fail)
            }
            .throttledClickable(onClick = onRetry),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // A 48 dp dark circle behind a faint warning icon.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.60f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.template_replace_exclamation),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.White.copy(alpha = 0.30f),
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Two texts on one line: a dimmed error message followed by a white prompt to tap. Tapping
        // anywhere in the column retries, not only on the prompt.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = getString(R.string.story_short_drama_guide_errmsg),
                color = Color.White.copy(alpha = 0.40f),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp,
            )
            Text(
                text = getString(R.string.story_short_drama_guide_loading_fail_click),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
            )
        }
    }
}

/** 只显示转圈的加载指示器。 */
@Composable
fun DramaCaseLoading() {
    // Same height as the error block, so the spinner holds the space that content or an error will
    // later fill.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(DramaCaseLayoutTokens.wideSpace),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = DramaCaseColors.divider,
            strokeWidth = 2.dp,
        )
    }
}

/**
 * Tab chip with two layers. The outer box is a touch target at least 48 dp square. The inner pill
 * is 34 dp high, capped at tabChipMaxWidth, and shows the name on one line.
 */
@Composable
fun DramaCaseTabChip(
    tab: DramaCaseTab,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // A selected tab gets the strong background with black text; any other tab gets the tint with
    // dimmed text.
    val background = if (selected) {
        DramaCaseColors.scrimStrong
    } else {
        DramaCaseColors.accentTint
    }
    val textColor = if (selected) {
        Color.Black
    } else {
        DramaCaseColors.dimOverlay
    }
    Box(
        modifier = Modifier
            .height(DramaCaseLayoutTokens.space48)
            .widthIn(min = DramaCaseLayoutTokens.space48)
            .semantics {
                // Marks the chip as a Tab with its selected state and name, so accessibility
                // services read it as one tab in a set.
                this.selected = selected
                role = Role.Tab
                contentDescription = tab.name
            }
            .throttledClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .height(DramaCaseLayoutTokens.space34)
                .widthIn(max = DramaCaseLayoutTokens.tabChipMaxWidth)
                .clip(CircleShape)
                .background(background)
                .padding(horizontal = DramaCaseLayoutTokens.halfSpace),
            contentAlignment = Alignment.Center,
        ) {
            DramaCaseText(
                text = tab.name,
                color = textColor,
                style = DramaCaseTypography.bodyLarge,
                maxLines = 1,
            )
        }
    }
}

/**
 * Entry point for the section. Draws nothing when the container is hidden; otherwise it keeps a
 * fixed totalSpace height whichever parts are shown.
 */
@Composable
internal fun DramaCaseView(
    state: DramaCaseUiState,
    selectedTabKey: String,
    onTabSelected: (String) -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onCaseClick: (DramaCaseItem) -> Unit,
    onVisibleCases: (List<DramaCaseItem>) -> Unit,
    modifier: Modifier = Modifier,
) {
    val visibility = state.toContentVisibility()
    // An early return draws nothing and reserves no space, unlike the hidden header and list
    // below.
    if (visibility.containerHidden) {
        return
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(DramaCaseLayoutTokens.totalSpace),
    ) {
        // A hidden header is replaced by a spacer of equal height, so the body below stays in the
        // same place.
        if (visibility.headerHidden) {
            Spacer(modifier = Modifier.height(DramaCaseLayoutTokens.sectionBarHeight))
        } else {
            // The bar highlights state.selectedTabKey, not the selectedTabKey parameter. That
            // parameter goes only to the rail, as loadedTabKey.
            DramaCaseSectionBar(
                tabs = state.tabs,
                selectedKey = state.selectedTabKey,
                showLoadingLabel = visibility.tabListHidden && state.items.isNotEmpty(),
                showRefresh = !visibility.refreshButtonHidden,
                isRefreshing = state.isRefreshing,
                onTabSelected = onTabSelected,
                onRefresh = onRefresh,
            )
        }
        Spacer(modifier = Modifier.height(DramaCaseLayoutTokens.sectionBarBottomSpacing))
        // When the list is hidden, the column keeps its fixed height and the body area stays
        // blank.
        if (!visibility.listHidden) {
            when (state.loadState) {
                // IDLE and LOADING share the spinner. EMPTY draws nothing. ERROR shows the
                // whole-block retry.
                DramaCaseLoadState.IDLE,
                DramaCaseLoadState.LOADING -> DramaCaseLoading()
                DramaCaseLoadState.CONTENT -> {
                    // The rail receives both tab keys and contentVersion along with the items.
                    // Case clicks and visible-case reports pass straight through to the caller.
                    DramaCaseRail(
                        items = state.items,
                        loadedTabKey = selectedTabKey,
                        selectedTabKey = state.selectedTabKey,
                        contentVersion = state.contentVersion,
                        onCaseClick = onCaseClick,
                        onVisibleCases = onVisibleCases,
                    )
                }
                DramaCaseLoadState.EMPTY -> Unit
                DramaCaseLoadState.ERROR -> DramaCaseError(onRetry)
            }
        }
    }
}
