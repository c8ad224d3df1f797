/*
 * Node is one element of a layout tree. It holds a style, an ordered list of child nodes with a
 * parent back-link in each child, computed layout results, and optional measure, baseline and
 * dirtied callbacks. Tree edits through addChild, insertChild and removeChild keep the parent
 * links in step. markDirty walks those links upward and fires the dirtied callback once for each
 * node that goes from clean to dirty. The config passed in at construction decides web-default
 * styling, flex-basis fallbacks and errata checks. Layout code reads resolved lengths from here,
 * such as the dimensions filled by resolveDimensions, and writes results back through the
 * setLayout* setters.
 */
package com.mimenix.loom.yoga.node

import com.mimenix.loom.yoga.YGAlign
import com.mimenix.loom.yoga.YGBoxSizing
import com.mimenix.loom.yoga.YGDimension
import com.mimenix.loom.yoga.YGDirection
import com.mimenix.loom.yoga.YGDisplay
import com.mimenix.loom.yoga.YGErrata
import com.mimenix.loom.yoga.YGFlexDirection
import com.mimenix.loom.yoga.YGMeasureMode
import com.mimenix.loom.yoga.YGNodeType
import com.mimenix.loom.yoga.YGPositionType
import com.mimenix.loom.yoga.YGSize
import com.mimenix.loom.yoga.YGUnit
import com.mimenix.loom.yoga.algorithm.getCrossEndEdge
import com.mimenix.loom.yoga.algorithm.getCrossStartEdge
import com.mimenix.loom.yoga.algorithm.getDimensionForAxis
import com.mimenix.loom.yoga.algorithm.isRow
import com.mimenix.loom.yoga.algorithm.resolveCrossAxis
import com.mimenix.loom.yoga.algorithm.resolveFlexDirection
import com.mimenix.loom.yoga.config.Config
import com.mimenix.loom.yoga.enums.PhysicalEdge
import com.mimenix.loom.yoga.numeric.FloatOptional
import com.mimenix.loom.yoga.numeric.add
import com.mimenix.loom.yoga.style.Style
import com.mimenix.loom.yoga.style.StyleLength
import com.mimenix.loom.yoga.style.isEqual
import kotlin.math.max

/** A node in the Loom layout tree. */
class Node : YGNode {
    private var hasNewLayout = false
    private var needsLayout = false

    /** Arbitrary user data associated with this node. */
    var data: Any? = null
    /**
     * The callback receives the available width and height with their measure modes and returns a
     * size. Setting one turns the node into a Text node, and such a node may not have children.
     */
    private var measureFunction: ((node: Node, width: Float, widthMode: YGMeasureMode, height: Float, heightMode: YGMeasureMode) -> YGSize)? = null
    private var baselineFunction: ((node: Node, width: Float, height: Float) -> Float)? = null
    private var onDirtiedCallback: ((node: Node) -> Unit)? = null

    private var lineIndex = 0

    /**
     * Only children whose display is Contents are counted here: addChild increments it and
     * removeChild decrements it. When it is zero, getLayoutableChildCount can return the plain
     * list size without iterating.
     */
    private var layoutableChildCount = 0

    /**
     * addChild sets this link and removeChild clears it. markDirty follows it to propagate
     * dirtiness toward the root.
     */
    internal var parent: Node? = null

    var isShouldLayout: Boolean = true
    /**
     * A new node starts dirty so that its first layout is not skipped. markDirty only acts on
     * nodes that are currently clean.
     */
    private var dirty = true
    private var nodeType = YGNodeType.Default
    private var config: Config

    internal val style: Style = Style()
    internal var layoutResults: LayoutResults = LayoutResults()
    private val children: MutableList<Node> = mutableListOf()

    /**
     * Holds the resolved width and height lengths, indexed by YGDimension ordinal. Both stay
     * undefined until resolveDimensions runs, so getDimension returns undefined before that.
     */
    private val dimensionLengths = arrayOf(StyleLength.undefined(), StyleLength.undefined())

    constructor() : this(Config.defaultConfig)

    /**
     * Creates a new node with the given configuration.
     */
    constructor(config: Config?) {
        // The null check exists because Java callers can pass null despite the Kotlin signature.
        // Such input is rejected before any field is set.
        if (config == null) {
            throw IllegalArgumentException("Attempting to construct Node with null config")
        }
        this.config = config

        // Web defaults are applied only here, at construction: row flex direction and stretch
        // alignment. A later change to the config does not restyle existing nodes.
        if (config.useWebDefaults) {
            applyDefaultStyle()
        }
    }

    val isNeedsLayout: Boolean
        get() = this.needsLayout

    val isHasNewLayout: Boolean
        get() = this.hasNewLayout

    val isDirty: Boolean
        get() = this.dirty

    val hasMeasureFunction: Boolean
        get() = this.measureFunction != null

    fun hasMeasureFunction(): Boolean = hasMeasureFunction

    val hasBaselineFunction: Boolean
        get() = this.baselineFunction != null

    fun getNodeType(): YGNodeType = this.nodeType

    fun getLayoutResults(): LayoutResults = this.layoutResults

    fun getLineIndex(): Int = this.lineIndex

    fun getParent(): Node? = this.parent

    fun getChildren(): MutableList<Node> = this.children

    fun getConfig(): Config = this.config

    /**
     * The axis is mapped to its dimension, and the exact laid-out size must be a number of at
     * least zero. For example, 0 counts as defined, while NaN or -1 do not.
     */
    fun isDefinedAlong(direction : YGFlexDirection): Boolean {
        val value = layoutResults.getExactDimension(getDimensionForAxis(direction))

        return !value.isNaN() && value >= 0f
    }

    /**
     * The style length is resolved against ownerSize. An undefined result or a negative value is
     * not a valid dimension.
     */
    fun isValidDimension(dimension : YGDimension, ownerSize : Float): Boolean {
        val value = getDimension(dimension).resolve(ownerSize)

        return value.isDefined && value.value >= 0f
    }

    fun hasErrata(errata : YGErrata): Boolean {
        return config.isErrataEnabled(errata)
    }

    fun getDimension(dimension : YGDimension) : StyleLength = dimensionLengths[dimension.ordinal]

    fun setNodeType(value : YGNodeType) {
        this.nodeType = value
    }

    /**
     * Passing null reverts the node type to Default. A non-null function on a node that already
     * has children throws before any field changes, leaving the node as it was.
     */
    fun setMeasureFunction(value : ((node: Node, width: Float, widthMode: YGMeasureMode, height: Float, heightMode: YGMeasureMode) -> YGSize)?) {
        if (value == null) {
            setNodeType(YGNodeType.Default)
        } else {
            if (this.children.isNotEmpty()) {
                throw IllegalArgumentException("Cannot set measure function: Nodes with measure functions cannot have children.")
            }
            setNodeType(YGNodeType.Text)
        }
        this.measureFunction = value
    }

    fun setOnDirtiedCallback(value : ((node: Node) -> Unit)?) {
        this.onDirtiedCallback = value
    }

    fun setLayoutResults(value : LayoutResults) {
        this.layoutResults = value
    }

    fun setComputedFlexBasis(value : FloatOptional) {
        this.layoutResults.availableWidth = value
    }

    fun setLayoutDimension(value : Float, dimension : YGDimension) {
        this.layoutResults.setExactDimension(dimension, value)
    }

    fun setLayoutDirection(value : YGDirection) {
        this.layoutResults.resolvedDirection = value
    }

    fun setLayoutPosition(value : Float, edge : PhysicalEdge) {
        this.layoutResults.setBorder(edge, value)
    }

    // Writes the four edges along the main and cross axes, each shifted by the node's relative inset.
    fun applyPositions(
            direction: YGDirection,
            mainSize: Float,
            crossSize: Float
    ) {
        // A root node (one with no parent) ignores the passed direction and resolves its flex
        // direction as LTR.
        val resolvedDirection = if (parent != null) direction else YGDirection.LTR
        val resolvedFlexDirection = style.getFlexDirection().resolveFlexDirection(resolvedDirection)
        val resolvedCrossDirection = resolvedFlexDirection.resolveCrossAxis(resolvedDirection)
        // For a row flex direction, the main inset is resolved against mainSize and the cross
        // inset against crossSize; for a column, the two sizes swap.
        val mainStart = resolveLeadingInset(
                resolvedFlexDirection, resolvedDirection, if (resolvedFlexDirection.isRow()) mainSize else crossSize
        )
        val crossStart = resolveLeadingInset(
                resolvedCrossDirection, resolvedDirection, if (resolvedFlexDirection.isRow()) crossSize else mainSize
        )
        val mainStartEdge = resolvedFlexDirection.getCrossStartEdge(direction)
        val mainEndEdge = resolvedFlexDirection.getCrossEndEdge(direction)
        val crossStartEdge = resolvedCrossDirection.getCrossStartEdge(direction)
        val crossEndEdge = resolvedCrossDirection.getCrossEndEdge(direction)
        // Each edge gets its axis inset plus a style value. All four style values are resolved
        // against mainSize, including the two on the cross axis.
        setLayoutMargin(
                mainStart + getStyle()
                        .getTrailingPaddingValue(
                                resolvedFlexDirection, direction, mainSize
                        ),
                mainStartEdge
        )
        setLayoutMargin(
                mainStart
                        + getStyle()
                        .getTrailingBorderValue(resolvedFlexDirection, direction, mainSize),
                mainEndEdge
        )
        setLayoutMargin(
                crossStart
                        + getStyle()
                        .getTrailingPaddingValue(
                                resolvedCrossDirection, direction, mainSize
                        ),
                crossStartEdge
        )
        setLayoutMargin(
                crossStart
                        + getStyle()
                        .getTrailingBorderValue(resolvedCrossDirection, direction, mainSize),
                crossEndEdge
        )
    }

    /**
     * List.add throws IndexOutOfBoundsException when index exceeds the child count. This method
     * does not mark the node dirty; insertChild adds that step.
     */
    fun addChild(node : Node, index : Int) {
        if (node.style.getDisplay() == YGDisplay.Contents) {
            layoutableChildCount++
        }
        children.add(index, node)
        node.parent = this
    }

    /** Adds [child] at [index] and marks this node for a new layout. */
    fun insertChild(child: Node, index: Int) {
        addChild(child, index)
        markDirty()
    }

    /**
     * Writing the current value is a no-op. As a result, the callback fires only on a
     * clean-to-dirty change, and clearing the flag never fires it.
     */
    fun setDirty(isDirty: Boolean) {
        if (isDirty == dirty) {
            return
        }
        dirty = isDirty
        if (isDirty && onDirtiedCallback != null) {
            onDirtiedCallback?.invoke(this)
        }
    }

    private fun applyDefaultStyle() {
        style.setFlexDirection(YGFlexDirection.Row)
        style.setAlignItems(YGAlign.Stretch)
    }

    operator fun get(index: Int): Node = this.children[index]

    fun getChildCount() : Int = this.children.size

    /** Calls [f] on each child, in order; a null [f] does nothing. */
    fun traverseChildren(f: ((Node) -> Unit)?) {
        f ?: return
        children.forEach(f)
    }

    /**
     * The JVM name is changed because this property's default getter would clash with the
     * getChildCount() method signature.
     */
    @get:JvmName("childCountValue")
    val childCount: Int
        get() = getChildCount()

    internal fun getLayoutableChildren() = LayoutableChildren(this)

    fun clearChildren() {
        children.clear()
    }

    /**
     * When Contents children have been counted, the result comes from iterating LayoutableChildren
     * instead of from the raw list size.
     */
    fun getLayoutableChildCount(): Int {
        if (layoutableChildCount == 0) {
            return getChildCount()
        }
        var count = 0
        for (ignored in getLayoutableChildren()) {
            count++
        }
        return count
    }

    /**
     * Repoints every child's parent at this node. This is needed when children enter the mutable
     * list from getChildren() without going through addChild.
     */
    fun adoptChildren() {
        for (child in children) {
            if (child.parent != this) {
                child.parent = this
            }
        }
    }

    /**
     * The recursion stops at the first ancestor that is already dirty. For example, if A is the
     * parent of B, B the parent of C, and all three are clean, C.markDirty() dirties C, then B,
     * then A, firing each callback in that order.
     */
    fun markDirty() {
        if (!dirty) {
            setDirty(true)

            // Resets the slot that setComputedFlexBasis writes, so that a stale flex basis is not
            // reused.
            setComputedFlexBasis(FloatOptional.undefined())

            parent?.markDirty()
        }
    }

    /**
     * Absolutely positioned nodes never count. Any other node counts when either getLeadingMargin
     * or getTrailingMargin is nonzero.
     */
    fun isFlexible(): Boolean {
        return (style.getPositionType() != YGPositionType.Absolute
                && (getLeadingMargin() != 0f || getTrailingMargin() != 0f))
    }

    /**
     * An explicit point or percent basis wins. Otherwise, a positive flex grow gives auto under
     * web defaults and 0 points without them; for example, flexGrow 1 with no basis and no web
     * defaults gives 0 points.
     */
    fun getFlexBasisLength(): StyleLength {
        val flexBasis = style.getFlexBasisLength()

        if (flexBasis.unit != YGUnit.Auto && flexBasis.unit != YGUnit.Undefined) {
            return flexBasis
        }

        if (style.getFlexGrow().isDefined && style.getFlexGrow().value > 0f) {
            return if (config.useWebDefaults) StyleLength.auto() else StyleLength.points(0f)
        }

        return StyleLength.auto()
    }

    /**
     * When max and min are equal and defined, that value overrides the size style. For example,
     * min and max width of 100 with a width style of 50 resolves to 100.
     */
    fun resolveDimensions() {
        for (dimension in listOf(YGDimension.Width, YGDimension.Height)) {
            if (style.getMaxSize(dimension).isDefined &&
                    style.getMaxSize(dimension).isEqual(style.getMinSize(dimension))) {
                dimensionLengths[dimension.ordinal] = style.getMaxSize(dimension)
            } else {
                dimensionLengths[dimension.ordinal] = style.getSize(dimension)
            }
        }
    }

    /**
     * A root node gives 0. Otherwise this returns the defined flex shrink, else a positive flex
     * grow, else 0.
     */
    fun getLeadingMargin(): Float {
        if (parent == null) {
            return 0f
        }

        if (style.getFlexShrink().isDefined) {
            return style.getFlexShrink().value
        }

        if (style.getFlexGrow().isDefined && style.getFlexGrow().value > 0f) {
            return style.getFlexGrow().value
        }

        return 0f
    }

    /**
     * A root node gives 0. Otherwise a defined flex basis value is returned first. Without web
     * defaults, a negative flex grow is then negated (-2 gives 2). The final fallback is 1 under
     * web defaults and 0 otherwise.
     */
    fun getTrailingMargin(): Float {
        if (parent == null) {
            return 0f
        }

        if (style.getFlexBasis().isDefined) {
            return style.getFlexBasis().value
        }

        if (!config.useWebDefaults && style.getFlexGrow().isDefined && style.getFlexGrow().value < 0f) {
            return -style.getFlexGrow().value
        }

        return if (config.useWebDefaults) 1f else 0f
    }

    fun getStyle() : Style {
        return this.style
    }

    fun setLineIndex(value : Int) {
        this.lineIndex = value
    }

    fun setParent(value : Node?) {
        this.parent = value
    }

    fun getChildAt(index : Int) : Node {
        return this.children[index]
    }

    /**
     * Inherit falls back to the owner's direction, and to LTR when the owner is also Inherit.
     */
    fun resolveDirection(ownerDirection : YGDirection): YGDirection {
        return if (style.getDirection() == YGDirection.Inherit) {
            if (ownerDirection == YGDirection.Inherit) {
                YGDirection.LTR
            } else
                ownerDirection
        } else
            style.getDirection()
    }

    fun setLayoutTag(value : Int) {
        this.layoutResults.layoutPassCount = value
    }

    fun setLayoutHasNewLayout(value : Boolean) {
        this.layoutResults.hasNewLayout = value
    }

    /**
     * indexOf uses equals and removes only the first match. If the child is absent, nothing
     * changes and false is returned. The node is not marked dirty here.
     */
    fun removeChild(child: Node): Boolean {
        val indexOf = children.indexOf(child)
        if (indexOf != -1) {
            if (child.style.getDisplay() == YGDisplay.Contents) {
                layoutableChildCount--
            }
            children.removeAt(indexOf)
            child.parent = null
            return true
        }
        return false
    }

    fun setLayoutMeasuredDimension(value : Float, dimension: YGDimension) {
        this.layoutResults.setMeasuredDimension(dimension, value)
    }

    fun setLayoutPadding(value : Float, edge : PhysicalEdge) {
        this.layoutResults.setPadding(edge, value)
    }

    fun setLayoutMargin(value: Float, edge: PhysicalEdge) {
        this.layoutResults.setPosition(edge, value)
    }

    fun setLayoutBorder(value: Float, edge: PhysicalEdge) {
        this.layoutResults.setMargin(edge, value)
    }

    /**
     * The !! throws NullPointerException when no baseline function is set, so callers should check
     * hasBaselineFunction first.
     */
    fun measureBaseline(width: Float, height: Float): Float {
        return baselineFunction!!(this, width, height)
    }

    /**
     * The laid-out size along the axis is extended by the style's leading position offset for that
     * axis.
     */
    fun getOuterSize(axis: YGFlexDirection, ownerDirection: Float): Float {
        return layoutResults.getExactDimension(getDimensionForAxis(axis)) + style.getLeadingPositionOffset(axis, ownerDirection)
    }

    private fun resolveLeadingInset(
            axis: YGFlexDirection, direction: YGDirection, ownerSize: Float): Float {
        // Statically positioned nodes ignore insets entirely.
        if (style.getPositionType() == YGPositionType.Static) {
            return 0f
        }
        return if (style.isLeadingPositionDefinedInDirection(axis, direction)
                && !style.isTrailingPositionDefinedInDirection(axis, direction)) {
            // The user specified the leading edge position
            style.getTrailingPositionValue(axis, direction, ownerSize)
        } else {
            // The user specified the trailing edge position, or neither
            -1 * style.getTrailingMarginValue(axis, direction, ownerSize)
        }
    }

    fun measure(width: Float, widthMode: YGMeasureMode, height: Float, heightMode: YGMeasureMode): YGSize {
        // The !! throws NullPointerException when no measure function is set, so callers should
        // check hasMeasureFunction first.
        val size = measureFunction!!(this, width, widthMode, height, heightMode)
        // Each NaN or negative component becomes 0 while the other keeps its value. For example,
        // (10, -1) becomes (10, 0) and (-5, NaN) becomes (0, 0). A fully valid size is returned as
        // the same object.
        return if (size.height.isNaN() || size.height < 0 || size.width.isNaN() || size.width < 0) {
            YGSize(
                    if (size.width.isNaN()) 0f else max(0f, size.width),
                    if (size.height.isNaN()) 0f else max(0f, size.height)
            )
        } else {
            size
        }
    }

    /**
     * With BorderBox sizing, the resolved length is returned unchanged. Otherwise the margin for
     * the dimension is added, and an undefined margin counts as 0. For example, a width of 100
     * with margins totalling 10 gives 110.
     */
    fun resolveDimensionValue(direction: YGDirection, dimension: YGDimension, ownerSize: Float, ownerWidth: Float): FloatOptional {
        var value = getDimension(dimension).resolve(ownerSize)

        if (style.getBoxSizing() == YGBoxSizing.BorderBox) {
            return value
        }

        // Otherwise we should add the margin.
        val margin = FloatOptional(style.getMarginForDimension(direction, dimension, ownerWidth))
        value = add(
                value,
                if (!margin.isDefined) FloatOptional(0f) else margin
        )

        return value
    }

    /**
     * The basis is resolved against ownerWidth, while the margin is resolved against ownerSize.
     * The same box-sizing rule applies: BorderBox returns the basis as is, and otherwise the
     * margin is added, with undefined counting as 0.
     */
    fun resolveFlexBasis(direction: YGDirection, mainAxis: YGFlexDirection,
                                  ownerWidth: Float, ownerSize: Float): FloatOptional {
        var value = getFlexBasisLength().resolve(ownerWidth)

        if (style.getBoxSizing() == YGBoxSizing.BorderBox) {
            return value
        }

        val dimension = getDimensionForAxis(mainAxis)
        val margin = FloatOptional(style.getMarginForDimension(direction, dimension, ownerSize))
        value = add(
                value,
                if (!margin.isDefined) FloatOptional(0f) else margin
        )

        return value
    }

}
