package com.mimenix.loom.yoga.node

import com.mimenix.loom.yoga.YGDisplay

// Iterates over the children of a node that take part in layout
internal class LayoutableChildren(
    private val node: Node,
) : Iterable<Node> {

    override fun iterator(): Iterator<Node> {
        return createChildIterator()
    }

    /**
     * Returns an iterator that yields nothing and has no source node.
     */
    fun emptyIterator(): Iterator<Node> {
        return NodeIterator()
    }

    fun createChildIterator(): NodeIterator {
        // This guard keeps getChildAt(0) from being called on a node with no children.
        if (node.childCount > 0) {
            val iter = NodeIterator(node, 0)
            // Jump to next layoutable child if need be.
            if (node.getChildAt(0).style.display == YGDisplay.Contents) {
                iter.descendContents()
            }
            return iter
        } else {
            return NodeIterator()
        }
    }
}
