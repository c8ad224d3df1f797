/*
 * Holds one node's flexbox style and answers the layout engine's questions about it. The values it
 * stores are enum properties, flex factors, and arrays of lengths indexed by edge, gutter or
 * dimension ordinal. Edge queries take a flex axis and a layout direction and map them to a
 * physical edge through getStartEdge, getEndEdge and their cross variants. They then pick the most
 * specific defined slot, falling back to axis shorthands and All, resolve it against an owner
 * size, and zero-fill or clamp the result. Padding and border sums feed min/max size resolution,
 * and equals compares every stored field, while hashCode mixes only the enums.
 */
package com.mimenix.loom.yoga.style

import com.mimenix.loom.yoga.YGAlign
import com.mimenix.loom.yoga.YGBoxSizing
import com.mimenix.loom.yoga.YGDimension
import com.mimenix.loom.yoga.YGDirection
import com.mimenix.loom.yoga.YGDisplay
import com.mimenix.loom.yoga.YGEdge
import com.mimenix.loom.yoga.YGFlexDirection
import com.mimenix.loom.yoga.YGGutter
import com.mimenix.loom.yoga.YGJustify
import com.mimenix.loom.yoga.YGOverflow
import com.mimenix.loom.yoga.YGPositionType
import com.mimenix.loom.yoga.YGWrap
import com.mimenix.loom.yoga.algorithm.getCrossEndEdge
import com.mimenix.loom.yoga.algorithm.getCrossStartEdge
import com.mimenix.loom.yoga.algorithm.getEndEdge
import com.mimenix.loom.yoga.algorithm.getStartEdge
import com.mimenix.loom.yoga.algorithm.isRow
import com.mimenix.loom.yoga.enums.PhysicalEdge
import com.mimenix.loom.yoga.numeric.FloatOptional
import com.mimenix.loom.yoga.numeric.maxIgnoringNaN
import com.mimenix.loom.yoga.numeric.plus

/**
 * Mutable holder: setters overwrite slots in place, and every getter reads the current arrays, so
 * results change as soon as a setter runs.
 */
class Style {
    // [direction]
    private var _direction: YGDirection = YGDirection.Inherit
    val direction: YGDirection get() = _direction

    /**
     * The property getter for direction already compiles to getDirection on the JVM, so this
     * function is renamed to directionValue there to avoid a clash; Kotlin callers still write
     * getDirection().
     */
    @JvmName("directionValue")
    fun getDirection(): YGDirection = direction

    // [flex-direction]
    private var _flexDirection: YGFlexDirection = YGFlexDirection.Column
    val flexDirection: YGFlexDirection get() = _flexDirection

    @JvmName("flexDirectionValue")
    fun getFlexDirection(): YGFlexDirection = flexDirection

    // [justify-content]
    private var _justifyContent: YGJustify = YGJustify.FlexStart
    val justifyContent: YGJustify get() = _justifyContent

    // [align-items]
    private var _alignItems: YGAlign = YGAlign.Stretch
    val alignItems: YGAlign get() = _alignItems

    // [align-self]
    private var _alignSelf: YGAlign = YGAlign.Auto
    val alignSelf: YGAlign get() = _alignSelf

    // [align-content]
    private var _alignContent: YGAlign = YGAlign.Auto
    val alignContent: YGAlign get() = _alignContent

    // [position-type]
    private var _positionType: YGPositionType = YGPositionType.Relative
    val positionType: YGPositionType get() = _positionType

    @JvmName("positionTypeValue")
    fun getPositionType(): YGPositionType = positionType

    // [flex-wrap]
    private var _flexWrap: YGWrap = YGWrap.NoWrap
    val flexWrap: YGWrap get() = _flexWrap

    // [overflow]
    private var _overflow: YGOverflow = YGOverflow.Visible
    val overflow: YGOverflow get() = _overflow

    // [display]
    private var _display: YGDisplay = YGDisplay.Flex
    val display: YGDisplay get() = _display

    @JvmName("displayValue")
    fun getDisplay(): YGDisplay = display

    // [box-sizing]
    private var _boxSizing: YGBoxSizing = YGBoxSizing.BorderBox
    val boxSizing: YGBoxSizing get() = _boxSizing

    @JvmName("boxSizingValue")
    fun getBoxSizing(): YGBoxSizing = boxSizing

    // [flex]
    var flex: FloatOptional = FloatOptional.Undefined

    /**
     * Stored separately from flex; nothing in this class derives flexGrow from flex.
     */
    private var _flexGrow: FloatOptional = FloatOptional.Undefined
    val flexGrow: FloatOptional get() = _flexGrow

    /**
     * Same JVM rename as the other *Value functions, since the property getter already owns
     * getFlexGrow.
     */
    @JvmName("flexGrowValue")
    fun getFlexGrow(): FloatOptional = flexGrow

    private var _flexShrink: FloatOptional = FloatOptional.Undefined
    val flexShrink: FloatOptional get() = _flexShrink

    @JvmName("flexShrinkValue")
    fun getFlexShrink(): FloatOptional = flexShrink

    // [flex-basis]
    private var _flexBasis: FloatOptional = FloatOptional.Undefined
    val flexBasis: FloatOptional get() = _flexBasis

    @JvmName("flexBasisValue")
    fun getFlexBasis(): FloatOptional = flexBasis

    /**
     * Length form of the basis, defaulting to Auto, whereas the FloatOptional flexBasis defaults
     * to undefined; the two are set and compared independently.
     */
    private var _flexBasisLength: StyleLength = StyleLength.Auto
    val flexBasisLength: StyleLength get() = _flexBasisLength

    @JvmName("flexBasisLengthValue")
    fun getFlexBasisLength(): StyleLength = flexBasisLength

    // [position]
    private var _position: Array<StyleLength> = Array(YGEdge.entries.size) { StyleLength.Undefined }

    // [margin]
    private var _margin: Array<StyleLength> = Array(YGEdge.entries.size) { StyleLength.Undefined }

    // [padding]
    private var _padding: Array<StyleLength> = Array(YGEdge.entries.size) { StyleLength.Undefined }

    // [border]
    private var _border: Array<StyleLength> = Array(YGEdge.entries.size) { StyleLength.Undefined }

    // [gap]
    private var _gap: Array<StyleLength> = Array(YGGutter.entries.size) { StyleLength.Undefined }

    // [width-height]
    private var _size: Array<StyleLength> = Array(YGDimension.entries.size) { StyleLength.Auto }

    // [min-]
    private var _minSize: Array<StyleLength> = Array(YGDimension.entries.size) { StyleLength.Undefined }

    // [max-]
    private var _maxSize: Array<StyleLength> = Array(YGDimension.entries.size) { StyleLength.Undefined }

    // [aspect-ratio]
    private var _aspectRatio: FloatOptional = FloatOptional.Undefined
    /**
     * Only setAspectRatio writes this, so it holds whatever that filter let through.
     */
    val aspectRatio: FloatOptional get() = _aspectRatio

    /**
     * The setters store the value as given with no validation; only setAspectRatio filters its
     * input.
     */
    fun setFlexDirection(value: YGFlexDirection) {
        _flexDirection = value
    }

    fun setJustifyContent(value: YGJustify) {
        _justifyContent = value
    }

    fun setAlignItems(value: YGAlign) {
        _alignItems = value
    }

    fun setAlignSelf(value: YGAlign) {
        _alignSelf = value
    }

    fun setAlignContent(value: YGAlign) {
        _alignContent = value
    }

    fun setPositionType(value: YGPositionType) {
        _positionType = value
    }

    fun setFlexWrap(value: YGWrap) {
        _flexWrap = value
    }

    fun setOverflow(value: YGOverflow) {
        _overflow = value
    }

    fun setDisplay(value: YGDisplay) {
        _display = value
    }

    fun setBoxSizing(value: YGBoxSizing) {
        _boxSizing = value
    }

    fun setFlexGrow(value: FloatOptional) {
        _flexGrow = value
    }

    fun setFlexShrink(value: FloatOptional) {
        _flexShrink = value
    }

    fun setFlexBasis(value: FloatOptional) {
        _flexBasis = value
    }

    fun setFlexBasisLength(value: StyleLength) {
        _flexBasisLength = value
    }

    /**
     * Returns the raw slot for exactly this edge, with no fallback to Horizontal, Vertical or All;
     * the private resolve* helpers do the fallback.
     */
    fun getPosition(edge: YGEdge): StyleLength {
        return _position[edge.ordinal]
    }

    /**
     * Writing a shorthand such as All does not touch the specific slots; shorthands are only
     * consulted when reading, if the specific slot is undefined.
     */
    fun setPosition(edge: YGEdge, value: StyleLength) {
        _position[edge.ordinal] = value
    }

    fun getMargin(edge: YGEdge): StyleLength {
        return _margin[edge.ordinal]
    }

    fun setMargin(edge: YGEdge, value: StyleLength) {
        _margin[edge.ordinal] = value
    }

    fun getPadding(edge: YGEdge): StyleLength {
        return _padding[edge.ordinal]
    }

    fun setPadding(edge: YGEdge, value: StyleLength) {
        _padding[edge.ordinal] = value
    }

    fun getBorder(edge: YGEdge): StyleLength {
        return _border[edge.ordinal]
    }

    fun setBorder(edge: YGEdge, value: StyleLength) {
        _border[edge.ordinal] = value
    }

    fun getGap(gutter: YGGutter): StyleLength {
        return _gap[gutter.ordinal]
    }

    fun setGap(gutter: YGGutter, value: StyleLength) {
        _gap[gutter.ordinal] = value
    }

    /**
     * Size slots start as Auto, while min and max slots start undefined.
     */
    fun getSize(axis: YGDimension): StyleLength {
        return _size[axis.ordinal]
    }

    fun setSize(axis: YGDimension, value: StyleLength) {
        _size[axis.ordinal] = value
    }

    fun getMaxSize(axis: YGDimension): StyleLength {
        return _maxSize[axis.ordinal]
    }

    fun setMaxSize(axis: YGDimension, value: StyleLength) {
        _maxSize[axis.ordinal] = value
    }

    fun getMinSize(axis: YGDimension): StyleLength {
        return _minSize[axis.ordinal]
    }

    fun setMinSize(axis: YGDimension, value: StyleLength) {
        _minSize[axis.ordinal] = value
    }

    /**
     * Under BorderBox the resolved min is returned as is; otherwise padding plus border on that
     * dimension is added. Example: a non-BorderBox style with min width 100 and 4 padding plus 1
     * border per side gives 100 + 10 = 110.
     */
    fun resolveMinSize(
        direction: YGDirection,
        axis: YGDimension,
        ownerDimension: Float,
        ownerWidth: Float
    ): FloatOptional {
        // Resolves against ownerDimension, the owner size on this axis, while the padding below
        // resolves against ownerWidth.
        val minOption: FloatOptional = getMinSize(axis).resolve(ownerDimension);
        return if (boxSizing == YGBoxSizing.BorderBox) {
            minOption
        } else {
            // Despite its name, getMarginForDimension returns leading plus trailing padding and
            // border, not margin.
            val margin = FloatOptional(getMarginForDimension(direction, axis, ownerWidth));
            // An undefined sum is replaced by 0 so it does not change minOption.
            minOption + if (!margin.isDefined) FloatOptional(0f) else margin
        };
    }

    /**
     * Mirror of resolveMinSize for the max slot, with the same BorderBox rule.
     */
    fun resolveMaxSize(
        direction: YGDirection,
        axis: YGDimension,
        ownerDimension: Float,
        ownerWidth: Float
    ): FloatOptional {
        // Resolved against the owner size on this axis; the padding and border below use
        // ownerWidth.
        val maxOption: FloatOptional = getMaxSize(axis).resolve(ownerDimension)
        return if (boxSizing == YGBoxSizing.BorderBox) {
            maxOption
        } else {
            val margin = FloatOptional(getMarginForDimension(direction, axis, ownerWidth));
            maxOption + if (!margin.isDefined) FloatOptional(0f) else margin
        };
    }

    // A zero or infinite ratio is stored as undefined
    fun setAspectRatio(value: FloatOptional) {
        // Anything that passes the check, including an undefined value, is stored unchanged.
        _aspectRatio = if (value.equals(0f) || value.value.isInfinite()) {
            FloatOptional.Undefined
        } else {
            value
        }
    }

    /**
     * Maps a physical edge to the position array; Left and Right depend on direction, while Top
     * and Bottom do not.
     */
    private fun resolvePosition(edge: PhysicalEdge, direction: YGDirection): StyleLength {
        return when (edge) {
            PhysicalEdge.Left -> {
                resolveStartEdge(_position, direction)
            }

            PhysicalEdge.Top -> {
                resolveTopEdge(_position)
            }

            PhysicalEdge.Right -> {
                resolveEndEdge(_position, direction)
            }

            PhysicalEdge.Bottom -> {
                resolveBottomEdge(_position)
            }
        }
    }

    /**
     * Same edge mapping as resolvePosition, applied to the padding array.
     */
    private fun resolvePadding(edge: PhysicalEdge, direction: YGDirection): StyleLength {
        return when (edge) {
            PhysicalEdge.Left -> {
                resolveStartEdge(_padding, direction)
            }

            PhysicalEdge.Top -> {
                resolveTopEdge(_padding)
            }

            PhysicalEdge.Right -> {
                resolveEndEdge(_padding, direction)
            }

            PhysicalEdge.Bottom -> {
                resolveBottomEdge(_padding)
            }
        }
    }

    /**
     * Same edge mapping, applied to the border array.
     */
    private fun resolveBorder(edge: PhysicalEdge, direction: YGDirection): StyleLength {
        return when (edge) {
            PhysicalEdge.Left -> {
                resolveStartEdge(_border, direction)
            }

            PhysicalEdge.Top -> {
                resolveTopEdge(_border)
            }

            PhysicalEdge.Right -> {
                resolveEndEdge(_border, direction)
            }

            PhysicalEdge.Bottom -> {
                resolveBottomEdge(_border)
            }
        }
    }

    /**
     * Reads the margin array, not the border array; every margin query in this class goes through
     * here.
     */
    private fun resolveFlexBorder(edge: PhysicalEdge, layoutDirection: YGDirection): StyleLength {
        return when (edge) {
            PhysicalEdge.Left -> {
                resolveStartEdge(_margin, layoutDirection)
            }

            PhysicalEdge.Top -> {
                resolveTopEdge(_margin)
            }

            PhysicalEdge.Right -> {
                resolveEndEdge(_margin, layoutDirection)
            }

            PhysicalEdge.Bottom -> {
                resolveBottomEdge(_margin)
            }
        }
    }

    /**
     * The non-InDirection variants get the edge from the axis alone through getStartEdge or
     * getEndEdge; the InDirection variants also pass direction to getCrossStartEdge or
     * getCrossEndEdge.
     */
    fun isLeadingMarginDefined(axis: YGFlexDirection, direction: YGDirection): Boolean {
        return resolveFlexBorder(getStartEdge(axis), direction).isDefined
    }

    /**
     * True only when the chosen slot, after fallback to shorthands, is Auto.
     */
    fun isLeadingMarginAuto(axis: YGFlexDirection, direction: YGDirection): Boolean {
        return resolveFlexBorder(getStartEdge(axis), direction).isAuto
    }

    fun isLeadingMarginDefinedInDirection(axis: YGFlexDirection, direction: YGDirection): Boolean {
        return resolveFlexBorder(getCrossStartEdge(axis, direction), direction).isDefined
    }

    /**
     * Edge chosen with the direction-aware mapping, then tested for Auto.
     */
    fun isLeadingMarginAutoInDirection(axis: YGFlexDirection, direction: YGDirection): Boolean {
        return resolveFlexBorder(getCrossStartEdge(axis, direction), direction).isAuto
    }

    /**
     * Trailing counterpart, using getEndEdge for the axis.
     */
    fun isTrailingMarginDefined(axis: YGFlexDirection, direction: YGDirection): Boolean {
        return resolveFlexBorder(getEndEdge(axis), direction).isDefined
    }

    fun isTrailingMarginAuto(axis: YGFlexDirection, direction: YGDirection): Boolean {
        return resolveFlexBorder(getEndEdge(axis), direction).isAuto
    }

    fun isTrailingMarginDefinedInDirection(axis: YGFlexDirection, direction: YGDirection): Boolean {
        return resolveFlexBorder(getCrossEndEdge(axis, direction), direction).isDefined
    }

    fun isTrailingMarginAutoInDirection(axis: YGFlexDirection, direction: YGDirection): Boolean {
        return resolveFlexBorder(getCrossEndEdge(axis, direction), direction).isAuto
    }

    /**
     * Position slots fall back to Horizontal, Vertical and All just as margins do.
     */
    fun isLeadingPositionAuto(axis: YGFlexDirection, direction: YGDirection): Boolean {
        return resolvePosition(getStartEdge(axis), direction).isAuto
    }

    fun isTrailingPositionAuto(axis: YGFlexDirection, direction: YGDirection): Boolean {
        return resolvePosition(getEndEdge(axis), direction).isAuto
    }

    fun isLeadingPositionDefined(axis: YGFlexDirection, direction: YGDirection): Boolean {
        return resolvePosition(getStartEdge(axis), direction).isDefined
    }

    fun isTrailingPositionDefined(axis: YGFlexDirection, direction: YGDirection): Boolean {
        return resolvePosition(getEndEdge(axis), direction).isDefined
    }

    /**
     * Direction-aware edge lookup, as with the InDirection margin checks.
     */
    fun isLeadingPositionDefinedInDirection(axis: YGFlexDirection, direction: YGDirection): Boolean {
        return resolvePosition(getCrossStartEdge(axis, direction), direction).isDefined
    }

    fun isTrailingPositionDefinedInDirection(axis: YGFlexDirection, direction: YGDirection): Boolean {
        return resolvePosition(getCrossEndEdge(axis, direction), direction).isDefined
    }

    /**
     * Row falls back to All when the specific slot is undefined. Example: All = 8 with Row unset
     * gives 8, while Row = 4 gives 4 whatever All holds.
     */
    private val rowGap: StyleLength
        get() = if (_gap[YGGutter.Row.ordinal].isDefined)
            _gap[YGGutter.Row.ordinal]
        else
            _gap[YGGutter.All.ordinal]

    /**
     * Same fallback for Column: the specific gutter wins, then All.
     */
    private val columnGap: StyleLength
        get() = if (_gap[YGGutter.Column.ordinal].isDefined)
            _gap[YGGutter.Column.ordinal]
        else
            _gap[YGGutter.All.ordinal]

    /**
     * Order is Top, then Vertical, then All; All is returned even if it is also undefined, so
     * callers must check the result.
     */
    private fun resolveTopEdge(lengths: Array<StyleLength>): StyleLength {

        return when {
            lengths[YGEdge.Top.ordinal].isDefined -> lengths[YGEdge.Top.ordinal]
            lengths[YGEdge.Vertical.ordinal].isDefined -> lengths[YGEdge.Vertical.ordinal]
            else -> lengths[YGEdge.All.ordinal]
        }
    }

    /**
     * Bottom, then Vertical, then All.
     */
    private fun resolveBottomEdge(lengths: Array<StyleLength>): StyleLength {
        return when {
            lengths[YGEdge.Bottom.ordinal].isDefined -> lengths[YGEdge.Bottom.ordinal]
            lengths[YGEdge.Vertical.ordinal].isDefined -> lengths[YGEdge.Vertical.ordinal]
            else -> lengths[YGEdge.All.ordinal]
        }
    }

    // Prefers the direction-relative edge, then the physical edge, then the shorthands
    private fun resolveStartEdge(
        lengths: Array<StyleLength>,
        direction: YGDirection
    ): StyleLength {
        // Example: LTR with Start = 5 and Left = 3 gives 5. RTL with only Start = 5 set skips
        // Start and falls through to Left, Horizontal, All. Inherit skips both relative slots.
        return when {
            direction == YGDirection.LTR && lengths[YGEdge.Start.ordinal].isDefined -> lengths[YGEdge.Start.ordinal]
            direction == YGDirection.RTL && lengths[YGEdge.End.ordinal].isDefined -> lengths[YGEdge.End.ordinal]
            lengths[YGEdge.Left.ordinal].isDefined -> lengths[YGEdge.Left.ordinal]
            lengths[YGEdge.Horizontal.ordinal].isDefined -> lengths[YGEdge.Horizontal.ordinal]
            else -> lengths[YGEdge.All.ordinal]
        }
    }

    /**
     * Mirror of resolveStartEdge. Under LTR End wins, under RTL Start wins, then Right,
     * Horizontal, All. Example: RTL with Start = 6 and Right = 2 gives 6.
     */
    private fun resolveEndEdge(lengths: Array<StyleLength>, direction: YGDirection): StyleLength {
        return when {
            direction == YGDirection.LTR && lengths[YGEdge.End.ordinal].isDefined -> lengths[YGEdge.End.ordinal]
            direction == YGDirection.RTL && lengths[YGEdge.Start.ordinal].isDefined -> lengths[YGEdge.Start.ordinal]
            lengths[YGEdge.Right.ordinal].isDefined -> lengths[YGEdge.Right.ordinal]
            lengths[YGEdge.Horizontal.ordinal].isDefined -> lengths[YGEdge.Horizontal.ordinal]
            else -> lengths[YGEdge.All.ordinal]
        }
    }

    /**
     * Tests the raw slots with no direction, so a margin set only on Start or End counts as
     * horizontal.
     */
    val hasHorizontalMargin: Boolean
        get() = _margin[YGEdge.Left.ordinal].isDefined
                || _margin[YGEdge.Right.ordinal].isDefined
                || _margin[YGEdge.All.ordinal].isDefined
                || _margin[YGEdge.Horizontal.ordinal].isDefined
                || _margin[YGEdge.Start.ordinal].isDefined
                || _margin[YGEdge.End.ordinal].isDefined

    /**
     * Start and End are not checked here because they resolve to horizontal edges.
     */
    val hasVerticalMargin: Boolean
        get() = _margin[YGEdge.Top.ordinal].isDefined
                || _margin[YGEdge.Bottom.ordinal].isDefined
                || _margin[YGEdge.All.ordinal].isDefined
                || _margin[YGEdge.Vertical.ordinal].isDefined

    /**
     * Resolves against 0 and passes the result through maxIgnoringNaN with 0, so the result is
     * never below 0.
     */
    fun getLeadingBorder(axis: YGFlexDirection, direction: YGDirection): Float {
        val border = resolveBorder(getStartEdge(axis), direction)
        val resolvedBorder = border.resolve(0f).value
        return maxIgnoringNaN(resolvedBorder, 0f)
    }

    /**
     * Cross-edge form, with the edge taken from getCrossStartEdge using direction.
     */
    fun getLeadingBorderInDirection(axis: YGFlexDirection, direction: YGDirection): Float {
        val border = resolveBorder(getCrossStartEdge(axis, direction), direction)
        val resolvedBorder = border.resolve(0f).value
        return maxIgnoringNaN(resolvedBorder, 0f)
    }

    /**
     * Trailing form through getEndEdge, with the same resolve against 0 and clamp.
     */
    fun getTrailingBorder(axis: YGFlexDirection, direction: YGDirection): Float {
        val border = resolveBorder(getEndEdge(axis), direction)
        val resolvedBorder = border.resolve(0f).value
        return maxIgnoringNaN(resolvedBorder, 0f)
    }

    fun getTrailingBorderInDirection(axis: YGFlexDirection, direction: YGDirection): Float {
        val border = resolveBorder(getCrossEndEdge(axis, direction), direction)
        val resolvedBorder = border.resolve(0f).value
        return maxIgnoringNaN(resolvedBorder, 0f)
    }

    /**
     * Resolves against the owner size and clamps with maxIgnoringNaN, so negative padding yields
     * 0.
     */
    fun getLeadingPadding(
        axis: YGFlexDirection,
        direction: YGDirection,
        ownerWidthOrHeight: Float
    ): Float {
        val padding = resolvePadding(getStartEdge(axis), direction)
        val resolvedPadding = padding.resolve(ownerWidthOrHeight).value
        return maxIgnoringNaN(resolvedPadding, 0f)
    }

    /**
     * Padding on the direction-aware start edge, with the same clamp.
     */
    fun getLeadingPaddingInDirection(
        axis: YGFlexDirection,
        direction: YGDirection,
        ownerWidthOrHeight: Float
    ): Float {
        val padding = resolvePadding(getCrossStartEdge(axis, direction), direction)
        val resolvedPadding = padding.resolve(ownerWidthOrHeight).value
        return maxIgnoringNaN(resolvedPadding, 0f)
    }

    /**
     * Trailing padding through getEndEdge, clamped the same way.
     */
    fun getTrailingPadding(
        axis: YGFlexDirection,
        direction: YGDirection,
        ownerWidthOrHeight: Float
    ): Float {
        val padding = resolvePadding(getEndEdge(axis), direction)
        val resolvedPadding = padding.resolve(ownerWidthOrHeight).value
        return maxIgnoringNaN(resolvedPadding, 0f)
    }

    /**
     * Direction-aware trailing padding, clamped the same way.
     */
    fun getTrailingPaddingInDirection(
        axis: YGFlexDirection,
        direction: YGDirection,
        ownerWidthOrHeight: Float
    ): Float {
        val padding = resolvePadding(getCrossEndEdge(axis, direction), direction)
        val resolvedPadding = padding.resolve(ownerWidthOrHeight).value
        return maxIgnoringNaN(resolvedPadding, 0f)
    }

    /**
     * Unlike padding and border, there is no clamp: a negative margin is returned as is, and an
     * undefined result becomes 0 through valueOr.
     */
    fun getLeadingMargin(
        axis: YGFlexDirection,
        direction: YGDirection,
        ownerWidthOrHeight: Float
    ): Float {
        val margin = resolveFlexBorder(getStartEdge(axis), direction)
        return margin.resolve(ownerWidthOrHeight).valueOr(0f)
    }

    /**
     * Direction-aware edge; undefined becomes 0 and negatives are kept.
     */
    fun getLeadingMarginInDirection(
        axis: YGFlexDirection,
        direction: YGDirection,
        ownerWidthOrHeight: Float
    ): Float {
        val margin = resolveFlexBorder(getCrossStartEdge(axis, direction), direction)
        return margin.resolve(ownerWidthOrHeight).valueOr(0f)
    }

    /**
     * Trailing margin through getEndEdge, defaulting to 0.
     */
    fun getTrailingMargin(
        axis: YGFlexDirection,
        direction: YGDirection,
        ownerWidthOrHeight: Float
    ): Float {
        val margin = resolveFlexBorder(getEndEdge(axis), direction)
        return margin.resolve(ownerWidthOrHeight).valueOr(0f)
    }

    /**
     * Direction-aware trailing margin, defaulting to 0.
     */
    fun getTrailingMarginInDirection(
        axis: YGFlexDirection,
        direction: YGDirection,
        ownerWidthOrHeight: Float
    ): Float {
        val margin = resolveFlexBorder(getCrossEndEdge(axis, direction), direction)
        return margin.resolve(ownerWidthOrHeight).valueOr(0f)
    }

    /**
     * Like margins, a position is not clamped; an undefined result becomes 0.
     */
    fun getLeadingPosition(
        axis: YGFlexDirection,
        direction: YGDirection,
        ownerWidthOrHeight: Float
    ): Float {
        val position = resolvePosition(getStartEdge(axis), direction)
        return position.resolve(ownerWidthOrHeight).valueOr(0f)
    }

    /**
     * Direction-aware leading position, defaulting to 0.
     */
    fun getLeadingPositionInDirection(
        axis: YGFlexDirection,
        direction: YGDirection,
        ownerWidthOrHeight: Float
    ): Float {
        val position = resolvePosition(getCrossStartEdge(axis, direction), direction)
        return position.resolve(ownerWidthOrHeight).valueOr(0f)
    }

    /**
     * Trailing position through getEndEdge, defaulting to 0.
     */
    fun getTrailingPosition(
        axis: YGFlexDirection,
        direction: YGDirection,
        ownerWidthOrHeight: Float
    ): Float {
        val position = resolvePosition(getEndEdge(axis), direction)
        return position.resolve(ownerWidthOrHeight).valueOr(0f)
    }

    /**
     * Direction-aware trailing position, defaulting to 0.
     */
    fun getTrailingPositionInDirection(
        axis: YGFlexDirection,
        direction: YGDirection,
        ownerWidthOrHeight: Float
    ): Float {
        val position = resolvePosition(getCrossEndEdge(axis, direction), direction)
        return position.resolve(ownerWidthOrHeight).valueOr(0f)
    }

    /**
     * A row axis uses columnGap and any other axis uses rowGap; the gap resolves against widthSize
     * even for a column axis. Example: All = 10 with Column unset on a row axis gives 10.
     */
    fun getAxisGap(axis: YGFlexDirection, widthSize: Float): Float {
        val gap = (if (axis.isRow()) columnGap else rowGap).resolve(widthSize).value;
        return maxIgnoringNaN(gap, 0f);
    }

    /**
     * Width maps to the Row axis and any other dimension to Column. Example: padding 4 per side
     * plus border 1 per side gives 4 + 1 + 4 + 1 = 10.
     */
    fun getMarginForDimension(direction: YGDirection, dimension: YGDimension, ownerWidth: Float): Float {
        val dim =
            if (dimension == YGDimension.Width) YGFlexDirection.Row else YGFlexDirection.Column
        return getLeadingPaddingAndBorder(dim, direction, ownerWidth) +
                getTrailingPaddingAndBorder(dim, direction, ownerWidth)
    }

    /**
     * Direction is fixed to LTR; the result is the sum of both cross edges on the axis.
     */
    fun getBorderForAxis(axis: YGFlexDirection): Float {
        return getLeadingBorderInDirection(
            axis,
            YGDirection.LTR
        ) + getTrailingBorderInDirection(axis, YGDirection.LTR)
    }

    /**
     * Sum of both position offsets on the axis, with each undefined side counting as 0.
     */
    fun getPositionForAxis(axis: YGFlexDirection, widthSize: Float): Float {
        return getLeadingPositionInDirection(axis, YGDirection.LTR, widthSize) +
                getTrailingPositionInDirection(axis, YGDirection.LTR, widthSize)
    }

    /**
     * Leading plus trailing margin on the axis; like getPositionForAxis, direction is fixed to LTR
     * because the sum does not depend on it.
     */
    fun getLeadingPositionOffset(axis: YGFlexDirection, widthSize: Float): Float {
        return getLeadingMarginInDirection(axis, YGDirection.LTR, widthSize) +
                getTrailingMarginInDirection(axis, YGDirection.LTR, widthSize)
    }

    // The *Value forms the node code calls; a border needs no owner size.
    fun getTrailingPaddingValue(axis: YGFlexDirection, direction: YGDirection, ownerWidthOrHeight: Float): Float =
        getTrailingPadding(axis, direction, ownerWidthOrHeight)

    /**
     * ownerWidthOrHeight is accepted to match the other *Value signatures and is not used.
     */
    fun getTrailingBorderValue(axis: YGFlexDirection, direction: YGDirection, ownerWidthOrHeight: Float): Float =
        getTrailingBorder(axis, direction)

    /**
     * Forwards to getTrailingPosition with the same arguments.
     */
    fun getTrailingPositionValue(axis: YGFlexDirection, direction: YGDirection, ownerWidthOrHeight: Float): Float =
        getTrailingPosition(axis, direction, ownerWidthOrHeight)

    /**
     * Forwards to getTrailingMargin with the same arguments.
     */
    fun getTrailingMarginValue(axis: YGFlexDirection, direction: YGDirection, ownerWidthOrHeight: Float): Float =
        getTrailingMargin(axis, direction, ownerWidthOrHeight)

    /**
     * Each part is clamped at 0 on its own before the sum, so the result is at least 0.
     */
    fun getLeadingPaddingAndBorder(axis: YGFlexDirection, direction: YGDirection, ownerWidth: Float): Float {
        return getLeadingPadding(axis, direction, ownerWidth) +
                getLeadingBorder(axis, direction)
    }

    /**
     * Direction-aware form of the leading padding and border sum.
     */
    fun getLeadingPaddingAndBorderInDirection(axis: YGFlexDirection, direction: YGDirection, ownerWidth: Float): Float {
        return getLeadingPaddingInDirection(axis, direction, ownerWidth) +
                getLeadingBorderInDirection(axis, direction)
    }

    /**
     * Trailing counterpart; getMarginForDimension adds it to the leading sum.
     */
    fun getTrailingPaddingAndBorder(axis: YGFlexDirection, direction: YGDirection, ownerWidth: Float): Float {
        return getTrailingPadding(axis, direction, ownerWidth) +
                getTrailingBorder(axis, direction)
    }

    /**
     * Direction-aware trailing sum of padding and border.
     */
    fun getTrailingPaddingAndBorderInDirection(axis: YGFlexDirection, direction: YGDirection, ownerWidth: Float): Float {
        return getTrailingPaddingInDirection(axis, direction, ownerWidth) +
                getTrailingBorderInDirection(axis, direction)
    }

    /**
     * Field comparison helpers used by equals.
     */
    companion object {
        /**
         * Treats any two undefined values as equal before falling back to ==.
         */
        fun equalsFloatOptional(lhsHandle: FloatOptional, rhsHandle: FloatOptional): Boolean {
            return (lhsHandle.isUndefined
                    && rhsHandle.isUndefined) || lhsHandle == rhsHandle
        }

        /**
         * Same undefined-first rule, applied to lengths.
         */
        fun equalsStyleLength(lhsHandle: StyleLength, rhsHandle: StyleLength): Boolean {
            return (lhsHandle.isUndefined
                    && rhsHandle.isUndefined) || lhsHandle == rhsHandle
        }

        /**
         * Compares the arrays element by element with equalsStyleLength, in index order.
         */
        fun equalsStyleLengths(
            lhs: Array<StyleLength>,
            rhs: Array<StyleLength>
        ): Boolean {
            // Arrays of different length are unequal without comparing elements; all returns true
            // for two empty arrays.
            return lhs.size ==
                    rhs.size && lhs.indices.all {
                equalsStyleLength(
                    lhs[it],
                    rhs[it]
                )
            }
        }
    }

    /**
     * Compares every stored field: the enums with ==, and the optionals and length arrays through
     * the undefined-aware helpers.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other !is Style) {
                // Also compares flex, which none of the layout getters above read.
                false
            } else if (this._direction == other._direction && this._flexDirection == other._flexDirection && this._justifyContent == other._justifyContent && this._alignItems == other._alignItems && this._alignSelf == other._alignSelf && this._alignContent == other._alignContent && this._positionType == other._positionType && this._flexWrap == other._flexWrap && this._overflow == other._overflow && this._display == other._display && this._boxSizing == other._boxSizing && equalsFloatOptional(
                    this.flex,
                    other.flex
                ) && equalsFloatOptional(
                    this._flexGrow,
                    other._flexGrow
                ) && equalsFloatOptional(
                    this._flexShrink,
                    other._flexShrink
                ) && equalsFloatOptional(
                    this._flexBasis,
                    other._flexBasis
                ) && equalsStyleLength(
                    this._flexBasisLength,
                    other._flexBasisLength
                ) && equalsStyleLengths(
                    this._position,
                    other._position
                ) && equalsStyleLengths(
                    this._margin,
                    other._margin
                ) && equalsStyleLengths(
                    this._padding,
                    other._padding
                ) && equalsStyleLengths(
                    this._border,
                    other._border
                ) && equalsStyleLengths(
                    this._gap,
                    other._gap
                ) && equalsStyleLengths(
                    this._size,
                    other._size
                ) && equalsStyleLengths(
                    this._minSize,
                    other._minSize
                ) && equalsStyleLengths(
                    this._maxSize,
                    other._maxSize
                ) && equalsFloatOptional(
                    this._aspectRatio,
                    other._aspectRatio
                )
            ) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Mixes only the eleven enum fields with the usual 31 multiplier. Styles that equals treats as
     * equal still hash alike, but styles that differ only in lengths or flex values share a hash.
     */
    override fun hashCode(): Int {
        var result = _direction.hashCode()
        result = 31 * result + _flexDirection.hashCode()
        result = 31 * result + _justifyContent.hashCode()
        result = 31 * result + _alignItems.hashCode()
        result = 31 * result + _alignSelf.hashCode()
        result = 31 * result + _alignContent.hashCode()
        result = 31 * result + _positionType.hashCode()
        result = 31 * result + _flexWrap.hashCode()
        result = 31 * result + _overflow.hashCode()
        result = 31 * result + _display.hashCode()
        result = 31 * result + _boxSizing.hashCode()
        return result
    }

}
