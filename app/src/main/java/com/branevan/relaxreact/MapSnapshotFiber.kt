/*
 * Ties a map vnode slot to its container and index; instance and items start null.
 */
package com.branevan.relaxreact

class MapSnapshotFiber(
  var container: SnapshotInstance,
  var slotIndex: Int,
  var vnodeSlot: MapSnapshotVNodeChild,
) {
  var instance: MapSnapshotInstance? = null
  var items: ArrayList<MapSnapshotItemFiber>? = null
}
