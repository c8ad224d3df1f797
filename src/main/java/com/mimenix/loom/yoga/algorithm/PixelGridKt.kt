/*
 * Snaps a node tree's layout to the device pixel grid. Each node's absolute edges are rounded in
 * pixel units and converted back to points, and width and height are taken as differences of
 * rounded edges. Recursion passes unrounded absolute coordinates downward, and modulo supplies the
 * fractional part that the rounding step tests.
 */
package com.mimenix.loom.yoga.algorithm

import com.mimenix.loom.yoga.YGDimension
import com.mimenix.loom.yoga.YGNodeType
import com.mimenix.loom.yoga.enums.PhysicalEdge
import com.mimenix.loom.yoga.node.Node
import com.mimenix.loom.yoga.numeric.approxEqual

/**
 * 求余数：余数非 0 且与除数符号不同时，加上除数，使结果与除数同号
 */
internal fun modulo(dividend: Double, divisor: Double): Double {
    // Example: -7 % 3 is -1 in Kotlin; the signs differ, so 2 is returned.
    val remainder = dividend % divisor
    if (remainder != 0.0 && Math.signum(remainder) != Math.signum(divisor)) {
        return remainder + divisor
    }
    return remainder
}

/**
 * 将节点及其子节点的布局位置与尺寸对齐到像素网格
 */
internal fun snapToPixelGrid(
    node: Node,
    absoluteLeft: Double,
    absoluteTop: Double,
) {
    // 每个点对应的像素数
    val pixelsInPoint = node.config.pointScaleFactor()
    // 节点相对父节点的位置
    val nodeLeft = node.layoutResults.position(PhysicalEdge.Left).toDouble()
    val nodeTop = node.layoutResults.position(PhysicalEdge.Top).toDouble()
    // 节点宽高
    val nodeWidth = node.layoutResults.dimension(YGDimension.Width)
    val nodeHeight = node.layoutResults.dimension(YGDimension.Height)
    // 绝对起始坐标
    val absoluteNodeLeft = absoluteLeft + nodeLeft
    // Rounding absolute edges rather than sizes means two nodes sharing an edge coordinate round
    // it to the same pixel.
    val absoluteNodeTop = absoluteTop + nodeTop

    // 绝对终止坐标
    val absoluteNodeRight = absoluteNodeLeft + nodeWidth
    val absoluteNodeBottom = absoluteNodeTop + nodeHeight

    // 缩放比例为 0 时不做对齐
    if (pixelsInPoint != Double.fromBits(0)) {
        val nodeIsText = node.nodeType == YGNodeType.Text

        node.setLayoutBorder(roundToPixel(nodeLeft, pixelsInPoint, false, nodeIsText), PhysicalEdge.Left)
        node.setLayoutBorder(roundToPixel(nodeTop, pixelsInPoint, false, nodeIsText), PhysicalEdge.Top)

        // 宽度换算为像素后是否含小数部分
        val widthFractional = !approxEqual(modulo(nodeWidth * pixelsInPoint, 1.0), 0.0) &&
                !approxEqual(modulo(nodeWidth * pixelsInPoint, 1.0), 1.0)
        // Example with 2 pixels per point, non-text: left 0.3 and width 1 give edges at 0.6 and
        // 2.6 pixels, rounded to 1 and 3, so the width is stored as 1.0 point. Text nodes round
        // the right edge up when the scaled width has a fraction and down when it does not.
        node.setMeasuredDimension(
            roundToPixel(absoluteNodeRight, pixelsInPoint,
                widthFractional && nodeIsText,
                !widthFractional && nodeIsText
            ) - roundToPixel(absoluteNodeLeft, pixelsInPoint, false, nodeIsText),
            YGDimension.Width
        )

        // 高度换算为像素后是否含小数部分
        val heightFractional = !approxEqual(modulo(nodeHeight * pixelsInPoint, 1.0), 0.0) &&
                !approxEqual(modulo(nodeHeight * pixelsInPoint, 1.0), 1.0)
        node.setMeasuredDimension(
            roundToPixel(absoluteNodeBottom, pixelsInPoint,
                heightFractional && nodeIsText,
                !heightFractional && nodeIsText
            ) - roundToPixel(absoluteNodeTop, pixelsInPoint, false, nodeIsText),
            YGDimension.Height
        )
    }

    // 递归处理子节点，传入当前节点的绝对坐标
    for (child in node.children) {
        // Children get this node's unrounded absolute origin, since nodeLeft and nodeTop were read
        // before any rounded value was written.
        snapToPixelGrid(child, absoluteNodeLeft, absoluteNodeTop)
    }
}

/**
 * 将数值按像素缩放比例取整，再换算回点
 * [ceilOne] 为 true 时向上取整，[floorOne] 为 true 时向下取整，否则四舍五入
 */
internal fun roundToPixel(
    quantity: Double,
    pixelsPerPoint: Double,
    ceilOne: Boolean,
    floorOne: Boolean,
): Float {
    val scaledQuantity = quantity * pixelsPerPoint
    var fractional = modulo(scaledQuantity, 1.0)
    // 负的小数部分转换到 [0, 1) 区间
    if (fractional < 0.0) fractional += 1.0
    return if (!approxEqual(fractional, 0.0)) {
        // A fraction within tolerance of 1 is rounded up regardless of the flags; otherwise
        // ceilOne wins over floorOne. Example with 2 pixels per point: 1.3 scales to 2.6, giving 3
        // (1.5 points) when rounding up or to nearest, and 2 (1.0 point) when rounding down.
        if (approxEqual(fractional, 1.0) || ceilOne) {
            // 向上取整
            scaledQuantity - fractional + 1.0
        } else if (floorOne) {
            // 向下取整
            scaledQuantity - fractional
        } else {
            // 四舍五入
            scaledQuantity - fractional +
                    (if (fractional.isNaN() || (!(fractional > 0.5) && !approxEqual(fractional, 0.5))) 0.0 else 1.0)
        }
    } else {
        // 已对齐像素
        scaledQuantity - fractional
    }.run {
        if (isNaN() || pixelsPerPoint.isNaN()) Float.NaN else (this / pixelsPerPoint).toFloat()
    }
}
