/*
 * Lays out the homepage screen as stacked layers: a top bar with a banner marquee, the main
 * creative surface, a bottom fade gradient, a bottom input area, an expanded tools overlay and,
 * when available, a debug tuning overlay. Every user action is forwarded to onIntent as a
 * HomepageIntent, while the content comes from uiState. The bottom area's measured height is
 * stored in measuredHeight, and on the next composition it becomes greetingHeight for the main
 * surface. Vertical anchors come from the spacing helpers at the end of the file, added to insets
 * read at composition.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.bytedance.pippit.homepageapi.popup.HomepageDailyCheckinCreditAnimationBridge
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageUiState
import com.bytedance.pippit.homepageimpl.mvi.canAutoScrollBanner
import com.bytedance.pippit.homepageimpl.mvi.isBannerObscured
import com.bytedance.pippit.homepageimpl.mvi.isCreativeSurfaceEnabled

/**
 * Shared by the Surface, its background modifier and the gradient's last stops, so the gradient
 * ends in exactly the page colour.
 */
internal val backgroundColor = Color(0xFFF6F6F6)
/**
 * Used only when the status-bar top inset measures as zero or less.
 */
private val fallbackTopInset = 38.dp

/**
 * Added to topInset for the top bar's padding, so at 0.dp the top bar sits right under the status
 * bar.
 */
internal val contentTopOffset = 0.dp

internal val headerHeight = 48.dp

/**
 * greetingHeight while the bottom area has not yet reported a nonzero height.
 */
internal val collapsedHeight = 240.dp
internal val gradientHeight = 258.dp

@Composable
internal fun HomepageLegacyContent(
    uiState: HomepageUiState,
    onIntent: (HomepageIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The bottom area's height in pixels, written by its onSizeChanged; 0 means not yet measured,
    // and each change recomposes and recomputes greetingHeight.
    var measuredHeight by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // The status-bar top inset in pixels, converted to dp; takeIf turns 0.dp into null so the
    // elvis picks fallbackTopInset.
    val topInset = with(density) { WindowInsets.statusBars.getTop(density).toDp() }
        .takeIf { it > 0.dp }
        ?: fallbackTopInset

    // Space reserved below the creative surface: the measured bottom area plus a small gap.
    val greetingHeight = remember(measuredHeight, density) {
        if (measuredHeight > 0) {
            // For example, 300 px at density 2.5 gives 120.dp, plus 20.dp, for 140.dp.
            with(density) { measuredHeight.toDp() } + 20.dp
        } else {
            collapsedHeight
        }
    }

    // If tools is empty, the first three expanded tools stand in for it; if both lists are empty,
    // the result is empty.
    val fallbackTools = if (uiState.page.tools.isEmpty()) uiState.page.expandedTools.take(3) else uiState.page.tools
    val fullToolList = uiState.page.expandedTools
    // The full expanded list wins whenever it has items. For example, with tools empty and five
    // expanded tools, all five are shown and canShowMore is true.
    val toolsToShow = if (fullToolList.isNotEmpty()) fullToolList else fallbackTools
    val canShowMore = toolsToShow.size > 3
    // A stored expanded flag counts only with four or more tools, so with three or fewer every
    // expansion-dependent branch below acts collapsed.
    val isExpanded = uiState.page.isToolsExpanded && canShowMore
    // Null outside debug builds of the overlay, which makes the remembered defaults below apply
    // and skips the debug overlay.
    val debugTuningState = if (isDebugOverlayAvailable()) rememberHomepageDebugTuningState() else null
    val defaultGreetingConfig = remember { createSoftBlurConfig() }
    val defaultCardVisualDebugConfig = remember { defaultCardVisualConfig() }
    val defaultCardInteractionDebugConfig = remember { defaultCardInteractionConfig() }
    // Each config takes the live debug value when the tuning state exists, otherwise the default
    // remembered once.
    val greetingAnimationConfig = debugTuningState?.greetingAnimationConfig ?: defaultGreetingConfig
    val cardVisualConfig = debugTuningState?.cardVisualDebugConfig ?: defaultCardVisualDebugConfig
    val cardInteractionConfig = debugTuningState?.cardInteractionDebugConfig ?: defaultCardInteractionDebugConfig
    // Any user scroll or fling dismisses the tool migration guide.
    val guideDismissNestedScrollConnection = remember(onIntent) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Only user-driven, nonzero scroll deltas dismiss. A dismiss intent is sent for
                // every such delta, not once per gesture.
                if (source == NestedScrollSource.UserInput && available != Offset.Zero) {
                    onIntent(HomepageIntent.DismissToolMigrationGuide.instance!!)
                }
                // Consumes nothing, so the scroll still reaches the nested content unchanged.
                return Offset.Zero
            }

            /**
             * Runs for any fling, with no check on velocity or source, and consumes none of it.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                onIntent(HomepageIntent.DismissToolMigrationGuide.instance!!)
                return Velocity.Zero
            }
        }
    }

    Surface(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(guideDismissNestedScrollConnection)
            .background(backgroundColor),
        color = backgroundColor
    ) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize()
        ) {
            val bottomAreaHeight = homepageBottomAreaHeight(maxHeight)
            val mainTabInset = rememberHostMainTabBottomInset(headerHeight)
            // The bottom area is lifted above the host's main tab inset plus the spacing gap.
            val bottomAreaBottomPadding = homepageBottomAreaBottomSpacing(maxHeight) + mainTabInset
            // For example, with a 108.dp card, 10.dp spacing and a tab inset t, this is t + 128.dp
            // from the bottom.
            val bottomAreaTop = bottomAreaBottomPadding + bottomAreaHeight + 10.dp
            // Moves up to the chip row's centre, then down by half a tool card. The overlay is
            // passed this as a raw dp float through value.
            val overlayAnchor = bottomAreaTop + bottomToolRowHeight / 2 - expandedToolItemHeight / 2

            HomepageTopBar(
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = topInset + contentTopOffset),
                uiState.page.topBar,
                { bannerModifier ->
                    HomepageBannerMarquee(
                        modifier = bannerModifier,
                        banners = uiState.topBanners,
                        isVisible = uiState.isPageVisible,
                        isEnabled = uiState.canAutoScrollBanner(isExpanded),
                        isPaused = uiState.isBannerObscured() || isExpanded,
                        onSettled = { id, index -> onIntent(HomepageIntent.BannerSettled(id, index)) },
                        onClick = { id, index -> onIntent(HomepageIntent.ClickBanner(id, index)) }
                    )
                },
                {
                    // Credits and VIP clicks cancel any pending check-in credit animation before
                    // sending their intent; the avatar click does not.
                    HomepageDailyCheckinCreditAnimationBridge.cancelPendingAnimation()
                    onIntent(HomepageIntent.ClickCreditsEntrance.instance!!)
                },
                {
                    HomepageDailyCheckinCreditAnimationBridge.cancelPendingAnimation()
                    onIntent(HomepageIntent.ClickVipEntrance.instance!!)
                },
                { onIntent(HomepageIntent.ClickAvatarEntrance.instance!!) }
            )

            // Pushed down by the status bar plus the creative surface offset, under the top bar.
            HomepageMainSurface(
                Modifier
                    .fillMaxSize()
                    .padding(top = topInset + homepageCreativeSurfaceTopOffset(maxHeight)),
                uiState.page,
                uiState.isCreativeSurfaceEnabled(),
                isExpanded,
                uiState.routePresentationSignal,
                uiState.primaryCreativeRefreshVersion,
                uiState.pullRefreshResetVersion,
                uiState.isPullRefreshing,
                true,
                1f,
                greetingHeight,
                uiState.isPageVisible && !uiState.suppressGreetingAnimation,
                greetingAnimationConfig,
                cardVisualConfig,
                cardInteractionConfig,
                onIntent
            )

            // Fade from transparent into the page background above the bottom area.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = mainTabInset)
                    .fillMaxWidth()
                    .height(gradientHeight)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                backgroundColor.copy(alpha = 0.98f),
                                backgroundColor
                            )
                        )
                    )
            )

            // zIndex 2 draws it above the gradient and the main surface, which use the default
            // zIndex.
            HomepageBottomArea(
                Modifier
                    .align(Alignment.BottomCenter)
                    .zIndex(2f)
                    .padding(bottom = bottomAreaBottomPadding)
                    .onSizeChanged { measuredHeight = it.height },
                uiState.page,
                isExpanded,
                bottomAreaHeight,
                uiState.toolMigrationGuide.takeIf { uiState.isPageVisible && !isExpanded },
                { onIntent(HomepageIntent.ToggleToolsExpanded.instance!!) },
                onIntent
            )

            HomepageExpandedToolsOverlay(
                isExpanded,
                toolsToShow,
                overlayAnchor.value,
                { onIntent(HomepageIntent.ToggleToolsExpanded.instance!!) },
                { intent ->
                    // Collapse the expanded tools before handling a tracked entry click.
                    if (isExpanded && intent is HomepageIntent.ClickTrackedEntry) {
                        // Uses the isExpanded captured at this composition, and the toggle is sent
                        // before the click intent so the collapse is handled first.
                        onIntent(HomepageIntent.ToggleToolsExpanded.instance!!)
                    }
                    onIntent(intent)
                }
            )

            // Drawn last and at zIndex 10000, so the tuning overlay covers every other layer.
            if (debugTuningState != null) {
                HomepageDebugTuningOverlay(
                    Modifier
                        .fillMaxSize()
                        .zIndex(10000f),
                    debugTuningState,
                    topInset,
                    maxHeight
                )
            }
        }
    }
}

// The input card's height in the bottom area.
internal fun homepageBottomAreaHeight(maxHeight: Dp): Dp = 108.dp

// The gap between the bottom area and the main tab bar.
internal fun homepageBottomAreaBottomSpacing(maxHeight: Dp): Dp = 10.dp

// The creative surface starts below the top bar.
internal fun homepageCreativeSurfaceTopOffset(maxHeight: Dp): Dp = 52.dp

// The tool chip row of the bottom area, and one tool card of the expanded tools panel.
internal val bottomToolRowHeight: Dp = TALL_CHIP_HEIGHT
internal val expandedToolItemHeight: Dp = ToolCardMinHeight
