/*
 * Shows a toolbar row and, once the menu is flagged open, floats a resolution menu above it,
 * horizontally centred on one chosen toolbar item. The host records the container's window bounds
 * through onGloballyPositioned, and the item's left edge and width through the callback it passes
 * to content. computeMenuPlacement turns both bounds and the menu's pixel size into an offset and
 * a hit rectangle. A full-width overlay inside the popup uses that rectangle to close the menu on
 * any press outside it. The menu appears only after both bounds are known, and turning visible off
 * clears them so they must be reported again.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategySettings
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.panel.impl.ShortDramaResolutionMenu
import com.bytedance.pippit.inputbox.panel.impl.menuHeight
import com.bytedance.pippit.inputbox.panel.impl.menuWidth
import com.mimenix.config.obtainConfig

import kotlin.math.roundToInt

private val menuGap = 8.dp

/**
 * The test is half-open and rounds the offset first: with right = 100, a press at x = 99.6 rounds
 * to 100 and counts as outside.
 */
fun IntRect.containsOffset(offset: Offset): Boolean {
    val x = offset.x.roundToInt()
    val y = offset.y.roundToInt()
    return x >= left && x < right && y >= top && y < bottom
}

// Consumes a press outside the menu bounds and dismisses the menu; presses inside pass through.
fun Modifier.dismissShortDramaResolutionMenuOnOutsidePress(
    rect: IntRect,
    onDismiss: () -> Unit,
): Modifier = pointerInput(rect, onDismiss) {
    awaitEachGesture {
        // Using the Initial pass with requireUnconsumed = false lets this handler see every press
        // before the menu's own children do, even one a child has already consumed.
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        if (rect.containsOffset(down.position)) {
            return@awaitEachGesture
        }
        // Consuming the outside press stops it from also reaching whatever lies under the overlay.
        down.consume()
        onDismiss()
    }
}

/**
 * Example: an item at left 200 with width 80 has its centre at 240, so a 300 px menu would start
 * at 90. In a container with left 0 and width 360, the start is clamped to the range 0..60, which
 * gives 60. If the menu is wider than the container, the range shrinks to the container's left
 * edge.
 */
private fun computeMenuPlacement(
    container: ToolbarContainerBoundsInWindow,
    itemBounds: ToolbarItemBoundsInWindow,
    menuWidthPx: Float,
    menuHeightPx: Float,
    menuGapPx: Float,
): ShortDramaResolutionMenuPlacement {
    val itemCenterX = itemBounds.leftPx + itemBounds.widthPx / 2f
    val startX = (itemCenterX - menuWidthPx / 2f).coerceIn(
        container.leftPx,
        container.leftPx + (container.widthPx - menuWidthPx).coerceAtLeast(0f),
    )
    // The menu sits a gap above the container's top. For example, top 1000, height 200 and gap 24
    // give 776. The value is clamped to 0 when there is not enough room above.
    val offsetY = (container.topPx - menuHeightPx - menuGapPx).coerceAtLeast(0f)
    val xPx = startX.roundToInt()
    val yPx = offsetY.roundToInt()
    return ShortDramaResolutionMenuPlacement(
        offset = IntOffset(xPx, yPx),
        bounds = IntRect(
            left = xPx,
            top = yPx,
            right = xPx + menuWidthPx.roundToInt(),
            bottom = yPx + menuHeightPx.roundToInt(),
        ),
    )
}

@Composable
internal fun ShortDramaResolutionToolbarHost(
    visible: Boolean,
    visibleState: MutableState<Boolean>,
    modelToolbarItemId: String,
    selectedOption: ModelOption?,
    modelOptions: List<ModelOption>,
    onModelSelect: (ModelOption) -> Unit,
    content: @Composable ((String, Float, Float) -> Unit) -> Unit,
) {
    val density = LocalDensity.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
    // Keying remember on visible gives fresh, empty bound holders each time visibility flips.
    val containerBounds = remember(visible) {
        mutableStateOf<ToolbarContainerBoundsInWindow?>(null)
    }
    val itemBounds = remember(visible) {
        mutableStateOf<ToolbarItemBoundsInWindow?>(null)
    }

    // Hiding also resets the open flag, so a stale flag cannot reopen the menu against the old
    // bounds.
    LaunchedEffect(visible) {
        if (!visible) {
            visibleState.value = false
            containerBounds.value = null
            itemBounds.value = null
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                val bounds = coordinates.boundsInWindow()
                containerBounds.value = ToolbarContainerBoundsInWindow(
                    leftPx = bounds.left,
                    topPx = bounds.top,
                    widthPx = bounds.width,
                    heightPx = bounds.height,
                )
            },
    ) {
        // Only reports for modelToolbarItemId are kept. Their left and width are combined with the
        // container's window bounds, so content must report them in the same coordinate space.
        content { itemId, leftPx, widthPx ->
            if (itemId == modelToolbarItemId) {
                itemBounds.value = ToolbarItemBoundsInWindow(
                    leftPx = leftPx,
                    widthPx = widthPx,
                )
            }
        }

        val currentContainerBounds = containerBounds.value
        val currentItemBounds = itemBounds.value
        if (
            visibleState.value &&
            visible &&
            modelOptions.isNotEmpty() &&
            currentContainerBounds != null &&
            currentItemBounds != null
        ) {
            // isGroupValid on this config decides the menu width, and the same config object is
            // handed to the menu.
            val shortDramaCommercialStrategyConfig =
                remember { ShortDramaCommercialStrategySettings::class.obtainConfig() }
            val placement = with(density) {
                computeMenuPlacement(
                    container = currentContainerBounds,
                    itemBounds = currentItemBounds,
                    menuWidthPx = menuWidth(
                        isShortDramaCommercialStrategyEnable = shortDramaCommercialStrategyConfig.isGroupValid(),
                    ).toPx(),
                    menuHeightPx = menuHeight(modelOptions.size).toPx(),
                    menuGapPx = menuGap.toPx(),
                )
            }

            // The popup's own focus, back-press and outside-click dismissal are all off. Closing
            // is driven by the overlay below and by visibleState.
            Popup(
                popupPositionProvider = WindowTopStartPopupPositionProvider,
                onDismissRequest = { visibleState.value = false },
                properties = PopupProperties(
                    focusable = false,
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    clippingEnabled = false,
                ),
            ) {
                // The overlay spans the screen width and reaches from its top down to the
                // container's bottom, so presses on the toolbar itself also dismiss the menu.
                Box(
                    modifier = Modifier
                        .size(
                            width = screenWidthDp,
                            height = with(density) { currentContainerBounds.bottomPx.toDp() },
                        )
                        .dismissShortDramaResolutionMenuOnOutsidePress(
                            rect = placement.bounds,
                            onDismiss = { visibleState.value = false },
                        ),
                ) {
                    ShortDramaResolutionMenu(
                        selectedOption = selectedOption,
                        options = modelOptions,
                        shortDramaCommercialStrategyConfig = shortDramaCommercialStrategyConfig,
                        onSelect = onModelSelect,
                        modifier = Modifier.offset {
                            placement.offset
                        },
                    )
                }
            }
        }
    }
}
