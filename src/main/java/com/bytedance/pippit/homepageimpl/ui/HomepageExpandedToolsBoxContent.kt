/*
 * Renders a full-screen tools panel over the homepage and animates it in or out based on the
 * caller-owned visibility flag, which is only read here and never written. One transition drives
 * four animated values: panel fade, panel scale, panel slide and overlay fade. Layout comes from
 * the box constraints and the system-bar insets, which set the panel's grid columns, width cap,
 * paddings and height limit. A tap on the background or on the toggle button calls onDismiss, so
 * the caller decides what closing means. Tool selections go out through onIntent.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GTool

@Composable
internal fun androidx.compose.foundation.layout.BoxWithConstraintsScope.HomepageExpandedToolsBoxContent(
    isVisible: MutableState<Boolean>,
    onDismiss: () -> Unit,
    bottomPadding: Dp,
    tools: List<HomepageP1GTool>,
    onIntent: (HomepageIntent) -> Unit
) {
    // The spec is built from raw dp floats of the current constraints, and it supplies both the
    // panel width ceiling and the grid column count.
    val spec = getLayoutSpec(
        maxWidth = maxWidth.value,
        maxHeight = maxHeight.value
    )
    // Every animation below reads this single transition, so all four start together and reverse
    // together whenever isVisible flips, each with its own timing spec.
    val transition = updateTransition(
        targetState = isVisible.value,
        label = "tools_panel"
    )
    val density = LocalDensity.current
    // Insets arrive in pixels, so they are converted to dp before they feed the padding and height
    // helpers below.
    val statusBarTop = with(density) { WindowInsets.statusBars.getTop(density).toDp() }
    val navigationBo = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
    // The upper cap is applied last, so maxToolsPanelWidth wins when spec.panelMaxWidth is larger
    // than it. The panel width never exceeds the space left after the paddings.
    val biggestExpandedWidth = (
        maxWidth
        - contentPadding
        - toolIconSize
        - screenPadding
        - innerSpacing
        ).coerceAtMost(spec.panelMaxWidth)
        .coerceAtMost(maxToolsPanelWidth)
    val topPadding = panelTopPadding(statusBarTop)
    val bottomInset = panelBottomPadding(navigationBo)
    // The height cap subtracts both bar insets from the available height, so a tall tool list
    // cannot run under the status or navigation bar.
    val panelHeight = expandedPanelMaxHeight(maxHeight, statusBarTop, navigationBo)

    val panelAlpha by transition.animateFloat(
        transitionSpec = { panelAlphaSpec() },
        label = "panel_alpha"
    ) { visible ->
        if (visible) 1f else 0f
    }
    // The hidden panel is 95% of its size and grows to full size, scaling around the layer's
    // default centre pivot.
    val panelScale by transition.animateFloat(
        transitionSpec = { panelScaleSpec() },
        label = "panel_scale"
    ) { visible ->
        if (visible) 1f else 0.95f
    }
    // graphicsLayer translation is in pixels, so the hidden panel sits 28 px lower and slides up
    // as it appears, whatever the screen density.
    val panelTranslationY by transition.animateFloat(
        transitionSpec = { panelTranslationYSpec() },
        label = "panel_translation_y"
    ) { visible ->
        if (visible) 0f else 28f
    }
    val overlayAlpha by transition.animateFloat(
        transitionSpec = { overlayAlphaSpec() },
        label = "tools_overlay_alpha"
    ) { visible ->
        if (visible) 1f else 0f
    }

    HomepageExpandedToolsOverlayEffect()

        // Clipping keeps the scaled and shifted panel from drawing outside the screen area while
        // it animates.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clipToBounds()
        ) {
            // Tapping anywhere outside the panel dismisses it
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .throttledClickable(
                        onClick = onDismiss
                    )
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // Layer alpha also fades the children, so the panel's opacity is
                        // multiplied by this value; halfway through, 0.5 × 0.5 gives about 0.25.
                        alpha = overlayAlpha
                    }
                    .background(neutralColor)
            ) {
                // The end padding is zero because the panel's width is set explicitly and it is
                // anchored at the start edge. The bottom inset lifts it clear of the navigation
                // bar.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = contentPadding,
                            top = topPadding,
                            end = 0.dp,
                            bottom = bottomInset
                        )
                ) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .width(biggestExpandedWidth)
                            .heightIn(max = panelHeight)
                            .graphicsLayer {
                                // Because clipToBounds follows this layer, content is clipped to
                                // the panel's bounds, not to its scaled outline.
                                this.alpha = panelAlpha
                                scaleX = panelScale
                                scaleY = panelScale
                                this.translationY = panelTranslationY
                            }
                            .clipToBounds()
                    ) {
                    // showContent gets the target boolean, not an animated value, so the content
                    // switches at once while the container is still animating.
                    HomepageExpandedToolsFullscreenPanel(
                        tools = tools,
                        columns = spec.columns,
                        showContent = isVisible.value,
                        onIntent = onIntent,
                        modifier = Modifier
                            .width(biggestExpandedWidth)
                            .heightIn(max = panelHeight)
                        )
                    }
                }
            // The toggle button uses the caller's bottomPadding instead of the computed insets,
            // and tapping it closes the panel just as a background tap does.
            composeToolsToggleButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = innerSpacing,
                        bottom = bottomPadding
                    ),
                isPanelVisible = isVisible.value,
                onClick = onDismiss
            )
        }
    }
}
