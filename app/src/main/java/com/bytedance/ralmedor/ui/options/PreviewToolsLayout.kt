/*
 * Computes the window area left for a column of preview tools and lays the tools out inside it.
 * rememberPreviewToolsBounds listens for global layout on the host view and, on each pass, stores
 * that view's window rectangle in Compose state, trimmed by an optional boundary view and a gap.
 * MeasuredPreviewTools takes such a rectangle and records its own window top. It then measures
 * every tool to find how many fit between that top and the rectangle's bottom, and hands the rest
 * to a "more" entry.
 */
package com.bytedance.ralmedor.ui.options

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import kotlin.math.roundToInt

/**
 * Stores the window bounds of [view], with the bottom cut at the top of the visible
 * boundary view (if any) and then raised by [gapPx], never above the top.
 */
private fun updateBounds(
    view: View,
    location: IntArray,
    gapPx: Int,
    bottomBoundary: () -> View?,
    bounds: MutableState<IntRect>
) {
    view.getLocationInWindow(location)
    val left = location[0]
    val top = location[1]
    var bottom = top + view.height
    // A boundary that is hidden or has zero height is ignored, so the bottom stays at the view's
    // own bottom.
    bottomBoundary()
        ?.takeIf { it.isShown && it.height > 0 }
        ?.also { boundary ->
            boundary.getLocationInWindow(location)
            bottom = minOf(bottom, location[1])
        }
    // Example: with top 100, bottom 400 and a 24px gap, the bottom becomes 376. If the gap would
    // pass the top, the result is clamped to an empty rectangle at top.
    val safeBottom = maxOf(top, bottom - gapPx)
    bounds.value = IntRect(left, top, left + view.width, safeBottom)
}

/**
 * Returns IntRect.Zero until the first update runs. Reading the state value here makes callers
 * recompose whenever a layout pass changes the bounds.
 */
@Composable
fun rememberPreviewToolsBounds(bottomBoundary: () -> View?): IntRect {
    val view = LocalView.current
    // The listener reads the latest lambda through this, so a new boundary lambda does not
    // re-register the listener.
    val currentBoundary by rememberUpdatedState(bottomBoundary)
    val gap = 8.dp
    val gapPx = with(LocalDensity.current) { gap.roundToPx() }
    val bounds = remember(view) { mutableStateOf(IntRect.Zero) }
    // A change of view or density (which changes gapPx) disposes the old listener and registers a
    // new one.
    DisposableEffect(view, gapPx) {
        val location = IntArray(2)
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            updateBounds(view, location, gapPx, currentBoundary, bounds)
        }
        val observer = view.viewTreeObserver
        observer.addOnGlobalLayoutListener(listener)
        // Runs once right away so the bounds are filled without waiting for the next layout pass.
        listener.onGlobalLayout()
        onDispose {
            // The observer captured at registration may have been replaced. Calling remove on a
            // dead observer throws, so the view's current observer, which took over its listeners,
            // is used instead.
            if (observer.isAlive) {
                observer.removeOnGlobalLayoutListener(listener)
            } else {
                view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
    }
    return bounds.value
}

/**
 * Stacks the tools at the right edge. When there are more than 8 of them or they do not fit
 * above [bounds]' bottom, as many as fit (at most 7) are shown, followed by the "more" entry
 * that receives the rest.
 */
@Composable
fun MeasuredPreviewTools(
    options: List<AgentImageInfo.Action>,
    bounds: IntRect,
    item: @Composable (AgentImageInfo.Action) -> Unit,
    moreLabel: @Composable () -> Unit,
    more: @Composable (List<AgentImageInfo.Action>, IntRect) -> Unit
) {
    // Holds null until this layout is first positioned in the window.
    val startY = remember { mutableStateOf<Int?>(null) }
    Modifier.fillMaxWidth().padding(start = 10.dp, top = 4.dp, end = 10.dp).onGloballyPositioned { coords ->
        startY.value = coords.positionInWindow().y.roundToInt()
    }.let { modifier ->
        SubcomposeLayout(modifier = modifier) { constraints ->
            val childConstraints = constraints.copy(minWidth = 0, minHeight = 0, maxHeight = Int.MAX_VALUE)
            val gap = 16.dp.roundToPx()
            // Before positioning, the anchor equals the bottom, so the height is 0. If the "more"
            // label has any height, nothing is shown until startY arrives and triggers a new
            // layout.
            val anchor = startY.value ?: bounds.bottom
            // Example: anchor 300 and bottom 900 give 600px, capped by the incoming max height.
            val height = minOf(constraints.maxHeight, (bounds.bottom - anchor).coerceAtLeast(0))
            val full = options.mapIndexed { index, action ->
                subcompose(index) { item(action) }.first().measure(childConstraints)
            }
            // Gaps fall only between items, so 3 items of 60px need 3*60+2*16=212px.
            val needMore = full.size > 8 || full.sumOf { it.height } + gap * (full.size - 1).coerceAtLeast(0) > height
            val shown = if (needMore) {
                // index holds the measured height of moreLabel. That slot is reserved below every
                // shown tool.
                val index = subcompose("more-size", moreLabel).first().measure(childConstraints).height
                var used = 0
                val count = minOf(full.size, 7)
                var visible = 0
                // Each tool counts its own trailing gap. Example: height 300, tools 60, label 40:
                // sums of 116, 192 and 268 fit and 344 does not, so 3 tools are shown.
                while (visible < count && used + full[visible].height + gap + index <= height) {
                    used += full[visible].height + gap
                    visible += 1
                }
                if (index > height) {
                    emptyList()
                } else {
                    // The "more" entry gets the unshown options and the span from the anchor down.
                    // maxOf keeps that rect from being inverted.
                    full.take(visible) + subcompose("more") {
                        more(options.drop(visible), IntRect(bounds.left, anchor, bounds.right, maxOf(anchor, bounds.bottom)))
                    }.first().measure(childConstraints)
                }
            } else {
                full
            }
            layout(constraints.maxWidth, constraints.maxHeight) {
                // The column is as wide as its widest child and sits flush at the right edge.
                // Example: maxWidth 360, column 48, child 40 gives x=316.
                val width = shown.maxOfOrNull { it.width } ?: 0
                var y = 0
                shown.forEach { placeable ->
                    placeable.place(
                        x = constraints.maxWidth - width + (width - placeable.width) / 2,
                        y = y
                    )
                    y += placeable.height + gap
                }
            }
        }
    }
}
