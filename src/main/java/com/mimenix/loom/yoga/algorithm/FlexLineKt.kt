/*
 * Gathers one flex line by walking the shared child iterator, skipping display-none and absolutely
 * positioned children. Each kept child's bounded flex basis, main-axis margin and gap are summed
 * into the consumed size. It also counts auto margins and accumulates grow and shrink factor sums,
 * which go into a FlexLineRunningLayout on the returned FlexLine. The iterator is left on the
 * first child not taken, so a following call starts there for the next line.
 */
package com.mimenix.loom.yoga.algorithm

import com.mimenix.loom.yoga.YGDirection
import com.mimenix.loom.yoga.YGDisplay
import com.mimenix.loom.yoga.YGPositionType
import com.mimenix.loom.yoga.YGWrap
import com.mimenix.loom.yoga.node.Node
import com.mimenix.loom.yoga.node.NodeIterator

/**
 * 从 [iterator] 当前位置开始收集一行 Flex 子节点，构建 [FlexLine]
 *
 * @param node           当前容器节点
 * @param ownerDirection 父容器方向
 * @param iterator       子节点迭代器，结束时停在本行之后的节点
 * @param lineCount      当前行号
 * @return FlexLine：单行 Flex 排版结果
 */
internal fun buildFlexLine(
    node: Node,
    ownerDirection: YGDirection,
    maxMainDim: Float,
    availableInnerWidth: Float,
    availableInnerCross: Float,
    crossAxisOwnerSize: Float,
    iterator: NodeIterator,
    lineCount: Int,
): FlexLine {
    // 本行参与 Flex 布局的子节点（排除 display: none 与绝对定位的子节点）
    val itemsInFlow = mutableListOf<Node>()
    // 本行主轴已占用的尺寸（基准尺寸 + 外边距 + 间距）
    var sizeConsumedOnCurrentLine = 0f
    // 收缩系数总和（shrink）
    var totalFlexShrinkScaledFactors = 0f
    // 增长系数总和（grow）
    var totalFlexGrowFactors = 0f

    // 子节点的结束位置
    val endOfLineIterator = node.layoutableChildren.end()
    // 本行第一个参与布局的子节点
    var firstElementInLine: Node? = null

    // 本行自动外边距的数量
    var numberOfAutoMarginsOnCurrentLine = 0

    // 解析当前节点方向与主轴
    val direction = node.resolveDirection(ownerDirection)
    val mainAxis = resolveFlexDirection(node.style.flexDirection(), direction)

    val isNodeFlexWrap = node.style.flexWrap() != YGWrap.NoWrap
    val gap: Float = node.style.computeGapForAxis(mainAxis, crossAxisOwnerSize)

    // 首次循环不推进迭代器
    var isFirstElementInLine = true

    // The first pass reads the iterator's current child without advancing, so a child that
    // overflowed the previous line is taken here. The continue statements still advance the
    // iterator on the next pass.
    while (true) {
        if (isFirstElementInLine) {
            isFirstElementInLine = false
        } else {
            // 推进迭代器到下一个节点
            iterator.nextNode()
        }

        if (iterator == endOfLineIterator) {
            break
        }
        val child = iterator.currentNode()
        // display: none 的节点不参与布局
        if (child.style.display() == YGDisplay.None) {
            continue
        }

        // 绝对定位的节点不参与 Flex 布局
        if (child.style.positionType() == YGPositionType.Absolute) {
            continue
        }

        if (firstElementInLine == null) {
            firstElementInLine = child
        }

        // 统计主轴上的自动外边距
        if (child.style.isLeadingMarginAuto(mainAxis, ownerDirection)) {
            numberOfAutoMarginsOnCurrentLine++
        }
        if (child.style.isTrailingMarginAuto(mainAxis, ownerDirection)) {
            numberOfAutoMarginsOnCurrentLine++
        }

        // This is set before the fit test, so a child that ends this line is also tagged with
        // lineCount and is retagged by the call that builds the next line.
        child.lineIndex = lineCount

        val outerFlexBasis = child.style.computeMarginForAxis(mainAxis, availableInnerCross)
        // 间距只加在非首个子节点之前
        val alignmentAndSpaceBetweenChildren = if (child == firstElementInLine) 0f else gap

        // 受最小/最大尺寸约束后的子节点主轴尺寸
        val boundChildMainSize =
            boundAxisOptional(
                child,
                direction,
                mainAxis,
                child.layoutResults.computedFlexBasis(),
                availableInnerWidth,
                maxMainDim,
            )

        val childFlexBasis = boundChildMainSize.unwrap()

        // 允许换行且本行已有子节点时，放不下则结束本行
        if (sizeConsumedOnCurrentLine + childFlexBasis + outerFlexBasis + alignmentAndSpaceBetweenChildren > crossAxisOwnerSize && isNodeFlexWrap && itemsInFlow.isNotEmpty()) {
            // Breaking here leaves the iterator on the rejected child. Requiring a non-empty line
            // means each line takes at least one child, even if that child alone overflows.
            // Example: with limit 100, gap 10 and bases of 40, consumed goes 40, then 90, then 140
            // > 100 stops.
            break
        } else {
            sizeConsumedOnCurrentLine += (childFlexBasis + outerFlexBasis + alignmentAndSpaceBetweenChildren)

            if (child.isFlexible) {
                totalFlexGrowFactors += child.leadingMargin
                totalFlexShrinkScaledFactors += -(child.trailingMargin * child.layoutResults.computedFlexBasis().unwrap())
            }
            itemsInFlow.add(child)
        }
    } // for each child

    // 系数总和在 (0, 1) 之间时置为 1
    if (totalFlexGrowFactors > 0 && totalFlexGrowFactors < 1) {
        // Example: grow factors summing to 0.3 become 1, while a sum of 0 or of 1 or more is kept.
        totalFlexGrowFactors = 1f
    }
    if (totalFlexShrinkScaledFactors > 0 && totalFlexShrinkScaledFactors < 1) {
        totalFlexShrinkScaledFactors = 1f
    }

    // 返回构建好的 FlexLine
    return FlexLine(itemsInFlow, sizeConsumedOnCurrentLine, numberOfAutoMarginsOnCurrentLine, FlexLineRunningLayout(totalFlexGrowFactors, totalFlexShrinkScaledFactors))
}
