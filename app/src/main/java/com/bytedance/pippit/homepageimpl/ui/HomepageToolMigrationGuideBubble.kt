/*
 * Shows a guide bubble for a homepage tool in a non-focusable Popup attached to its anchor, placed
 * by HomepageToolMigrationGuideLayout.computePlacement inside the safe-drawing area. The position
 * provider writes the computed placement into Compose state, which reveals the bubble and starts
 * an effect that reports it as shown and dismisses it after three seconds. When state turns null
 * the bubble fades out while the last non-null state is kept for 200 ms so its content can still
 * draw. Presses on the bubble or clicks outside it call onDismiss.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import com.bytedance.pippit.homepageimpl.migration.HomepageToolMigrationGuideUiState
import com.mimenix.core.utils.getString

import kotlinx.coroutines.delay

/**
 * A null state hides the bubble; onShown receives the state once it has a placement and a frame
 * has passed, and onDismiss fires on timeout, press on the bubble or click outside.
 */
@Composable
internal fun HomepageToolMigrationGuideBubble(
    state: HomepageToolMigrationGuideUiState?,
    modifier: Modifier = Modifier,
    onShown: (HomepageToolMigrationGuideUiState) -> Unit,
    onDismiss: () -> Unit,
) {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val safeDrawing = WindowInsets.safeDrawing
    val insetLeft = safeDrawing.getLeft(density, layoutDirection)
    val insetRight = safeDrawing.getRight(density, layoutDirection)
    val insetTop = safeDrawing.getTop(density)
    val insetBottom = safeDrawing.getBottom(density)
    // Pixel values handed to computePlacement: a 16dp screen margin, 4dp as the arrow height and
    // 18dp as the arrow margin.
    val screenPadding = with(density) { 16.dp.roundToPx() }
    val offsetPx = with(density) { 4.dp.roundToPx() }
    val containerPaddingPx = with(density) { 18.dp.roundToPx() }
    // Screen width minus the horizontal insets and the 16dp margin on each side, floored at 1dp;
    // for a 360dp screen with no insets the bubble can be at most 328dp wide.
    val availableWidthDp =
        (LocalConfiguration.current.screenWidthDp.dp - with(density) {
            (insetLeft + insetRight).toDp()
        } - 32.dp)
            .coerceAtLeast(1.dp.value.dp)
    val characterMaxWidthDp = availableWidthDp

    val target = state?.target
    // Keyed on target, so a new target starts with no placement and stays transparent until the
    // provider computes one.
    var placement by remember(target) { mutableStateOf<HomepageToolMigrationGuideLayout.Placement?>(null) }
    // Lags behind state so the old content can still render during the fade-out.
    var visibleState by remember { mutableStateOf(state) }

    // Rebuilt when the target, insets or density change, so the bounds it passes are current.
    val positionProvider = remember(target, insetLeft, insetRight, insetTop, insetBottom, density) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize,
            ): IntOffset {
                // Horizontal room is from the left inset plus margin to the window width minus
                // right inset and margin; at 3x density with no insets in a 1080px window that is
                // 48..1032px. Vertically it spans the top inset to the window height minus the
                // bottom inset.
                val resolvedPlacement = HomepageToolMigrationGuideLayout.computePlacement(
                    anchorCenterX = anchorBounds.topCenter.x,
                    anchorTop = anchorBounds.top,
                    bubbleWidth = popupContentSize.width,
                    bubbleHeight = popupContentSize.height,
                    minLeft = insetLeft + screenPadding,
                    minTop = insetTop,
                    maxRight = windowSize.width - insetRight - screenPadding,
                    maxBottom = windowSize.height - insetBottom,
                    arrowHeight = offsetPx,
                    arrowMargin = containerPaddingPx,
                )
                // Writing state from inside layout triggers recomposition, which makes the bubble
                // opaque and restarts the shown/timeout effect below.
                placement = resolvedPlacement
                return if (resolvedPlacement != null) {
                    IntOffset(resolvedPlacement.left, resolvedPlacement.top)
                } else {
                    // No placement yet: the popup stays at the origin and is drawn transparent until placed.
                    IntOffset.Zero
                }
            }
        }
    }

    // A non-null state is shown at once; a null one is cleared only after 200 ms, the fadeOut
    // duration. If state turns non-null again within that time the effect restarts and cancels the
    // delay.
    LaunchedEffect(state) {
        if (state != null) {
            visibleState = state
        } else {
            // Keep the last state briefly so the exit animation can run.
            delay(200L)
            visibleState = null
        }
    }
    // Restarts when the target changes or placement first becomes available; when state turns null
    // its target is null too, so the effect restarts and cancels any pending auto-dismiss.
    LaunchedEffect(target, placement != null) {
        val currentState = state ?: return@LaunchedEffect
        if (placement == null) return@LaunchedEffect
        // Waits one frame so the placed bubble has been drawn before it is reported as shown.
        withFrameNanos { }
        onShown(currentState)
        // Auto-dismiss after the bubble has been shown for a while.
        delay(3000L)
        onDismiss()
    }

    if (visibleState != null) {
        // Outside clicks go to onDismiss, back press does not, and the popup never takes focus
        // from the screen beneath it.
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismiss,
            properties = PopupProperties(
                focusable = false,
                dismissOnBackPress = false,
                dismissOnClickOutside = true,
                clippingEnabled = true,
            ),
        ) {
            // Visibility follows state directly while the content reads visibleState, so the last
            // content stays on screen while it fades.
            AnimatedVisibility(
                visible = state != null,
                enter = fadeIn(animationSpec = tween(120)),
                exit = fadeOut(animationSpec = tween(200)),
                modifier = modifier.graphicsLayer {
                    // Hides the frame drawn at IntOffset.Zero before a placement exists.
                    alpha = if (placement == null) 0f else 1f
                },
            ) {
                val resolvedState = visibleState ?: return@AnimatedVisibility
                val promotedTarget = resolvedState.target
                // Passes the arrow position from the placement to the shape; it is 0 until placed.
                val arrowCenterX = placement?.arrowCenterX?.toFloat() ?: 0f
                val shape = HomepageToolMigrationGuideShape(arrowCenterX = arrowCenterX)
                Column(
                    modifier = Modifier
                        .widthIn(max = characterMaxWidthDp)
                        .shadow(12.dp, shape = shape)
                        .background(Color.White, shape = shape)
                        .pointerInput(promotedTarget) {
                            // Reads events in the Initial pass without consuming them, so a press
                            // dismisses the bubble and still reaches the content. The loop runs
                            // until pointerInput restarts for a new target.
                            awaitPointerEventScope {
                                while (true) {
                                    val event = awaitPointerEvent(PointerEventPass.Initial)
                                    if (event.type == PointerEventType.Press) {
                                        onDismiss()
                                    }
                                }
                            }
                        }
                        .padding(start = 12.dp, end = 12.dp, top = 10.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        Icon(
                            painter = painterResource(getToolIconResource(promotedTarget.icon)),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color.Unspecified,
                        )
                        Text(
                            text = getString(promotedTarget.titleRes).ifBlank {
                                promotedTarget.titleFallback
                            },
                            color = Color.Black.copy(alpha = 0.9f),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    Text(
                        text = getString(promotedTarget.subtitleRes).ifBlank {
                            // Same blank-string fallback for the subtitle.
                            promotedTarget.subtitleFallback
                        },
                        color = Color.Black.copy(alpha = 0.55f),
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}
