package com.branevan.relaxreact

open class Fiber(
    val type: FiberType,
    var el: SnapshotInstance,
    vnode: VNode,
) {
    /**
     * type never changes for a fiber; el and vnode can be replaced.
     */
    var vnode: VNode = vnode
    // The snapshot instance under the name the reconciler reads it by.
    var snapshot: SnapshotInstance
        get() = el
        set(value) { el = value }
    var priority = 0
    // The tree depth the reconciler stores as priority, under the name the scheduler reads it by.
    val depth: Int get() = priority
}
