/*
 * Lays out Compose children using the positions and sizes held in a Yoga node tree. The root
 * instance, whose node has no parent, registers a listener that increments a state counter. It
 * computes the whole tree's layout against the screen size, clamped to the incoming constraints,
 * and frees the tree when it leaves composition. Every instance pairs its measurables with child
 * nodes by index, measures each child at the node's fixed layout size, and places it at the node's
 * left and top offsets.
 */
package com.mimenix.loom.stylesheet.yoga

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

import com.mimenix.loom.log.logWarning
import com.mimenix.loom.stylesheet.ext.getScreenSize
import com.mimenix.loom.utils.dpToPx
import com.mimenix.loom.yoga.YGDirection
import com.mimenix.loom.yoga.calculateLayout
import com.mimenix.loom.yoga.getChild
import com.mimenix.loom.yoga.getLayoutHeight
import com.mimenix.loom.yoga.getLayoutLeft
import com.mimenix.loom.yoga.getLayoutTop
import com.mimenix.loom.yoga.getLayoutWidth
import com.mimenix.loom.yoga.getMeasuredHeight
import com.mimenix.loom.yoga.getMeasuredWidth
import com.mimenix.loom.yoga.getNodeData
import com.mimenix.loom.yoga.getParent
import com.mimenix.loom.yoga.setNodeListener
import com.mimenix.loom.yoga.node.Node

private fun MutableState<Int>.getInvalidationCount() = this.value

private fun MutableState<Int>.setInvalidationCount(invalidationCount: Int) {
    value = invalidationCount
}

private fun Node.createYogaNodeDisposable(disposableEffectScope: DisposableEffectScope) = YogaNodeDisposable(this)

/**
 * Each listener callback adds one, so every reported change yields a new value for the measure
 * pass to observe.
 */
private fun MutableState<Int>.incrementInvalidationCount(node: Node) {
    setInvalidationCount(getInvalidationCount() + 1)
}

/**
 * Nulls are dropped from the node list because placeables were built only from non-null nodes,
 * which keeps both lists index-aligned. For children [A, null, B], the placeables [pA, pB] pair
 * with [A, B]. Offsets are truncated to Int.
 */
private fun MeasureScope.placeChildren(
    placeables: List<Placeable>,
    childNodes: List<Pair<Node?, Measurable>>,
    scope: Placeable.PlacementScope,
) {
    val placedNodes = childNodes.mapNotNull { it.first }
    placeables.forEachIndexed { index, placeable ->
        val node = placedNodes[index]
        with(scope) { placeable.place(node.getLayoutLeft().toInt(), node.getLayoutTop().toInt()) }
    }
}

@Suppress("NAME_SHADOWING", "ModifierParameter")
@Composable
fun YogaLayout(
    yogaNode: Node,
    modifier: Modifier = Modifier,
    useMeasuredWidth: Boolean = false,
    useMeasuredHeight: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Survives recomposition. Only the root's node listener writes it, and the measure policy
    // reads it.
    val invalidationCount = remember {
        mutableStateOf(0)
    }

    // Keyed on the node, so it is re-evaluated only when a different node object is passed, not
    // when the same node later gains a parent.
    val isRoot = remember(yogaNode) {
        yogaNode.getParent() == null
    }
    if (isRoot) {
        // Keying on the node registers the listener once per node rather than on every
        // recomposition.
        remember(yogaNode) {
            yogaNode.setNodeListener { node ->
                invalidationCount.incrementInvalidationCount(node)
            }
        }
        // When the root leaves composition or the node changes, the returned YogaNodeDisposable
        // calls freeRecursive on the old node.
        DisposableEffect(yogaNode) {
            yogaNode.createYogaNodeDisposable(this)
        }
    }

    // Only the root needs an available size. The NaN used by other instances never reaches
    // calculateLayout, because that call is root-only.
    val (screenWidthPx, screenHeightPx) = if (isRoot) {
        val screenSize = getScreenSize()
        dpToPx(screenSize.width) to dpToPx(screenSize.height)
    } else {
        Float.NaN to Float.NaN
    }

    val measurePolicy =
        MeasurePolicy { measurables, constraints ->
            // Read the counter so that node invalidations trigger a new measure pass
            invalidationCount.getInvalidationCount()
            // Child nodes are matched to measurables by position, so the Yoga child order must
            // follow the order of the composed children. A missing node is logged and kept as
            // null.
            val childNodes = measurables.mapIndexed { index, measurable ->
                yogaNode.getChild(index).let {
                    if (it == null) {
                        logWarning("Warning: Child node at index $index is null")
                    }
                    it to measurable
                }
            }

            if (isRoot) {
                // The screen size is clamped into the constraints: a 1080 px screen width with
                // maxWidth 800 is laid out at 800. Non-root instances run no layout pass and read
                // the values their node already holds.
                yogaNode.calculateLayout(
                    (screenWidthPx).coerceIn(
                        constraints.minWidth.toFloat(),
                        constraints.maxWidth.toFloat(),
                    ),
                    (screenHeightPx).coerceIn(
                        constraints.minHeight.toFloat(),
                        constraints.maxHeight.toFloat(),
                    ),
                    if (this@MeasurePolicy.layoutDirection == LayoutDirection.Ltr) YGDirection.LTR else YGDirection.RTL,
                )
            }

            // Children without a node produce no placeable and are never placed.
            val placeables = childNodes.mapIndexedNotNull { index, (node, measurable) ->
                val placeable = if (node != null) {
                    val width = node.getLayoutWidth().toInt()
                    val height = node.getLayoutHeight().toInt()
                    // A zero size is only logged, and the child is still measured at that fixed
                    // size.
                    if (width == 0 || height == 0) {
                        logWarning("Warning: Child node at index $index with id ${node.getNodeData()} has width or height of 0, width: $width, height: $height")
                    }
                    measurable.measure(
                        Constraints.fixed(
                            width,
                            height,
                        ),
                    )
                } else {
                    null
                }
                placeable
            }

            // The size comes from measured or layout values, truncated and then clamped: a layout
            // width of 350.7 with maxWidth 300 gives 300.
            layout(
                (if (useMeasuredWidth) yogaNode.getMeasuredWidth() else yogaNode.getLayoutWidth()).toInt()
                    .coerceIn(constraints.minWidth, constraints.maxWidth),
                (if (useMeasuredHeight) yogaNode.getMeasuredHeight() else yogaNode.getLayoutHeight()).toInt()
                    .coerceIn(constraints.minHeight, constraints.maxHeight),
            ) {
                placeChildren(
                    placeables = placeables,
                    childNodes = childNodes,
                    scope = this,
                )
            }
        }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

// The form that names the node rootNode, as the commerce page's countdown calls it.
@Suppress("ModifierParameter")
@Composable
fun YogaLayout(
    rootNode: Node,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = YogaLayout(yogaNode = rootNode, modifier = modifier, useMeasuredWidth = false, useMeasuredHeight = false, content = content)
