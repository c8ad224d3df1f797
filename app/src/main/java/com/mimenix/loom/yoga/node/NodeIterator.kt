package com.mimenix.loom.yoga.node

import com.mimenix.loom.yoga.YGDisplay

/**
 * Walks a node's children in order, flattening `display: contents` children into their own
 * children. A null node means iteration is finished.
 */
data class NodeIterator(
    private var node: Node? = null,
    private var childIndex: Int = 0,
) :
    Iterator<Node> {
    override fun hasNext(): Boolean {
        return node != null
    }

    override fun next(): Node {
        // Returns the current child, then moves on, so the first position is used as given.
        val nextNode = node!![childIndex]
        advance()
        return nextNode
    }

    fun currentNode(): Node {
        return node!![childIndex]
    }

    /**
     * Unlike the generated data class copy, this also copies the parent stack into a new deque, so
     * both iterators resume the same nested position independently.
     */
    fun copy(): NodeIterator {
        val iterator = NodeIterator(node, childIndex)
        iterator.parentStack.addAll(parentStack)
        return iterator
    }


    /**
     * Stack of parent positions to resume when unwinding nested `display: contents` subtrees.
     *
     * When we descend into a `display: contents` child, we remember the parent node and the index
     * of that child, so iteration can continue with its next sibling after the subtree finishes.
     *
     * ## Notes
     * - The stack is a LIFO structure; pops correspond to nested descents.
     * - This stack is intended to be an internal implementation detail.
     */
    private val parentStack = ArrayDeque<Pair<Node, Int>>()

    // Moves to the next child, popping back to parents when a child list is exhausted.
    private fun advance() {
        // On the last child, the parent is restored and advanced again, so iteration moves past
        // the contents child that was descended into.
        if (childIndex + 1 >= node!!.childCount) {
            if (parentStack.isEmpty()) {
                node = null
                childIndex = 0
            } else {
                val next = parentStack.removeLast()
                node = next.first
                childIndex = next.second
                advance()
            }
        } else if (node?.get(++childIndex)?.style?.display == YGDisplay.Contents) {
            descendContents()
        }
    }

    // Steps into `display: contents` children until a regular node is reached.
    fun descendContents() {
        var childNode = node!![childIndex]
        // A contents node with no children is not entered.
        while (childNode.style.display == YGDisplay.Contents && childNode.childCount > 0) {
            parentStack.addLast(node!! to childIndex)
            node = childNode
            childIndex = 0
            childNode = childNode[0]
        }
        // An empty contents node yields nothing, so it is skipped.
        if (childNode.style.display == YGDisplay.Contents) {
            advance()
        }
    }
}
