/*
 * A fiber for a snapshot instance, holding its slot fibers and a pending flag that starts false.
 */
package com.branevan.relaxreact

class SnapshotFiber : Fiber {
  var slots: ArrayList<FiberSlot>? = null
  var slot: FiberSlot? = null
  var isPending: Boolean

  constructor(el: SnapshotInstance, vnode: SnapshotVNode) : super(FiberType.Snapshot, el, vnode) {
    this.isPending = false
  }
}
