/*
 * Shows a guide bubble in a non-focusable popup next to the wrapped content, and reports when the
 * bubble is shown and when it is dismissed. The container's global position decides whether the
 * content is fully visible. The popup's position provider computes a placement and stores it in
 * state. isShowing is true only when text is present, the container is visible and a placement
 * exists. An effect reports shown once per text after a frame and reports dismissal when showing
 * stops. Taps on the bubble or outside it also call onDismiss, and the bubble's words come from a
 * string resource, not from text.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import com.mimenix.core.utils.getString

/**
 * text acts only as a presence gate and a key passed to the callbacks; null means no popup and no
 * callbacks.
 */
@Composable
fun HomepageMoreToolsGuide(
    text: String?,
    modifier: Modifier,
    onShown: (String) -> Unit,
    onDismiss: (String) -> Unit,
    content: @Composable (isShowing: Boolean) -> Unit,
) {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val insets = WindowInsets.systemBars
    val leftInset = insets.getLeft(density, layoutDirection)
    val rightInset = insets.getRight(density, layoutDirection)
    val topInset = insets.getTop(density)
    val bottomInset = insets.getBottom(density)
    // This gap is passed to computePlacement as arrowHeight, the space reserved between anchor and
    // bubble.
    val arrowGap = with(density) { 4.dp.roundToPx() }
    val horizontalMargin = with(density) { 16.dp.roundToPx() }
    val arrowEdgeInset = with(density) { 18.dp.roundToPx() }
    val configuration = LocalConfiguration.current
    // Max bubble width is the screen width minus the side system-bar insets and two 16dp margins,
    // floored at 1dp. For example, a 411dp screen with no side insets gives 379dp.
    val containerWidthDp = (configuration.screenWidthDp.dp -
        with(density) { (leftInset + rightInset).toDp() } -
        32.dp).coerceAtLeast(1.dp)
    var containerVisible by remember { mutableStateOf(false) }
    // Keyed on text, so a new text starts with no placement and the bubble stays hidden until the
    // provider runs again.
    var placement by remember(text) {
        mutableStateOf<HomepageToolMigrationGuideLayout.Placement?>(null)
    }
    // Keyed on text, so each new text can report onShown once.
    var didNotifyShown by remember(text) { mutableStateOf(false) }
    // The pointer loop and effect outlive recompositions, so they read these holders to call the
    // newest callbacks.
    val latestOnDismiss by rememberUpdatedState(onDismiss)
    val latestOnShown by rememberUpdatedState(onShown)
    val positionProvider =
        remember(text, leftInset, rightInset, topInset, bottomInset, density) {
            object : PopupPositionProvider {
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize,
                ): IntOffset {
                    // If the anchor crosses any system-bar inset edge, there is no placement. For
                    // example, an anchor top of 20px under a 24px top inset gives null.
                    val resolvedPlacement =
                        if (anchorBounds.left < leftInset ||
                            anchorBounds.right > windowSize.width - rightInset ||
                            anchorBounds.top < topInset ||
                            anchorBounds.bottom > windowSize.height - bottomInset
                        ) {
                            null
                        } else {
                            HomepageToolMigrationGuideLayout.computePlacement(
                                anchorCenterX = anchorBounds.center.x,
                                anchorTop = anchorBounds.top,
                                bubbleWidth = popupContentSize.width,
                                bubbleHeight = popupContentSize.height,
                                minLeft = leftInset + horizontalMargin,
                                minTop = topInset,
                                maxRight = windowSize.width - rightInset - horizontalMargin,
                                maxBottom = windowSize.height - bottomInset,
                                arrowHeight = arrowGap,
                                arrowMargin = arrowEdgeInset,
                            )
                        }
                    // Writing state here feeds isShowing, so a found placement reveals the bubble
                    // and a lost one hides it.
                    placement = resolvedPlacement
                    // Without a placement the popup is moved off screen.
                    return resolvedPlacement?.let {
                        IntOffset(it.left, it.top)
                    } ?: IntOffset(-popupContentSize.width, -popupContentSize.height)
                }
            }
        }
    // All three conditions must hold; a popup can be on screen but still transparent while
    // placement is null.
    val isShowing = text != null && containerVisible && placement != null

    // Restarts whenever text or isShowing changes, cancelling any pending frame wait.
    LaunchedEffect(text, isShowing) {
        val currentText = text ?: return@LaunchedEffect
        if (!isShowing) {
            // Dismissal is reported only after shown was reported. The flag is not cleared, so
            // showing again with the same text reports no second onShown.
            if (didNotifyShown) {
                latestOnDismiss(currentText)
            }
            return@LaunchedEffect
        }
        // If isShowing turns false during the frame wait, the effect is cancelled and onShown is
        // never called.
        if (!didNotifyShown) {
            // Wait for the next frame before reporting the guide as shown.
            withFrameNanos { }
            didNotifyShown = true
            latestOnShown(currentText)
        }
    }

    Box(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                val bounds = coordinates.boundsInWindow()
                // The one-pixel tolerance absorbs rounding between float window bounds and integer
                // size. For example, size 100 with bounds 99.5 still counts as visible.
                val size = IntSize(coordinates.size.width, coordinates.size.height)
                // Visible only when attached, non-empty and not clipped by the window.
                containerVisible = coordinates.isAttached &&
                    size.width > 0 &&
                    size.height > 0 &&
                    bounds.width >= size.width - 1 &&
                    bounds.height >= size.height - 1
            },
        contentAlignment = Alignment.TopStart,
    ) {
        content(isShowing)
        // Leaving this branch removes the popup entirely; isShowing alone only toggles its alpha.
        if (text != null && containerVisible) {
            Popup(
                popupPositionProvider = positionProvider,
                onDismissRequest = { latestOnDismiss(text) },
                properties = PopupProperties(
                    focusable = false,
                    dismissOnBackPress = false,
                    dismissOnClickOutside = true,
                    clippingEnabled = false,
                ),
            ) {
                Text(
                    text = getString(R.string.home_page_more_items_guide),
                    color = Color.White,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .widthIn(max = containerWidthDp)
                        .graphicsLayer {
                            // Keeps the bubble invisible during the off-screen pass before a
                            // placement exists.
                            alpha = if (isShowing) 1f else 0f
                        }
                        .background(
                            color = Color(0xFF333333),
                            shape = HomepageToolMigrationGuideShape(
                                arrowCenterX = placement?.arrowCenterX?.toFloat() ?: 0f,
                            ),
                        )
                        .pointerInput(text) {
                            awaitPointerEventScope {
                                while (true) {
                                    // The Initial pass sees presses before inner handlers and
                                    // consumes nothing. Every press calls onDismiss, and the loop
                                    // ends only when the modifier restarts or leaves.
                                    val event = awaitPointerEvent(PointerEventPass.Initial)
                                    if (event.type == PointerEventType.Press) {
                                        latestOnDismiss(text)
                                    }
                                }
                            }
                        }
                        .padding(
                            start = 12.dp,
                            top = 10.dp,
                            end = 12.dp,
                            bottom = 16.dp,
                        ),
                )
            }
        }
    }
}
