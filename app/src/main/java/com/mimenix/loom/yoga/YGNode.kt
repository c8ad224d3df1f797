/*
 * Wraps Node in free functions that build, edit and lay out a tree. createNode builds a node on a
 * config and publishes an allocation event. insertChild and removeChild keep each child's parent
 * link matched to the parent's child list, and they mark the parent dirty. freeRecursive and
 * freeNode take a tree apart and publish a deallocation event for each freed node. Parent links
 * decide ownership: a child whose parent is some other node counts as shared, and this node never
 * frees it through freeRecursive or resets it through removeChild. Receiver forms at the end
 * forward to the same functions.
 */
package com.mimenix.loom.yoga

import com.mimenix.loom.yoga.algorithm.calculateLayout
import com.mimenix.loom.yoga.config.Config
import com.mimenix.loom.yoga.debug.assertNodeWithMessage
import com.mimenix.loom.yoga.debug.assertWithMessage
import com.mimenix.loom.yoga.event.Event
import com.mimenix.loom.yoga.event.TypedDataNodeAllocation
import com.mimenix.loom.yoga.event.TypedDataNodeDeallocation
import com.mimenix.loom.yoga.node.LayoutResults
import com.mimenix.loom.yoga.node.Node

fun traverseChildren(node: Node, f: ((Node) -> Unit)?) {
    node.traverseChildren(f)
}

fun createNode(config: Config?): Node {
    assertWithMessage(config != null, "Tried to construct YGNode with null config")
    val result = Node(config)
    // The event is published only after the node exists, and it carries the node's config;
    // freeNode publishes the matching deallocation event.
    Event.publish(result, Event.Type.NodeAllocation, TypedDataNodeAllocation(config))
    return result
}

fun createNode(): Node {
    return createNode(defaultConfig())
}

internal fun freeNode(node: Node) {
    // Inside run the receiver is the parent, so removeChild(node) resolves to Node's one-argument
    // member, which only drops node from the parent's list; the parent link is then cleared here.
    node.parent?.run {
        removeChild(node)
        node.parent = null
    }

    // Children are unlinked but not freed, so each one survives as a root; use freeRecursive to
    // free a whole subtree.
    val childCount = node.childCount
    for (i in 0..<childCount) {
        val child = node.getChildAt(i)
        child.parent = null
    }
    node.clearChildren()
    Event.publish(node, Event.Type.NodeDeallocation, TypedDataNodeDeallocation(node.getConfig()))
}

fun freeRecursive(root: Node) {
    // i moves forward only past shared children, because removing an owned child shifts the next
    // one into slot i. Example: with children [A, S, B] and S owned elsewhere, removing A leaves
    // [S, B] at i=0, S is skipped so i becomes 1, B is removed, and the loop ends with [S] left
    // for freeNode.
    var i = 0
    while (i < root.childCount) {
        val child = root.getChildAt(i)

        // Don't free shared nodes!
        if (child.parent != root) {
            i++
            continue
        }
        removeChild(root, child)
        freeRecursive(child)
    }
    freeNode(root)
}

fun markDirty(node: Node?) {
    if (node == null) return
    // Manual marking is meant only for leaves whose measure function's result changed; the
    // assertion flags a call on any other node.
    assertNodeWithMessage(
        node,
        node.hasMeasureFunction(),
        "Only leaf nodes with custom measure functions should manually mark themselves as dirty"
    )
    node.markDirty()
}

fun getChildCount(node: Node?): Int {
    return node?.getChildren()?.size ?: 0
}

fun getChild(node: Node, di: Int): Node? {
    // An index at or past the child count gives null instead of failing.
    return if (di < node.getChildren().size) node.getChildAt(di) else null
}

fun getNodeData(node: Node?): Any? {
    return node?.data
}

fun setNodeData(node: Node?, data: Any?) {
    node?.data = data
}

fun getParent(node: Node?): Node? {
    return node?.parent
}

fun setNodeType(node: Node, nodeType: YGNodeType) {
    node.setNodeType(nodeType)
}

fun insertChild(node: Node?, child: Node, index: Int) {
    if (node == null) return

    // Both checks protect the tree shape: a child must be detached from its old parent first, and
    // a node with a measure function stays a leaf.
    assertNodeWithMessage(node, child.parent == null, "Child already has a owner, it must be removed first.")
    assertNodeWithMessage(
        node,
        !node.hasMeasureFunction(),
        "Cannot add child: Nodes with measure functions cannot have children."
    )
    node.addChild(child, index)
    // The parent link is set after the list insert, and then the parent is marked dirty so the
    // next layout includes the new child.
    child.parent = node
    node.markDirty()
}

fun removeChild(node: Node, child: Node) {
    if (node.childCount == 0) return

    // The owner is read before removal, so a child shared from another parent keeps its parent
    // link and layout results, and only the owning parent resets them. The node is marked dirty
    // whenever the child was actually in its list.
    val oldParent = child.parent
    val removed = node.removeChild(child)
    if (removed) {
        if (node == oldParent) {
            child.layoutResults = LayoutResults()
            child.parent = null
        }
        node.markDirty()
    }
}

fun setMeasureFunction(node: Node?, measureFunction: Function5<Node, Float, YGMeasureMode, Float, YGMeasureMode, YGSize>?) {
    if (node == null) return
    node.setMeasureFunction(measureFunction)
}

fun calculateLayout(node: Node?, ownerWidth: Float, ownerHeight: Float, ownerDirection: YGDirection) {
    if (node == null) return

    calculateLayout(node, ownerWidth, ownerHeight, ownerDirection)
}

// Receiver forms of the functions above, as the Compose layout calls them.
@JvmName("childOf")
fun Node.getChild(index: Int): Node? = getChild(this, index)

@JvmName("nodeDataOf")
fun Node.getNodeData(): Any? = getNodeData(this)

@JvmName("parentOf")
fun Node.getParent(): Node? = getParent(this)

@JvmName("calculateLayoutOf")
fun Node.calculateLayout(ownerWidth: Float, ownerHeight: Float, ownerDirection: YGDirection) =
    calculateLayout(this, ownerWidth, ownerHeight, ownerDirection)

/** Called when the node turns dirty; the Compose layout sets it on the root to re-measure. */
fun Node.setNodeListener(listener: ((Node) -> Unit)?) = setOnDirtiedCallback(listener)
