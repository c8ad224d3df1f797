/*
 * Shows a generation-mode menu in a popup above a toolbar and hides it on selection or on a press
 * outside it. GenerationModeMenuHost records its own window bounds as the toolbar bounds, and gets
 * the mode item's position through the callback it passes to content. While visibleState is true
 * and more than one mode exists, it computes a placement with computeMenuPlacement and renders
 * modeMenu in a popup. The first pass draws the menu transparent to measure it; once
 * menuContentSize is known, the menu becomes opaque and outside presses dismiss it. Selecting a
 * mode or pressing outside sets visibleState to false.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.GenerationModeItem
import com.bytedance.pippit.inputbox.panel.impl.getPanelWidth
import com.bytedance.pippit.inputbox.panel.impl.modeMenu

import kotlin.math.roundToInt

/**
 * Vertical gap between the menu's bottom and the toolbar's top.
 */
private val menuEdgePadding: Dp = 8.dp
/**
 * Subtracted from the mode item's left edge so the menu starts to its left, before clamping to the
 * toolbar.
 */
private val menuGapPadding: Dp = 24.dp

/**
 * The offset moves the menu and the bounds are the matching pixel rectangle used for outside-press
 * hit testing.
 */
private data class GenerationModeMenuPlacement(
    val offset: IntOffset,
    val bounds: IntRect,
)


/** Estimated menu height in dp for the given number of items. */
internal fun calculateMenuOffset(itemCount: Int): Float {
    /**
     * For example, 3 items give 12 + 63 × 3 = 201; a count of zero or less is treated as 1, giving
     * 75.
     */
    val estimatedItemHeight = 63.dp
    val totalPadding = 12.dp
    return (totalPadding + (estimatedItemHeight * itemCount.coerceAtLeast(1).toFloat())).value
}


/**
 * Rounds the position to the nearest pixel, with right and bottom exclusive: with left 10 and
 * right 20, x 19.6 rounds to 20 and counts as outside.
 */
internal fun containsOffset(bounds: IntRect, offset: Offset): Boolean {
    val x = offset.x.roundToInt()
    val y = offset.y.roundToInt()
    return x >= bounds.left &&
        x < bounds.right &&
        y >= bounds.top &&
        y < bounds.bottom
}


/**
 * Watches the first down of each gesture in the Initial pass, so it sees presses before the
 * children do. requireUnconsumed = false lets it react even to a press that is already consumed.
 * The pointerInput keys restart the handler whenever bounds or onDismiss change.
 */
internal fun Modifier.dismissGenerationModeMenuOnOutsidePress(
    bounds: IntRect,
    onDismiss: () -> Unit,
): Modifier =
    pointerInput(bounds, onDismiss) {
        awaitEachGesture {
            val down =
                awaitFirstDown(
                    requireUnconsumed = false,
                    pass = PointerEventPass.Initial,
                )
            // A press inside the menu is left untouched so the menu items can handle it.
            if (containsOffset(bounds, down.position)) {
                return@awaitEachGesture
            }
            // Consuming in the Initial pass marks the press as taken before the children see it.
            down.consume()
            onDismiss()
        }
    }

/**
 * Places the menu above the toolbar, aligned to the mode item and kept
 * within the toolbar's horizontal bounds.
 */
private fun computeMenuPlacement(
    toolbarBounds: GenerationModeToolbarBounds,
    modeItemBounds: ToolbarItemBoundsInWindow,
    menuWidthPx: Float,
    menuHeightPx: Float,
    edgePaddingPx: Float,
    gapPaddingPx: Float,
): GenerationModeMenuPlacement {
    val minLeft = toolbarBounds.leftPx
    // Slack is clamped at 0, so a menu wider than the toolbar gets maxLeft == minLeft and is
    // pinned to the toolbar's left edge.
    val maxLeft = minLeft + (toolbarBounds.widthPx - menuWidthPx).coerceAtLeast(0f)
    // Example: toolbar left 0, width 1080, menu 600 wide gives maxLeft 480. Item left 700 minus
    // gap 63 is 637, which is clamped to 480.
    val offsetX =
        (modeItemBounds.leftPx - gapPaddingPx).coerceIn(minLeft, maxLeft).roundToInt()
    // The menu's bottom sits edgePadding above the toolbar's top, never above y = 0. Example: top
    // 1800, height 400, padding 21 gives 1379.
    val offsetY =
        (toolbarBounds.topPx - menuHeightPx - edgePaddingPx).coerceAtLeast(0f).roundToInt()

    // The bounds reuse the same rounded offset plus the rounded size, so the hit-test area matches
    // where the menu is drawn.
    return GenerationModeMenuPlacement(
        offset = IntOffset(offsetX, offsetY),
        bounds =
            IntRect(
                left = offsetX,
                top = offsetY,
                right = offsetX + menuWidthPx.roundToInt(),
                bottom = offsetY + menuHeightPx.roundToInt(),
            ),
    )
}

/**
 * Forwards every argument to modeMenu unchanged.
 */
@Composable
internal fun InputBoxGenerationModeMenu(
    pageViewId: String,
    modes: List<GenerationModeItem>,
    mode: GenerationMode?,
    onModeSelected: (GenerationMode) -> Unit,
    modifier: Modifier = Modifier
) {
    modeMenu(
        pageViewId = pageViewId,
        modes = modes,
        mode = mode,
        onModeSelected = onModeSelected,
        modifier = modifier,
    )
}

/**
 * Manages the popup lifecycle and the two-step anchor chain.
 *
 * 1. measure the toolbar root bounds
 * 2. receive the bounds of the mode item inside the toolbar
 * 3. when visible, show a popup spanning the screen width down to the toolbar's bottom and position the menu in it
 */
@Composable
internal fun GenerationModeMenuHost(
    pageViewId: String,
    enabled: Boolean,
    visibleState: MutableState<Boolean>,
    modes: List<GenerationModeItem>,
    mode: GenerationMode?,
    onModeSelected: (GenerationMode) -> Unit,
    content: @Composable (onItemBounds: (itemId: String, left: Float, top: Float) -> Unit) -> Unit,
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // Keyed on enabled, so toggling it discards stale anchors until layout reports them again.
    val toolbarBounds = remember(enabled) { mutableStateOf<GenerationModeToolbarBounds?>(null) }
    val modeItemBounds = remember(enabled) { mutableStateOf<ToolbarItemBoundsInWindow?>(null) }
    // Reset to Zero whenever modes, density or font scale change, since each can change the menu's
    // size. A zero size hides the menu until it is measured again.
    val menuContentSize = remember(
        modes,
        density.density,
        density.fontScale
    ) { mutableStateOf(IntSize.Zero) }

    // Closes the menu and clears both anchors when the host is disabled or has one mode or fewer.
    LaunchedEffect(enabled, modes.size) {
        if (!enabled || modes.size <= 1) {
            visibleState.value = false
            toolbarBounds.value = null
            modeItemBounds.value = null
        }
    }

    // This Box fills its parent, and its window bounds are used as the toolbar bounds.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                val rect = coordinates.boundsInWindow()
                toolbarBounds.value =
                    GenerationModeToolbarBounds(
                        rect.left,
                        rect.top,
                        rect.width,
                        rect.height,
                    )
            },
    ) {
        // Only the item id "generation_mode" is recorded; positions reported for other ids are
        // ignored.
        content { itemId, left, top ->
            if (itemId == "generation_mode") {
                modeItemBounds.value = ToolbarItemBoundsInWindow(
                    left,
                    top,
                )
            }
        }

        val toolbarRect = toolbarBounds.value
        val modeItemAnchor = modeItemBounds.value
        // The popup needs all five conditions, so a missing anchor keeps it hidden even while
        // visibleState is true.
        if (visibleState.value && enabled && modes.size > 1 && toolbarRect != null && modeItemAnchor != null) {
            val resolvedMenuSize = menuContentSize.value
            // This is false on the first pass because menuContentSize starts at Zero. The menu is
            // then drawn transparent just to be measured.
            val anchorReady = resolvedMenuSize.width > 0 && resolvedMenuSize.height > 0
            // Until the menu is measured, getPanelWidth supplies the width, while the height is 0.
            // In that case offsetY is simply the toolbar top minus the edge padding.
            val measuredMenuWidth = if (resolvedMenuSize.width > 0) {
                resolvedMenuSize.width.toFloat()
            } else {
                with(density) { getPanelWidth().toPx() }
            }
            val placement = computeMenuPlacement(
                toolbarBounds = toolbarRect,
                modeItemBounds = modeItemAnchor,
                menuWidthPx = measuredMenuWidth,
                menuHeightPx = resolvedMenuSize.height.toFloat(),
                edgePaddingPx = with(density) { menuEdgePadding.toPx() },
                gapPaddingPx = with(density) { menuGapPadding.toPx() },
            )

            // Built-in focus, back-press and outside-click dismissal are all disabled. Outside
            // presses are handled by dismissGenerationModeMenuOnOutsidePress instead.
            Popup(
                popupPositionProvider = GenerationModeWindowTopStartPopupPositionProvider,
                onDismissRequest = { visibleState.value = false },
                properties = PopupProperties(
                    focusable = false,
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    clippingEnabled = false,
                ),
            ) {
                // Covers the screen width from the top down to the toolbar's bottom, so presses
                // anywhere in that area reach the outside-press handler.
                Box(
                    modifier = Modifier
                        .size(
                            width = configuration.screenWidthDp.dp,
                            height = with(density) { toolbarRect.bottomPx.toDp() },
                        )
                        .then(
                            if (anchorReady) {
                                // Installed only once the menu is measured, so the transparent
                                // measuring pass never dismisses anything.
                                Modifier.dismissGenerationModeMenuOnOutsidePress(
                                    bounds = placement.bounds,
                                    onDismiss = { visibleState.value = false },
                                )
                            } else {
                                Modifier
                            }
                        ),
                ) {
                    modeMenu(
                        pageViewId = pageViewId,
                        modes = modes,
                        mode = mode,
                        onModeSelected = { newMode ->
                            visibleState.value = false
                            onModeSelected(newMode)
                        },
                        modifier = Modifier
                            .onSizeChanged {
                                // Writing only on change avoids extra recompositions. A new size
                                // triggers recomposition, a new placement, and anchorReady
                                // becoming true.
                                if (menuContentSize.value != it) {
                                    menuContentSize.value = it
                                }
                            }
                            .offset { placement.offset }
                            .alpha(if (anchorReady) 1f else 0f),
                    )
                }
            }
        }
    }
}
