/*
 * Builds virtual nodes for compiled markup. Component nodes use an FC's store as type, and
 * snapshot nodes pair a Snapshot with an optional pipeline and either one slot child or a children
 * list. VNodeChild carries an expression result as one node, a node list or a
 * MapSnapshotVNodeChild. toVNode, flattenChildren and appendFlattened turn those shapes back into
 * nodes, wrapping lists and map children in the wrapper snapshot. Keyed variants differ only in
 * passing a key.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.RTSArrayKt
import com.bytedance.rts.foundation.RTSIntKt

public fun <P> keyedComponentVNode(component: FC<P>, props: P, key: String): VNode {
    return ComponentVNode(
        type = component.store,
        props = props,
        slot = null,
        key = key,
    )
}

public fun <P> componentVNode(component: FC<P>, props: P): VNode {
    return ComponentVNode(
        type = component.store,
        props = props,
        slot = null,
        key = null,
    )
}

public fun keyedSnapshotVNodeWithSlot(
    snapshot: Snapshot,
    pipeline: ArrayList<Any?>?,
    slot0: VNodeChild,
    key: String,
): VNode {
    return SnapshotVNode(
        pipeline = pipeline,
        type = snapshot,
        jsScope = false,
        jsScopeKey = null,
        children = null,
        hasSlot = true,
        singleSlotChild = slot0,
        slots = null,
        key = key,
    )
}

public fun snapshotVNodeWithSlot(
    snapshot: Snapshot,
    pipeline: ArrayList<Any?>?,
    slot0: VNodeChild,
): VNode {
    return SnapshotVNode(
        pipeline = pipeline,
        type = snapshot,
        jsScope = false,
        jsScopeKey = null,
        children = null,
        hasSlot = true,
        singleSlotChild = slot0,
        slots = null,
        key = null,
    )
}

public fun snapshotVNodeWithChildren(
    snapshot: Snapshot,
    pipeline: ArrayList<Any?>?,
    children: ArrayList<VNodeChild>?,
): VNode {
    return SnapshotVNode(
        pipeline = pipeline,
        type = snapshot,
        jsScope = false,
        jsScopeKey = null,
        children = children,
        hasSlot = false,
        singleSlotChild = null,
        slots = null,
        key = null,
    )
}

/**
 * The JS-scope variants set no pipeline and no key and pass jsScopeKey instead.
 */
public fun jsScopeSnapshotVNodeWithSlot(
    snapshot: Snapshot,
    jsScopeKey: Any?,
    slot0: VNodeChild,
): VNode {
    return SnapshotVNode(
        pipeline = null,
        type = snapshot,
        jsScope = true,
        jsScopeKey = jsScopeKey,
        children = null,
        hasSlot = true,
        singleSlotChild = slot0,
        slots = null,
        key = null,
    )
}

public fun jsScopeSnapshotVNodeWithChildren(
    snapshot: Snapshot,
    jsScopeKey: Any?,
    children: ArrayList<VNodeChild>?,
): VNode {
    return SnapshotVNode(
        pipeline = null,
        type = snapshot,
        jsScope = true,
        jsScopeKey = jsScopeKey,
        children = children,
        hasSlot = false,
        singleSlotChild = null,
        slots = null,
        key = null,
    )
}

public fun keyedSnapshotVNode(
    snapshot: Snapshot,
    pipeline: ArrayList<Any?>?,
    children: ArrayList<VNodeChild>?,
    key: String,
): VNode {
    return SnapshotVNode(
        pipeline = pipeline,
        type = snapshot,
        jsScope = false,
        jsScopeKey = null,
        children = children,
        hasSlot = false,
        singleSlotChild = null,
        slots = null,
        key = key,
    )
}

/**
 * Null text yields no node; otherwise the text becomes the pipeline of the text snapshot.
 */
public fun textVNode(text: String?): VNode? {
    if (text == null) return null
    return SnapshotVNode(
        pipeline = RTSArrayKt.a(text),
        type = getTextSnapshot(),
        jsScope = false,
        jsScopeKey = null,
        children = null,
        hasSlot = false,
        singleSlotChild = null,
        slots = null,
        key = null,
    )
}

public fun toVNode(expr: VNodeChild): VNode? {
    // Checks children before child, so a VNodeChild carrying both becomes a fragment. A
    // MapSnapshotVNodeChild with neither is slotted into a wrapper node, and any other empty value
    // gives null.
    return if (expr.children != null) fragmentVNode(expr.children!!)
    else if (expr.child != null) expr.child!!
    else if (expr is MapSnapshotVNodeChild) snapshotVNodeWithSlot(getWrapperSnapshot(), null, expr)
    else null
}

/**
 * The list object goes into the slot through listToChild, not through copyVNodes.
 */
public fun fragmentVNode(expr: ArrayList<VNode>): VNode {
    return snapshotVNodeWithSlot(
        snapshot = getWrapperSnapshot(),
        pipeline = null,
        slot0 = listToChild(expr),
    )
}

public fun vNodeToChild(vNode: VNode?): VNodeChild {
    return VNodeChild(
        child = vNode,
        children = null,
    )
}

/**
 * Unlike listToChild, this passes the list through copyVNodes instead of keeping the caller's list
 * object.
 */
public fun childrenToChild(children: ArrayList<VNode>): VNodeChild {
    return VNodeChild(
        child = null,
        children = copyVNodes(children),
    )
}

/**
 * For values [child A, children [B, C], map child M], the result lists A, B, C and then a wrapper
 * node around M. The result is always a children-only VNodeChild, even when empty.
 */
public fun flattenChildren(values: ArrayList<VNodeChild>): VNodeChild {
    val flattenedChildren: ArrayList<VNode> = RTSArrayKt.a()
    var i: Int = 0
    while (i < RTSIntKt.b(Int, RTSArrayKt.a(values))) {
        appendFlattened(flattenedChildren, values[i])
        i += 1
    }
    return VNodeChild(
        child = null,
        children = flattenedChildren,
    )
}

public fun copyVNodes(children: ArrayList<VNode>): ArrayList<VNode> {
    val copy: ArrayList<VNode> = RTSArrayKt.a()
    var i: Int = 0
    while (i < RTSArrayKt.a(children)) {
        RTSArrayKt.a(copy, children[i])
        i += 1
    }
    return copy
}

/**
 * Uses the same precedence as toVNode: a children list is taken entry by entry, skipping nulls,
 * and ends the call, so child is then ignored. A value with nothing to contribute adds nothing.
 */
public fun appendFlattened(result: ArrayList<VNode>, value: VNodeChild) {
    if (value.children != null) {
        val list = value.children!!
        var i: Int = 0
        while (i < RTSIntKt.b(Int, RTSArrayKt.a(list))) {
            val child = list[i]
            if (child != null) {
                RTSArrayKt.a(result, child)
            }
            i += 1
        }
        return
    }
    if (value.child != null) {
        RTSArrayKt.a(result, value.child!!)
        return
    }
    if (value is MapSnapshotVNodeChild) {
        RTSArrayKt.a(result, snapshotVNodeWithSlot(getWrapperSnapshot(), null, value))
    }
}

public fun listToChild(children: ArrayList<VNode>): VNodeChild {
    return VNodeChild(
        child = null,
        children = children,
    )
}

/**
 * Returns its argument unchanged, null included.
 */
public fun identityVNode(vNode: VNode?): VNode? {
    return vNode
}

public fun identityString(text: String?): String? {
    return text
}
