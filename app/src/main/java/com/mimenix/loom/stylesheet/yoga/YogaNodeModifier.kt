/*
 * Hands a yoga Node to the parent layout as the child's parent data, discarding any earlier data.
 */
package com.mimenix.loom.stylesheet.yoga

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density
import com.mimenix.loom.yoga.node.Node

class YogaNodeModifier(
    private val node: Node
) : ParentDataModifier {
    /**
     * Equality and hash both follow the node, so modifiers wrapping one node compare equal.
     */
    override fun hashCode(): Int {
        return node.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val that = other as? YogaNodeModifier
        return node == that?.node
    }

    override fun Density.modifyParentData(parentData: Any?): Any {
        return node
    }
}
