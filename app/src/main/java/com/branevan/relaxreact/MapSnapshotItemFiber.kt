/*
 * Pairs a snapshot instance with an optional, initially null list of fiber slots.
 */
package com.branevan.relaxreact

class MapSnapshotItemFiber(el: SnapshotInstance) {
  lateinit var el: SnapshotInstance
  var slots: ArrayList<FiberSlot>? = null;

  init {
    this.el = el
  }
}
