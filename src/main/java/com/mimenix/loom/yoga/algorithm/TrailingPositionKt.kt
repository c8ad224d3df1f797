package com.mimenix.loom.yoga.algorithm

import com.mimenix.loom.yoga.YGFlexDirection
import com.mimenix.loom.yoga.node.Node

/**
 * 判断 Flex 轴向是否为反向轴（RowReverse / ColumnReverse）
 *
 * @param axis 需要判断的轴向
 * @return Boolean 若为反向轴返回 true，否则返回 false
 */
internal fun isReverseAxis(axis: YGFlexDirection): Boolean {
    return axis == YGFlexDirection.RowReverse || axis == YGFlexDirection.ColumnReverse
}

/**
 * 计算节点在轴向上相对于容器尾部的位置
 *
 * @param currentPos     节点在该轴起始边的位置
 * @param axis           轴向
 * @param containingNode 父容器节点
 * @param node           当前节点
 * @return Float 容器测量尺寸 - 节点测量尺寸 - 当前位置
 */
internal fun computeTrailingPosition(
    currentPos: Float,
    axis: YGFlexDirection,
    containingNode: Node,
    node: Node,
): Float {
    // Both measured sizes must be set before this is called. For example, container 100, node 30
    // and start 10 give 60.
    return containingNode.layoutResults.measuredDimension(axis.getDimensionForAxis()) -
        node.layoutResults.measuredDimension(axis.getDimensionForAxis()) - currentPos
}

/**
 * 根据子节点在轴向起始边的位置，设置其在结束边的位置
 *
 * @param node  父容器节点
 * @param child 子节点
 * @param axis  轴向
 */
internal fun setTrailingPosition(
    node: Node,
    child: Node,
    axis: YGFlexDirection,
) {
    // The child's start-edge position must already be final, since the result is written to the
    // opposite edge of the same axis.
    child.setLayoutBorder(
        computeTrailingPosition(
            child.layoutResults.position(getStartEdge(axis)),
            axis,
            node,
            child,
        ),
        getEndEdge(axis),
    )
}
