/*
 * Each function here changes one style field of a Node. It builds the new value first: a
 * StyleLength in points, percent or auto, a FloatOptional, or the enum it was given. It then reads
 * the current value from node.style and compares the two. Only when they differ does it store the
 * new value and call node.markDirty(). The JvmName annotation makes Java code see these top-level
 * functions as static methods of a class called YGNodeStyleKt.
 */
@file:JvmName("YGNodeStyleKt")

package com.mimenix.loom.yoga

import com.mimenix.loom.yoga.node.Node
import com.mimenix.loom.yoga.numeric.FloatOptional
import com.mimenix.loom.yoga.style.StyleLength

/**
 * Yoga Node Style Setters
 */

fun setFlexDirection(node: Node, flexDirection: YGFlexDirection) {
    val style = node.style
    // The comparison comes before the write, so repeating a call with the same value stores
    // nothing and leaves markDirty uncalled. Calling setFlexDirection twice with one value marks
    // the node once.
    if (style.flexDirection != flexDirection) {
        style.setFlexDirection(flexDirection)
        node.markDirty()
    }
}

fun setJustifyContent(node: Node, justifyContent: YGJustify) {
    val style = node.style
    if (style.justifyContent != justifyContent) {
        style.setJustifyContent(justifyContent)
        node.markDirty()
    }
}

fun setPositionType(node: Node, positionType: YGPositionType) {
    val style = node.style
    if (style.positionType != positionType) {
        style.setPositionType(positionType)
        node.markDirty()
    }
}

fun setFlexWrap(node: Node, flexWrap: YGWrap) {
    val style = node.style
    if (style.flexWrap != flexWrap) {
        style.setFlexWrap(flexWrap)
        node.markDirty()
    }
}

fun setOverflow(node: Node, overflow: YGOverflow) {
    val style = node.style
    if (style.overflow != overflow) {
        style.setOverflow(overflow)
        node.markDirty()
    }
}

/**
 * Although named for an edge value, this writes the margin for the given edge, in points. For
 * example, setEdgeValue(node, edge, 8f) stores StyleLength.points(8f) as that edge's margin.
 */
fun setEdgeValue(node: Node, edge: YGEdge, value: Float) {
    val sl = StyleLength.points(value)
    val style = node.style
    // When style is null the && stops at the left side, so nothing is written and the node is not
    // marked.
    if (style != null && style.getMargin(edge) != sl) {
        style.setMargin(edge, sl)
        node.markDirty()
    }
}

/**
 * Stores the gap for one gutter as a length in points.
 */
fun setGutterValue(node: Node, gutter: YGGutter, value: Float) {
    val sl = StyleLength.points(value)
    val style = node.style
    if (style != null && style.getGap(gutter) != sl) {
        style.setGap(gutter, sl)
        node.markDirty()
    }
}

/**
 * Gives flex basis the auto length, so it goes through the same compare-and-mark path as the
 * points and percent forms below.
 */
fun setFlexBasisAuto(node: Node) {
    val sl = StyleLength.auto()
    val style = node.style
    if (style.flexBasisLength != sl) {
        style.setFlexBasisLength(sl)
        node.markDirty()
    }
}

/**
 * Width and height share getSize and setSize, and the YGDimension argument chooses which axis is
 * read and written.
 */
fun setWidthAuto(node: Node) {
    val dim = YGDimension.Width
    val sl = StyleLength.auto()
    val style = node.style
    if (style != null && style.getSize(dim) != sl) {
        style.setSize(dim, sl)
        node.markDirty()
    }
}

fun setHeightAuto(node: Node) {
    val dim = YGDimension.Height
    val sl = StyleLength.auto()
    val style = node.style
    if (style != null && style.getSize(dim) != sl) {
        style.setSize(dim, sl)
        node.markDirty()
    }
}

fun setFlexBasis(node: Node, flexBasis: Float) {
    val sl = StyleLength.points(flexBasis)
    val style = node.style
    if (style.flexBasisLength != sl) {
        style.setFlexBasisLength(sl)
        node.markDirty()
    }
}

/**
 * The same flex basis field as setFlexBasis, filled with a percent length instead of a points
 * length.
 */
fun setFlexBasisPercent(node: Node, percentage: Float) {
    val sl = StyleLength.percent(percentage)
    val style = node.style
    if (style.flexBasisLength != sl) {
        style.setFlexBasisLength(sl)
        node.markDirty()
    }
}

/**
 * The raw float is wrapped in a FloatOptional, and whether a change is seen depends on
 * FloatOptional's own equality.
 */
fun setFlexGrow(node: Node, flexGrow: Float) {
    val fg = FloatOptional(flexGrow)
    val style = node.style
    if (style.flexGrow != fg) {
        style.setFlexGrow(fg)
        node.markDirty()
    }
}

fun setWidth(node: Node, points: Float) {
    val dim = YGDimension.Width
    val sl = StyleLength.points(points)
    val style = node.style
    if (style != null && style.getSize(dim) != sl) {
        style.setSize(dim, sl)
        node.markDirty()
    }
}

/**
 * This setter alone takes a nullable node. A null node makes the call do nothing.
 */
fun setWidthPercent(node: Node?, percentage: Float) {
    val dim = YGDimension.Width
    val sl = StyleLength.percent(percentage)
    if (node != null) {
        val style = node.style
        if (style != null && style.getSize(dim) != sl) {
            style.setSize(dim, sl)
            node.markDirty()
        }
    }
}

fun setHeight(node: Node, points: Float) {
    val dim = YGDimension.Height
    val sl = StyleLength.points(points)
    val style = node.style
    if (style != null && style.getSize(dim) != sl) {
        style.setSize(dim, sl)
        node.markDirty()
    }
}

fun setHeightPercent(node: Node, percentage: Float) {
    val dim = YGDimension.Height
    val sl = StyleLength.percent(percentage)
    val style = node.style
    if (style != null && style.getSize(dim) != sl) {
        style.setSize(dim, sl)
        node.markDirty()
    }
}

/**
 * Minimum sizes use getMinSize and setMinSize, keyed by dimension like the plain size setters.
 */
fun setMinWidth(node: Node, minWidth: Float) {
    val dim = YGDimension.Width
    val sl = StyleLength.points(minWidth)
    val style = node.style
    if (style != null && style.getMinSize(dim) != sl) {
        style.setMinSize(dim, sl)
        node.markDirty()
    }
}

fun setMinWidthPercent(node: Node, minWidth: Float) {
    val dim = YGDimension.Width
    val sl = StyleLength.percent(minWidth)
    val style = node.style
    if (style != null && style.getMinSize(dim) != sl) {
        style.setMinSize(dim, sl)
        node.markDirty()
    }
}

fun setMinHeight(node: Node, minHeight: Float) {
    val dim = YGDimension.Height
    val sl = StyleLength.points(minHeight)
    val style = node.style
    if (style != null && style.getMinSize(dim) != sl) {
        style.setMinSize(dim, sl)
        node.markDirty()
    }
}

fun setMinHeightPercent(node: Node, minHeight: Float) {
    val dim = YGDimension.Height
    val sl = StyleLength.percent(minHeight)
    val style = node.style
    if (style != null && style.getMinSize(dim) != sl) {
        style.setMinSize(dim, sl)
        node.markDirty()
    }
}

/**
 * Maximum sizes use getMaxSize and setMaxSize. The points and percent forms differ only in which
 * StyleLength factory builds the value.
 */
fun setMaxWidth(node: Node, maxWidth: Float) {
    val dim = YGDimension.Width
    val sl = StyleLength.points(maxWidth)
    val style = node.style
    if (style != null && style.getMaxSize(dim) != sl) {
        style.setMaxSize(dim, sl)
        node.markDirty()
    }
}

fun setMaxWidthPercent(node: Node, maxWidth: Float) {
    val dim = YGDimension.Width
    val sl = StyleLength.percent(maxWidth)
    val style = node.style
    if (style != null && style.getMaxSize(dim) != sl) {
        style.setMaxSize(dim, sl)
        node.markDirty()
    }
}

fun setMaxHeight(node: Node, maxHeight: Float) {
    val dim = YGDimension.Height
    val sl = StyleLength.points(maxHeight)
    val style = node.style
    if (style != null && style.getMaxSize(dim) != sl) {
        style.setMaxSize(dim, sl)
        node.markDirty()
    }
}

fun setMaxHeightPercent(node: Node, maxHeight: Float) {
    val dim = YGDimension.Height
    val sl = StyleLength.percent(maxHeight)
    val style = node.style
    if (style != null && style.getMaxSize(dim) != sl) {
        style.setMaxSize(dim, sl)
        node.markDirty()
    }
}

fun setFlexShrink(node: Node, flexShrink: Float) {
    val fs = FloatOptional(flexShrink)
    val style = node.style
    if (style.flexShrink != fs) {
        style.setFlexShrink(fs)
        node.markDirty()
    }
}

fun setAspectRatio(node: Node, aspectRatio: Float) {
    val ar = FloatOptional(aspectRatio)
    val style = node.style
    if (style.aspectRatio != ar) {
        style.setAspectRatio(ar)
        node.markDirty()
    }
}

/**
 * Flex is stored by assigning the property, while the other fields go through setter methods.
 */
fun setFlex(node: Node, flex: Float) {
    val f = FloatOptional(flex)
    val style = node.style
    if (style.flex != f) {
        style.flex = f
        node.markDirty()
    }
}

fun setAlignContent(node: Node, alignContent: YGAlign) {
    val style = node.style
    if (style.alignContent != alignContent) {
        style.setAlignContent(alignContent)
        node.markDirty()
    }
}

fun setAlignItems(node: Node, alignItems: YGAlign) {
    val style = node.style
    if (style.alignItems != alignItems) {
        style.setAlignItems(alignItems)
        node.markDirty()
    }
}

fun setAlignSelf(node: Node, alignSelf: YGAlign) {
    val style = node.style
    if (style.alignSelf != alignSelf) {
        style.setAlignSelf(alignSelf)
        node.markDirty()
    }
}

/**
 * Box sizing follows the same pattern as the other enum setters. An unchanged value leaves the
 * node clean.
 */
fun setBoxSizing(node: Node, boxSizing: YGBoxSizing) {
    val style = node.style
    if (style.boxSizing != boxSizing) {
        style.setBoxSizing(boxSizing)
        node.markDirty()
    }
}

fun setDisplay(node: Node, display: YGDisplay) {
    val style = node.style
    if (style.display != display) {
        style.setDisplay(display)
        node.markDirty()
    }
}

/**
 * Sets the position offset for the edge to auto. It does not touch the margin.
 */
fun setEdgeAuto(node: Node, edge: YGEdge) {
    val sl = StyleLength.auto()
    val style = node.style
    // The null check sits on the right of the &&. When style is null, the left side compares null
    // with sl and is true, then style != null is false. So nothing is written and markDirty is not
    // called.
    if (style?.getPosition(edge) != sl && style != null) {
        style?.setPosition(edge, sl)
        node.markDirty()
    }
}

fun setPositionPercent(node: Node, edge: YGEdge, percentage: Float) {
    val sl = StyleLength.percent(percentage)
    val style = node.style
    if (style?.getPosition(edge) != sl && style != null) {
        style?.setPosition(edge, sl)
        node.markDirty()
    }
}

/**
 * Padding for one edge in points. setPaddingPercent below fills the same slot with a percent
 * length.
 */
fun setPaddingValue(node: Node, edge: YGEdge, padding: Float) {
    val sl = StyleLength.points(padding)
    val style = node.style
    if (style?.getPadding(edge) != sl && style != null) {
        style?.setPadding(edge, sl)
        node.markDirty()
    }
}

fun setPaddingPercent(node: Node, edge: YGEdge, padding: Float) {
    val sl = StyleLength.percent(padding)
    val style = node.style
    if (style?.getPadding(edge) != sl && style != null) {
        style?.setPadding(edge, sl)
        node.markDirty()
    }
}

/**
 * Border width for one edge, in points only.
 */
fun setBorderValue(node: Node, edge: YGEdge, border: Float) {
    val sl = StyleLength.points(border)
    val style = node.style
    if (style?.getBorder(edge) != sl && style != null) {
        style?.setBorder(edge, sl)
        node.markDirty()
    }
}

/**
 * The percent form of margin. Points margins are set through setEdgeValue above.
 */
fun setMarginPercent(node: Node, edge: YGEdge, margin: Float) {
    val sl = StyleLength.percent(margin)
    val style = node.style
    if (style?.getMargin(edge) != sl && style != null) {
        style?.setMargin(edge, sl)
        node.markDirty()
    }
}

/**
 * A position offset in points for the edge. It shares the slot with setPositionPercent and
 * setEdgeAuto, so the last of these calls wins.
 */
fun setPositionValue(node: Node, edge: YGEdge, position: Float) {
    val sl = StyleLength.points(position)
    val style = node.style
    if (style?.getPosition(edge) != sl && style != null) {
        style?.setPosition(edge, sl)
        node.markDirty()
    }
}

/**
 * The percent form of the gap that setGutterValue stores in points.
 */
fun setGutterPercent(node: Node, gutter: YGGutter, percentage: Float) {
    val sl = StyleLength.percent(percentage)
    val style = node.style
    if (style?.getGap(gutter) != sl && style != null) {
        style?.setGap(gutter, sl)
        node.markDirty()
    }
}
