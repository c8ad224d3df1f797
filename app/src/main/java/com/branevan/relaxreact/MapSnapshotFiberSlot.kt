/*
 * A FiberSlot variant that carries one MapSnapshotFiber reference.
 */
package com.branevan.relaxreact

class MapSnapshotFiberSlot(
  var mapSnapshot: MapSnapshotFiber,
) : FiberSlot()
