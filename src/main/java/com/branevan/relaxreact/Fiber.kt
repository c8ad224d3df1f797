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
    var priority = 0
}
