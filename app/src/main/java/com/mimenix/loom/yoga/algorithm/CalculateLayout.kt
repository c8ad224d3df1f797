package com.mimenix.loom.yoga.algorithm

import com.mimenix.loom.yoga.YGAlign
import com.mimenix.loom.yoga.YGBoxSizing
import com.mimenix.loom.yoga.YGDimension
import com.mimenix.loom.yoga.YGDirection
import com.mimenix.loom.yoga.YGDisplay
import com.mimenix.loom.yoga.YGEdge
import com.mimenix.loom.yoga.YGFlexDirection
import com.mimenix.loom.yoga.YGGutter
import com.mimenix.loom.yoga.YGJustify
import com.mimenix.loom.yoga.YGMeasureMode
import com.mimenix.loom.yoga.YGPositionType
import com.mimenix.loom.yoga.YGUnit
import com.mimenix.loom.yoga.YGWrap
import com.mimenix.loom.yoga.enums.PhysicalEdge
import com.mimenix.loom.yoga.node.Node
import com.mimenix.loom.yoga.style.StyleLength
import java.util.IdentityHashMap
import kotlin.math.max
import kotlin.math.min

// Flexbox layout of a node tree: sizes (points, percents, auto, min/max, aspect ratio, box sizing), margins, padding,
// border, gaps, direction and wrap, grow/shrink/basis, justify/align (items, self, content), relative and absolute
// insets, display none and measured leaves. Results go where the YGNodeLayout getters read them: the position in the
// layout "margin" slots, the size in the measured dimensions, and the content extent (what a scroll view scrolls
// over) in the computed dimensions.

/** Lays out [node] and its subtree inside an owner of [ownerWidth] x [ownerHeight] (NaN: unbounded). */
fun calculateLayout(node: Node, ownerWidth: Float, ownerHeight: Float, ownerDirection: YGDirection) {
    val direction = node.resolveDirection(ownerDirection)
    val margin = flMargin(node, direction, ownerWidth)
    val pad = flPaddingBorder(node, direction, ownerWidth)
    val pass = FlPass()

    var width = flStyleSize(node, YGDimension.Width, ownerWidth, pad.sum(true))
    var widthMode = YGMeasureMode.Exactly
    if (width.isNaN()) {
        val maxWidth = node.style.getMaxSize(YGDimension.Width).resolve(ownerWidth).value
        if (!maxWidth.isNaN()) {
            width = if (node.style.boxSizing == YGBoxSizing.ContentBox) maxWidth + pad.sum(true) else maxWidth
            widthMode = YGMeasureMode.AtMost
        } else if (ownerWidth.isNaN()) {
            widthMode = YGMeasureMode.Undefined
        } else {
            width = max(0f, ownerWidth - margin.sum(true))
        }
    }
    var height = flStyleSize(node, YGDimension.Height, ownerHeight, pad.sum(false))
    var heightMode = YGMeasureMode.Exactly
    if (height.isNaN()) {
        val maxHeight = node.style.getMaxSize(YGDimension.Height).resolve(ownerHeight).value
        if (!maxHeight.isNaN()) {
            height = if (node.style.boxSizing == YGBoxSizing.ContentBox) maxHeight + pad.sum(false) else maxHeight
            heightMode = YGMeasureMode.AtMost
        } else if (ownerHeight.isNaN()) {
            heightMode = YGMeasureMode.Undefined
        } else {
            height = max(0f, ownerHeight - margin.sum(false))
        }
    }
    if (widthMode == YGMeasureMode.Exactly) width = flBound(node, YGDimension.Width, width, ownerWidth, pad.sum(true))
    if (heightMode == YGMeasureMode.Exactly) height = flBound(node, YGDimension.Height, height, ownerHeight, pad.sum(false))

    flLayout(pass, node, width, widthMode, height, heightMode, ownerWidth, ownerHeight, direction, true)
    flSetPosition(node, margin.left, margin.top)
}

private class FlBox(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun leading(row: Boolean) = if (row) left else top
    fun trailing(row: Boolean) = if (row) right else bottom
    fun sum(row: Boolean) = if (row) left + right else top + bottom
    operator fun plus(other: FlBox) = FlBox(left + other.left, top + other.top, right + other.right, bottom + other.bottom)
}

private data class FlKey(val width: Float, val widthMode: YGMeasureMode, val height: Float, val heightMode: YGMeasureMode)

private class FlSize(val width: Float, val height: Float)

/** Measurements made during one layout pass, so a subtree measured twice with the same bounds is measured once. */
private class FlPass {
    val cache = IdentityHashMap<Node, HashMap<FlKey, FlSize>>()
}

/** One flex item of a line. */
private class FlItem(val node: Node, val margin: FlBox) {
    var basis = 0f
    var grow = 0f
    var shrink = 0f
    var main = 0f
    var cross = Float.NaN
    var frozen = false
    var align = YGAlign.FlexStart
    var crossFixed = false
}

private class FlLine(val items: List<FlItem>) {
    var cross = 0f
}

/** The style slot that applies to one physical side: the direction-relative edge first, then the side, then shorthands. */
private fun flEdge(lengths: (YGEdge) -> StyleLength, side: PhysicalEdge, direction: YGDirection): StyleLength {
    val order = when (side) {
        PhysicalEdge.Left -> arrayOf(if (direction == YGDirection.RTL) YGEdge.End else YGEdge.Start, YGEdge.Left, YGEdge.Horizontal, YGEdge.All)
        PhysicalEdge.Right -> arrayOf(if (direction == YGDirection.RTL) YGEdge.Start else YGEdge.End, YGEdge.Right, YGEdge.Horizontal, YGEdge.All)
        PhysicalEdge.Top -> arrayOf(YGEdge.Top, YGEdge.Vertical, YGEdge.All)
        PhysicalEdge.Bottom -> arrayOf(YGEdge.Bottom, YGEdge.Vertical, YGEdge.All)
    }
    for (edge in order) {
        val length = lengths(edge)
        if (length.isDefined) return length
    }
    return StyleLength.undefined
}

private fun StyleLength.flPx(reference: Float): Float {
    val value = resolve(reference).value
    return if (value.isNaN()) 0f else value
}

private fun flBox(lengths: (YGEdge) -> StyleLength, direction: YGDirection, reference: Float) = FlBox(
    flEdge(lengths, PhysicalEdge.Left, direction).flPx(reference),
    flEdge(lengths, PhysicalEdge.Top, direction).flPx(reference),
    flEdge(lengths, PhysicalEdge.Right, direction).flPx(reference),
    flEdge(lengths, PhysicalEdge.Bottom, direction).flPx(reference),
)

private fun flMargin(node: Node, direction: YGDirection, ownerWidth: Float) =
    flBox({ node.style.getMargin(it) }, direction, ownerWidth)

private fun flPaddingBorder(node: Node, direction: YGDirection, ownerWidth: Float): FlBox {
    val padding = flBox({ node.style.getPadding(it) }, direction, ownerWidth)
    val border = flBox({ node.style.getBorder(it) }, direction, 0f)
    return FlBox(
        max(0f, padding.left) + max(0f, border.left),
        max(0f, padding.top) + max(0f, border.top),
        max(0f, padding.right) + max(0f, border.right),
        max(0f, padding.bottom) + max(0f, border.bottom),
    )
}

// setEdgeAuto, which the style sheet calls for an "auto" margin, keeps the auto in the position slot.
private fun flIsAutoMargin(node: Node, side: PhysicalEdge, direction: YGDirection) =
    flEdge({ node.style.getMargin(it) }, side, direction).unit == YGUnit.Auto ||
        flEdge({ node.style.getPosition(it) }, side, direction).unit == YGUnit.Auto

/** The styled border-box size along [dimension], or NaN when it is auto or can't be resolved. */
private fun flStyleSize(node: Node, dimension: YGDimension, reference: Float, paddingBorder: Float): Float {
    val value = node.style.getSize(dimension).resolve(reference).value
    if (value.isNaN()) return value
    return if (node.style.boxSizing == YGBoxSizing.ContentBox) value + paddingBorder else value
}

/** [value] held within the node's min and max sizes, and never below its own padding and border. */
private fun flBound(node: Node, dimension: YGDimension, value: Float, reference: Float, paddingBorder: Float): Float {
    val extra = if (node.style.boxSizing == YGBoxSizing.ContentBox) paddingBorder else 0f
    var result = value
    val maxSize = node.style.getMaxSize(dimension).resolve(reference).value
    if (!maxSize.isNaN() && result > maxSize + extra) result = maxSize + extra
    val minSize = node.style.getMinSize(dimension).resolve(reference).value
    if (!minSize.isNaN() && result < minSize + extra) result = minSize + extra
    return max(result, paddingBorder)
}

private fun flSetPosition(node: Node, left: Float, top: Float) {
    // The YGNodeLayout getters read a node's offset in its parent from these slots.
    node.layoutResults.setMargin(PhysicalEdge.Left, left)
    node.layoutResults.setMargin(PhysicalEdge.Top, top)
}

private fun flFinish(node: Node, width: Float, height: Float, contentWidth: Float, contentHeight: Float, direction: YGDirection) {
    node.layoutResults.setMeasuredDimension(YGDimension.Width, width)
    node.layoutResults.setMeasuredDimension(YGDimension.Height, height)
    node.layoutResults.setComputedDimension(YGDimension.Width, max(width, contentWidth))
    node.layoutResults.setComputedDimension(YGDimension.Height, max(height, contentHeight))
    node.setLayoutDirection(direction)
    node.setLayoutHasNewLayout(true)
    node.setDirty(false)
}

private fun flHide(node: Node) {
    flSetPosition(node, 0f, 0f)
    flFinish(node, 0f, 0f, 0f, 0f, YGDirection.LTR)
    for (child in node.getChildren()) flHide(child)
}

private fun flResolveFlexDirection(flexDirection: YGFlexDirection, direction: YGDirection) =
    if (direction != YGDirection.RTL) flexDirection else when (flexDirection) {
        YGFlexDirection.Row -> YGFlexDirection.RowReverse
        YGFlexDirection.RowReverse -> YGFlexDirection.Row
        else -> flexDirection
    }

private fun flGap(node: Node, row: Boolean, reference: Float): Float {
    val gutter = if (row) YGGutter.Column else YGGutter.Row
    val gap = node.style.getGap(gutter).let { if (it.isDefined) it else node.style.getGap(YGGutter.All) }
    return max(0f, gap.flPx(reference))
}

/**
 * Sizes [node] in a box of [width] x [height] (its border box; NaN with mode Undefined) and, when [perform] is set,
 * places its children and writes the results. Returns the node's border-box size.
 */
private fun flLayout(
    pass: FlPass, node: Node,
    width: Float, widthMode: YGMeasureMode, height: Float, heightMode: YGMeasureMode,
    ownerWidth: Float, ownerHeight: Float, ownerDirection: YGDirection, perform: Boolean,
): FlSize {
    val key = FlKey(width, widthMode, height, heightMode)
    if (!perform) {
        pass.cache[node]?.get(key)?.let { return it }
    }
    val direction = node.resolveDirection(ownerDirection)
    val pad = flPaddingBorder(node, direction, ownerWidth)
    val children = node.getChildren().filter { it.style.display != YGDisplay.None }
    if (perform) {
        node.getChildren().filter { it.style.display == YGDisplay.None }.forEach { flHide(it) }
    }
    val flow = children.filter { it.style.positionType != YGPositionType.Absolute }
    val absolute = children.filter { it.style.positionType == YGPositionType.Absolute }

    val size = if (flow.isEmpty()) {
        var contentWidth = 0f
        var contentHeight = 0f
        if (node.hasMeasureFunction()) {
            val innerWidth = if (widthMode == YGMeasureMode.Undefined) Float.NaN else max(0f, width - pad.sum(true))
            val innerHeight = if (heightMode == YGMeasureMode.Undefined) Float.NaN else max(0f, height - pad.sum(false))
            val measured = node.measure(innerWidth, widthMode, innerHeight, heightMode)
            contentWidth = measured.width
            contentHeight = measured.height
        }
        val w = flFit(width, widthMode, contentWidth + pad.sum(true))
        val h = flFit(height, heightMode, contentHeight + pad.sum(false))
        FlSize(flBound(node, YGDimension.Width, w, ownerWidth, pad.sum(true)), flBound(node, YGDimension.Height, h, ownerHeight, pad.sum(false)))
    } else {
        flFlex(pass, node, flow, pad, width, widthMode, height, heightMode, ownerWidth, ownerHeight, direction, perform)
    }

    if (perform) {
        var contentWidth = 0f
        var contentHeight = 0f
        for (child in flow) {
            contentWidth = max(contentWidth, child.layoutResults.getMargin(PhysicalEdge.Left) + child.layoutResults.getMeasuredDimension(YGDimension.Width) + pad.right)
            contentHeight = max(contentHeight, child.layoutResults.getMargin(PhysicalEdge.Top) + child.layoutResults.getMeasuredDimension(YGDimension.Height) + pad.bottom)
        }
        for (child in absolute) {
            flAbsolute(pass, node, child, size, pad, direction)
        }
        flFinish(node, size.width, size.height, contentWidth, contentHeight, direction)
    } else {
        pass.cache.getOrPut(node) { HashMap() }[key] = size
    }
    return size
}

/** The size a box takes along one axis: the given size when exact, its content otherwise (within an at-most bound). */
private fun flFit(available: Float, mode: YGMeasureMode, content: Float) = when (mode) {
    YGMeasureMode.Exactly -> available
    YGMeasureMode.AtMost -> min(available, content)
    YGMeasureMode.Undefined -> content
}

private fun flFlex(
    pass: FlPass, node: Node, flow: List<Node>, pad: FlBox,
    width: Float, widthMode: YGMeasureMode, height: Float, heightMode: YGMeasureMode,
    ownerWidth: Float, ownerHeight: Float, direction: YGDirection, perform: Boolean,
): FlSize {
    val style = node.style
    val flexDirection = flResolveFlexDirection(style.flexDirection, direction)
    val row = flexDirection == YGFlexDirection.Row || flexDirection == YGFlexDirection.RowReverse
    val reverse = flexDirection == YGFlexDirection.RowReverse || flexDirection == YGFlexDirection.ColumnReverse
    val mainDimension = if (row) YGDimension.Width else YGDimension.Height
    val crossDimension = if (row) YGDimension.Height else YGDimension.Width
    val mainMode = if (row) widthMode else heightMode
    val crossMode = if (row) heightMode else widthMode
    val pbMain = pad.sum(row)
    val pbCross = pad.sum(!row)
    var innerMain = if (mainMode == YGMeasureMode.Undefined) Float.NaN else max(0f, (if (row) width else height) - pbMain)
    var innerCross = if (crossMode == YGMeasureMode.Undefined) Float.NaN else max(0f, (if (row) height else width) - pbCross)
    // Children of a scroll container are not held to its size along the main axis.
    val mainBound = if (style.overflow == com.mimenix.loom.yoga.YGOverflow.Scroll) Float.NaN else innerMain
    val innerWidthRef = if (row) innerMain else innerCross
    val innerHeightRef = if (row) innerCross else innerMain
    val mainGap = flGap(node, row, if (row) innerWidthRef else innerHeightRef)
    val crossGap = flGap(node, !row, if (row) innerHeightRef else innerWidthRef)
    val wrap = style.flexWrap != YGWrap.NoWrap
    val webDefaults = node.getConfig().useWebDefaults

    // Flex basis, grow and shrink of each item.
    val items = flow.map { child ->
        val item = FlItem(child, flMargin(child, direction, innerWidthRef))
        val childPad = flPaddingBorder(child, direction, innerWidthRef)
        val flex = child.style.flex
        item.grow = if (child.style.flexGrow.isDefined) child.style.flexGrow.value else if (flex.isDefined && flex.value > 0f) flex.value else 0f
        item.shrink = if (child.style.flexShrink.isDefined) child.style.flexShrink.value
        else if (flex.isDefined && flex.value < 0f) -flex.value else if (webDefaults) 1f else 0f
        item.align = child.style.alignSelf.let { if (it == YGAlign.Auto) style.alignItems else it }
        val basisLength = child.style.flexBasisLength
        val mainRef = if (row) innerWidthRef else innerHeightRef
        val crossRef = if (row) innerHeightRef else innerWidthRef
        var basis = if (basisLength.unit == YGUnit.Point || basisLength.unit == YGUnit.Percent) basisLength.resolve(mainRef).value else Float.NaN
        if (basis.isNaN() && flex.isDefined && flex.value > 0f && !webDefaults) basis = 0f
        if (basis.isNaN()) basis = flStyleSize(child, mainDimension, mainRef, childPad.sum(row))
        val ratio = child.style.aspectRatio
        if (basis.isNaN() && ratio.isDefined && ratio.value > 0f) {
            val crossSize = flStyleSize(child, crossDimension, crossRef, childPad.sum(!row))
            if (!crossSize.isNaN()) basis = if (row) crossSize * ratio.value else crossSize / ratio.value
        }
        if (basis.isNaN()) {
            val crossAvailable = if (innerCross.isNaN()) Float.NaN else max(0f, innerCross - item.margin.sum(!row))
            val crossStyled = flStyleSize(child, crossDimension, crossRef, childPad.sum(!row))
            val crossSize = if (!crossStyled.isNaN()) crossStyled else crossAvailable
            val crossSizeMode = when {
                !crossStyled.isNaN() -> YGMeasureMode.Exactly
                crossAvailable.isNaN() -> YGMeasureMode.Undefined
                item.align == YGAlign.Stretch && crossMode == YGMeasureMode.Exactly && !wrap -> YGMeasureMode.Exactly
                else -> YGMeasureMode.AtMost
            }
            val mainAvailable = if (mainBound.isNaN()) Float.NaN else max(0f, mainBound - item.margin.sum(row))
            val mainSizeMode = if (mainAvailable.isNaN()) YGMeasureMode.Undefined else YGMeasureMode.AtMost
            val measured = if (row) {
                flLayout(pass, child, mainAvailable, mainSizeMode, crossSize, crossSizeMode, innerWidthRef, innerHeightRef, direction, false)
            } else {
                flLayout(pass, child, crossSize, crossSizeMode, mainAvailable, mainSizeMode, innerWidthRef, innerHeightRef, direction, false)
            }
            basis = if (row) measured.width else measured.height
        }
        item.basis = flBound(child, mainDimension, basis, mainRef, childPad.sum(row))
        item.main = item.basis
        item
    }

    // Lines: one unless wrapping is on and the items overflow the main size.
    val lines = ArrayList<FlLine>()
    if (wrap && !innerMain.isNaN()) {
        var current = ArrayList<FlItem>()
        var used = 0f
        for (item in items) {
            val outer = item.basis + item.margin.sum(row)
            if (current.isNotEmpty() && used + mainGap + outer > innerMain) {
                lines.add(FlLine(current))
                current = ArrayList()
                used = 0f
            }
            used += (if (current.isEmpty()) 0f else mainGap) + outer
            current.add(item)
        }
        if (current.isNotEmpty()) lines.add(FlLine(current))
    } else {
        lines.add(FlLine(items))
    }

    // Grow or shrink the items of each line into the main size.
    if (!innerMain.isNaN()) {
        for (line in lines) flResolveFlexibleLengths(line, innerMain, mainGap, row, mainDimension, innerWidthRef, innerHeightRef, direction)
    }

    // Cross sizes.
    for (line in lines) {
        for (item in line.items) {
            val child = item.node
            val childPad = flPaddingBorder(child, direction, innerWidthRef)
            val crossRef = if (row) innerHeightRef else innerWidthRef
            val styled = flStyleSize(child, crossDimension, crossRef, childPad.sum(!row))
            val ratio = child.style.aspectRatio
            if (!styled.isNaN()) {
                item.cross = flBound(child, crossDimension, styled, crossRef, childPad.sum(!row))
                item.crossFixed = true
            } else if (ratio.isDefined && ratio.value > 0f) {
                item.cross = flBound(child, crossDimension, if (row) item.main / ratio.value else item.main * ratio.value, crossRef, childPad.sum(!row))
                item.crossFixed = true
            } else if (item.align == YGAlign.Stretch && lines.size == 1 && crossMode == YGMeasureMode.Exactly && !flHasAutoCrossMargin(child, row, direction)) {
                item.cross = flBound(child, crossDimension, max(0f, innerCross - item.margin.sum(!row)), crossRef, childPad.sum(!row))
            } else {
                val crossAvailable = if (innerCross.isNaN()) Float.NaN else max(0f, innerCross - item.margin.sum(!row))
                val crossSizeMode = if (crossAvailable.isNaN()) YGMeasureMode.Undefined else YGMeasureMode.AtMost
                val measured = if (row) {
                    flLayout(pass, child, item.main, YGMeasureMode.Exactly, crossAvailable, crossSizeMode, innerWidthRef, innerHeightRef, direction, false)
                } else {
                    flLayout(pass, child, crossAvailable, crossSizeMode, item.main, YGMeasureMode.Exactly, innerWidthRef, innerHeightRef, direction, false)
                }
                item.cross = if (row) measured.height else measured.width
            }
            line.cross = max(line.cross, item.cross + item.margin.sum(!row))
        }
    }
    if (lines.size == 1 && !wrap && crossMode == YGMeasureMode.Exactly) lines[0].cross = innerCross

    // The container's own size.
    var contentMain = 0f
    for (line in lines) {
        var used = 0f
        line.items.forEachIndexed { index, item -> used += item.main + item.margin.sum(row) + if (index > 0) mainGap else 0f }
        contentMain = max(contentMain, used)
    }
    var contentCross = 0f
    lines.forEachIndexed { index, line -> contentCross += line.cross + if (index > 0) crossGap else 0f }
    var nodeMain = flFit(if (row) width else height, mainMode, contentMain + pbMain)
    var nodeCross = flFit(if (row) height else width, crossMode, contentCross + pbCross)
    nodeMain = flBound(node, mainDimension, nodeMain, if (row) ownerWidth else ownerHeight, pbMain)
    nodeCross = flBound(node, crossDimension, nodeCross, if (row) ownerHeight else ownerWidth, pbCross)
    val result = if (row) FlSize(nodeMain, nodeCross) else FlSize(nodeCross, nodeMain)
    if (!perform) return result

    // Place the lines and their items.
    innerMain = max(0f, nodeMain - pbMain)
    innerCross = max(0f, nodeCross - pbCross)
    if (lines.size == 1 && !wrap) lines[0].cross = innerCross
    var freeCross = innerCross - contentCross
    var crossLead = 0f
    var crossBetween = 0f
    if (lines.size > 1 || wrap) {
        when (style.alignContent) {
            YGAlign.FlexEnd -> crossLead = freeCross
            YGAlign.Center -> crossLead = freeCross / 2f
            YGAlign.Stretch -> if (freeCross > 0f) {
                lines.forEach { it.cross += freeCross / lines.size }
                freeCross = 0f
            }
            YGAlign.SpaceBetween -> if (freeCross > 0f && lines.size > 1) crossBetween = freeCross / (lines.size - 1)
            YGAlign.SpaceAround -> if (freeCross > 0f) {
                crossBetween = freeCross / lines.size
                crossLead = crossBetween / 2f
            }
            YGAlign.SpaceEvenly -> if (freeCross > 0f) {
                crossBetween = freeCross / (lines.size + 1)
                crossLead = crossBetween
            }
            else -> Unit
        }
    }
    val wrapReverse = style.flexWrap == YGWrap.WrapReverse
    val mainStartPad = if (reverse) pad.trailing(row) else pad.leading(row)
    val crossStartPad = if (wrapReverse) pad.trailing(!row) else pad.leading(!row)
    val innerWidth = if (row) innerMain else innerCross
    val innerHeight = if (row) innerCross else innerMain
    var crossPos = crossStartPad + crossLead
    for (line in lines) {
        var used = 0f
        line.items.forEachIndexed { index, item -> used += item.main + item.margin.sum(row) + if (index > 0) mainGap else 0f }
        var freeMain = innerMain - used
        val autoMargins = line.items.sumOf { item ->
            (if (flIsAutoMargin(item.node, if (row) PhysicalEdge.Left else PhysicalEdge.Top, direction)) 1 else 0) +
                (if (flIsAutoMargin(item.node, if (row) PhysicalEdge.Right else PhysicalEdge.Bottom, direction)) 1 else 0)
        }
        val autoShare = if (autoMargins > 0 && freeMain > 0f) freeMain / autoMargins else 0f
        if (autoMargins > 0 && freeMain > 0f) freeMain = 0f
        var lead = 0f
        var between = 0f
        val count = line.items.size
        when (style.justifyContent) {
            YGJustify.Center -> lead = freeMain / 2f
            YGJustify.FlexEnd -> lead = freeMain
            YGJustify.SpaceBetween -> if (freeMain > 0f && count > 1) between = freeMain / (count - 1)
            YGJustify.SpaceAround -> if (freeMain > 0f) {
                between = freeMain / count
                lead = between / 2f
            }
            YGJustify.SpaceEvenly -> if (freeMain > 0f) {
                between = freeMain / (count + 1)
                lead = between
            }
            YGJustify.FlexStart -> Unit
        }
        var mainPos = mainStartPad + lead
        for (item in line.items) {
            val child = item.node
            val leadingSide = if (row) PhysicalEdge.Left else PhysicalEdge.Top
            val trailingSide = if (row) PhysicalEdge.Right else PhysicalEdge.Bottom
            val flowLeadingMargin = if (reverse) item.margin.trailing(row) else item.margin.leading(row)
            val flowTrailingMargin = if (reverse) item.margin.leading(row) else item.margin.trailing(row)
            val flowLeadingAuto = flIsAutoMargin(child, if (reverse) trailingSide else leadingSide, direction)
            val flowTrailingAuto = flIsAutoMargin(child, if (reverse) leadingSide else trailingSide, direction)
            mainPos += flowLeadingMargin + if (flowLeadingAuto) autoShare else 0f
            val itemMain = mainPos
            mainPos += item.main + flowTrailingMargin + (if (flowTrailingAuto) autoShare else 0f) + mainGap + between

            // Stretch fills the line when the item has no cross size of its own.
            if (item.align == YGAlign.Stretch && !item.crossFixed && !flHasAutoCrossMargin(child, row, direction)) {
                val childPad = flPaddingBorder(child, direction, innerWidth)
                item.cross = flBound(child, crossDimension, max(0f, line.cross - item.margin.sum(!row)), if (row) innerHeight else innerWidth, childPad.sum(!row))
            }
            val flowCrossLeading = if (wrapReverse) item.margin.trailing(!row) else item.margin.leading(!row)
            val flowCrossTrailing = if (wrapReverse) item.margin.leading(!row) else item.margin.trailing(!row)
            val crossFree = line.cross - item.cross - item.margin.sum(!row)
            val crossOffset = if (flHasAutoCrossMargin(child, row, direction)) {
                flowCrossLeading + max(0f, crossFree) / 2f
            } else when (item.align) {
                YGAlign.Center -> flowCrossLeading + crossFree / 2f
                YGAlign.FlexEnd -> line.cross - item.cross - flowCrossTrailing
                else -> flowCrossLeading
            }
            val itemCross = crossPos + crossOffset

            // From flow positions to physical ones.
            val physicalMain = if (reverse) nodeMain - itemMain - item.main else itemMain
            val physicalCross = if (wrapReverse) nodeCross - itemCross - item.cross else itemCross
            val childWidth = if (row) item.main else item.cross
            val childHeight = if (row) item.cross else item.main
            flLayout(pass, child, childWidth, YGMeasureMode.Exactly, childHeight, YGMeasureMode.Exactly, innerWidth, innerHeight, direction, true)
            var x = if (row) physicalMain else physicalCross
            var y = if (row) physicalCross else physicalMain
            if (child.style.positionType == YGPositionType.Relative) {
                x += flInset(child, PhysicalEdge.Left, PhysicalEdge.Right, direction, innerWidth)
                y += flInset(child, PhysicalEdge.Top, PhysicalEdge.Bottom, direction, innerHeight)
            }
            flSetPosition(child, x, y)
        }
        crossPos += line.cross + crossGap + crossBetween
    }
    return result
}

/** Grows or shrinks the items of [line] to fill [innerMain], freezing items held by their min or max size. */
private fun flResolveFlexibleLengths(
    line: FlLine, innerMain: Float, gap: Float, row: Boolean, mainDimension: YGDimension,
    innerWidth: Float, innerHeight: Float, direction: YGDirection,
) {
    val items = line.items
    val gaps = gap * max(0, items.size - 1)
    val growing = items.sumOf { (it.basis + it.margin.sum(row)).toDouble() }.toFloat() + gaps < innerMain
    items.forEach { it.frozen = if (growing) it.grow <= 0f else it.shrink <= 0f }
    repeat(items.size + 1) {
        val used = items.sumOf { ((if (it.frozen) it.main else it.basis) + it.margin.sum(row)).toDouble() }.toFloat() + gaps
        val free = innerMain - used
        val open = items.filter { !it.frozen }
        if (open.isEmpty()) return
        val totalGrow = open.sumOf { it.grow.toDouble() }.toFloat()
        val totalScaledShrink = open.sumOf { (it.shrink * it.basis).toDouble() }.toFloat()
        var violation = 0f
        val targets = FloatArray(open.size)
        open.forEachIndexed { index, item ->
            val target = when {
                growing && totalGrow > 0f -> item.basis + free * item.grow / totalGrow
                !growing && totalScaledShrink > 0f -> item.basis + free * (item.shrink * item.basis) / totalScaledShrink
                else -> item.basis
            }
            val childPad = flPaddingBorder(item.node, direction, innerWidth)
            val bounded = max(0f, flBound(item.node, mainDimension, target, if (row) innerWidth else innerHeight, childPad.sum(row)))
            targets[index] = target
            violation += bounded - target
            item.main = bounded
        }
        // No item was held: done. Otherwise freeze the items held the way the total leans, and share out again.
        if (violation == 0f) return
        open.forEachIndexed { index, item ->
            if ((violation > 0f && item.main > targets[index]) || (violation < 0f && item.main < targets[index])) item.frozen = true
        }
    }
}

private fun flHasAutoCrossMargin(node: Node, row: Boolean, direction: YGDirection): Boolean {
    val leading = if (row) PhysicalEdge.Top else PhysicalEdge.Left
    val trailing = if (row) PhysicalEdge.Bottom else PhysicalEdge.Right
    return flIsAutoMargin(node, leading, direction) || flIsAutoMargin(node, trailing, direction)
}

/** The relative shift along one axis: the leading inset when set, else minus the trailing one. */
private fun flInset(node: Node, leading: PhysicalEdge, trailing: PhysicalEdge, direction: YGDirection, reference: Float): Float {
    val start = flEdge({ node.style.getPosition(it) }, leading, direction).resolve(reference).value
    if (!start.isNaN()) return start
    val end = flEdge({ node.style.getPosition(it) }, trailing, direction).resolve(reference).value
    return if (!end.isNaN()) -end else 0f
}

/** Sizes and places an absolutely positioned child against its parent's padding box. */
private fun flAbsolute(pass: FlPass, parent: Node, child: Node, parentSize: FlSize, pad: FlBox, direction: YGDirection) {
    val border = flBox({ parent.style.getBorder(it) }, direction, 0f)
    val boxWidth = max(0f, parentSize.width - border.sum(true))
    val boxHeight = max(0f, parentSize.height - border.sum(false))
    val margin = flMargin(child, direction, boxWidth)
    val childPad = flPaddingBorder(child, direction, boxWidth)
    fun inset(side: PhysicalEdge, reference: Float) = flEdge({ child.style.getPosition(it) }, side, direction).resolve(reference).value
    val left = inset(PhysicalEdge.Left, boxWidth)
    val right = inset(PhysicalEdge.Right, boxWidth)
    val top = inset(PhysicalEdge.Top, boxHeight)
    val bottom = inset(PhysicalEdge.Bottom, boxHeight)

    var width = flStyleSize(child, YGDimension.Width, boxWidth, childPad.sum(true))
    if (width.isNaN() && !left.isNaN() && !right.isNaN()) width = max(0f, boxWidth - left - right - margin.sum(true))
    var height = flStyleSize(child, YGDimension.Height, boxHeight, childPad.sum(false))
    if (height.isNaN() && !top.isNaN() && !bottom.isNaN()) height = max(0f, boxHeight - top - bottom - margin.sum(false))
    val ratio = child.style.aspectRatio
    if (ratio.isDefined && ratio.value > 0f) {
        if (width.isNaN() && !height.isNaN()) width = height * ratio.value
        if (height.isNaN() && !width.isNaN()) height = width / ratio.value
    }
    if (width.isNaN() || height.isNaN()) {
        val measured = flLayout(
            pass, child,
            if (width.isNaN()) boxWidth else width, if (width.isNaN()) YGMeasureMode.AtMost else YGMeasureMode.Exactly,
            if (height.isNaN()) Float.NaN else height, if (height.isNaN()) YGMeasureMode.Undefined else YGMeasureMode.Exactly,
            boxWidth, boxHeight, direction, false,
        )
        if (width.isNaN()) width = measured.width
        if (height.isNaN()) height = measured.height
    }
    width = flBound(child, YGDimension.Width, width, boxWidth, childPad.sum(true))
    height = flBound(child, YGDimension.Height, height, boxHeight, childPad.sum(false))
    flLayout(pass, child, width, YGMeasureMode.Exactly, height, YGMeasureMode.Exactly, boxWidth, boxHeight, direction, true)

    // Without insets the child sits where the parent's justify and align put a lone item.
    val flexDirection = flResolveFlexDirection(parent.style.flexDirection, direction)
    val row = flexDirection == YGFlexDirection.Row || flexDirection == YGFlexDirection.RowReverse
    val align = child.style.alignSelf.let { if (it == YGAlign.Auto) parent.style.alignItems else it }
    fun place(start: Float, end: Float, size: Float, parentLength: Float, leadPad: Float, trailPad: Float, leadBorder: Float, trailBorder: Float,
              leadMargin: Float, trailMargin: Float, main: Boolean, reversed: Boolean): Float = when {
        !start.isNaN() -> leadBorder + start + leadMargin
        !end.isNaN() -> parentLength - trailBorder - end - trailMargin - size
        else -> {
            val free = parentLength - leadPad - trailPad - size - leadMargin - trailMargin
            val position = if (main) when (parent.style.justifyContent) {
                YGJustify.Center, YGJustify.SpaceAround, YGJustify.SpaceEvenly -> free / 2f
                YGJustify.FlexEnd -> free
                else -> 0f
            } else when (align) {
                YGAlign.Center -> free / 2f
                YGAlign.FlexEnd -> free
                else -> 0f
            }
            if (reversed) parentLength - trailPad - trailMargin - size - position else leadPad + leadMargin + position
        }
    }
    val reverse = flexDirection == YGFlexDirection.RowReverse || flexDirection == YGFlexDirection.ColumnReverse
    val x = place(left, right, width, parentSize.width, pad.left, pad.right, border.left, border.right, margin.left, margin.right, row, row && reverse)
    val y = place(top, bottom, height, parentSize.height, pad.top, pad.bottom, border.top, border.bottom, margin.top, margin.bottom, !row, !row && reverse)
    flSetPosition(child, x, y)
}
