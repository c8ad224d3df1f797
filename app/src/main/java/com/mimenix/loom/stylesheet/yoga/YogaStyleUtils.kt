/*
 * Translates a UI element's JSON style object into layout settings on a Yoga node. applyStyle is
 * the only public entry point and calls one private helper per style group in a fixed sequence.
 * Each helper reads its keys from the same JsonObject and writes to the same Node. Enumerated keys
 * such as display, alignItems and overflow are always written, falling back to a default when the
 * key is absent or unrecognised. Numeric and length keys are written only when present and
 * parseable, so an absent key leaves whatever the node already holds. Plain numbers are dp values
 * converted to pixels through DensityManager, while percent strings and "auto" go to the dedicated
 * Yoga setters.
 */
package com.mimenix.loom.stylesheet.yoga

import androidx.compose.ui.unit.Dp

import com.mimenix.loom.data.dsl.LoomUIElement
import com.mimenix.loom.stylesheet.density.DensityManager
import com.mimenix.loom.utils.getFloat
import com.mimenix.loom.utils.getString
import com.mimenix.loom.utils.toFloatOrNull
import com.mimenix.loom.yoga.YGAlign
import com.mimenix.loom.yoga.YGBoxSizing
import com.mimenix.loom.yoga.YGDimension
import com.mimenix.loom.yoga.YGDisplay
import com.mimenix.loom.yoga.YGEdge
import com.mimenix.loom.yoga.YGFlexDirection
import com.mimenix.loom.yoga.YGGutter
import com.mimenix.loom.yoga.YGJustify
import com.mimenix.loom.yoga.YGNodeType
import com.mimenix.loom.yoga.YGOverflow
import com.mimenix.loom.yoga.YGPositionType
import com.mimenix.loom.yoga.YGWrap
import com.mimenix.loom.yoga.setNodeType
import com.mimenix.loom.yoga.setAlignContent
import com.mimenix.loom.yoga.setAlignItems
import com.mimenix.loom.yoga.setAlignSelf
import com.mimenix.loom.yoga.setAspectRatio
import com.mimenix.loom.yoga.setBorderValue
import com.mimenix.loom.yoga.setBoxSizing
import com.mimenix.loom.yoga.setDisplay
import com.mimenix.loom.yoga.setEdgeAuto
import com.mimenix.loom.yoga.setFlex
import com.mimenix.loom.yoga.setFlexBasis
import com.mimenix.loom.yoga.setFlexBasisAuto
import com.mimenix.loom.yoga.setFlexBasisPercent
import com.mimenix.loom.yoga.setFlexDirection
import com.mimenix.loom.yoga.setFlexGrow
import com.mimenix.loom.yoga.setFlexShrink
import com.mimenix.loom.yoga.setFlexWrap
import com.mimenix.loom.yoga.setGutterPercent
import com.mimenix.loom.yoga.setGutterValue
import com.mimenix.loom.yoga.setHeight
import com.mimenix.loom.yoga.setHeightAuto
import com.mimenix.loom.yoga.setHeightPercent
import com.mimenix.loom.yoga.setJustifyContent
import com.mimenix.loom.yoga.setMarginPercent
import com.mimenix.loom.yoga.setMarginValue
import com.mimenix.loom.yoga.setMaxHeight
import com.mimenix.loom.yoga.setMaxHeightPercent
import com.mimenix.loom.yoga.setMaxWidth
import com.mimenix.loom.yoga.setMaxWidthPercent
import com.mimenix.loom.yoga.setMinHeight
import com.mimenix.loom.yoga.setMinHeightPercent
import com.mimenix.loom.yoga.setMinWidth
import com.mimenix.loom.yoga.setMinWidthPercent
import com.mimenix.loom.yoga.setOverflow
import com.mimenix.loom.yoga.setPaddingPercent
import com.mimenix.loom.yoga.setPaddingValue
import com.mimenix.loom.yoga.setPositionPercent
import com.mimenix.loom.yoga.setPositionType
import com.mimenix.loom.yoga.setPositionValue
import com.mimenix.loom.yoga.setWidth
import com.mimenix.loom.yoga.setWidthAuto
import com.mimenix.loom.yoga.setWidthPercent
import com.mimenix.loom.yoga.node.Node

import kotlinx.serialization.json.JsonObject

/**
 * Stateless holder of the style-to-Yoga mapping; it shares nothing between calls apart from the
 * DensityManager lookup used for dp conversion.
 */
object YogaStyleUtils {
    
    /**
     * 应用样式到Yoga节点
     */
    fun applyStyle(node: Node, element: LoomUIElement) {
        // Without a style object the node is left untouched, and this includes its node type,
        // since setNodeType runs only after this check.
        val style = element.style  ?: return
        // 设置节点类型 (Text特殊处理)
        setNodeType(element.type, node)

        // Each helper writes distinct node properties, so the order below mostly does not matter.
        // Within margin, padding and border, though, shorthand and per-side keys are resolved
        // inside a single helper.
        applyDisplay(node, style)
        
        // Flex布局
        applyFlexDirection(node, style)
        applyJustifyContent(node, style)
        applyAlignItems(node, style)
        applyAlignContent(node, style)
        // The element type is passed along here, but the alignSelf result depends only on the
        // style string.
        applyAlignSelf(node, style, element.type)
        applyFlexWrap(style, node)
        applyPosition(style, node)
        
        applyFlex(style, node)
        applyFlexShrink(style, node)
        applyFlexBasis(style, node)
        applyFlexGrow(style, node)
        applySize(node, style)
        applyMinMaxSize(node, style)
        applyGap(node, style)
        applyAspectRatio(node, style)
        
        // 间距
        applyMargin(node, style)
        applyPadding(node, style)
        applyPositionOffsets(node, style)
        applyBorder(node, style)
        
        // 其他
        applyOverflow(node, style)
    }
    
    private fun setNodeType(
        type: String?, node: Node
    ) {
        // Only the exact type string "text" selects the Text node type. A null or any other type
        // falls back to Default.
        if (type == "text") {
            node.setNodeType(YGNodeType.Text)
        } else {
            node.setNodeType(YGNodeType.Default)
        }
    }
    
    private fun applyFlexGrow(
        style: JsonObject, node: Node
    ) {
        // The value is written only when getFloat yields non-null, so a missing flexGrow never
        // resets an earlier value on the node.
        style.getFloat("flexGrow")?.let {
            node.setFlexGrow(it.toFloat())
        }
    }
    
    private fun applyDisplay(
        node: Node, style: JsonObject
    ) {
        val displayStr = style.getString("display")
        // Any value other than "none" displays the node as flex, including a missing key or a
        // misspelled value.
        when (displayStr) {
            "none" -> node.setDisplay(YGDisplay.None)
            "flex" -> node.setDisplay(YGDisplay.Flex)
            else -> node.setDisplay(YGDisplay.Flex) // 默认
        }
    }
    
    private fun applyAlignSelf(
        node: Node, style: JsonObject, type: String?
    ) {
        // Unknown or missing values map to Auto, so the parent's alignItems governs this child.
        when (style.getString("alignSelf")) {
            "auto" -> node.setAlignSelf(YGAlign.Auto)
            "flex-start" -> node.setAlignSelf(YGAlign.FlexStart)
            "center" -> node.setAlignSelf(YGAlign.Center)
            "flex-end" -> node.setAlignSelf(YGAlign.FlexEnd)
            "stretch" -> node.setAlignSelf(YGAlign.Stretch)
            "baseline" -> node.setAlignSelf(YGAlign.Baseline)
            else -> node.setAlignSelf(YGAlign.Auto)
        }
    }
    
    private fun toPx(value: Float): Float {
        // A null result from dpToPx makes the raw dp number pass through unchanged and be used as
        // pixels.
        return DensityManager.dpToPx(Dp(value)) ?: value
    }
    
    private fun applyPosition(
        style: JsonObject, node: Node
    ) {
        // Unlike CSS, an absent or unknown position falls back to Static rather than Relative.
        when (style.getString("position")) {
            "absolute" -> node.setPositionType(YGPositionType.Absolute)
            "relative" -> node.setPositionType(YGPositionType.Relative)
            else -> node.setPositionType(YGPositionType.Static)
        }
    }
    
    private fun applySize(node: Node, style: JsonObject) {
        // Width
        style.getString("width")?.let {
            // Width and height accept pixels, percentages and "auto". A string that fails to parse
            // is ignored.
            applySizeDimension(node, it, YGDimension.Width)
        }
        // Height
        style.getString("height")?.let {
            applySizeDimension(node, it, YGDimension.Height)
        }
    }
    
    private fun applyAspectRatio(node: Node, style: JsonObject) {
        // Applied after the sizes so it sits beside them in the sequence, but Yoga itself derives
        // the missing dimension from the ratio at layout time.
        style.getFloat("aspectRatio")?.let {
            //宽高比关系
            node.setAspectRatio(it.toFloat())
        }
    }
    
    /**
     * Classifies a length string into one of three forms. First comes "auto", which is recognised
     * only when isAuto is true. Next is a percentage, for example "50%" becoming Percentage(50).
     * Anything else is treated as a dp number converted by toPx. A null result means the string
     * could not be interpreted, and every caller skips it.
     */
    private fun parseSizeValue(s: String, isAuto: Boolean = false): SizeValue? {
        return when {
            // When isAuto is false, "auto" falls through to the numeric branch, fails to parse and
            // returns null.
            isAuto && s == "auto" -> SizeValue.Auto
            // Any string containing "%" takes this branch. Only a trailing "%" is stripped, so
            // "5%0" keeps its "%" and yields null rather than a number.
            s.contains("%") -> {
                val percentage = s.removeSuffix("%").toFloatOrNull()
                if (percentage != null) SizeValue.Percentage(percentage) else null
            }
            
            else -> {
                // The dp-to-pixel conversion happens here, once, so later setters receive pixels
                // and must not convert again.
                val pixels = s.toFloatOrNull()?.let { toPx(it) }
                if (pixels != null) SizeValue.Pixels(pixels.toFloat()) else null
            }
        }
    }
    
    /**
     * The three length forms the setters distinguish. Auto is produced only for callers that pass
     * isAuto = true: flexBasis, width/height and margin.
     */
    private sealed class SizeValue {
        data class Pixels(val value: Float) : SizeValue()
        data class Percentage(val value: Float) : SizeValue()
        object Auto : SizeValue() // auto 取值
    }
    
    private fun applyFlexDirection(node: Node, style: JsonObject) {
        // An absent or unknown direction defaults to Column, matching Yoga rather than CSS's row
        // default.
        when (style.getString("flexDirection")) {
            "row" -> node.setFlexDirection(YGFlexDirection.Row)
            "column" -> node.setFlexDirection(YGFlexDirection.Column)
            "row-reverse" -> node.setFlexDirection(YGFlexDirection.RowReverse)
            "column-reverse" -> node.setFlexDirection(YGFlexDirection.ColumnReverse)
            else -> node.setFlexDirection(YGFlexDirection.Column) // 默认
        }
    }
    
    private fun applyFlexShrink(style: JsonObject, node: Node) {
        // flexShrink and flex are set only when present and are not converted from dp, because
        // they are unitless factors.
        style.getFloat("flexShrink")?.let { node.setFlexShrink(it.toFloat()) }
    }
    
    private fun applyFlex(style: JsonObject, node: Node) {
        style.getFloat("flex")?.let { node.setFlex(it.toFloat()) }
    }
    
    private fun applyFlexWrap(style: JsonObject, node: Node) {
        // Any value other than "wrap" or "wrap-reverse" yields NoWrap.
        when (style.getString("flexWrap")) {
            "wrap" -> node.setFlexWrap(YGWrap.Wrap)
            "wrap-reverse" -> node.setFlexWrap(YGWrap.WrapReverse)
            else -> node.setFlexWrap(YGWrap.NoWrap) // 默认
        }
    }
    
    private fun applyMinMaxSize(node: Node, style: JsonObject) {
        // The two flags pick among the four min/max setters. For example, maxHeight passes isWidth
        // = false and isMax = true. "auto" is not accepted for these keys.
        style.getString("minWidth")?.let { applyMinMax(node, it, true, false) }
        style.getString("maxWidth")?.let { applyMinMax(node, it, true, true) }
        style.getString("minHeight")?.let { applyMinMax(node, it, false, false) }
        style.getString("maxHeight")?.let { applyMinMax(node, it, false, true) }
    }
    
    private fun applyMargin(node: Node, style: JsonObject) {
        // The elvis branch runs only when the "margin" key is absent, because let returns Unit,
        // which is non-null, whenever a value exists. So a margin shorthand suppresses every
        // per-side and axis key, even when that shorthand fails to parse.
        style.getString("margin")?.let { applyMarginEdge(node, it, YGEdge.All) } ?: run {
            // Axis keys are applied before the single sides. Left and right are mapped to the
            // logical Start and End edges, so they follow layout direction.
            style.getString("marginHorizontal")
                ?.let { applyMarginEdge(node, it, YGEdge.Horizontal) }
            style.getString("marginVertical")?.let { applyMarginEdge(node, it, YGEdge.Vertical) }
            style.getString("marginLeft")?.let { applyMarginEdge(node, it, YGEdge.Start) }
            style.getString("marginTop")?.let { applyMarginEdge(node, it, YGEdge.Top) }
            style.getString("marginRight")?.let { applyMarginEdge(node, it, YGEdge.End) }
            style.getString("marginBottom")?.let { applyMarginEdge(node, it, YGEdge.Bottom) }
        }
    }
    
    private fun applyPadding(node: Node, style: JsonObject) {
        // The same shorthand rule applies as for margin: "padding" present means the side and axis
        // keys are never read. Padding does not accept "auto".
        style.getString("padding")?.let { applyPaddingEdge(node, it, YGEdge.All) } ?: run {
            style.getString("paddingHorizontal")
                ?.let { applyPaddingEdge(node, it, YGEdge.Horizontal) }
            style.getString("paddingVertical")
                ?.let { applyPaddingEdge(node, it, YGEdge.Vertical) }
            style.getString("paddingLeft")?.let { applyPaddingEdge(node, it, YGEdge.Start) }
            style.getString("paddingTop")?.let { applyPaddingEdge(node, it, YGEdge.Top) }
            style.getString("paddingRight")?.let { applyPaddingEdge(node, it, YGEdge.End) }
            style.getString("paddingBottom")?.let { applyPaddingEdge(node, it, YGEdge.Bottom) }
        }
    }
    
    private fun applyPositionOffsets(node: Node, style: JsonObject) {
        // Offsets take effect according to the position type set earlier. Left and right map to
        // Start and End, and percentages are passed through while "auto" is rejected.
        style.getString("left")?.let { applyPositionEdge(node, it, YGEdge.Start) }
        style.getString("top")?.let { applyPositionEdge(node, it, YGEdge.Top) }
        style.getString("right")?.let { applyPositionEdge(node, it, YGEdge.End) }
        style.getString("bottom")?.let { applyPositionEdge(node, it, YGEdge.Bottom) }
    }
    
    private fun applyBorder(node: Node, style: JsonObject) {
        // A "borderWidth" key suppresses all four per-side width keys, even if its value does not
        // parse.
        style.getString("borderWidth")?.let { applyBorderEdge(node, it, YGEdge.All) } ?: run {
            // Per-side widths are applied in top, right, bottom, left order, each on its own edge,
            // so the order does not change the result.
            style.getString("borderTopWidth")?.let { applyBorderEdge(node, it, YGEdge.Top) }
            style.getString("borderRightWidth")?.let { applyBorderEdge(node, it, YGEdge.End) }
            style.getString("borderBottomWidth")?.let { applyBorderEdge(node, it, YGEdge.Bottom) }
            style.getString("borderLeftWidth")?.let { applyBorderEdge(node, it, YGEdge.Start) }
        }
        
        // 应用 boxSizing
        style.getString("boxSizing")?.let { boxSizing ->
            node.setBoxSizing(
                if (boxSizing == "content-box") YGBoxSizing.ContentBox else YGBoxSizing.BorderBox
            )
        }
    }
    
    private fun applyOverflow(node: Node, style: JsonObject) {
        // "visible", "hidden" and "scroll" are recognised. Anything else, including a missing key,
        // becomes Visible.
        when (style.getString("overflow")) {
            "visible" -> node.setOverflow(YGOverflow.Visible)
            "hidden" -> node.setOverflow(YGOverflow.Hidden)
            "scroll" -> node.setOverflow(YGOverflow.Scroll)
            else -> node.setOverflow(YGOverflow.Visible) // 默认
        }
    }
    
    private fun applyFlexBasisValue(node: Node, s: String) {
        // flexBasis accepts "auto", unlike gap and min/max. A value that cannot be parsed leaves
        // the basis as it was.
        when (val value = parseSizeValue(s, true)) {
            is SizeValue.Pixels -> node.setFlexBasis(value.value)
            is SizeValue.Percentage -> node.setFlexBasisPercent(value.value)
            SizeValue.Auto -> node.setFlexBasisAuto()
            else -> {}
        }
    }
    
    private fun applyFlexBasis(style: JsonObject, node: Node) {
        style.getString("flexBasis")?.let { applyFlexBasisValue(node, it) }
    }
    
    private fun applyJustifyContent(node: Node, style: JsonObject) {
        // An absent or unknown value yields FlexStart.
        when (style.getString("justifyContent")) {
            "flex-start" -> node.setJustifyContent(YGJustify.FlexStart)
            "center" -> node.setJustifyContent(YGJustify.Center)
            "flex-end" -> node.setJustifyContent(YGJustify.FlexEnd)
            "space-between" -> node.setJustifyContent(YGJustify.SpaceBetween)
            "space-around" -> node.setJustifyContent(YGJustify.SpaceAround)
            "space-evenly" -> node.setJustifyContent(YGJustify.SpaceEvenly)
            else -> node.setJustifyContent(YGJustify.FlexStart) // 默认
        }
    }
    
    private fun applyAlignItems(node: Node, style: JsonObject) {
        // An absent or unknown value yields Stretch, so children fill the cross axis by default.
        when (style.getString("alignItems")) {
            "flex-start" -> node.setAlignItems(YGAlign.FlexStart)
            "center" -> node.setAlignItems(YGAlign.Center)
            "flex-end" -> node.setAlignItems(YGAlign.FlexEnd)
            "stretch" -> node.setAlignItems(YGAlign.Stretch)
            "baseline" -> node.setAlignItems(YGAlign.Baseline)
            else -> node.setAlignItems(YGAlign.Stretch) // 默认
        }
    }
    
    private fun applyAlignContent(node: Node, style: JsonObject) {
        // The fallback here is FlexStart, unlike alignItems, which falls back to Stretch.
        when (style.getString("alignContent")) {
            "flex-start" -> node.setAlignContent(YGAlign.FlexStart)
            "center" -> node.setAlignContent(YGAlign.Center)
            "flex-end" -> node.setAlignContent(YGAlign.FlexEnd)
            "stretch" -> node.setAlignContent(YGAlign.Stretch)
            "space-between" -> node.setAlignContent(YGAlign.SpaceBetween)
            "space-around" -> node.setAlignContent(YGAlign.SpaceAround)
            else -> node.setAlignContent(YGAlign.FlexStart) // 默认
        }
    }
    
    private fun applyGap(node: Node, style: JsonObject) {
        // The gap shorthand sets the All gutter. It does not suppress the axis keys below, which
        // are always read afterwards and written to their own gutters.
        style.getString("gap")?.let { gap ->
            when (val value = parseSizeValue(gap, false)) {
                is SizeValue.Pixels -> node.setGutterValue(YGGutter.All, value.value)
                is SizeValue.Percentage -> node.setGutterPercent(YGGutter.All, value.value)
                else -> {}
            }
        }
        
        // columnGap targets the Column gutter and is independent of whether "gap" was present.
        style.getString("columnGap")?.let { columnGap ->
            when (val value = parseSizeValue(columnGap, false)) {
                is SizeValue.Pixels -> node.setGutterValue(YGGutter.Column, value.value)
                is SizeValue.Percentage -> node.setGutterPercent(YGGutter.Column, value.value)
                else -> {}
            }
        }
        
        // rowGap targets the Row gutter. An "auto" value or unparseable string is silently
        // skipped, as for the other gaps.
        style.getString("rowGap")?.let { rowGap ->
            when (val value = parseSizeValue(rowGap, false)) {
                is SizeValue.Pixels -> node.setGutterValue(YGGutter.Row, value.value)
                is SizeValue.Percentage -> node.setGutterPercent(YGGutter.Row, value.value)
                else -> {}
            }
        }
    }
    
    private fun applyPaddingEdge(node: Node, s: String, edge: YGEdge) {
        // parseSizeValue is called with isAuto = false, so "auto" yields null and falls into the
        // empty branch.
        when (val value = parseSizeValue(s, false)) {
            is SizeValue.Pixels -> node.setPaddingValue(edge, value.value)
            is SizeValue.Percentage -> node.setPaddingPercent(edge, value.value)
            else -> {}
        }
    }
    
    private fun applyPositionEdge(node: Node, s: String, edge: YGEdge) {
        // The same parsing rules as padding apply: pixels or percent only. Null from parsing
        // leaves the edge's previous position.
        when (val value = parseSizeValue(s, false)) {
            is SizeValue.Pixels -> node.setPositionValue(edge, value.value)
            is SizeValue.Percentage -> node.setPositionPercent(edge, value.value)
            else -> {}
        }
    }
    
    private fun applyBorderEdge(node: Node, s: String, edge: YGEdge) {
        // Border widths bypass parseSizeValue, so percentages and "auto" are rejected. A plain
        // number is still converted from dp to pixels before being set.
        s.toFloatOrNull()?.let { borderWidth ->
            val pixels = toPx(borderWidth)
            node.setBorderValue(edge, pixels)
        }
    }
    
    private fun applySizeDimension(node: Node, s: String, dimension: YGDimension) {
        // The dimension argument selects between width and height setters. Only these two values
        // are passed by applySize, so anything that is not Width is treated as Height.
        when (val value = parseSizeValue(s, true)) {
            is SizeValue.Pixels -> if (dimension == YGDimension.Width) node.setWidth(value.value) else node.setHeight(
                value.value
            )
            
            is SizeValue.Percentage -> if (dimension == YGDimension.Width) node.setWidthPercent(
                value.value
            ) else node.setHeightPercent(value.value)
            
            // "auto" clears a fixed size so Yoga computes it from content and flex rules.
            SizeValue.Auto -> if (dimension == YGDimension.Width) node.setWidthAuto() else node.setHeightAuto()
            else -> {}
        }
    }
    
    private fun applyMarginEdge(node: Node, s: String, edge: YGEdge) {
        // Margins are the only edges accepting "auto", which goes through setEdgeAuto on the same
        // edge.
        when (val value = parseSizeValue(s, true)) {
            is SizeValue.Pixels -> node.setMarginValue(edge, value.value)
            is SizeValue.Percentage -> node.setMarginPercent(edge, value.value)
            SizeValue.Auto -> node.setEdgeAuto(edge)
            else -> {}
        }
    }
    
    private fun applyMinMax(node: Node, s: String, isWidth: Boolean, isMax: Boolean) {
        // Min and max sizes accept only pixels or percentages. An "auto" or unparseable string
        // leaves the node's existing limit untouched.
        when (val value = parseSizeValue(s, false)) {
            is SizeValue.Pixels -> {
                if (isWidth) {
                    if (isMax) node.setMaxWidth(value.value) else node.setMinWidth(value.value)
                } else {
                    if (isMax) node.setMaxHeight(value.value) else node.setMinHeight(value.value)
                }
            }
            
            is SizeValue.Percentage -> {
                if (isWidth) {
                    if (isMax) node.setMaxWidthPercent(value.value) else node.setMinWidthPercent(
                        value.value
                    )
                } else {
                    if (isMax) node.setMaxHeightPercent(value.value) else node.setMinHeightPercent(
                        value.value
                    )
                }
            }
            
            else -> {}
        }
    }
}
