/*
 * Reads the position and size that a node's layoutResults hold. Position comes from the Left and
 * Top margin entries. Size comes from the measured or the computed dimension, and a null node
 * gives 0f. Each getter has a receiver form, and its @JvmName keeps it from clashing with the
 * top-level function on the JVM.
 */
package com.mimenix.loom.yoga

import com.mimenix.loom.yoga.enums.PhysicalEdge
import com.mimenix.loom.yoga.node.Node

/**
 * Position is read from the margin entries; unlike the size getters, these two require a non-null
 * node.
 */
fun getLayoutLeft(node: Node): Float {
    return node.layoutResults.getMargin(PhysicalEdge.Left)
}

fun getLayoutTop(node: Node): Float {
    return node.layoutResults.getMargin(PhysicalEdge.Top)
}

/**
 * The getLayout size getters read the measured dimension, while the getMeasured getters below read
 * the computed dimension.
 */
fun getLayoutWidth(node: Node?): Float {
    return node?.layoutResults?.getMeasuredDimension(YGDimension.Width) ?: 0f
}

fun getLayoutHeight(node: Node?): Float {
    return node?.layoutResults?.getMeasuredDimension(YGDimension.Height) ?: 0f
}

fun getMeasuredWidth(node: Node?): Float {
    return node?.layoutResults?.getComputedDimension(YGDimension.Width) ?: 0f
}

fun getMeasuredHeight(node: Node?): Float {
    return node?.layoutResults?.getComputedDimension(YGDimension.Height) ?: 0f
}

// Receiver forms of the getters above, as the Compose layout calls them.
@JvmName("layoutLeftOf")
fun Node.getLayoutLeft(): Float = getLayoutLeft(this)

@JvmName("layoutTopOf")
fun Node.getLayoutTop(): Float = getLayoutTop(this)

@JvmName("layoutWidthOf")
fun Node.getLayoutWidth(): Float = getLayoutWidth(this)

@JvmName("layoutHeightOf")
fun Node.getLayoutHeight(): Float = getLayoutHeight(this)

@JvmName("measuredWidthOf")
fun Node.getMeasuredWidth(): Float = getMeasuredWidth(this)

@JvmName("measuredHeightOf")
fun Node.getMeasuredHeight(): Float = getMeasuredHeight(this)
