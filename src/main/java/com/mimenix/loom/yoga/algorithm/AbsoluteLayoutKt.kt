/*
 * Lays out children whose position type is Absolute. Each one gets its size from a declared
 * dimension, its insets, its aspect ratio or a content measurement, goes through a final layout
 * pass, and is then placed on the main and cross axes. layoutAbsoluteChildren walks a node's
 * children and hands absolute ones to layoutAbsoluteChild. It recurses into static children that
 * don't need layout, passing accumulated offsets down and a needs-layout flag back up. Placement
 * prefers explicit insets, then leading margins, then justifyContent on the main axis and the
 * resolved alignment on the cross axis. Errata flags decide whether parent padding and margin
 * count, and what size percentages resolve against.
 */
package com.mimenix.loom.yoga.algorithm

import com.mimenix.loom.yoga.YGAlign
import com.mimenix.loom.yoga.YGDimension
import com.mimenix.loom.yoga.YGDirection
import com.mimenix.loom.yoga.YGDisplay
import com.mimenix.loom.yoga.YGErrata
import com.mimenix.loom.yoga.YGFlexDirection
import com.mimenix.loom.yoga.YGJustify
import com.mimenix.loom.yoga.YGPositionType
import com.mimenix.loom.yoga.YGWrap
import com.mimenix.loom.yoga.enums.PhysicalEdge
import com.mimenix.loom.yoga.event.LayoutData
import com.mimenix.loom.yoga.event.LayoutPassReason
import com.mimenix.loom.yoga.node.Node
import com.mimenix.loom.yoga.numeric.isNaN
import com.mimenix.loom.yoga.numeric.isNotNaN

/**
 * Start placement adds the child's leading padding to the parent's laid-out start padding. It also
 * adds the parent's start margin unless the child carries the
 * AbsolutePositionWithoutInsetsExcludesPadding errata, then stores the sum on the axis start edge
 * through setLayoutBorder.
 */
private fun positionAtStart(
    node: Node,
    child: Node,
    direction: YGDirection,
    flexDirection: YGFlexDirection,
    ownerSize: Float,
) {
    child.setLayoutBorder(
        run {
            val v = child.style.getLeadingPaddingValue(
                flexDirection, direction, ownerSize
            ) + node.layoutResults.getLayoutPadding(flexDirection.getStartEdge())
            if (child.hasErrata(YGErrata.AbsolutePositionWithoutInsetsExcludesPadding)) {
                v
            } else {
                v + node.layoutResults.getLayoutMargin(flexDirection.getStartEdge())
            }
        }, flexDirection.getStartEdge()
    )
}

/**
 * End placement adds the parent's end padding to the child's leading border, plus the parent's end
 * margin unless the errata is set. That value goes through computeTrailingPosition with the parent
 * and child, and the result is stored on the start edge.
 */
private fun positionAtEnd(
    node: Node,
    child: Node,
    direction: YGDirection,
    flexDirection: YGFlexDirection,
    ownerSize: Float,
) {
    child.setLayoutBorder(
        computeTrailingPosition(
            run {
                val v = node.layoutResults.getLayoutPadding(
                    flexDirection.getEndEdge()
                ) + child.style.getLeadingBorderValue(
                    flexDirection, direction, ownerSize
                )
                if (child.hasErrata(YGErrata.AbsolutePositionWithoutInsetsExcludesPadding)) {
                    v
                } else {
                    v + node.layoutResults.getLayoutMargin(flexDirection.getEndEdge())
                }
            }, flexDirection, node, child
        ), flexDirection.getStartEdge()
    )
}

private fun positionAtCenter(
    node: Node,
    child: Node,
    direction: YGDirection,
    flexDirection: YGFlexDirection,
    ownerSize: Float,
) {
    // Inner size is the parent's measured size on this axis minus its start and end padding.
    // Without the errata, the parent's start and end margins are also taken off below.
    val innerSize = node.layoutResults.getMeasuredDimension(
        flexDirection.getDimension()
    ) - node.layoutResults.getLayoutPadding(
        flexDirection.getStartEdge()
    ) - node.layoutResults.getLayoutPadding(flexDirection.getEndEdge())
    // The child's measured size and leading position offset are taken from the inner size and the
    // remainder is halved. The parent's start padding and the child's leading padding are then
    // added. Example: parent 200, padding 10 on each side, child 50, no margins or offsets: inner
    // 180, (180 - 50) / 2 = 65, plus 10 gives 75.
    val position = (((if (child.hasErrata(YGErrata.AbsolutePositionWithoutInsetsExcludesPadding)) {
        innerSize
    } else {
        innerSize - node.layoutResults.getLayoutMargin(
            flexDirection.getStartEdge()
        ) - node.layoutResults.getLayoutMargin(
            flexDirection.getEndEdge()
        )
    }) - (child.layoutResults.getMeasuredDimension(
        flexDirection.getDimension()
    ) + child.style.getLeadingPositionOffset(flexDirection, ownerSize))) / 2) + node.layoutResults.getLayoutPadding(
        flexDirection.getStartEdge()
    ) + child.style.getLeadingPaddingValue(
        flexDirection, direction, ownerSize
    )
    // Without the errata the parent's start margin is added, as in positionAtStart and
    // positionAtEnd.
    child.setLayoutBorder(
        if (child.hasErrata(YGErrata.AbsolutePositionWithoutInsetsExcludesPadding)) {
            position
        } else {
            position + node.layoutResults.getLayoutMargin(flexDirection.getStartEdge())
        }, flexDirection.getStartEdge()
    )
}

private fun positionByJustify(
    node: Node,
    child: Node,
    direction: YGDirection,
    flexDirection: YGFlexDirection,
    ownerSize: Float,
) {
    // Main-axis fallback driven by the parent's justifyContent. The when covers every value, so
    // exactly one positioner runs.
    when (node.style.justifyContent) {
        // SpaceBetween is placed like FlexStart, while SpaceAround and SpaceEvenly are placed like
        // Center.
        YGJustify.FlexStart, YGJustify.SpaceBetween -> positionAtStart(
            node, child, direction, flexDirection, ownerSize
        )
        YGJustify.FlexEnd -> positionAtEnd(
            node, child, direction, flexDirection, ownerSize
        )
        YGJustify.Center, YGJustify.SpaceAround, YGJustify.SpaceEvenly -> positionAtCenter(
            node, child, direction, flexDirection, ownerSize
        )
    }
}

/**
 * Cross-axis fallback using resolveChildAlign: the child's alignSelf, or the parent's alignItems
 * when that is Auto, with Baseline turned into FlexStart under a column parent.
 */
private fun positionByAlign(
    node: Node,
    child: Node,
    direction: YGDirection,
    flexDirection: YGFlexDirection,
    ownerSize: Float,
) {
    var align = resolveChildAlign(node, child)
    // Wrap-reverse mirrors the cross axis. FlexEnd becomes FlexStart and Center is kept. Every
    // other value, including FlexStart, Stretch and Baseline, becomes FlexEnd.
    if (node.style.flexWrap == YGWrap.WrapReverse) {
        if (align == YGAlign.FlexEnd) {
            align = YGAlign.FlexStart
        } else if (align != YGAlign.Center) {
            align = YGAlign.FlexEnd
        }
    }
    when (align) {
        // Stretch, Baseline, Auto and the space-distributing values all get start placement;
        // nothing on this path changes the child's size.
        YGAlign.Auto, YGAlign.FlexStart, YGAlign.Baseline, YGAlign.SpaceAround, YGAlign.SpaceBetween, YGAlign.Stretch, YGAlign.SpaceEvenly -> positionAtStart(
            node, child, direction, flexDirection, ownerSize
        )
        YGAlign.FlexEnd -> positionAtEnd(
            node, child, direction, flexDirection, ownerSize
        )
        YGAlign.Center -> positionAtCenter(
            node, child, direction, flexDirection, ownerSize
        )
    }
}

// Position child node on a given axis
private fun positionOnAxis(
    containingNode: Node,
    node: Node,
    child: Node,
    direction: YGDirection,
    flexDirection: YGFlexDirection,
    byJustify: Boolean,
    ownerWidth: Float,
    ownerHeight: Float,
) {
    val ownerSize = if (flexDirection.isRow()) ownerWidth else ownerHeight
    // Branches are tried in order: a leading inset with no trailing inset, then a leading margin
    // with no trailing margin, then the byJustify flag choosing justifyContent or alignment. When
    // both insets are set, the first branch does not apply.
    if (child.style.isLeadingPositionDefinedInDirection(
            flexDirection, direction
        ) && !child.style.isTrailingPositionDefinedInDirection(
            flexDirection, direction
        )
    ) {
        // The child is positioned from the start
        val trailing = child.style.getTrailingPositionValue(
            flexDirection, direction, ownerSize
        ) + containingNode.style.getLeadingBorderInDirection(
            flexDirection, direction
        ) + child.style.getTrailingPaddingValue(flexDirection, direction, ownerSize)
        // The sum of the child's trailing position, the containing node's leading border and the
        // child's trailing padding is used in one of two ways. If the cross-start edge equals this
        // axis's start edge it is stored as is; otherwise it goes through computeTrailingPosition
        // against the containing node.
        child.setLayoutBorder(
            if (flexDirection.getCrossStartEdge(direction) == flexDirection.getStartEdge()) {
                trailing
            } else {
                computeTrailingPosition(
                    trailing, flexDirection, containingNode, child
                )
            }, flexDirection.getStartEdge()
        )
    } else if (child.style.isLeadingMarginDefinedInDirection(
            flexDirection, direction
        ) && !child.style.isTrailingMarginDefinedInDirection(flexDirection, direction)
    ) {
        // The child is positioned at the end
        val trailing =
            containingNode.layoutResults.getMeasuredDimension(flexDirection.getDimension()) - child.layoutResults.getMeasuredDimension(
                flexDirection.getDimension()
            ) - containingNode.style.getTrailingBorderInDirection(
                flexDirection, direction
            ) - child.style.getTrailingBorderValue(
                flexDirection, direction, ownerSize
            ) - child.style.getTrailingMarginValue(flexDirection, direction, ownerSize)
        // Example: containing node 300, child 100, containing trailing border 2, child trailing
        // border 0 and trailing margin 8 give 300 - 100 - 2 - 0 - 8 = 190. The same edge test as
        // above decides whether computeTrailingPosition is applied.
        child.setLayoutBorder(
            if (flexDirection.getCrossStartEdge(direction) == flexDirection.getStartEdge()) {
                trailing
            } else {
                computeTrailingPosition(
                    trailing, flexDirection, containingNode, child
                )
            }, flexDirection.getStartEdge()
        )
    } else if (byJustify) {
        // layoutAbsoluteChild passes true for the main axis and false for the cross axis, so
        // justifyContent governs the main axis and alignment governs the cross axis.
        positionByJustify(node, child, direction, flexDirection, ownerWidth)
    } else {
        positionByAlign(node, child, direction, flexDirection, ownerWidth)
    }
}

/**
 * Sizes one absolute child, then positions it. The child is laid out with both axes StretchFit
 * before either positioning call, because the positioners read its measured size.
 */
fun layoutAbsoluteChild(
    containingNode: Node,
    node: Node,
    child: Node,
    ownerWidth: Float,
    ownerHeight: Float,
    widthMode: SizingMode,
    direction: YGDirection,
    layoutMarkerData: LayoutData,
    depth: Int,
    generation: Int,
) {
    // Both axes come from the flex direction of node, resolved for the layout direction, and not
    // from containingNode.
    val mainAxis = node.style.flexDirection.resolveFlexDirection(direction)
    val crossAxis = mainAxis.getCrossAxis(direction)
    val mainRow = mainAxis.isRow()
    // NaN marks a side as unknown. Each later step fills in a side only while it is still NaN.
    var childWidth = Float.NaN
    var childHeight = Float.NaN
    var childWidthSizingMode = SizingMode.MaxContent
    var childHeightSizingMode = SizingMode.MaxContent
    // Both leading offsets resolve percentages against ownerWidth. They are added to declared and
    // measured sizes, so the sizes passed to cachedMeasureNode include them.
    val marginRow: Float = child.style.getLeadingPositionOffset(YGFlexDirection.Row, ownerWidth)
    val marginColumn: Float =
        child.style.getLeadingPositionOffset(YGFlexDirection.Column, ownerWidth)

    // A valid declared width wins. Otherwise the width is derived only when the leading inset and
    // leading margin are both set and neither trailing one is.
    if (child.isValidDimension(YGDimension.Width, ownerWidth)) {
        childWidth = marginRow + child.resolveDimensionValue(
            direction, YGDimension.Width, ownerWidth, ownerWidth
        ).value
    } else {
        // If the child doesn't have a specified width, compute the width based on the left/right
        // offsets if they're defined.
        if (child.style.isLeadingPositionDefined(YGFlexDirection.Row, direction) && child.style.isLeadingMarginDefined(
                YGFlexDirection.Row, direction
            ) && !child.style.isTrailingPositionDefined(
                YGFlexDirection.Row, direction
            ) && !child.style.isTrailingMarginDefined(YGFlexDirection.Row, direction)
        ) {
            // Available width is the containing node's measured width minus its left and right
            // border and the child's leading inset and leading margin. Example: 400 - (1 + 1) -
            // (20 + 10) = 368, which then goes through boundAxis with ownerWidth.
            val right =
                containingNode.layoutResults.getMeasuredDimension(YGDimension.Width) - (containingNode.style.getLeadingBorder(
                    YGFlexDirection.Row, direction
                ) + containingNode.style.getTrailingBorder(
                    YGFlexDirection.Row, direction
                )) - (child.style.getLeadingPositionValue(
                    YGFlexDirection.Row, direction, ownerWidth
                ) + child.style.getLeadingMarginValue(
                    YGFlexDirection.Row, direction, ownerWidth
                ))
            childWidth =
                boundAxis(child, YGFlexDirection.Row, direction, right, ownerWidth, ownerWidth)
        }
    }

    // Height follows the same rules on the column axis, resolving against ownerHeight with
    // ownerWidth as the second reference.
    if (child.isValidDimension(YGDimension.Height, ownerHeight)) {
        childHeight =
            marginColumn + child.resolveDimensionValue(
                direction, YGDimension.Height, ownerHeight, ownerWidth
            ).value
    } else {
        // If the child doesn't have a specified height, compute the height based on the top/bottom
        // offsets if they're defined.
        if (child.style.isLeadingPositionDefined(YGFlexDirection.Column, direction) && child.style.isLeadingMarginDefined(
                YGFlexDirection.Column, direction
            ) && !child.style.isTrailingPositionDefined(
                YGFlexDirection.Column, direction
            ) && !child.style.isTrailingMarginDefined(YGFlexDirection.Column, direction)
        ) {
            // Same subtraction as for width, using the top and bottom border and the column inset
            // and margin.
            val bottom =
                containingNode.layoutResults.getMeasuredDimension(
                    YGDimension.Height
                ) - (containingNode.style.getLeadingBorder(
                    YGFlexDirection.Column, direction
                ) + containingNode.style.getTrailingBorder(
                    YGFlexDirection.Column, direction
                )) - (child.style.getLeadingPositionValue(
                    YGFlexDirection.Column, direction, ownerHeight
                ) + child.style.getLeadingMarginValue(
                    YGFlexDirection.Column, direction, ownerHeight
                ))
            childHeight =
                boundAxis(child, YGFlexDirection.Column, direction, bottom, ownerHeight, ownerWidth)
        }
    }

    // Exactly one dimension needs to be defined for us to be able to do aspect ratio
    // calculation. One dimension being the anchor and the other being flexible.
    if (isNaN(childWidth) xor isNaN(childHeight)) {
        // The offsets are removed before the ratio is applied and added back after. Example:
        // height 110, marginColumn 10 and ratio 2 give width marginRow + 200. Width 210, marginRow
        // 10 and ratio 2 give height marginColumn + 100.
        if (child.style.aspectRatio.isDefined) {
            if (isNaN(childWidth)) {
                childWidth =
                    marginRow + (childHeight - marginColumn) * child.style.aspectRatio.value
            } else if (isNaN(childHeight)) {
                childHeight =
                    marginColumn + (childWidth - marginRow) / child.style.aspectRatio.value
            }
        }
    }

    // If we're still missing one or the other dimension, measure the content.
    if (isNaN(childWidth) || isNaN(childHeight)) {
        // Unknown sides are measured as MaxContent; sides already known are passed as StretchFit.
        childWidthSizingMode = if (isNaN(childWidth)) {
            SizingMode.MaxContent
        } else {
            SizingMode.StretchFit
        }
        childHeightSizingMode = if (isNaN(childHeight)) {
            SizingMode.MaxContent
        } else {
            SizingMode.StretchFit
        }

        // With a vertical main axis and an unknown width, a positive definite owner width
        // bounds the child's width as fit-content.
        if (!mainRow && isNaN(childWidth) && widthMode != SizingMode.MaxContent && isNotNaN(
                ownerWidth
            ) && ownerWidth > 0
        ) {
            childWidth = ownerWidth
            childWidthSizingMode = SizingMode.FitContent
        }
        // This pass runs with the flag false and reason kAbsMeasureChild, and only its measured
        // dimensions are used. They are read back below with the leading offsets added again, so
        // they match the form of a declared size.
        cachedMeasureNode(
            child,
            childWidth,
            childHeight,
            direction,
            childWidthSizingMode,
            childHeightSizingMode,
            ownerWidth,
            ownerHeight,
            false,
            LayoutPassReason.kAbsMeasureChild,
            layoutMarkerData,
            depth,
            generation
        )
        childWidth =
            child.layoutResults.getMeasuredDimension(YGDimension.Width) + child.style.getLeadingPositionOffset(
                YGFlexDirection.Row, ownerWidth
            )
        childHeight =
            child.layoutResults.getMeasuredDimension(YGDimension.Height) + child.style.getLeadingPositionOffset(
                YGFlexDirection.Column, ownerWidth
            )
    }
    // Final pass with both sides StretchFit and the flag true, at the width and height settled
    // above.
    cachedMeasureNode(
        child,
        childWidth,
        childHeight,
        direction,
        SizingMode.StretchFit,
        SizingMode.StretchFit,
        ownerWidth,
        ownerHeight,
        true,
        LayoutPassReason.kAbsLayout,
        layoutMarkerData,
        depth,
        generation
    )
    // The main axis is positioned with justifyContent and the cross axis with alignment. Both
    // calls must follow the final pass because they read the child's measured size.
    positionOnAxis(
        containingNode, node, child, direction, mainAxis, true, ownerWidth, ownerHeight
    )
    positionOnAxis(
        containingNode, node, child, direction, crossAxis, false, ownerWidth, ownerHeight
    )
}

/**
 * Returns true when any absolute descendant reached through this walk reports isShouldLayout.
 * offsetX and offsetY add up the left and top positions of static nodes between containingNode and
 * currentNode. width and height serve as the percentage basis only under
 * AbsolutePercentAgainstInnerSize.
 */
fun layoutAbsoluteChildren(
    containingNode: Node,
    currentNode: Node,
    widthSizingMode: SizingMode,
    currentNodeDirection: YGDirection,
    layoutMarkerData: LayoutData,
    depth: Int,
    generation: Int,
    offsetX: Float,
    offsetY: Float,
    width: Float,
    height: Float,
): Boolean {
    var needsLayout = false
    // Lay out absolute-positioned descendants.
    val absoluteChildren = currentNode.layoutableChildren

    for (child in absoluteChildren) {
        // A child with display None is skipped together with everything beneath it.
        if (child.style.display == YGDisplay.None) {
            continue
        }
        if (child.style.positionType == YGPositionType.Absolute) {
            // Under the errata, percentages resolve against the width and height passed in.
            // Otherwise they resolve against the containing node's measured size minus its border
            // on that axis; for example, width 300 with a border total of 4 gives 296.
            val absPercentAgainstInnerSize =
                currentNode.hasErrata(YGErrata.AbsolutePercentAgainstInnerSize)
            layoutAbsoluteChild(
                containingNode,
                currentNode,
                child,
                if (absPercentAgainstInnerSize) width else containingNode.layoutResults.getMeasuredDimension(
                    YGDimension.Width
                ) - containingNode.style.getBorderForAxis(YGFlexDirection.Row),
                if (absPercentAgainstInnerSize) height else containingNode.layoutResults.getMeasuredDimension(
                    YGDimension.Height
                ) - containingNode.style.getBorderForAxis(YGFlexDirection.Column),
                widthSizingMode,
                currentNodeDirection,
                layoutMarkerData,
                depth,
                generation
            )
            // The flag is only ever ORed, so once any absolute child needs layout the function
            // returns true.
            needsLayout = needsLayout || child.isShouldLayout
            val mainAxis = currentNode.style.flexDirection.resolveFlexDirection(currentNodeDirection)
            val crossAxis = mainAxis.getCrossAxis(currentNodeDirection)
            // On a reversed axis, setTrailingPosition uses the containing node when the child has
            // margin in that axis's orientation, and currentNode otherwise.
            if (mainAxis.isReverse) {
                setTrailingPosition(
                    if (if (mainAxis.isRow()) child.style.hasHorizontalMargin else child.style.hasVerticalMargin) containingNode else currentNode,
                    child,
                    mainAxis
                )
            }
            if (crossAxis.isReverse) {
                setTrailingPosition(
                    if (if (crossAxis.isRow()) child.style.hasHorizontalMargin else child.style.hasVerticalMargin) containingNode else currentNode,
                    child,
                    crossAxis
                )
            }
            // Remove the offsets accumulated through static ancestors.
            var childLeft =
                child.layoutResults.getLayoutPosition(PhysicalEdge.Left)
            var childTop =
                child.layoutResults.getLayoutPosition(PhysicalEdge.Top)
            // Offsets are subtracted only on axes where the child has margin. The results are
            // written back to left and top through setLayoutBorder.
            if (child.style.hasHorizontalMargin) {
                childLeft -= offsetX
            }
            if (child.style.hasVerticalMargin) {
                childTop -= offsetY
            }
            child.setLayoutBorder(childLeft, PhysicalEdge.Left)
            child.setLayoutBorder(childTop, PhysicalEdge.Top)
        } else if (child.style.positionType == YGPositionType.Static && !child.isNeedsLayout) {
            // Only static children that don't already need layout are descended into, after
            // adoptChildren; children with other position types are left alone. The recursion adds
            // the child's left and top to the offsets, resolves its direction and goes one level
            // deeper.
            child.adoptChildren()
            // A static node is marked for layout when one of its absolute
            // descendants needs it.
            needsLayout = layoutAbsoluteChildren(
                containingNode,
                child,
                widthSizingMode,
                child.resolveDirection(currentNodeDirection),
                layoutMarkerData,
                depth + 1,
                generation,
                offsetX + child.layoutResults.getLayoutPosition(PhysicalEdge.Left),
                offsetY + child.layoutResults.getLayoutPosition(PhysicalEdge.Top),
                width,
                height
            ) || needsLayout
            // needsLayout here also holds results from earlier siblings, so the static child is
            // marked whenever the accumulated flag is true.
            if (needsLayout) {
                child.setShouldLayout(needsLayout)
            }
        }
    }
    return needsLayout
}
